/*
 * Shares one SQLite connection and a background handler thread for route plan writes. init builds
 * the helper, worker thread and handler once. open and close count users under a lock, so the
 * database opens on the first open and closes when the count falls back to zero. insertRoute and
 * insertRoutes wrap nodes in messages that the worker thread passes to RoutePlanDao; before init
 * has set the handler they return without doing anything.
 */
package com.baidu.navisdk.util.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.baidu.navisdk.model.datastruct.RoutePlanNode;
import com.baidu.navisdk.util.common.LogUtil;
import com.baidu.navisdk.util.db.model.RoutePlanDao;

import java.util.ArrayList;

public class DBManager {

    public interface DbTask {
        void onComplete();
    }

    public static DatabaseHelper helper ;
    public static SQLiteDatabase database ;
    public static Looper looper;
    public static Handler handler;
    public static HandlerThread workerThread;
    public static int refCount = 0;
    public static final Object lock = new Object();

    public static void init(Context context) {
        // The helper check makes repeated init calls do nothing; if thread setup throws, the
        // helper is already set, so later calls also skip setup.
        if (null == helper) {
            helper = new DatabaseHelper(context);
            try {
                workerThread = new HandlerThread("DBManager");
                workerThread.start();
                looper = workerThread.getLooper();
                // route plan database work runs on the worker thread, dispatched by message code
                handler = new Handler(looper){

                    public ArrayList<RoutePlanNode> pendingRoutes = null;
                    public DbTask currentTask = null;

                    @Override
                    public void handleMessage(Message msg) {

                        // Cleared on every message, so a route list is held only while its own
                        // message is handled.
                        pendingRoutes = null;
                        switch (msg.what) {

                            case 35:
                                RoutePlanNode item = (RoutePlanNode) msg.obj;
                                RoutePlanDao.getInstance().addRoute(item);
                                break;

                            case 34:
                                pendingRoutes = (ArrayList<RoutePlanNode>) msg.obj;
                                RoutePlanDao.getInstance().addRoutes(pendingRoutes);
                                break;

                            case 36:
                                RoutePlanDao.getInstance().trimRoutes();
                                break;

                            case 33:
                                // The optional callback runs on the worker thread, after the clear
                                // has finished.
                                currentTask = (DbTask) msg.obj;
                                RoutePlanDao.getInstance().clearRoutes();
                                if (null != currentTask) {
                                    currentTask.onComplete();
                                }
                                break;
                            default:
                                break;
                        }
                    }
                };
            } catch (Throwable t) {
                LogUtil.e("DBManager", "onCreateView: LogUtil -->> Failed to onCreateView db!");
            }
        }
    }

    public static SQLiteDatabase getDatabase() {

        return database;
    }

    public static boolean open() {
        try {
            synchronized (lock) {

                // Only the first successful open creates the connection; later calls just add to
                // the count. The count also rises when no helper exists, and the database then
                // stays null.
                if (database == null && null != helper) {
                    database = helper.getWritableDatabase();
                }
                refCount++;
                return true;

            }
        } catch (Exception e) {

            // Reached if getWritableDatabase throws; the count is left unchanged.
            return false;
        }
    }

    public static void close() {

        synchronized (lock) {

            refCount--;
            // Clamping keeps extra close calls from driving the count negative: two opens and
            // three closes leave it at 0 and the database closed.
            if (refCount <= 0) {
                refCount = 0;
                if (database != null) {
                    database.close();
                    database = null;
                }
            }
        }
    }

    public static void insertRoutes(ArrayList<RoutePlanNode> routes) {
        if (null == handler) {
            return;
        }

        // obtainMessage takes a message from the handler's pool, which is then queued to run in
        // order on the worker thread.
        Message msg = handler.obtainMessage();
        msg.what = 34;
        msg.obj = routes;
        handler.sendMessage(msg);
    }

    public static void insertRoute(RoutePlanNode route) {
        if (null == handler) {
            return;
        }
        Message msg = handler.obtainMessage();
        msg.what = 35;
        msg.obj = route;
        handler.sendMessage(msg);
    }

}
