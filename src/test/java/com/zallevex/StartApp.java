/*
 * Drives the app under Robolectric from the splash screen onward and reports each screen it
 * reaches. main runs the start test through JUnitCore, prints each failure's trace and sets the
 * exit status. The test builds SplushActivity, advances AppHost's clock, and moves to whatever
 * activity the splash opened; only if that is WelcomeActivity does it click the first visible
 * button and move on once more. At each stop, show prints the activity's simple name and every
 * visible, non-empty text in its view tree, then tries to save a PNG of the window.
 */
package com.zallevex;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.zallevex.view.activity.SplushActivity;
import com.zallevex.view.activity.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start (mvn -B test-compile exec:exec@start): runs the app in its host, Robolectric, against the
 * stand-in server, from SplushActivity on as a new user would, and prints each screen it lands on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(StartApp.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        // The process status mirrors the run: 0 only when every test passed, 1 on any failure, so
        // a caller can tell the outcome without reading the output.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        // The base URL is printed first so the output shows which server the screens below were
        // filled from.
        System.out.println("stand-in server at " + AppHost.server().baseUrl());
        Activity splash = Robolectric.buildActivity(SplushActivity.class).setup().get();
        show(splash, "splash");
        AppHost.advance(3000);
        // The screen reached here depends on what the splash decides, which is why the instanceof
        // check below chooses whether the welcome step runs.
        Activity landed = AppHost.next(splash);
        AppHost.settle(1000);
        show(landed, "start");
        if (landed instanceof WelcomeActivity) {
            // The button clicked is the first visible one in depth-first layout order, so
            // reordering the welcome layout changes which action this run takes.
            firstButton(landed.getWindow().getDecorView()).performClick();
            landed = AppHost.next(landed);
            AppHost.settle(3000);
            show(landed, "home");
        }
    }

    /**
     * Pre-order depth-first search: a view is checked before its children and children left to
     * right; a Button that is not shown is passed over, and null comes back when the tree holds no
     * shown Button.
     */
    private static Button firstButton(View view) {
        if (view instanceof Button && view.isShown()) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button button = firstButton(((ViewGroup) view).getChildAt(i));
                if (button != null) {
                    return button;
                }
            }
        }
        return null;
    }

    private static void show(Activity activity, String name) {
        View root = activity.getWindow().getDecorView();
        System.out.println("=== " + activity.getClass().getSimpleName() + " ===");
        printTexts(root);
        try {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // The picture goes to the directory in the start.out system property, or the working
            // directory if it is unset, e.g. splash.png, start.png and home.png.
            File png = new File(System.getProperty("start.out", "."), name + ".png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("(picture: " + png.getAbsolutePath() + ")");
        } catch (Exception | UnsatisfiedLinkError e) {
            System.out.println("(no picture: " + e + ")");
        }
    }

    private static void printTexts(View view) {
        // isShown is false when this view or any ancestor is not visible, so the whole hidden
        // subtree is skipped.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
