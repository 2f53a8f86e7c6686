/* Stand-in for the Baidu Navi SDK (its internals are not served here): its worker pool:
 * tasks run on a background thread, or are posted to the main thread. */
package com.baidu.navisdk.util.worker.lite;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class WorkerThreadPool {
    private static final ExecutorService executor = Executors.newCachedThreadPool();
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void execute(WorkerTask task, int priority) {
        executor.execute(task);
    }

    public static void runOnMainThread(WorkerTask task) {
        mainHandler.post(task);
    }

    public static void cancelAndReleaseModuleTask(WorkerTask task) {
        mainHandler.removeCallbacks(task);
    }
}
