package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The server's whole state, in memory: the named tables and objects of seed.json (rows are JSON
 * objects whose keys are the app's field names, all values strings), plus uploaded images.
 */
final class Store {

    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    private final Map<String, JsonObject> objects = new HashMap<>();
    private final Map<String, byte[]> images = new HashMap<>();

    /** A fresh state from the class-path resource /seed.json. */
    static Store load() {
        Store store = new Store();
        store.reset();
        return store;
    }

    /** Drops all state and reads /seed.json again. */
    void reset() {
        tables.clear();
        objects.clear();
        images.clear();
        try (InputStream in = Store.class.getResourceAsStream("/seed.json")) {
            if (in == null) {
                throw new IllegalStateException("seed.json is not on the class path");
            }
            JsonObject seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
                if (e.getValue().isJsonArray()) {
                    List<JsonObject> rows = rows(e.getKey());
                    for (JsonElement row : e.getValue().getAsJsonArray()) {
                        rows.add(row.getAsJsonObject());
                    }
                } else {
                    objects.put(e.getKey(), e.getValue().getAsJsonObject());
                }
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The live list of a table's rows (created empty on first use). */
    List<JsonObject> rows(String table) {
        return tables.computeIfAbsent(table, k -> new ArrayList<>());
    }

    JsonObject obj(String name) {
        return objects.get(name);
    }

    /** The first row whose key holds value, or null. */
    JsonObject first(String table, String key, String value) {
        for (JsonObject row : rows(table)) {
            if (str(row, key).equals(value)) {
                return row;
            }
        }
        return null;
    }

    List<JsonObject> where(String table, String key, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : rows(table)) {
            if (str(row, key).equals(value)) {
                out.add(row);
            }
        }
        return out;
    }

    /** One more than the largest numeric id in the table's key column, as a string. */
    String nextId(String table, String key) {
        long max = 0;
        for (JsonObject row : rows(table)) {
            max = Math.max(max, Long.parseLong(str(row, key)));
        }
        return String.valueOf(max + 1);
    }

    /**
     * Keeps an uploaded picture (Base64, URL-encoded when it holds '%') and returns its path under
     * /img/, which the server turns into an absolute URL; "" when there is no picture.
     */
    String saveImage(String data) {
        if (data.isEmpty()) {
            return "";
        }
        String base64 = data.contains("%") ? URLDecoder.decode(data, StandardCharsets.UTF_8) : data;
        byte[] bytes = Base64.getMimeDecoder().decode(base64);
        String name = "up-" + (images.size() + 1) + (ShopServer.isPng(bytes) ? ".png" : ".jpg");
        images.put(name, bytes);
        return "/img/" + name;
    }

    byte[] image(String name) {
        return images.get(name);
    }

    /** The row's value as text; "" when the key is missing or null. */
    static String str(JsonObject row, String key) {
        JsonElement e = row.get(key);
        if (e == null || e.isJsonNull()) {
            return "";
        }
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** A new object holding only the given keys of row (missing ones as ""). */
    static JsonObject pick(JsonObject row, String... keys) {
        JsonObject out = new JsonObject();
        for (String key : keys) {
            JsonElement e = row.get(key);
            out.add(key, e == null ? new JsonPrimitive("") : e.deepCopy());
        }
        return out;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** Keeps a file the server makes (a QR image, an app package) under /img/name; returns that path. */
    String saveFile(String name, byte[] data) {
        images.put(name, data);
        return "/img/" + name;
    }
}
