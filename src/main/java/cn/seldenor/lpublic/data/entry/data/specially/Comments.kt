/*
 * Mutable holder for one comment record: addresses, contact, prices, rank and user name.
 */
package cn.seldenor.lpublic.data.entry.data.specially

class Comments {
      var destinationAddress: String? = null

      /**
       * Unset prices read as 0.0 and rank as 0, not null.
       */
      var driverPrice: Double = 0.0

      var label: String? = null

      var mobile: String? = null

      var orderAddress: String? = null

      var price: Double = 0.0

      var rank: Int = 0

      var userName: String? = null
}
