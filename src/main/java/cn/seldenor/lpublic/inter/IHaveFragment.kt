package cn.seldenor.lpublic.inter

/** An activity whose fragments live in a navigation host. */
interface IHaveFragment {
    fun getNavHostId(): Int
}
