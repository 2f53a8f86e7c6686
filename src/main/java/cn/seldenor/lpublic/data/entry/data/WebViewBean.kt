/*
 * Holds one record with text content, an image, a URL, start and end times kept as strings, and
 * integer ids, flags and a weight.
 */
package cn.seldenor.lpublic.data.entry.data

  /**
   * Every property is a non-null val, so an instance never changes once built; use the generated
   * copy() for changes.
   */
  data class WebViewBean(

        val content: String,

        val createdAt: String,

        val display: Int,

        val displayPlatform: Int,

        val endTime: String,

        val id: Int,

        val img: String,

        val isRedirect: Int,

        val materialId: Int,

        val name: String,

        val startTime: String,

        val state: Int,

        val tenantId: Int,

        val type: Int,

        val url: String,

        val userId: Int,

        val weight: Int
  )
