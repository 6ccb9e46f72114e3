/*
 * Sends a POST whose body is a ready JSON string and turns the reply into an object of the given
 * class. Volley calls getBody and getBodyContentType when it sends the request and
 * parseNetworkResponse when the reply arrives, then passes the parsed object to deliverResponse
 * for the listener. Errors go to the error listener that the constructor hands to the Request base
 * class.
 */
package com.api.net;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.nio.charset.StandardCharsets;

/**
 * Volley POST of a JSON body; the UTF-8 reply is parsed by Gson into clazz and handed to the
 * listener on the main thread.
 */
public class GsonPostRequest<T> extends Request<T> {

    /**
     * One Gson instance is shared by all requests; Gson is thread-safe.
     */
    private static final Gson GSON = new Gson();

    private final String body;
    private final Class<T> clazz;
    private final Response.Listener<T> listener;

    public GsonPostRequest(String url, String body, Class<T> clazz, Response.Listener<T> listener,
                           Response.ErrorListener errorListener) {
        super(Method.POST, url, errorListener);
        this.body = body;
        this.clazz = clazz;
        this.listener = listener;
    }

    @Override
    public String getBodyContentType() {
        return "application/json; charset=utf-8";
    }

    @Override
    public byte[] getBody() {
        return body.getBytes(StandardCharsets.UTF_8);
    }

    @Override
    protected Response<T> parseNetworkResponse(NetworkResponse response) {
        try {
            String json = new String(response.data, StandardCharsets.UTF_8);
            // The null cache entry means nothing is stored, and an empty reply parses to null,
            // which reaches the listener as null.
            return Response.success(GSON.fromJson(json, clazz), null);
        } catch (JsonParseException e) {
            return Response.error(new ParseError(e));
        }
    }

    @Override
    protected void deliverResponse(T response) {
        listener.onResponse(response);
    }
}
