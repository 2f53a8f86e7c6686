package cn.seldenor.lpublic.base

/** A screen that answers its view model's status codes and messages. */
interface IBaseView {
    fun handleStatus(status: Int)

    fun showMessage(operater: String)
}
