/*
 * Opens an article from the news list and checks its comment count in the title bar. The
 * openArticle and comment helpers are shared with NewsCommentActivityTest. A member's comment
 * raises the count from 2 to 3 and closes the comment sheet. An empty comment leaves the sheet
 * open and the count unchanged. After logout, the comment bar shows a toast and starts the login
 * screen instead.
 */
package com.zallevex.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.zallevex.AppHost;
import com.zallevex.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import share.SharedPreUtils;

/** An article from the news list, its comment count, and a member's comment on it. */
@RunWith(RobolectricTestRunner.class)
public class NewsDetailActivityTest {

    @Before
    public void setUp() {
        AppHost.fresh();
    }

    /** Opens the news from the home tab and taps the row'th article; returns it once its count is shown. */
    static Activity openArticle(int row) throws Exception {
        // Starts from a new MainActivity each call, so nothing on the back stack is reused.
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.ic_main_news).performClick();
        Activity news = AppHost.next(main);
        RecyclerView list = news.findViewById(R.id.activity_news_recyclerView);
        AppHost.await(() -> list.getAdapter().getItemCount() == 10);
        // findViewHolderForAdapterPosition returns null for a row that has no bound view, so the
        // row is scrolled to and laid out before it is tapped.
        list.scrollToPosition(row);
        AppHost.advance(100);
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        Activity article = AppHost.next(news);
        TextView count = article.findViewById(R.id.public_title_bar_right);
        // The count label is filled after the article's request, so callers get the article only
        // once the label shows its count suffix.
        AppHost.await(() -> count.getText().toString().endsWith("条评论"));
        return article;
    }

    /** Taps the comment bar and, in the sheet that opens, sends text; returns the sheet. */
    static Dialog comment(Activity screen, String text) {
        // Does not wait for the send to finish, so callers await its effect themselves.
        screen.findViewById(R.id.newsDetailEditRelative).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((EditText) sheet.findViewById(R.id.viewPinglunEdit)).setText(text);
        sheet.findViewById(R.id.viewPinglunSend).performClick();
        return sheet;
    }

    @Test
    public void memberSeesTheCountAndHisCommentRaisesIt() throws Exception {
        AppHost.login("13800000001", "123456");
        Activity article = openArticle(0);
        TextView count = article.findViewById(R.id.public_title_bar_right);
        // The seeded article at row 0 starts with two comments.
        assertEquals("2条评论", count.getText().toString());

        Dialog sheet = comment(article, "一定带家人来");
        // Waits for the count to rise by one. Once the count has updated, the sheet must be
        // closed.
        AppHost.await(() -> "3条评论".equals(count.getText().toString()));
        assertFalse(sheet.isShowing());
    }

    @Test
    public void anEmptyCommentIsNotSentAndAfterLogoutTheCommentBarAsksForLogin() throws Exception {
        AppHost.login("13800000001", "123456");
        Activity article = openArticle(0);
        // An empty text must not be sent, so the sheet stays open.
        Dialog sheet = comment(article, "");
        AppHost.advance(100);
        assertTrue(sheet.isShowing());
        sheet.findViewById(R.id.viewPinglunCancel).performClick();

        // Logging out while the article is open must make the comment bar refuse, show a toast and
        // start LoginaActivity.
        SharedPreUtils.logout(article);
        AppHost.advance(100);
        article.findViewById(R.id.newsDetailEditRelative).performClick();
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginaActivity.class.getName(),
                shadowOf(article).getNextStartedActivity().getComponent().getClassName());
        AppHost.advance(100);
        // The count is still 2, which also shows the earlier empty comment was never posted.
        assertEquals("2条评论", ((TextView) article.findViewById(R.id.public_title_bar_right)).getText().toString());
    }
}
