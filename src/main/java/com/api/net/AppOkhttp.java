package com.api.net;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * Holds the app's one Volley request queue. Requests are tagged so that a screen can cancel
 * its own when it closes. Volley matches a tag by identity, so the tags are interned: a tag
 * built anew from the same name still matches.
 */
public class AppOkhttp {

    private static RequestQueue sQueue;

    private static synchronized RequestQueue getQueue(Context context) {
        if (sQueue == null) {
            sQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return sQueue;
    }

    public static void addRequest(Context context, Request<?> request, String tag) {
        request.setTag(tag.intern());
        getQueue(context).add(request);
    }

    public static synchronized void cancelAllRequests(Context context, String tag) {
        if (sQueue != null) {
            sQueue.cancelAll(tag.intern());
        }
    }
}
