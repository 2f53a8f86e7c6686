/*
 * Data class for a saved address whose coordinates are stored as strings, with an integer creation
 * time.
 */
package cn.seldenor.lpublic.data.entry.data.main

data class OrderLocationBean(
    var id: Int,
    var user_id: Int,
    var address: String,
    var lon: String,
    var lat: String,
    var created_at: Int
)
