package cn.seldenor.face.listener

/** A screen that offers the face check: told when it is set up and when a face item is picked. */
interface IBaseFragment {
    fun onAfterInit()

    fun onItemClick(position: Int)
}
