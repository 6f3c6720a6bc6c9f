/*
 * Holds a listener under a key and delivers notifications to it on a given executor. clear() drops
 * the key, and any notification that runs after that reports failure instead of calling the
 * listener. The key field is volatile so that a clear() made on one thread is seen by the executor
 * thread.
 */
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.internal.Preconditions;

import java.util.concurrent.Executor;

public final class ListenerHolder {
    private final Executor executor;
    private volatile ListenerHolder$ListenerKey listenerKey;

    public void notifyListener(ListenerHolder$Notifier notifier) {
        Preconditions.checkNotNull(notifier, "Notifier must not be null");
        Runnable task = () -> {
            // The key is read when the task runs, not when it is queued, so a clear() in between
            // leads to onNotifyListenerFailed.
            ListenerHolder$ListenerKey listenerKey = this.listenerKey;
            if (listenerKey == null) {
                notifier.onNotifyListenerFailed();
                return;
            }
            try {
                notifier.notifyListener(ListenerHolder$ListenerKey.getListener(listenerKey));
            } catch (RuntimeException e) {
                notifier.onNotifyListenerFailed();
                // The failure callback runs first, then the exception is rethrown so the executor
                // still sees it.
                throw e;
            }
        };
        executor.execute(task);
    }

    ListenerHolder(Executor executor, Object listener, String type) {
        Preconditions.checkNotNull(executor, "Executor must not be null");
        this.executor = executor;
        Preconditions.checkNotNull(listener, "Listener must not be null");
        Preconditions.checkNotEmpty(type);
        listenerKey = new ListenerHolder$ListenerKey(listener, type);
    }

    public void clear() {
        listenerKey = null;
    }

    public ListenerHolder$ListenerKey getListenerKey() {
        return listenerKey;
    }
}
