package cn.seldenor.lpublic.base

/** The fragment half of [IBaseView]: status codes and messages of the view model. */
interface PageEventHandler {
    fun handleEvent(type: Int)

    fun callOperator(operater: String)
}
