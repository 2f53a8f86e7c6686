package app.lib.core.router

/** The screens of another product of the maker: this app has none (the answers are null). */
interface IMsRouter {
    fun getMsHomeClass(): String?

    fun getMsOrderSocket(): OrderSocket?

    interface OrderSocket {
        fun closeSocket()
    }
}
