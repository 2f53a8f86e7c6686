package cn.seldenor.lpublic.util

import app.common.NetUtils

/** Empty and blank checks of the forms. */
object StringUtil {
    fun isEmpty(s: String?): Boolean = s.isNullOrEmpty()

    fun isBlank(s: String?): Boolean = NetUtils.isBlank(s)
}
