/*
 * Lets the user set (type 1) or change (type 2) a six-character balance payment password. In
 * change mode the old password is typed into a GridPasswordView; when the grid reports it complete
 * it is checked with the server, and the outcome is kept in isInputFinish and shown by
 * oldPwdRightIv. Each edit to either new-password field or to the old password calls
 * setFinishButton, which enables submit only when the old password is verified (change mode) and
 * both new fields hold six characters. Submit then checks content and sends either the update or
 * the add request, whose success closes the screen.
 */
package com.zallevex.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jungly.gridpasswordview.GridPasswordView;
import com.jungly.gridpasswordview.PasswordType;
import com.daldavia.response.BalancePayMode;
import com.daldavia.response.EntityBO;
import com.zallevex.BaseActivity;
import com.zallevex.R;
import com.zallevex.Utils.LoadingView;
import com.zallevex.Utils.StringUtils;
import com.zallevex.view.view.TapBarLayout;

import net.ActionCallbackListener;

/**
 * 余额支付密码
 */
public class BalancePayPwdActivity extends BaseActivity {

    @Bind(R.id.public_title_bar_root)
    TapBarLayout publicTitleBarRoot;

    @Bind(R.id.activity_balance_pay_pwd_new_pwd_et)
    EditText mNewPasswordEt; //新密码

    @Bind(R.id.activity_balance_pay_pwd_view_button)
    ImageButton changePwdViewButton;   //密码可见权限

    @Bind(R.id.activity_balance_pay_pwd_view_no_tv)
    TextView changePwdViewNo; //密码不可见状态

    @Bind(R.id.activity_balance_pay_pwd_new_pwd_two_et)
    EditText mNewPasswordAgainEt;    //第二次新密码

    @Bind(R.id.activity_balance_pay_pwd_two_view_no_tv)
    TextView changeTwoPwdViewNo; //第二次密码不可见状态

    @Bind(R.id.activity_balance_pay_pwd_submit_bt)
    Button mPasswordPostBt; //提交

    @Bind(R.id.activity_balance_pay_pwd_old_pwd_gridPasswordView)
    GridPasswordView gridPasswordView;//修改密码输入原密码

    @Bind(R.id.activity_balance_pay_pwd_old_right_iv)
    ImageView oldPwdRightIv; //原密码验证是否正确

    @Bind(R.id.activity_balance_pay_pwd_old_layout)
    LinearLayout oldPwdLayout;   //原密码布局

    /**
     * Intent extra key written by startActivity and read back in onCreate.
     */
    private static final String TYPE = "type";

    /**
     * Any value other than 2 behaves as adding: the old-password row is hidden, its check is
     * skipped and addPayPwdRequest is used.
     */
    private int type = 1; // 1：添加 2：修改

    /**
     * When false, the asterisk TextViews over both new fields are shown and kept in step by the
     * text watchers; the toggle button flips it.
     */
    private boolean isPwdView = true; //默认显示密码

    /**
     * Set true only by a server result of 1 in oldPwdRequest and reset on every edit of the old
     * password, so an edited password must be checked again before submit enables.
     */
    private boolean isInputFinish = false; //原密码是否验证正确

    public static void startActivity(BaseActivity baseActivity, int type) {
        Intent intent = new Intent(baseActivity, BalancePayPwdActivity.class);
        intent.putExtra(TYPE, type);
        baseActivity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_balance_pay_pwd);
        ButterKnife.bind(this);
        // Falls back to 1 when the extra is missing, so the screen then opens in add mode.
        type = getIntent().getIntExtra(TYPE, 1);
        bindTitleBar();

        // Only change mode needs the old password, so the row is shown just for type 2.
        oldPwdLayout.setVisibility((2 == type) ? View.VISIBLE : View.GONE);

