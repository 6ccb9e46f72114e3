/*
 * Lets the user either set a remark for another user or write an application to them, chosen by
 * the type extra. Type 2 uses the application wording for the title, hint and button. Any other
 * type uses the remark wording with the current remark as the hint. onCreate reads the extras
 * before bindTitleBar, which needs type for the title.
 */
package com.zallevex.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zallevex.BaseActivity;
import com.zallevex.R;
import com.zallevex.view.view.TapBarLayout;

public class SettingRemarkActivity extends BaseActivity {

    /**
     * userId 对方的Id  type 类型  remark 备注内容
     */
    private static final String USER_ID = "userId";
    private static final String TYPE = "type";
    private static final String REMARK = "remark";
    @Bind(R.id.public_title_bar_root)
    TapBarLayout publicTitleBarRoot;
    @Bind(R.id.activity_setting_remark_input_et)
    EditText inputEt;
    @Bind(R.id.activity_setting_remark_button)
    Button button;


    /**
     * The keys are shared with onCreate through the constants above, so both sides must keep using
     * them.
     */
    public static void startActivity(BaseActivity activity, String userId, int type, String remark) {
        Intent intent = new Intent(activity, SettingRemarkActivity.class);
        intent.putExtra(USER_ID, userId);
        intent.putExtra(REMARK, remark);
        intent.putExtra(TYPE, type);
        activity.startActivity(intent);
    }

    private String userId, ramerk;
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_remark);
        ButterKnife.bind(this);
        userId = getIntent().getStringExtra(USER_ID);
        // Defaults to 1, the remark mode, when no type was sent.
        type = getIntent().getIntExtra(TYPE, 1);
        ramerk = getIntent().getStringExtra(REMARK);

        bindTitleBar();
        // "发送" (send) for type 2 and "完成" (done) otherwise.
        button.setText(2 == type ? "发送" : "完成");
        // In remark mode the current remark appears as the hint, not as editable text, so the
        // input starts empty.
        inputEt.setHint(2 == type ? "我是..." : ramerk);

    }

    @Override
    public void bindTitleBar() {
        publicTitleBarRoot.setLeftImageResouse(R.drawable.ic_title_back).setLeftLinearLayoutListener(new TapBarLayout.LeftOnClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });
        // "编写申请" (write application) for type 2 and "设置备注" (set remark) otherwise.
        publicTitleBarRoot.setTitleBarTitle(2 == type ? "编写申请" : "设置备注");
        publicTitleBarRoot.buildFinish();
    }

    /**
     * Reached through the binder's debounced click listener.
     */
    @OnClick(R.id.activity_setting_remark_button)
    public void onClick() {
        finish();
    }

}
