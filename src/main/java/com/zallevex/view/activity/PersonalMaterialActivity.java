/*
 * Shows a user's profile with a title bar that only has a back arrow, plus three tappable areas.
 * startActivity passes the user id under USER_ID. onCreate sets the layout, binds the views and
 * builds the title bar. The bound click listeners send every tap to onClick, which picks the
 * action by view id.
 */
package com.zallevex.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zallevex.BaseActivity;
import com.zallevex.R;
import com.zallevex.view.view.CircleImageView;
import com.zallevex.view.view.TapBarLayout;

/**
 * 个人资料
 */
public class PersonalMaterialActivity extends BaseActivity {

    /**
     * Intent extra key used by startActivity for the user id.
     */
    private static final String USER_ID = "userId";


    @Bind(R.id.public_title_bar_root)
    TapBarLayout publicTitleBarRoot;
    @Bind(R.id.activity_personal_material_head_iv)
    CircleImageView headIv;
    @Bind(R.id.activity_personal_material_name_tv)
    TextView  nameTv;
    @Bind(R.id.activity_personal_material_vip_iv)
    ImageView vipIv;
    @Bind(R.id.activity_personal_material_sex_tv)
    TextView  sexTv;
    @Bind(R.id.activity_personal_material_introduction_tv)
    TextView  introductionTv;
    @Bind(R.id.activity_personal_material_setting_remark_tv)
    TextView  settingRemarkTv;
    @Bind(R.id.activity_personal_material_tel_tv)
    TextView  telTv;
    @Bind(R.id.activity_personal_material_area_tv)
    TextView  areaTv;
    @Bind(R.id.activity_personal_material_album_one_iv)
    ImageView albumOneIv;
    @Bind(R.id.activity_personal_material_album_two_iv)
    ImageView albumTwoIv;
    @Bind(R.id.activity_personal_material_album_three_iv)
    ImageView albumThreeIv;
    @Bind(R.id.activity_personal_material_album_layout)
    RelativeLayout albumLayout;


    public static void startActivity(BaseActivity activity,String userId) {
        Intent intent = new Intent(activity, PersonalMaterialActivity.class);
        intent.putExtra(USER_ID, userId);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_material);
        // Binding must follow setContentView so the views exist, and must come before
        // bindTitleBar, which uses publicTitleBarRoot.
        ButterKnife.bind(this);
        bindTitleBar();
    }

    @Override
    public void bindTitleBar() {
        // The setters return the bar, so the left icon and its listener are set in one chained
        // statement. buildFinish is called last, after every setting.
        publicTitleBarRoot
                .setLeftImageResouse(R.drawable.ic_title_back)
                .setLeftLinearLayoutListener(new TapBarLayout.LeftOnClickListener() {
                    @Override
                    public void onClick() {
                        finish();
                    }
                });

        publicTitleBarRoot.setTitleBarTitle("详细资料");

        publicTitleBarRoot.buildFinish();
    }


    /**
     * Handles taps from the three listed ids, passed in as the tapped view by the debounced
     * listeners.
     */
    @OnClick({R.id.activity_personal_material_setting_remark_tv, R.id.activity_personal_material_album_layout,
            R.id.activity_personal_material_button})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.activity_personal_material_button:
                showToast("button");
                break;
            case R.id.activity_personal_material_setting_remark_tv:
                // The remark screen receives the name currently shown in nameTv.
                SettingRemarkActivity.startActivity(this, "", 1,nameTv.getText().toString());
                break;
            case R.id.activity_personal_material_album_layout:
                // Tapping the album preview opens the circle feed screen.
                PersonalCircleActivity.startActivity(this, "");
                break;
        }
    }
}