        mNewPasswordEt.addTextChangedListener(new InputOneTextChangeListen());
        mNewPasswordAgainEt.addTextChangedListener(new InputTwoTextChangeListen());
        gridPasswordView.setPasswordType(PasswordType.TEXTVISIBLE);
        gridPasswordView.setOnPasswordChangedListener(new PassWordChangedListener());
    }

    @Override
    public void bindTitleBar() {
        publicTitleBarRoot.setLeftImageResouse(R.drawable.ic_title_back).setLeftLinearLayoutListener(new TapBarLayout.LeftOnClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });
        publicTitleBarRoot.setTitleBarTitle("余额支付密码");
        publicTitleBarRoot.buildFinish();
    }

    /**
     * Shows a wait dialog and sends the new password; result 1 reports success and closes the
     * screen, any other result shows the "same as account password" message when errcode is "9001"
     * and a generic failure otherwise.
     */
    private void addPayPwdRequest(String newPwd) {
        LoadingView.startWaitDialog(this);
        mPuhuiAppLication.getNetAppAction().addPayPassWord(this, newPwd, new ActionCallbackListener() {
            @Override
            public void onSuccess(EntityBO data) {
                LoadingView.finishWaitDialog();
                // The cast relies on the response being parsed as BalancePayMode, the class passed
                // as the last argument.
                switch (((BalancePayMode) data).getResult()) {
                    case 1:
                        showToast("设置成功");
                        finish();
                        break;
                    default:
                        if ("9001".equals(data.getErrcode())) {
                            showToast("支付密码不能与账号密码相同");
                        } else {
                            showToast("设置失败");
                        }
                        break;
                }
            }

            @Override
            public void onFailure(String errorEvent, String message) {
                // A network failure only dismisses the dialog, with no message, leaving the screen
                // open for another try.
                LoadingView.finishWaitDialog();
            }

            @Override
            public void onAppFailure(String failuream) {
                LoadingView.finishWaitDialog();
                // Here the failure string itself is compared with "9001"; any other value just
                // closes the dialog.
                if ("9001".equals(failuream)) {
                    showToast("支付密码不能与账号密码相同");
                }
            }
        }, BalancePayMode.class);
    }

    /**
     * Verifies the old password without a wait dialog; result 1 marks it verified with the right
     * icon, anything else shows the error icon and a toast, and both paths re-evaluate the submit
     * button. Failures change nothing.
     */
    private void oldPwdRequest(String oldPwd) {
        mPuhuiAppLication.getNetAppAction().valPrePayPassWord(this, oldPwd, new ActionCallbackListener() {
            @Override
            public void onSuccess(EntityBO data) {
                switch (((BalancePayMode) data).getResult()) {
                    case 1:
                        isInputFinish = true;
                        oldPwdRightIv.setImageResource(R.drawable.balance_pay_old_pwd_right);
                        break;
                    default:
                        isInputFinish = false;
                        oldPwdRightIv.setImageResource(R.drawable.balance_pay_old_pwd_error);
                        showToast("原密码错误");
                        break;
                }
                setFinishButton();
            }

            @Override
            public void onFailure(String errorEvent, String message) {
            }

            @Override
            public void onAppFailure(String failuream) {
            }
        }, BalancePayMode.class);
    }

    /**
     * Same flow as addPayPwdRequest, except any result other than 1 gives the generic failure
     * toast; the "9001" message is shown only through onAppFailure.
     */
    private void updatePwdRequest(String newPwd) {
        LoadingView.startWaitDialog(this);
        mPuhuiAppLication.getNetAppAction().updatePayPassWord(this, newPwd, new ActionCallbackListener() {
            @Override
            public void onSuccess(EntityBO data) {
                LoadingView.finishWaitDialog();
                switch (((BalancePayMode) data).getResult()) {
                    case 1:
                        showToast("修改成功");
                        finish();
                        break;
                    default:
                        showToast("修改失败");
                        break;
                }
            }

            @Override
            public void onFailure(String errorEvent, String message) {
                LoadingView.finishWaitDialog();
            }

            @Override
            public void onAppFailure(String failuream) {
                LoadingView.finishWaitDialog();
                if ("9001".equals(failuream)) {
                    showToast("支付密码不能与账号密码相同");
                }
            }
        }, BalancePayMode.class);
    }

    /**
     * 完成按钮可用状态
     */
    private void setFinishButton() {
        // Example: type 2, old password verified, fields "123456" and "12345": the second length
        // is 5, so submit stays disabled. In type 1 isInputFinish is not consulted.
        if (((2 == type) && !isInputFinish) || //原密码不正确
                (6 != mNewPasswordEt.getText().toString().length()) ||   //密码位数不够
                (6 != mNewPasswordAgainEt.getText().toString().length())) {
            // Background and enabled state change together so the button's look matches whether it
            // can be pressed.
            mPasswordPostBt.setBackgroundResource(R.drawable.register_button_no_click);
            mPasswordPostBt.setEnabled(false);
        } else {
            mPasswordPostBt.setBackgroundResource(R.drawable.register_button_selector);
            mPasswordPostBt.setEnabled(true);
        }
    }

    @OnClick({R.id.activity_balance_pay_pwd_view_button, R.id.activity_balance_pay_pwd_submit_bt})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.activity_balance_pay_pwd_view_button: //密码是否可见
                // Flipped before testing, so the first tap from the default true hides the
                // passwords.
                isPwdView = !isPwdView;
                if (!isPwdView) {  //不可见
                    changePwdViewNo.setVisibility(View.VISIBLE);
                    changeTwoPwdViewNo.setVisibility(View.VISIBLE);
                    // The watchers only refresh the masks while hidden, so text typed in visible
                    // mode is masked here when switching.
                    inputOne();
                    inputTwo();
                    changePwdViewButton.setImageResource(R.drawable.pwd_view_no);
                } else { //可见
                    changePwdViewNo.setVisibility(View.GONE);
                    changeTwoPwdViewNo.setVisibility(View.GONE);
                    changePwdViewButton.setImageResource(R.drawable.pwd_view);
                }

                break;

            case R.id.activity_balance_pay_pwd_submit_bt: //提交
                // Checks run in order and stop at the first failure, so e.g. "12345a" and "12345b"
                // fail on equality before the length or old-password checks.
                if (StringUtils.isContainsChinese((mNewPasswordEt.getText().toString())) || StringUtils.isContainsChinese(mNewPasswordAgainEt.getText().toString())) {
                    showToast("密码中不能包含中文");
                    return;
                }
                if (!mNewPasswordAgainEt.getText().toString().equals(mNewPasswordEt.getText().toString())) {
                    showToast("两次新密码要保持一致");
                    return;
                }
                if (mNewPasswordAgainEt.getText().toString().length() != 6) {
                    showToast("密码为6位字符，请重新输入");
                    return;
                }
                // Compared with the grid's current text, which in change mode is the verified old
                // password.
                if (mNewPasswordAgainEt.getText().toString().equals(gridPasswordView.getPassWord())) {
                    showToast("新密码不能与原密码一致");
                    return;
                }

                // The second field's text is sent; it equals the first after the check above.
                if (type == 2) {
                    updatePwdRequest(mNewPasswordAgainEt.getText().toString());
                } else {
                    addPayPwdRequest(mNewPasswordAgainEt.getText().toString());
                }

                break;
        }
    }

    /**
     * Builds one asterisk per character, e.g. "abc" gives "***"; empty text gives "" and clears
     * the mask.
     */
    private void inputOne() {
        String pwdNo = "";
        if (!TextUtils.isEmpty(mNewPasswordEt.getText().toString())) {
            for (int i = 0; i < mNewPasswordEt.getText().toString().length(); i++) {
                pwdNo += "*";
            }
        }
        changePwdViewNo.setText(pwdNo);
    }

    /**
     * Same as inputOne, for the second field and its mask.
     */
    private void inputTwo() {
        String pwdNoTwo = "";
        if (!TextUtils.isEmpty(mNewPasswordAgainEt.getText().toString())) {
            for (int i = 0; i < mNewPasswordAgainEt.getText().toString().length(); i++) {
                pwdNoTwo += "*";
            }
        }
        changeTwoPwdViewNo.setText(pwdNoTwo);
    }

    /**
     * Watches the first new field: while hidden it rebuilds the mask from the whole text on each
     * change, so deletions shrink it too.
     */
    private class InputOneTextChangeListen implements TextWatcher { //新密码

        /**
         * Rebuilt from scratch on each change, so no count carries over between calls.
         */
        String pwdNoTex = "";

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            if (!isPwdView && !TextUtils.isEmpty(charSequence)) {
                pwdNoTex = "";
                for (int i = 0; i < charSequence.length(); i++) {
                    pwdNoTex += "*";
                }
                changePwdViewNo.setText(pwdNoTex);
            } else if (!isPwdView && TextUtils.isEmpty(charSequence)) {
                changePwdViewNo.setText("");
            }
            // Runs in both visibility modes, so typing while visible still updates the submit
            // button.
            setFinishButton();
        }

        @Override
        public void afterTextChanged(Editable editable) {
        }
    }

    /**
     * Mirrors the first watcher for the second new field and its mask.
     */
    private class InputTwoTextChangeListen implements TextWatcher { //第二次新密码

        String pwdNoTex = "";

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            // Cleared here as well as in onTextChanged; the mask is still rebuilt from the full
            // text each time.
            pwdNoTex = "";
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            if (!isPwdView && !TextUtils.isEmpty(charSequence)) {
                pwdNoTex = "";
                for (int i = 0; i < charSequence.length(); i++) {
                    pwdNoTex += "*";
                }
                changeTwoPwdViewNo.setText(pwdNoTex);
            } else if (!isPwdView && TextUtils.isEmpty(charSequence)) {
                changeTwoPwdViewNo.setText("");
            }
            // Keeps the submit state in step with the second field's length.
            setFinishButton();
        }

        @Override
        public void afterTextChanged(Editable editable) {
        }
    }

    /**
     * 密码操作
     */
    private class PassWordChangedListener implements GridPasswordView.OnPasswordChangedListener {

        @Override
        public void onTextChanged(String psw) {
            // Any edit voids an earlier verification: the error icon shows and submit stays
            // disabled until a new check returns 1.
            isInputFinish = false;
            oldPwdRightIv.setImageResource(R.drawable.balance_pay_old_pwd_error);
            setFinishButton();
        }

        @Override
        public void onInputFinish(String psw) {
            // The server check runs only when the grid reports all cells filled, with psw as the
            // full entered password.
            oldPwdRequest(psw);
        }
    }
}
