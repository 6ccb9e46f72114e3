package com.api.net;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;

/**
 * Builds the POST requests of the WebServices API.
 */
public class ApiRequest {

    /** The prefix every API url of the app starts with. */
    private static final String BASE = "https://api.shop.example/future/WebServices/";

    private static final int TIMEOUT_MS = 10000;

    /**
     * When the system property shop.api.base is set, it replaces the BASE prefix of url (to reach
     * another server, e.g. http://127.0.0.1:8123/future/WebServices/); otherwise url is kept.
     */
    private static String resolveUrl(String url) {
        String base = System.getProperty("shop.api.base");
        if (base == null || base.isEmpty() || !url.startsWith(BASE)) {
            return url;
        }
        return base + url.substring(BASE.length());
    }

    /**
     * A POST of body to url, not cached and never re-sent by Volley on a timeout.
     */
    public <T> GsonPostRequest<T> requestApi(String url, String body, Class<T> clazz,
                                             Response.Listener<T> listener,
                                             Response.ErrorListener errorListener) {
        GsonPostRequest<T> request = new GsonPostRequest<T>(resolveUrl(url), body, clazz, listener,
                errorListener);
        request.setShouldCache(false);
        request.setRetryPolicy(new DefaultRetryPolicy(TIMEOUT_MS, 0, 1f));
        return request;
    }
}
