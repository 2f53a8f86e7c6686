/* Stand-in for the Baidu Navi SDK (its internals are not served here): a task of its
 * worker pool. */
package com.baidu.navisdk.util.worker.lite;

public abstract class WorkerTask implements Runnable {
    public WorkerTask(String name) {
    }

    @Override
    public abstract void run();
}
