// Stand-in for the camera barcode scanner screen of an outside scanner module.
package com.google.zxing.client.android;

import android.app.Activity;
import android.os.Bundle;

/**
 * This build has no camera scanner: the screen closes at once with no result.
 */
public class CaptureActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
