/*
 * Shows the user's membership tier as a row of seven level views and fetches a link to the tier
 * rules page. startGoActivity launches it with a level string; onCreate binds views, paints the
 * tiers from that string, builds the title bar, then sends a request whose success stores url.
 * Tapping the remark view opens that url in TabH5Activity, so url is null until the request
 * succeeds. The binding made in onCreate is released in onDestroy.
 */
package com.zallevex.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daldavia.response.EntityBO;
import com.daldavia.response.UserLevel;
import com.zallevex.BaseActivity;
import com.zallevex.R;
import com.zallevex.Utils.LoadingView;
import com.zallevex.view.view.TapBarLayout;

import net.ActionCallbackListener;

import utils.ToastUtil;

public class UserLevelActivity extends BaseActivity {
    @Bind(R.id.public_title_bar_root)
    TapBarLayout publicTitleBarRoot;
    @Bind(R.id.activity_user_level_member_view)
    View levelMemberView;
    @Bind(R.id.activity_user_level_gold_view)
    View levelGoldView;
    @Bind(R.id.activity_user_level_platinum_view)
    View levelPlatinumView;
    @Bind(R.id.activity_user_level_diamond_view)
    View levelDiamondView;
    @Bind(R.id.activity_user_level_gold_diamond_view)
    View levelGoldDiamondView;
    @Bind(R.id.activity_user_level_cellar_view)
    View levelCellarView;
    @Bind(R.id.activity_user_level_suzerain_view)
    View levelSuzerainView;
    /**
     * level holds the "level" extra, expected to be "1" through "7"; url is written only by the
     * request callback and read by startH5.
     */
    private String level, url;

