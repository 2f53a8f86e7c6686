/*
 * Immutable record of an order id, origin latitude and longitude as strings, priceReckon and uid.
 */
package cn.seldenor.lpublic.data.entry.data.specially

data class Data(val ordersId: Int,
                val originLat: String,
                val originLon: String,
                val priceReckon: Int,
                val uid: Int
)
