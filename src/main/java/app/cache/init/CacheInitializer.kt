/*
 * Compresses one image file with Luban, skipping files below the 60 KB threshold, and reports
 * progress and results to the caller's listener.
 */
package app.cache.init

import android.content.Context
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener
import java.io.File

object CacheInitializer {
/**
 *  用给定的目录和监听器完成初始化
 */
fun initCache(context: Context, file: File, listener: OnCompressListener) {
    Luban.with(context).load(file)
            .ignoreBy(60)
            .setTargetDir("")
            .setCompressListener(listener)
            .launch()
}
}
