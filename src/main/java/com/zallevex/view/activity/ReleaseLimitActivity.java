/*
 * Lets the user choose who can see a friend-circle post: everyone, or only members of chosen card
 * tiers, where only tiers up to the user's stored level can be picked. onCreate binds the views,
 * builds the title bar and unlocks tiers by level, then listens to the public and not-public
 * boxes. onCheckedChanged and onClick keep those two boxes as an either/or pair and show the tier
 * list only for not-public. The title bar's finish button calls resultData, which returns a
 * display text and a type code to the caller.
 */
package com.zallevex.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zallevex.BaseActivity;
import com.zallevex.R;
import com.zallevex.view.view.TapBarLayout;

import java.util.ArrayList;
import java.util.List;

import share.SharedPreUtils;

/**
 * 朋友圈发布可见的圈子，需判断用户的等级，若不是VIP会员，则不可选择
 */
public class ReleaseLimitActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {
    /**
     * Used both as the request code in startActivity and as the result code passed to setResult,
     * so a caller sees 77 rather than RESULT_OK when a choice is returned.
     */
    public static final int RESULT_CODE = 77;
    //需要带回的信息
    public static final String RESULT_TEXT = "resultText";
    /**
     * Extra keys for the returned intent: the text holds readable tier names, and the type holds
     * "0" for public or one-based tier numbers.
     */
    public static final String RESULT_TYPE = "resultType";

