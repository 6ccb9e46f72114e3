package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/**
 * The stand-in backend of the shop app: a small HTTP server on 127.0.0.1 that answers the app's
 * POST /future/WebServices/<path> calls from in-memory state seeded from seed.json, serves
 * placeholder and uploaded images under /img/ and plain H5 pages under /h5/.
 * Each path is one handler registered by name by the area classes (HomeApi, AccountApi, ShopApi, MeApi, ...).
 */
public final class ShopServer {

    static final String API = "/future/WebServices/";

    /** A handler answers one path; it returns the reply's fields or throws Fail. */
    interface Handler {
        JsonObject handle(Req r);
    }

    /** A business failure: the reply becomes {"status":"0","errcode":errcode}. */
    static final class Fail extends RuntimeException {
        final String errcode;

        Fail(String errcode) {
            super(errcode);
            this.errcode = errcode;
        }
    }

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final int[] PALETTE = {0x7B1E3A, 0xC9A66B, 0x4E7D4B, 0x3F5E8C, 0xB5651D, 0x8E6C8A};

    private final Map<String, Handler> routes = new HashMap<>();
    private final Store db = Store.load();
    private final HttpServer http;

    private ShopServer(int port) throws IOException {
        HomeApi.register(this);
        AccountApi.register(this);
        ShopApi.register(this);
        MeApi.register(this);
        NewsApi.register(this);
        SalesApi.register(this);
        CircleApi.register(this);
        OrderApi.register(this);
        BackOfficeApi.register(this);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        http.createContext(API, this::api);
        http.createContext("/img/", this::image);
        http.createContext("/h5/", this::page);
        http.start();
    }

    /** Starts a server with fresh seed state on the port (0 = a free one). */
    public static ShopServer start(int port) {
        try {
            ShopServer server = new ShopServer(port);
            System.out.println("ShopServer at " + server.baseUrl() + API + " ; seed accounts (utype tel / password):");
            for (JsonObject u : server.db.rows("users")) {
                System.out.println("  utype " + Store.str(u, "utype") + "  " + Store.str(u, "tel") + " / " + Store.str(u, "psd")
                        + "  " + Store.str(u, "name") + ("1".equals(Store.str(u, "frozen")) ? "  (frozen)" : ""));
            }
            return server;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** Back to the seed state (the tests start each case from it). */
    public void reset() {
        synchronized (db) {
            db.reset();
        }
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
    }

    void on(String path, Handler handler) {
        routes.put(path, handler);
    }

    private void api(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring(API.length());
        Handler handler = routes.get(path);
        if (handler == null) {
            System.out.println("ShopServer: no handler for " + path);
            send(ex, 404, "text/plain; charset=UTF-8", ("no handler for " + path).getBytes(StandardCharsets.UTF_8));
            return;
        }
        try {
            String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JsonElement parsed = text.isBlank() ? null : JsonParser.parseString(text);
            JsonObject body = parsed != null && parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
            JsonObject out = new JsonObject();
            String json;
            synchronized (db) {
                try {
                    JsonObject result = handler.handle(new Req(body, db));
                    out.addProperty("status", "1");
                    for (Map.Entry<String, JsonElement> e : result.entrySet()) {
                        out.add(e.getKey(), e.getValue());
                    }
                } catch (Fail f) {
                    out.addProperty("status", "0");
                    out.addProperty("errcode", f.errcode);
                }
                json = GSON.toJson(out);
            }
            System.out.println("ShopServer: " + path + " -> status " + out.get("status").getAsString());
            // Stored image and page paths become absolute URLs of this server.
            json = json.replace("\"/img/", "\"" + baseUrl() + "/img/").replace("\"/h5/", "\"" + baseUrl() + "/h5/");
            send(ex, 200, "application/json; charset=UTF-8", json.getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain; charset=UTF-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** An uploaded image by its name, else a solid placeholder PNG whose colour follows the name. */
    private void image(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring("/img/".length());
        byte[] data;
        synchronized (db) {
            data = db.image(name);
        }
        if (data == null) {
            data = png(PALETTE[Math.floorMod(name.hashCode(), PALETTE.length)], 64, 64);
        }
        send(ex, 200, isPng(data) ? "image/png" : "image/jpeg", data);
    }

    /** /h5/<name>.html: a seed page, or the page of a goods-<id> or news-<id>. */
    private void page(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring("/h5/".length()).replace(".html", "");
        JsonObject row;
        String title = null;
        String text = null;
        synchronized (db) {
            if ((row = db.first("pages", "name", name)) != null) {
                title = Store.str(row, "title");
                text = Store.str(row, "text");
            } else if (name.startsWith("goods-") && (row = db.first("goods", "manorwineid", name.substring(6))) != null) {
                title = Store.str(row, "namech");
                text = Store.str(row, "slogan");
            } else if (name.startsWith("news-") && (row = db.first("news", "manornewsid", name.substring(5))) != null) {
                title = Store.str(row, "title");
                text = Store.str(row, "content");
            }
        }
        if (title == null) {
            send(ex, 404, "text/plain; charset=UTF-8", "no page".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                + title + "</h1><p>" + text + "</p></body></html>";
        send(ex, 200, "text/html; charset=UTF-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, data.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(data);
        }
    }

    static boolean isPng(byte[] data) {
        return data.length > 3 && data[0] == (byte) 0x89 && data[1] == 'P' && data[2] == 'N' && data[3] == 'G';
    }

    /** A w x h PNG of one RGB colour. */
    static byte[] png(int rgb, int w, int h) throws IOException {
        ByteArrayOutputStream pixels = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(pixels)) {
            for (int y = 0; y < h; y++) {
                z.write(0);
                for (int x = 0; x < w; x++) {
                    z.write(rgb >> 16);
                    z.write(rgb >> 8);
                    z.write(rgb);
                }
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put(new byte[]{8, 2, 0, 0, 0}).array());
        chunk(out, "IDAT", pixels.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] name = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(name);
        crc.update(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        out.writeBytes(name);
        out.writeBytes(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
