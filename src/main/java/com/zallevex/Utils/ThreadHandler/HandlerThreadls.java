/*
 * Keeps one shared instance that records each message-id listener it registers with ThreadUtil, so
 * they can later be removed together. regMsg drops any earlier listener for the same id, both from
 * the list and from ThreadUtil, before adding the new one. onBaseDestroyCallBacks unregisters
 * every recorded pair and empties the list.
 */
package com.zallevex.Utils.ThreadHandler;

import android.os.Handler;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe：一般在某些不有界面交互的类中使用回调会通过Handler去实现，同时需要监听页面的声明周期。
 */
public class HandlerThreadls {

    private static HandlerThreadls threads = new HandlerThreadls();

    private HandlerThreadls() {
        // The list starts null and is created on the first regMsg; until then
        // onBaseDestroyCallBacks does nothing.
        callbacks = null;
    }

    public static HandlerThreadls getInstance() {
        return threads;
    }

    private List<Pair<Integer, Handler.Callback>> callbacks;

    public void onBaseDestroyCallBacks() {
        if (callbacks != null) {
            for (Pair<Integer, Handler.Callback> p : callbacks) {
                ThreadUtil.removeMessageListener(p.first, p.second);
            }
            callbacks.clear();
        }
    }

    public void regMsg(int msg, Handler.Callback callback) {
        PartBean pair = new PartBean(msg, callback);
        if (callbacks == null) {
            callbacks = new ArrayList<>();
        }
        // indexOf calls the new PartBean's equals, which compares ids only, so an entry with the
        // same id but a different callback is still found.
        int index = callbacks.indexOf(pair);
        if (index >= 0) {
            Pair<Integer, Handler.Callback> old = callbacks.remove(index);
            ThreadUtil.removeMessageListener(old.first, old.second);
        }
        ThreadUtil.addMessageListener(msg, callback);
        // An earlier entry with the same id is replaced, so the list holds one entry per id;
        // onBaseDestroyCallBacks removes each one.
        callbacks.add(pair);
    }

}
