package cn.seldenor.lpublic.inter

/** Answer of the picker dialogs. */
interface DateSelectCallback<T> {
    fun onCancel()

    fun onSelect(t: T)
}