    /**
     * Passes level as a String extra keyed "level", which onCreate reads back with the same key.
     */
    public static void startGoActivity(BaseActivity baseActivity, String level) {
        Intent intent = new Intent(baseActivity, UserLevelActivity.class);
        intent.putExtra("level", level);
        baseActivity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_level);
        // Binding must come before showLevel and bindTitleBar, which dereference the bound fields.
        ButterKnife.bind(this);
        level = getIntent().getStringExtra("level");
        showLevel();
        bindTitleBar();
        request();
    }

    /**
     * Each case marks tiers below the level as finished, the current tier with its plain drawable,
     * and tiers above as missed. Example: "3" gives finished member and gold, plain platinum, and
     * missed diamond through suzerain. A value outside "1" to "7" matches no case and leaves the
     * layout's backgrounds as they are; a null level throws NullPointerException from the String
     * switch.
     */
    private void showLevel() {
        switch (level) {
            case "1":
                levelMemberView.setBackgroundResource(R.drawable.level_member);
                levelGoldView.setBackgroundResource(R.drawable.level_gold_miss);
                levelPlatinumView.setBackgroundResource(R.drawable.level_platinum_miss);
                levelDiamondView.setBackgroundResource(R.drawable.level_diamond_miss);
                levelGoldDiamondView.setBackgroundResource(R.drawable.level_gold_diamond_miss);
                levelCellarView.setBackgroundResource(R.drawable.level_cellar_miss);
                levelSuzerainView.setBackgroundResource(R.drawable.level_suzerain_miss);
                break;
            case "2":
                levelMemberView.setBackgroundResource(R.drawable.level_member_finish);
                levelGoldView.setBackgroundResource(R.drawable.level_gold);
                levelPlatinumView.setBackgroundResource(R.drawable.level_platinum_miss);
                levelDiamondView.setBackgroundResource(R.drawable.level_diamond_miss);
                levelGoldDiamondView.setBackgroundResource(R.drawable.level_gold_diamond_miss);
                levelCellarView.setBackgroundResource(R.drawable.level_cellar_miss);
                levelSuzerainView.setBackgroundResource(R.drawable.level_suzerain_miss);
                break;
            case "3":
                levelMemberView.setBackgroundResource(R.drawable.level_member_finish);
                levelGoldView.setBackgroundResource(R.drawable.level_gold_finish);
                levelPlatinumView.setBackgroundResource(R.drawable.level_platinum);
                levelDiamondView.setBackgroundResource(R.drawable.level_diamond_miss);
                levelGoldDiamondView.setBackgroundResource(R.drawable.level_gold_diamond_miss);
                levelCellarView.setBackgroundResource(R.drawable.level_cellar_miss);
                levelSuzerainView.setBackgroundResource(R.drawable.level_suzerain_miss);
                break;
            case "4":
                levelMemberView.setBackgroundResource(R.drawable.level_member_finish);
                levelGoldView.setBackgroundResource(R.drawable.level_gold_finish);
                levelPlatinumView.setBackgroundResource(R.drawable.level_platinum_finish);
                levelDiamondView.setBackgroundResource(R.drawable.level_diamond);
                levelGoldDiamondView.setBackgroundResource(R.drawable.level_gold_diamond_miss);
                levelCellarView.setBackgroundResource(R.drawable.level_cellar_miss);
                levelSuzerainView.setBackgroundResource(R.drawable.level_suzerain_miss);
                break;
            case "5":
                levelMemberView.setBackgroundResource(R.drawable.level_member_finish);
                levelGoldView.setBackgroundResource(R.drawable.level_gold_finish);
                levelPlatinumView.setBackgroundResource(R.drawable.level_platinum_finish);
                levelDiamondView.setBackgroundResource(R.drawable.level_diamond_finish);
                levelGoldDiamondView.setBackgroundResource(R.drawable.level_gold_diamond);
                levelCellarView.setBackgroundResource(R.drawable.level_cellar_miss);
                levelSuzerainView.setBackgroundResource(R.drawable.level_suzerain_miss);
                break;
            case "6":
                levelMemberView.setBackgroundResource(R.drawable.level_member_finish);
                levelGoldView.setBackgroundResource(R.drawable.level_gold_finish);
                levelPlatinumView.setBackgroundResource(R.drawable.level_platinum_finish);
                levelDiamondView.setBackgroundResource(R.drawable.level_diamond_finish);
                levelGoldDiamondView.setBackgroundResource(R.drawable.level_gold_diamond_finish);
                levelCellarView.setBackgroundResource(R.drawable.level_cellar);
                levelSuzerainView.setBackgroundResource(R.drawable.level_suzerain_miss);
                break;
            case "7":
                levelMemberView.setBackgroundResource(R.drawable.level_member_finish);
                levelGoldView.setBackgroundResource(R.drawable.level_gold_finish);
                levelPlatinumView.setBackgroundResource(R.drawable.level_platinum_finish);
                levelDiamondView.setBackgroundResource(R.drawable.level_diamond_finish);
                levelGoldDiamondView.setBackgroundResource(R.drawable.level_gold_diamond_finish);
                levelCellarView.setBackgroundResource(R.drawable.level_cellar_finish);
                levelSuzerainView.setBackgroundResource(R.drawable.level_suzerain);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // ButterKnife.unbind nulls the eight bound fields; the request callbacks touch only url
        // and toasts, not those fields.
        ButterKnife.unbind(this);
    }

    /**
     * Reached through the listener that the binder installs on the remark view.
     */
    @OnClick({R.id.activity_user_level_remark_view})
    public void onClick() {
        startH5();
    }

    /**
     * Opens the tier rules page with a fixed title string; url may still be null if the request
     * has not yet succeeded.
     */
    private void startH5() {
        TabH5Activity.startGoActivity(this, url, "会员标准");
    }


    public void setLevelImg(View view) {

    }

    /**
     * Shows a wait dialog and asks the app's net action for the user level info; every callback
     * branch closes the dialog first.
     */
    private void request() {
        LoadingView.startWaitDialog(this);
        mPuhuiAppLication.getNetAppAction()
                .userlevelinfo(this, new ActionCallbackListener() {
                    @Override
                    public void onSuccess(EntityBO data) {
                        LoadingView.finishWaitDialog();
                        // This local level shadows the String field, which stays unchanged; the
                        // response is cast to UserLevel, so the callback must deliver that type.
                        UserLevel level = (UserLevel) data;
                        url = level.getLvlintrourl();
                    }

                    @Override
                    public void onFailure(String errorEvent, String message) {
                        // Failures only show the message as a toast; url keeps whatever value it
                        // had.
                        LoadingView.finishWaitDialog();
                        ToastUtil.showToast(UserLevelActivity.this, message);
                    }

                    @Override
                    public void onAppFailure(String message) {
                        LoadingView.finishWaitDialog();
                        ToastUtil.showToast(UserLevelActivity.this, message);
                    }
                });
    }

    @Override
    public void bindTitleBar() {
        publicTitleBarRoot.setTitleBarTitle("会员等级");
        publicTitleBarRoot.removeAllViews();
        publicTitleBarRoot.setLeftImageResouse(R.drawable.ic_title_back);
        publicTitleBarRoot.setLeftLinearLayoutListener(new TapBarLayout.LeftOnClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });

        publicTitleBarRoot.buildFinish();
    }
}
