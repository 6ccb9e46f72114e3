/*
 * Robolectric tests for writing a circle post. The editor is built from the intent the feed's
 * title bar starts, photos are saved to the media store and picked in the album, and a visibility
 * limit comes back from ReleaseLimitActivity. The post is then checked in the feed. Album picks
 * travel through Bimp's static lists, so they are cleared before each test, and the editor is
 * cycled through its lifecycle after the album closes. Also checked: nothing to post is refused, a
 * photo alone is posted, and the album stops at nine picks.
 */
package com.zallevex.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.zallevex.AppHost;
import com.zallevex.R;
import com.zallevex.release.activity.AlbumActivity;
import com.zallevex.release.relaseUtil.Bimp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.OutputStream;

import javax.imageio.ImageIO;

/** A post with text, photos from the album and a visibility limit; what the editor and the album refuse. */
@RunWith(RobolectricTestRunner.class)
public class CircleReleaseActivityTest {

    @Before
    public void setUp() {
        AppHost.fresh();
        // Bimp's selection lists are static and outlive the activities. Without clearing them, one
        // test's picks would show up in the next editor.
        Bimp.selectBitmap.clear();
        Bimp.tempSelectBitmap.clear();
    }

    /** The editor as the feed's title bar opens it. */
    static ActivityController<CircleReleaseActivity> editor(CircleActivity feed) {
        feed.findViewById(R.id.public_title_bar_right).performClick();
        Intent intent = shadowOf(feed).getNextStartedActivity();
        // The editor is built from the captured intent rather than through AppHost.next, because
        // the tests need its controller to drive the lifecycle later.
        return Robolectric.buildActivity(CircleReleaseActivity.class, intent).setup();
    }

