package com.zallevex;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zallevex.view.activity.LoginaActivity;

import org.robolectric.Robolectric;

import crop.CropImageActivity;

import butterknife.internal.DebouncingOnClickListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import server.ShopServer;

/**
 * What the tests and the start share: one stand-in server per JVM that the app is pointed at by the
 * shop.api.base setting, the activity that the app starts next, and the passing of time on the main thread.
 */
public class AppHost {

    private static ShopServer server;

    public static synchronized ShopServer server() {
        readyBoundClicks();
        if (server == null) {
            server = ShopServer.start(0);
            System.setProperty("shop.api.base", server.baseUrl() + "/future/WebServices/");
        }
        return server;
    }

    /**
     * ButterKnife takes no bound click until the main thread has run once since the last one; a test that
     * ended right after a click would leave the next test's first click unheard.
     */
    private static void readyBoundClicks() {
        try {
            Field again = DebouncingOnClickListener.class.getDeclaredField("ENABLE_AGAIN");
            again.setAccessible(true);
            ((Runnable) again.get(null)).run();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The server, back at its seed state: a test that changes the server's state starts with it. */
    public static ShopServer fresh() {
        server().reset();
        return server;
    }

    /** Builds and shows the activity that from started last, as the system would. */
    @SuppressWarnings("unchecked")
    public static Activity next(Activity from) throws ClassNotFoundException {
        Intent intent = shadowOf(from).getNextStartedActivity();
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Lets the app's clock run on by millis, running what falls due on the main thread. */
    public static void advance(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the main thread and waits (10 s at most) until done holds, as after a server's reply. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        shadowOf(Looper.getMainLooper()).idle();
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("the app did not get there in 10 s");
            }
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Logs in as a user does and waits until the login screen has closed on the server's yes. */
    public static void login(String tel, String password) throws InterruptedException {
        LoginaActivity login = tapLogin(tel, password);
        await(login::isFinishing);
    }

    /** Types the phone and password on a new login screen and taps its button; returns the screen. */
    public static LoginaActivity tapLogin(String tel, String password) {
        server();
        LoginaActivity login = Robolectric.buildActivity(LoginaActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.mLloginNameEt)).setText(tel);
        ((EditText) login.findViewById(R.id.mLloginPasswordEt)).setText(password);
        login.findViewById(R.id.mLloginBt).performClick();
        return login;
    }

    /**
     * After the photo sheet's "album" tap on host: picks a width x height picture in the system picker and lets the
     * crop screen crop it, handing both results back to host as the system would.
     */
    public static void pickAndCrop(Activity host, int width, int height) throws IOException {
        Intent pick = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File photo = new File(host.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(host).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Intent cropping = shadowOf(host).getNextStartedActivity();
        assertEquals(CropImageActivity.class.getName(), cropping.getComponent().getClassName());
        Activity crop = Robolectric.buildActivity(CropImageActivity.class, cropping).create().get();
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        shadowOf(host).receiveResult(cropping, Activity.RESULT_OK, shadowOf(crop).getResultIntent());
    }

    /** Waits up to millis of real time for the server's replies, delivering them on the main thread. */
    public static void settle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** What is printed from now on, kept beside the console: the stand-in server's SMS codes. */
    private static final StringBuffer console = teeConsole();

    private static StringBuffer teeConsole() {
        StringBuffer seen = new StringBuffer();
        PrintStream out = System.out;
        System.setOut(new PrintStream(new OutputStream() {
            @Override
            public void write(int b) {
                out.write(b);
                seen.append((char) b);
            }
        }, true));
        return seen;
    }

    /** The SMS codes that the server's console shows for the phone, oldest first, as the user reads them there. */
    public static List<String> smsCodes(String tel) {
        Matcher m = Pattern.compile("SMS code (\\d{6}) to " + tel + "\\b").matcher(console);
        List<String> codes = new ArrayList<>();
        while (m.find()) {
            codes.add(m.group(1));
        }
        return codes;
    }

    /** What the server now holds: posts path with the fields (key, value, ...) as the app does and returns the reply. */
    public static JsonObject call(String path, String... fields) throws IOException {
        JsonObject body = new JsonObject();
        for (int i = 0; i + 1 < fields.length; i += 2) {
            body.addProperty(fields[i], fields[i + 1]);
        }
        HttpURLConnection http = (HttpURLConnection) new URL(
                server().baseUrl() + "/future/WebServices/" + path).openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.getOutputStream().write(body.toString().getBytes(StandardCharsets.UTF_8));
        try (InputStream in = http.getInputStream()) {
            return JsonParser.parseString(
                    new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }
}
