/*
 * Robolectric tests for reviewing an order, reaching the order lists through WattingActivityTest's
 * openList, row and text. The main test opens the first order waiting for review, writes text, and
 * answers the document picker and the crop screen by hand before sending. It then checks through
 * an order list and direct server calls that the order is done, the uploaded picture is a JPEG,
 * and the wine's newest review carries the text and picture URL. A second test starts the screen
 * directly for an already reviewed order.
 */
package com.zallevex.view.activity;

import static com.zallevex.view.activity.WattingActivityTest.openList;
import static com.zallevex.view.activity.WattingActivityTest.row;
import static com.zallevex.view.activity.WattingActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.gson.JsonObject;
import com.zallevex.AppHost;
import com.zallevex.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.function.Predicate;

import crop.CropImageActivity;

/** Review an order with text and a photo from the album; the order is then done and the wine shows the review. */
@RunWith(RobolectricTestRunner.class)
public class EvaluateActivityTest {

    @Before
    public void loginAsMember() throws Exception {
        AppHost.fresh();
        // Every test logs in the same member before building any screen.
        AppHost.login("13800000001", "123456");
    }

    /** The next activity that from has started for a result and that matches (earlier ones are passed over). */
    private static ShadowActivity.IntentForResult startedForResult(Activity from, Predicate<Intent> matches) throws Exception {
        // A one-element array lets the lambda record the match, since a captured local must be
        // effectively final.
        ShadowActivity.IntentForResult[] found = new ShadowActivity.IntentForResult[1];
        AppHost.await(() -> {
            // Each poll consumes one started intent and drops it if it does not match. This way
            // the picker's earlier intent cannot be taken for the crop request.
            ShadowActivity.IntentForResult next = shadowOf(from).getNextStartedActivityForResult();
            if (next != null && matches.test(next.intent)) {
                found[0] = next;
            }
            return found[0] != null;
        });
        return found[0];
    }

    @Test
    public void reviewWithTextAndPhoto() throws Exception {
        BaseOrderActivity toReview = openList(3, 1);
        row(toReview, 0).findViewById(R.id.mItemOrderLeftBt).performClick();
        EvaluateActivity evaluate = (EvaluateActivity) AppHost.next(toReview);
        LinearLayout goods = (LinearLayout) evaluate.findViewById(R.id.evaluateRootLayout);
        // The goods layout is filled only after the order loads, so one child means this order's
        // goods have arrived.
        AppHost.await(() -> goods.getChildCount() == 1);
        View screen = evaluate.getWindow().getDecorView();
        assertEquals("订单编号：DD202505020002", text(screen, R.id.evaluateTv));
        assertEquals("Chardonnay 2020", text(screen, R.id.evaluateGoodsName));
        assertEquals("霞多丽干白葡萄酒", text(screen, R.id.evaluateGoodsSubName));
        ((EditText) evaluate.findViewById(R.id.evaluatedEdit)).setText("清爽好喝，配海鲜正合适。");

        evaluate.findViewById(R.id.evaluatedImag1).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.mm_alert_pic).performClick();
        // The picker is answered by hand: a 120 by 90 PNG is written to the cache directory and
        // its file Uri is returned with RESULT_OK. The screen should then start CropImageActivity,
        // which the next wait looks for.
        ShadowActivity.IntentForResult pick = startedForResult(evaluate, i -> Intent.ACTION_GET_CONTENT.equals(i.getAction()));
        File photo = new File(evaluate.getCacheDir(), "album.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(120, 90, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(evaluate).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        ShadowActivity.IntentForResult crop = startedForResult(evaluate,
                i -> i.getComponent() != null && i.getComponent().getClassName().equals(CropImageActivity.class.getName()));
        // The crop screen is built from the requested intent, and its own result code and intent
        // are passed back to the review screen.
        CropImageActivity cropping = Robolectric.buildActivity(CropImageActivity.class, crop.intent).setup().get();
        shadowOf(evaluate).receiveResult(crop.intent, shadowOf(cropping).getResultCode(), shadowOf(cropping).getResultIntent());

        evaluate.findViewById(R.id.evaluatedSendBt).performClick();
        AppHost.await(evaluate::isFinishing);
        // The second order list must show the reviewed order first, with the status 已完成.
        BaseOrderActivity done = openList(5, 2);
        assertEquals("DD202505020002", text(row(done, 0), R.id.mitemOrderNo));
        assertEquals("已完成", text(row(done, 0), R.id.mItemOrderStatus));
        // up-1 is the first picture stored since the reset. Its content type shows the cropped
        // photo was stored as JPEG.
        HttpURLConnection photoOnServer = (HttpURLConnection) new URL(AppHost.server().baseUrl() + "/img/up-1.jpg").openConnection();
        assertEquals("image/jpeg", photoOnServer.getContentType());
        // Asking for this wine's reviews from position 0 to 1 returns just the newest one. It must
        // hold the sent text and the same image URL.
        JsonObject newest = AppHost.call("manorwineassesslist.do", "manorwineid", "12", "locbegin", "0", "locend", "1")
                .getAsJsonArray("assessinfo").get(0).getAsJsonObject();
        assertEquals("清爽好喝，配海鲜正合适。", newest.get("usercontent").getAsString());
        assertEquals(AppHost.server().baseUrl() + "/img/up-1.jpg",
                newest.getAsJsonArray("imginfo").get(0).getAsJsonObject().get("imgurl").getAsString());
    }

    /** Send tapped while the screen has no goods: here those of an order already reviewed, which the server refuses. */
    @Test
    public void sendWithoutTheGoodsAsksToTryAgain() throws Exception {
        // The intent carries the order extras the screen reads, pointing at an order already
        // reviewed. The server sends no goods for it, so Send has nothing to submit.
        Intent done = new Intent(RuntimeEnvironment.getApplication(), EvaluateActivity.class)
                .putExtra("orderformid", "1").putExtra("orderCode", "DD202504150001");
        EvaluateActivity evaluate = Robolectric.buildActivity(EvaluateActivity.class, done).setup().get();
        evaluate.findViewById(R.id.evaluatedSendBt).performClick();
        // The toast is read right after the click with no wait, and the screen must not finish.
        assertEquals("没有获取到订单信息，请稍后重试", ShadowToast.getTextOfLatestToast());
        assertFalse(evaluate.isFinishing());
    }
}