    /** Saves photos to the phone's pictures, taps the add cell, 相册 and the album's first picks. */
    private static AlbumActivity album(CircleReleaseActivity release, int photos, int picks) throws Exception {
        ContentResolver pictures = RuntimeEnvironment.getApplication().getContentResolver();
        for (int i = 0; i < photos; i++) {
            ContentValues photo = new ContentValues();
            photo.put(MediaStore.Images.Media.DISPLAY_NAME, "photo" + i + ".png");
            photo.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
            // Each photo is a blank 64 by 48 PNG written into a new media store entry, so the
            // album has real images to list.
            try (OutputStream out = pictures.openOutputStream(pictures.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, photo))) {
                ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "png", out);
            }
        }
        GridView grid = release.findViewById(R.id.activity_circle_release_gridView);
        // The add cell is the last grid cell, at position count - 1.
        grid.performItemClick(null, grid.getAdapter().getCount() - 1, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.mm_alert_pic).performClick();
        AlbumActivity album = (AlbumActivity) AppHost.next(release);
        // Click i selects the photo at album position i, so picks take the first photos in order.
        // In the ten-pick test the tenth click is the refused one.
        for (int i = 0; i < picks; i++) {
            ((GridView) album.findViewById(R.id.myGrid)).performItemClick(null, i, i);
        }
        return album;
    }

    /** Confirms the album and comes back to the editor, as the system restarts it. */
    private static void confirm(AlbumActivity album, ActivityController<CircleReleaseActivity> editor) {
        album.findViewById(R.id.ok_button).performClick();
        // Pausing, stopping, restarting and resuming the editor mimics its return to the
        // foreground once the album closes. The advance then lets posted work run before the grid
        // is read.
        editor.pause().stop().restart().start().resume();
        AppHost.advance(100);
    }

    @Test
    public void postWithTextTwoPhotosAndALimitTopsTheFeed() throws Exception {
        MainActivity main = CircleActivityTest.findTab("13800000001");
        ActivityController<CircleReleaseActivity> editor = editor(CircleActivityTest.enter(main));
        CircleReleaseActivity release = editor.get();
        ((EditText) release.findViewById(R.id.activity_circle_release_input_et)).setText("新酒开瓶，来尝尝");
        confirm(album(release, 3, 2), editor);
        // Two picked photos plus the add cell make three grid cells.
        assertEquals(3, ((GridView) release.findViewById(R.id.activity_circle_release_gridView)).getAdapter().getCount());

        release.findViewById(R.id.activity_circle_release_limit_layout).performClick();
        AppHost.advance(100);
        Intent limitIntent = shadowOf(release).getNextStartedActivityForResult().intent;
        ReleaseLimitActivity limit = Robolectric.buildActivity(ReleaseLimitActivity.class, limitIntent).setup().get();
        // Clicking the no-open box and then the platinum box sets the limit. The two activities
        // are built separately, so the result is handed back through receiveResult using the limit
        // screen's own result intent.
        limit.findViewById(R.id.activity_release_limit_no_open_cb).performClick();
        AppHost.advance(100);
        limit.findViewById(R.id.activity_release_limit_platinum_cb).performClick();
        limit.findViewById(R.id.public_title_bar_right).performClick();
        shadowOf(release).receiveResult(limitIntent, ReleaseLimitActivity.RESULT_CODE, shadowOf(limit).getResultIntent());
        assertEquals("白金级", ((TextView) release.findViewById(R.id.activity_circle_release_limit_tv)).getText().toString());

        release.findViewById(R.id.activity_circle_release_button).performClick();
        AppHost.await(release::isFinishing);

        CircleActivity feed = CircleActivityTest.enter(main);
        View post = CircleActivityTest.row(feed, 1);
        assertEquals("新酒开瓶，来尝尝", CircleActivityTest.text(post, R.id.item_circle_content_tv));
        assertEquals("明哥", CircleActivityTest.text(post, R.id.item_circle_name_tv));
        // With two photos the post uses the two-picture view and the three-picture view stays
        // GONE.
        assertEquals(View.VISIBLE, post.findViewById(R.id.item_circle_two_img_iv).getVisibility());
        assertEquals(View.GONE, post.findViewById(R.id.item_circle_three_img_iv).getVisibility());
        // Limited to 白金级: a 普卡级 member does not see it.
        CircleActivity other = CircleActivityTest.openFeed("13800000002");
        // For the lower member, row 1 is still the earlier post, which shows the new limited post
        // is hidden from them.
        assertEquals("明哥", CircleActivityTest.text(CircleActivityTest.row(other, 1), R.id.item_circle_name_tv));
        assertEquals("周末去庄园品酒，风景太美了。", CircleActivityTest.text(CircleActivityTest.row(other, 1), R.id.item_circle_content_tv));
    }

    @Test
    public void nothingToPostIsRefusedButAPhotoWithoutTextIsPosted() throws Exception {
        MainActivity main = CircleActivityTest.findTab("13800000002");
        ActivityController<CircleReleaseActivity> editor = editor(CircleActivityTest.enter(main));
        CircleReleaseActivity release = editor.get();
        // With no text and no photo the send is refused with a toast, and the editor stays open.
        release.findViewById(R.id.activity_circle_release_button).performClick();
        AppHost.advance(100);
        assertEquals("没有要发布的内容，请编写内容", ShadowToast.getTextOfLatestToast());
        assertFalse(release.isFinishing());

        confirm(album(release, 1, 1), editor);
        release.findViewById(R.id.activity_circle_release_button).performClick();
        AppHost.await(release::isFinishing);
        // One photo and no text is accepted, and the post shows in the single-picture view.
        View post = CircleActivityTest.row(CircleActivityTest.enter(main), 1);
        assertEquals("华仔", CircleActivityTest.text(post, R.id.item_circle_name_tv));
        assertEquals(View.VISIBLE, post.findViewById(R.id.item_circle_only_one_img_iv).getVisibility());
    }

    @Test
    public void theAlbumRefusesATenthPhoto() throws Exception {
        CircleReleaseActivity release = editor(CircleActivityTest.openFeed("13800000001")).get();
        // Ten photos are saved and ten picked. The tenth pick is refused with a toast and the OK
        // button stays at 9/9.
        AlbumActivity album = album(release, 10, 10);
        assertEquals("最多只能选择9张图片", ShadowToast.getTextOfLatestToast());
        assertEquals("完成(9/9)", ((TextView) album.findViewById(R.id.ok_button)).getText().toString());
    }
}
