/*
 * Groups child UI modules and keeps, per key, the state tracked for each one: the event types it
 * registered and its load and unload worker tasks. On release, the group first runs the base
 * class's release, then releases every entry and empties the map. moduleEntries must be assigned
 * before releaseModules runs.
 */
package com.baidu.navisdk.uiframe.module;

import com.baidu.navisdk.framework.statemachine.StateEvent;
import com.baidu.navisdk.uiframe.framework.UiManager;
import com.baidu.navisdk.util.worker.lite.WorkerTask;
import com.baidu.navisdk.util.worker.lite.WorkerThreadPool;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public abstract class UiModuleGroup<C extends UiManager> extends UiModule<C> {

    public static final class ModuleEntry<C extends UiManager> {
        public final Set<Class<? extends StateEvent>> registeredEvents = new HashSet<>();
        public WorkerTask loadTask;
        public WorkerTask unloadTask;

        /**
         * Cancels the tasks through WorkerThreadPool only when a load task exists, then drops both
         * task references and the event set so the entry can be reused empty.
         */
        public void release() {
            if (loadTask != null) {
                WorkerThreadPool.cancelAndReleaseModuleTask(loadTask);
                WorkerThreadPool.cancelAndReleaseModuleTask(unloadTask);
            }
            registeredEvents.clear();
            loadTask = null;
            unloadTask = null;
        }
    }

    public Map<String, ModuleEntry<C>> moduleEntries;

    @Override
    public void releaseModules() {
        super.releaseModules();
        // Each entry is released before the map is cleared, so no task stays scheduled for a
        // module that is no longer tracked.
        for (ModuleEntry<C> entry : moduleEntries.values()) {
            entry.release();
        }
        moduleEntries.clear();
    }
}
