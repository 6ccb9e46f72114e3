/*
 * Opens the post editor as a lower-level member, follows the limit row to the screen it starts for
 * a result, and builds that screen from the recorded intent. Level boxes above the member's own
 * are expected disabled. Submitting with no circle chosen is expected to show a toast and keep the
 * screen open.
 */
package com.zallevex.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.zallevex.AppHost;
import com.zallevex.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A post's visibility limit: a member may limit a post to his own level and those below it, and to one circle at least. */
@RunWith(RobolectricTestRunner.class)
public class ReleaseLimitActivityTest {

    @Test
    public void levelsAboveTheMembersAreDisabledAndOneCircleIsNeeded() throws Exception {
        AppHost.fresh();
        CircleReleaseActivity release = CircleReleaseActivityTest.editor(CircleActivityTest.openFeed("13800000002")).get();
        release.findViewById(R.id.activity_circle_release_limit_layout).performClick();
        AppHost.advance(100);
        // The limit screen is started for a result, so its intent is read from the editor's
        // recorded starts.
        Intent intent = shadowOf(release).getNextStartedActivityForResult().intent;
        ReleaseLimitActivity limit = Robolectric.buildActivity(ReleaseLimitActivity.class, intent).setup().get();
        // For this member only the lowest level box is enabled, and the two above it are not.
        assertTrue(limit.findViewById(R.id.activity_release_limit_vip_cb).isEnabled());
        assertFalse(limit.findViewById(R.id.activity_release_limit_gold_cb).isEnabled());
        assertFalse(limit.findViewById(R.id.activity_release_limit_suzerain_cb).isEnabled());

        // The toast after submit shows that this click leaves no circle chosen.
        limit.findViewById(R.id.activity_release_limit_no_open_cb).performClick();
        AppHost.advance(100);
        limit.findViewById(R.id.public_title_bar_right).performClick();
        AppHost.advance(100);
        assertEquals("至少选择一个圈子", ShadowToast.getTextOfLatestToast());
        // The refused submit keeps the screen open.
        assertFalse(limit.isFinishing());
    }
}
