/*
 * Tests the invite screen, reached as a member reaches it: log in, open the main activity's me
 * tab, then tap its invite row. openInvite holds that path and names reads the invited list's
 * laid-out rows. The cases cover the invite count and points, the invited list with a keyword
 * search and its no-match result, and the share popup with five targets and a failing share
 * service. A last case covers a member without an invite link.
 */
package com.zallevex.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.zallevex.AppHost;
import com.zallevex.Constant;
import com.zallevex.R;
import com.zallevex.view.fragment.MeFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** Invite friends (the invited, listed and searched) and the share of the invite link. */
@RunWith(RobolectricTestRunner.class)
public class InviteFriendActivityTest {

    @Before
    public void setUp() {
        AppHost.fresh();
    }

    /** Logs in, opens the me tab and taps its invite row, as a member does. */
    private static InviteFriendActivity openInvite(String tel) throws Exception {
        AppHost.login(tel, "123456");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.activity_main_me_radioButton).performClick();
        // The fragment is found by its tag, and the wait ends once its view exists and the name
        // field has been filled from the server.
        AppHost.await(() -> main.getSupportFragmentManager().findFragmentByTag("meFragment") != null
                && main.getSupportFragmentManager().findFragmentByTag("meFragment").getView() != null
                && !((TextView) main.getSupportFragmentManager().findFragmentByTag("meFragment").getView()
                .findViewById(R.id.mSaleDetailName)).getText().toString().isEmpty());
        main.getSupportFragmentManager().findFragmentByTag("meFragment").getView()
                .findViewById(R.id.fragment_me_invite_friend).performClick();
        // Idling the main looper runs the click's work so that the invite activity has started
        // before AppHost.next reads it.
        shadowOf(Looper.getMainLooper()).idle();
        return (InviteFriendActivity) AppHost.next(main);
    }

    /** The names that the invited friends' list shows. */
    private static List<String> names(InviteFriendListActivity list) {
        // Idling first lets the adapter's latest data be laid out; only attached children are
        // read, so rows off screen are not counted.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> names = new ArrayList<>();
        RecyclerView rows = list.recyclerView;
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView name = (TextView) rows.getChildAt(i).findViewById(R.id.item_invite_friend_list_name_tv);
            // Children without the name view are skipped rather than failing the cast.
            if (name != null) {
                names.add(name.getText().toString());
            }
        }
        return names;
    }

    @Test
    public void listsAndSearchesTheInvitedFriends() throws Exception {
        InviteFriendActivity invite = openInvite("13800000001");
        // In the seed, member 13800000001 has two invited friends and 3000 points.
        assertEquals("2人", ((TextView) invite.findViewById(R.id.activity_invite_friend_people_num_tv)).getText().toString());
        assertEquals("3000", ((TextView) invite.findViewById(R.id.activity_invite_friend_integral_tv)).getText().toString());
        invite.findViewById(R.id.activity_invite_friend_people_num_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        InviteFriendListActivity list = (InviteFriendListActivity) AppHost.next(invite);
        AppHost.await(() -> names(list).size() == 2);
        assertEquals(List.of("李华", "王芳"), names(list));

        EditText search = list.searchEt;
        search.setText("李");
        // Enter on the search field submits the keyword, and 李 narrows the list to 李华.
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        AppHost.await(() -> names(list).size() == 1);
        assertEquals(List.of("李华"), names(list));

        search.setText("陈");
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        // A keyword with no match gives the no-invited-friends toast and leaves no rows.
        AppHost.await(() -> "您还没有邀请好友".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(List.of(), names(list));
    }

    @Test
    public void sharesTheInviteLinkThroughTheShareService() throws Exception {
        // Mounted external storage lets the share write its image cache under Constant.manorwine,
        // which the last check reads.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        InviteFriendActivity invite = openInvite("13800000001");
        invite.findViewById(R.id.activity_invite_friend_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(invite.window.isShowing());
        GridView targets = (GridView) invite.window.getContentView().findViewById(R.id.view_share_gridview);
        // The share popup offers five targets.
        assertEquals(5, targets.getAdapter().getCount());
        targets.performItemClick(null, 0, 0);
        assertEquals("请检查微信客户端", ShadowToast.getTextOfLatestToast());
        assertFalse(invite.window.isShowing());

        invite.findViewById(R.id.activity_invite_friend_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((GridView) invite.window.getContentView().findViewById(R.id.view_share_gridview)).performItemClick(null, 2, 2);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(new File(new File(Constant.manorwine, "imgcache"), "logo.png").length() > 0);
        assertTrue(ShadowLog.getLogsForTag("shareSDK").stream().anyMatch(l -> l.msg.equals("onError")));
    }

    @Test
    public void aMemberWithoutAnInviteLinkIsToldHowToGetOne() throws Exception {
        // Member 13800000002 has no invite code, so the button only shows the toast about how to
        // open one, and the share popup is never created, leaving window null.
        InviteFriendActivity invite = openInvite("13800000002");
        invite.findViewById(R.id.activity_invite_friend_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("您暂时没有邀请码，当累计消费超过10000元时，即可开通，快去选购吧", ShadowToast.getTextOfLatestToast());
        assertEquals(null, invite.window);
    }
}