    @Bind(R.id.public_title_bar_root)
    TapBarLayout publicTitleBarRoot;
    /**
     * The public and not-public boxes form one either/or choice, kept in sync by onCheckedChanged
     * and onClick.
     */
    @Bind(R.id.activity_release_limit_open_cb)
    CheckBox openCb;
    @Bind(R.id.activity_release_limit_no_open_cb)
    CheckBox noOpenCb;
    @Bind(R.id.activity_release_limit_vip_cb)
    CheckBox vipCb;
    @Bind(R.id.activity_release_limit_gold_cb)
    CheckBox goldCb;
    @Bind(R.id.activity_release_limit_platinum_cb)
    CheckBox platinumCb;
    @Bind(R.id.activity_release_limit_diamond_cb)
    CheckBox diamondCb;
    @Bind(R.id.activity_release_limit_gold_diamond_cb)
    CheckBox goldDiamondCb;
    @Bind(R.id.activity_release_limit_cellar_cb)
    CheckBox cellarCb;
    @Bind(R.id.activity_release_limit_suzerain_cb)
    CheckBox suzerainCb;
    /**
     * Holds the tier boxes and is visible only while noOpenCb is checked.
     */
    @Bind(R.id.activity_release_limit_no_open_circle_layout)
    LinearLayout noOpenCircleLayout;
    @Bind(R.id.activity_release_limit_gold_tv)
    TextView goldTv;
    @Bind(R.id.activity_release_limit_platinum_tv)
    TextView platinumTv;
    @Bind(R.id.activity_release_limit_diamond_tv)
    TextView diamondTv;
    @Bind(R.id.activity_release_limit_gold_diamond_tv)
    TextView goldDiamondTv;
    @Bind(R.id.activity_release_limit_cellar_tv)
    TextView cellarTv;
    @Bind(R.id.activity_release_limit_suzerain_tv)
    TextView suzerainTv;
    @Bind(R.id.activity_release_limit_vip_tv)
    TextView vipTv;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_release_limit);
        ButterKnife.bind(this);
        bindTitleBar();
        setNoOpenView();
        openCb.setOnCheckedChangeListener(this);
        noOpenCb.setOnCheckedChangeListener(this);
    }

    //根据用户等级设置可选择的可见圈子
    private void setNoOpenView() {
        // The cases have no break until case 1, so a level unlocks its own tier and every lower
        // one. Level 3 enables platinum, gold and vip, and level 7 enables all seven. Any level
        // outside 1 to 7 matches no case and leaves every tier as the layout defines it.
        switch (SharedPreUtils.getUserLevel(this)){
            case 7:
                suzerainTv.setTextColor(getResources().getColor(R.color.app_black));
                suzerainCb.setEnabled(true);
            case 6:
                cellarTv.setTextColor(getResources().getColor(R.color.app_black));
                cellarCb.setEnabled(true);
            case 5:
                goldDiamondTv.setTextColor(getResources().getColor(R.color.app_black));
                goldDiamondCb.setEnabled(true);
            case 4:
                diamondTv.setTextColor(getResources().getColor(R.color.app_black));
                diamondCb.setEnabled(true);
            case 3:
                platinumTv.setTextColor(getResources().getColor(R.color.app_black));
                platinumCb.setEnabled(true);
            case 2:
                goldTv.setTextColor(getResources().getColor(R.color.app_black));
                goldCb.setEnabled(true);
            case 1:
                vipTv.setTextColor(getResources().getColor(R.color.app_black));
                vipCb.setEnabled(true);
                break;
        }
    }

    @Override
    public void bindTitleBar() {
        // The back arrow finishes without setting a result.
        publicTitleBarRoot.setLeftImageResouse(R.drawable.ic_title_back).setLeftLinearLayoutListener(new TapBarLayout.LeftOnClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });
        publicTitleBarRoot.setTitleBarTitle("谁可以看");
        publicTitleBarRoot.setRightImageResouse(R.drawable.shop_car_title_edit_finish);
        publicTitleBarRoot.setRightLinearLayoutListener(new TapBarLayout.RightOnClickListener() {
            @Override
            public void onClick() {
                resultData();
            }
        });
        publicTitleBarRoot.buildFinish();
    }

    /**
     * Builds parallel lists in which index i pairs a tier box with its name, and the tier's type
     * number is i + 1, from vip as 1 to suzerain as 7.
     */
    private void resultData() {
        List<CheckBox> cbs = new ArrayList<>();
        List<String> strs = new ArrayList<>();
        cbs.add(vipCb);
        strs.add("普卡级");

        cbs.add(goldCb);
        strs.add("金卡级");

        cbs.add(platinumCb);
        strs.add("白金级");

        cbs.add(diamondCb);
        strs.add("钻石级");

        cbs.add(goldDiamondCb);
        strs.add("金钻级");

        cbs.add(cellarCb);
        strs.add("窖主级");

        cbs.add(suzerainCb);
        strs.add("庄主级");

        String resultStr = "";
        String resultType = "0";
        // Public wins: when openCb is checked, the tier boxes are ignored and the result keeps
        // type "0".
        if (openCb.isChecked()) {//公开
            resultStr += "公开";
        } else {
            // Otherwise the type starts empty and is built like the text, so "0" never appears in
            // a restricted result. This branch also runs if neither box is checked.
            resultType = "";
            for (int i = 0; i < cbs.size(); i++) {
                if (cbs.get(i).isChecked()) {
                    // A full-width comma is added only when something is already present. Example:
                    // with gold (i 1) and diamond (i 3) checked, the text is "金卡级，钻石级" and the
                    // type is "2，4".
                    resultStr = TextUtils.isEmpty(resultStr) ? resultStr : (resultStr + "，");
                    resultStr += strs.get(i);
                    resultType = TextUtils.isEmpty(resultType) ? resultType : (resultType + "，");
                    resultType += (i + 1);
                }
            }
            // With no tier checked, a toast asks for at least one circle, and the screen stays
            // open without a result.
            if (TextUtils.isEmpty(resultStr)) {
                showToast("至少选择一个圈子");
                return;
            }
        }
        // The extras go onto the intent that started this screen, which is then handed back as the
        // result data.
        Intent intent = getIntent();
        intent.putExtra(RESULT_TEXT, resultStr);
        intent.putExtra(RESULT_TYPE, resultType);
        setResult(RESULT_CODE, intent);
        finish();
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // Checking either box clears the other. Clearing noOpenCb this way re-enters this method
        // with b false and hides the tier list. Clearing openCb changes nothing else.
        if (compoundButton == openCb) {//公开
            if (b) {
                noOpenCb.setChecked(b ? false : true);
            }
        } else if (compoundButton == noOpenCb) {//不公开
            if (b) {
                openCb.setChecked(b ? false : true);
                noOpenCircleLayout.setVisibility(View.VISIBLE);
            } else {
                noOpenCircleLayout.setVisibility(View.GONE);
            }
        }
    }

    @OnClick({R.id.activity_release_limit_open_cb, R.id.activity_release_limit_no_open_cb})
    public void onClick(View view) {
        // A check box toggles itself before this runs, so tapping an already checked box unchecks
        // it and this code checks it again. Neither box can be turned off by tapping it, only by
        // checking the other.
        switch (view.getId()) {
            case R.id.activity_release_limit_open_cb:
                if (!openCb.isChecked()) {
                    openCb.setChecked(true);
                }
                break;
            case R.id.activity_release_limit_no_open_cb:
                if (!noOpenCb.isChecked()) {
                    noOpenCb.setChecked(true);
                }
                break;
        }
    }

    /**
     * Starts this screen for a result with RESULT_CODE as the request code; the caller reads
     * RESULT_TEXT and RESULT_TYPE from the returned intent.
     */
    public static void startActivity(BaseActivity baseActivity) {
        Intent intent = new Intent(baseActivity, ReleaseLimitActivity.class);
        baseActivity.startActivityForResult(intent, RESULT_CODE);
    }
}
