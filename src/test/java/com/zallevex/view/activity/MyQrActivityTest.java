package com.zallevex.view.activity;

import android.content.Intent;
import android.widget.ImageView;

import com.zallevex.AppHost;
import com.zallevex.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** My QR code: a consultant's screen shows the QR image that the server made of the adviser code. */
@RunWith(RobolectricTestRunner.class)
public class MyQrActivityTest {

    @Before
    public void setUp() {
        AppHost.fresh();
    }

    @Test
    public void aConsultantSeesTheQrCode() throws Exception {
        AppHost.login("13900000007", "123456");
        MyQrActivity qr = Robolectric.buildActivity(MyQrActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyQrActivity.class)).setup().get();
        ImageView image = (ImageView) qr.findViewById(R.id.qr_imageView);
        // The screen sets no placeholder: a drawable is the image loaded from the reply's URL.
        AppHost.await(() -> image.getDrawable() != null);
    }
}
