/*
 * Checks SystemSettingActivity for a logged-in member. A 2048-byte file placed in the image disk
 * cache shows as 2.00KB, and confirming the clean dialog deletes it and shows 0B. The
 * newer-version marker then leads, after a confirm, to an install intent whose file must match
 * byte for byte the apk the test server serves. The second test reports version 1.1 as installed
 * and expects no marker and a toast saying the app is up to date. replies() lets a test wait for a
 * server reply by counting log lines.
 */
package com.zallevex.view.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.zallevex.AppHost;
import com.zallevex.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

/** System settings: the cache's size and clearing, the version check and the update's download. */
@RunWith(RobolectricTestRunner.class)
public class SystemSettingActivityTest {

    /**
     * The Robolectric application, used for the cache directory, the launching intent and the
     * package manager.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        AppHost.fresh();
        // Every test runs as this logged-in member.
        AppHost.login("13800000001", "123456");
    }

    /** The settings as the me tab opens them. */
    private SystemSettingActivity open() {
        return Robolectric.buildActivity(SystemSettingActivity.class, new Intent(app, SystemSettingActivity.class)).setup().get();
    }

    /** How many server replies the app has handled so far. */
    private static long replies() {
        // Counts XLog lines whose message is exactly the response marker; a rise in this count is
        // the only sign these tests have that a reply was handled.
        return ShadowLog.getLogsForTag("XLog").stream().filter(l -> l.msg.equals("---request---onResponse")).count();
    }

    @Test
    public void showsAndClearsTheCacheAndDownloadsTheNewerVersion() throws Exception {
        // The file sits under the external cache dir, inside the folder whose size the screen
        // reports.
        File cached = new File(app.getExternalCacheDir(), "image_manager_disk_cache/page.0");
        cached.getParentFile().mkdirs();
        // 2048 zero bytes; 2048 / 1024 = 2, shown as 2.00KB.
        Files.write(cached.toPath(), new byte[2048]);
        // The screen is opened only after the file is written, because the test expects the size
        // shown on opening to include it.
        SystemSettingActivity settings = open();
        assertEquals("2.00KB", ((TextView) settings.findViewById(R.id.cacheFileSizeTv)).getText().toString());
        settings.findViewById(R.id.systemSettingCleanLayout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm).performClick();
        assertEquals("清除完成", ShadowToast.getTextOfLatestToast());
        assertTrue(!cached.exists());
        // After clearing, the label is recomputed and shows 0B with no decimals.
        assertEquals("0B", ((TextView) settings.findViewById(R.id.cacheFileSizeTv)).getText().toString());

        View newVersion = settings.findViewById(R.id.mAboutNewVersionIv);
        // The marker turns visible only after the version reply arrives, so the tap waits for it.
        AppHost.await(() -> newVersion.getVisibility() == View.VISIBLE);
        settings.findViewById(R.id.mAboutNewVersionRl).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm).performClick();
        // The download ends some time after the confirm, so the test waits until an activity has
        // been started before reading it.
        AppHost.await(() -> shadowOf(settings).peekNextStartedActivity() != null);
        Intent install = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        byte[] served;
        // Fetches the same apk from the test server so it can be compared with the file the app
        // saved.
        try (InputStream in = new URL(AppHost.server().baseUrl() + "/img/app-1.1.apk").openStream()) {
            served = in.readAllBytes();
        }
        // The install intent's data is a file URI; its path names the downloaded apk.
        assertArrayEquals(served, Files.readAllBytes(new File(Uri.parse(install.getDataString()).getPath()).toPath()));
    }

    @Test
    public void theLatestVersionHasNothingToUpdate() throws Exception {
        PackageInfo installed = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
        // The test expects 1.1 to count as the latest version, so the check finds nothing newer.
        installed.versionName = "1.1";
        // Re-installing the edited PackageInfo makes the activity read versionName 1.1.
        shadowOf(app.getPackageManager()).installPackage(installed);
        // Counted before opening, so the await waits for a reply this screen triggers and not one
        // from the login.
        long before = replies();
        SystemSettingActivity settings = open();
        AppHost.await(() -> replies() > before);
        assertEquals(View.GONE, settings.findViewById(R.id.mAboutNewVersionIv).getVisibility());
        settings.findViewById(R.id.mAboutNewVersionRl).performClick();
        // Runs posted main-thread work so the toast exists before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast());
    }
}
