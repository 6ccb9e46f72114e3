/*
 * Robolectric tests for the feedback screen, which is built directly after a reset and a login.
 * One test picks and crops a photo, checks the 200 by 200 preview, and checks that the server
 * keeps the sent picture. The other checks that empty text is not sent and that text alone leaves
 * only the server's placeholder at the first upload URL. send taps Send and waits for the screen
 * to finish, so firstKeptPicture reads what the server stored after the send.
 */
package com.zallevex.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;

import com.zallevex.AppHost;
import com.zallevex.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.URL;

/** Feedback, with a photo (picked, cropped, kept by the server) and without one. */
@RunWith(RobolectricTestRunner.class)
public class FeedBackActivityTest {

    /**
     * Rebuilt for every test in setUp, after the reset and login, so no picked photo or text
     * carries over.
     */
    private FeedBackActivity feedback;

    @Before
    public void setUp() throws Exception {
        AppHost.fresh();
        AppHost.login("13800000001", "123456");
        feedback = Robolectric.buildActivity(FeedBackActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FeedBackActivity.class)).setup().get();
    }

    /** The first picture the server keeps after a fresh start: the photo sent, else its placeholder. */
    private static byte[] firstKeptPicture() throws Exception {
        try (InputStream in = new URL(AppHost.server().baseUrl() + "/img/up-1.jpg").openStream()) {
            // Reads the whole response, though both tests compare only its leading bytes.
            return in.readAllBytes();
        }
    }

    private void send() throws Exception {
        feedback.findViewById(R.id.evaluatedSendBt).performClick();
        AppHost.await(feedback::isFinishing);
    }

    @Test
    public void feedbackWithAPhotoSendsTheCroppedPhoto() throws Exception {
        ((EditText) feedback.findViewById(R.id.feedbackEdit)).setText("希望增加更多起泡酒");
        feedback.findViewById(R.id.feedbackImg).performClick();
        // Idling the main looper runs posted work, so the picture dialog exists before
        // getLatestDialog is asked for it.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.mm_alert_pic).performClick();
        // The picked image is 300 by 500, yet the preview is expected to be 200 by 200 after
        // cropping.
        AppHost.pickAndCrop(feedback, 300, 500);
        Bitmap preview = ((BitmapDrawable) ((ImageView) feedback.findViewById(R.id.feedbackImg)).getDrawable()).getBitmap();
        assertEquals(200, preview.getWidth());
        assertEquals(200, preview.getHeight());

        send();
        byte[] kept = firstKeptPicture();
        // The kept file must start with 0xFF 0xD8. This rules out the placeholder PNG that the
        // text-only test finds.
        assertEquals((byte) 0xFF, kept[0]);
        assertEquals((byte) 0xD8, kept[1]);
    }

    @Test
    public void feedbackWithoutAPhotoSendsTheTextOnlyAndEmptyTextIsNotSent() throws Exception {
        // Send with empty text must leave the screen open. The idle runs any posted work first, so
        // a finish it caused would be seen.
        feedback.findViewById(R.id.evaluatedSendBt).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(feedback.isFinishing());

        ((EditText) feedback.findViewById(R.id.feedbackEdit)).setText("配送很快");
        send();
        // Bytes 1 to 3 reading PNG show that the first upload slot still holds the placeholder, so
        // no picture was sent.
        assertEquals("no picture kept: the server's placeholder PNG", "PNG", new String(firstKeptPicture(), 1, 3, "US-ASCII"));
    }
}
