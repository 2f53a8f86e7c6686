package app.lib.core.router

/** The order screen of another product of the maker: this app has none (the answer is null). */
interface IVipRouter {
    fun getVipOrderClass(): String?
}
