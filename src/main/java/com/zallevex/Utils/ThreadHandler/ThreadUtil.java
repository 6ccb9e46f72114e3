/*
 * Keeps a static map from message id to its list of callbacks, changed only through the two
 * synchronized methods, so concurrent add and remove calls lock on the class. isInMainThread
 * compares the calling thread's looper with the main one.
 */
package com.zallevex.Utils.ThreadHandler;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Main-thread check, and the registry of Handler.Callback listeners per message id that
 * HandlerThreadls adds to and removes from.
 */
public class ThreadUtil {

    /**
     * Read and written only inside the synchronized methods below, so every access holds the class
     * lock.
     */
    private static final Map<Integer, List<Handler.Callback>> listeners = new HashMap<>();

    public static boolean isInMainThread() {
        // A thread without a looper gets null from myLooper, so it reports false.
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public static synchronized void addMessageListener(int what, Handler.Callback callback) {
        List<Handler.Callback> callbacks = listeners.get(what);
        if (callbacks == null) {
            callbacks = new ArrayList<>();
            listeners.put(what, callbacks);
        }
        // Duplicates are kept: adding one callback twice registers it twice, and each remove drops
        // one entry.
        callbacks.add(callback);
    }

    public static synchronized void removeMessageListener(int what, Handler.Callback callback) {
        List<Handler.Callback> callbacks = listeners.get(what);
        if (callbacks != null) {
            callbacks.remove(callback);
            // An empty list is removed, so the map never holds an id with no callbacks.
            if (callbacks.isEmpty()) {
                listeners.remove(what);
            }
        }
    }
}
