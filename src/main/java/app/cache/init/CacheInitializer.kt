package app.cache.init

import android.content.Context
import o.a.a.c
import o.a.a.e.a
import o.a.a.h.b
import java.io.File

/**
 *  用给定的目录和监听器完成初始化
 */
fun initCache(context: Context, file: File, listener: a) {
    c.a(context, file)
            .a(60)
            .a("")
            .a(listener)
            .a(b.a())
            .b(1)
            .d()
}
