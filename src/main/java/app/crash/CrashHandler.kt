/*
 * Installs itself as the process-wide handler for uncaught exceptions and keeps the handler that
 * was set before. On a crash it turns the throwable and its cause chain into text. A new looper
 * thread shows that text in a long toast and appends it to a file. The handler then waits three
 * seconds and kills the process. init must run first, because the toast uses the context stored
 * there.
 */
package app.crash

import android.content.Context
import android.os.Looper
import android.os.Process
import android.widget.Toast
import app.common.FileUtil
import java.io.PrintWriter
import java.io.StringWriter
import kotlin.system.exitProcess

class CrashHandler private constructor() : Thread.UncaughtExceptionHandler {

    private var context: Context? = null
    /**
     * 系统默认的UncaughtException处理类
     */
    private var defaultHandler: Thread.UncaughtExceptionHandler? = null


    fun init(context: Context) {
        this.context = context
        //获取系统默认的UncaughtExceptionHandler
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
        //设置该CrashHandler为系统默认的
        Thread.setDefaultUncaughtExceptionHandler(this)
    }


    /**
     * 当这个Handler收到了一个尚未被捕获的异常（因为我们没有在线程里设置try...catch） 时调用
     */
    override fun uncaughtException(thread: Thread, ex: Throwable) {

        // handleCrash returns false only for a null throwable, so the saved default handler runs
        // only in that case. Every other crash ends in the sleep and kill below.
        if (!handleCrash(ex) && defaultHandler != null) {
            //如果用户不用想处理了，交给系统默认的异常处理器来处理
            defaultHandler!!.uncaughtException(thread, ex)
        } else {
            try {
                // The pause gives the thread started in handleCrash time to show the toast and
                // write the file before the process dies.
                Thread.sleep(3000)
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }

            //结束当前进程
            Process.killProcess(Process.myPid())
            exitProcess(1)
        }
    }

    /**
     * 自己处理异常
     *
     * @param e 异常信息
     * @return true 用户自己处理，false非用户自己处理
     */
    private fun handleCrash(e: Throwable?): Boolean {
        if (null == e) return false//传过来个空表示用户没有自己处理

        val stringWriter = StringWriter()
        val printWriter = PrintWriter(stringWriter)
        e.printStackTrace(printWriter)
        // Walks the cause chain so that each nested cause's trace is printed after the top-level
        // one, all into the same writer.
        var cause = e.cause
        // 循环着把所有的异常信息写入writer中
        while (cause != null) {
            cause.printStackTrace(printWriter)
            cause = cause.cause
        }
        val result = stringWriter.toString()

        //使用Toast来显示异常信息
        object : Thread() {
            override fun run() {
                // A Toast needs a Looper on the calling thread, so this worker prepares one and
                // then loops so the thread stays alive while the toast is shown.
                Looper.prepare()
                Toast.makeText(context, result, Toast.LENGTH_LONG).show()
                FileUtil.writeTextToFile(result, "seldenor_background_crash",  true)
                Looper.loop()
            }
        }.start()

        return true
    }

    companion object {

        private var instance: CrashHandler? = null

        /**
         * 获取CrashHandler实例 ,单例模式
         */
        fun getInstance(): CrashHandler? {
            if (instance == null)
                instance = CrashHandler()
            return instance
        }

        @Synchronized
        fun requireInstance() = getInstance()!!

        /**
         * Replaces or clears the shared instance; after passing null, the next getInstance call
         * builds a new handler.
         */
        fun setInstance(c: CrashHandler?) {
            instance = c
        }
    }
}
