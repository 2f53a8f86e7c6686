package cn.seldenor.lpublic.inter

import android.content.Intent

/** An activity whose fragments live in a navigation host. */
interface IHaveFragment {
    fun getNavHostId(): Int

    /** A fragment hands the activity the step it moved to (extra `flag`). */
    fun handleIntent(data: Intent) {}

    /** The intent the activity was opened with (extra `isReauth`...). */
    fun getActivityIntent(): Intent? = null
}
