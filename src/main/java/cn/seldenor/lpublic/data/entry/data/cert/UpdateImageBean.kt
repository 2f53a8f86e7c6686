/*
 * Immutable pair of img and url strings, equal when both strings match.
 */
package cn.seldenor.lpublic.data.entry.data.cert

data class UpdateImageBean(
        val img: String,
        val url: String
)
