/*
 * Opens UserLevelActivity for level 3 and checks each of the five badges by the drawable resource
 * its background was made from. The two levels below show a finished badge, the reached level its
 * plain badge, and the two above a missed badge. After a reply arrives it taps the remark view and
 * expects a TabH5Activity with the rules title and a URL ending in /h5/memberlevel.html.
 */
package com.zallevex.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.zallevex.AppHost;
import com.zallevex.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** The member level page: the badges of a level 3 member and the page of the level rules. */
@RunWith(RobolectricTestRunner.class)
public class UserLevelActivityTest {

    private static int badge(UserLevelActivity page, int id) {
        // getCreatedFromResId gives the drawable resource the background was created from, so each
        // badge's state is compared as a resource id.
        return shadowOf(page.findViewById(id).getBackground()).getCreatedFromResId();
    }

    @Before
    public void setUp() {
        AppHost.fresh();
    }

    @Test
    public void showsTheLevelReachedAndOpensTheLevelRules() throws Exception {
        AppHost.login("13800000001", "123456");
        // Counted before the page opens, so the await below waits for a reply that the page's own
        // request produces.
        long replies = ShadowLog.getLogsForTag("XLog").stream().filter(l -> l.msg.equals("---request---onResponse")).count();
        // The level is passed as the string 3, not as an int.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserLevelActivity.class).putExtra("level", "3");
        UserLevelActivity page = Robolectric.buildActivity(UserLevelActivity.class, intent).setup().get();
        assertEquals(R.drawable.level_member_finish, badge(page, R.id.activity_user_level_member_view));
        assertEquals(R.drawable.level_gold_finish, badge(page, R.id.activity_user_level_gold_view));
        // The reached level shows its badge without the finished or missed form.
        assertEquals(R.drawable.level_platinum, badge(page, R.id.activity_user_level_platinum_view));
        assertEquals(R.drawable.level_diamond_miss, badge(page, R.id.activity_user_level_diamond_view));
        assertEquals(R.drawable.level_suzerain_miss, badge(page, R.id.activity_user_level_suzerain_view));

        // The tap on the rules waits until a reply newer than the count taken above has been
        // handled.
        AppHost.await(() -> ShadowLog.getLogsForTag("XLog").stream()
                .filter(l -> l.msg.equals("---request---onResponse")).count() > replies);
        page.findViewById(R.id.activity_user_level_remark_view).performClick();
        // Runs the click's posted work so the started intent can be read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent rules = shadowOf(page).getNextStartedActivity();
        assertEquals(TabH5Activity.class.getName(), rules.getComponent().getClassName());
        assertEquals("会员标准", rules.getStringExtra("title"));
        assertTrue(rules.getStringExtra("url").endsWith("/h5/memberlevel.html"));
    }
}
