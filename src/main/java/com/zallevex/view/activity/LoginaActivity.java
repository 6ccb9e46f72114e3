/*
 * Login screen. The login button sends the typed name and password through the app's network
 * action, and on success it saves the returned user data with SharedPreUtils and closes itself.
 * Failures close the wait dialog, and two application codes add a toast or a support-call prompt.
 * The static Constant.noMeFragment flag is set false on create and true on back when the
 * main-fragment handler exists, so its value outlives this activity. The register and
 * find-password links open their own screens, and startGoActivity opens this one with the
 * clear-top and single-top flags.
 */
package com.zallevex.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daldavia.response.EntityBO;
import com.daldavia.response.LoginBO;
import com.zallevex.BaseActivity;
import com.zallevex.Constant;
import com.zallevex.PuHuiApplication;
import com.zallevex.R;
import com.zallevex.Utils.LoadingView;

import net.ActionCallbackListener;

import share.SharedPreUtils;

import utils.ToastUtil;

public class LoginaActivity extends BaseActivity {


    @Bind(R.id.mLloginNameEt)
    EditText mMLloginNameEt;


    @Bind(R.id.mLloginPasswordEt)
    EditText mMLloginPasswordEt;

    @Bind(R.id.mLloginBt)
    Button mMLloginBt;
    @Bind(R.id.mRigisterTv)
    TextView mMRigisterTv;
    @Bind(R.id.mFindPasswordTv)
    TextView mMFindPasswordTv;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        // Set false on every creation. onKeyDown sets it back to true when back is pressed while
        // the main-fragment handler exists.
        Constant.noMeFragment = false;
    }


    @Override
    public void bindTitleBar() {
    }

    @OnClick({R.id.activity_login_qq,R.id.activity_login_weChat,R.id.activity_login_sina})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.activity_login_weChat:
                break;
            case R.id.activity_login_qq:
                break;
            case R.id.activity_login_sina:
                break;
        }
    }


    @OnClick(R.id.mLloginBt)
    public void loginOnCLick() {
        // Both fields must be non-empty. Otherwise the click does nothing: no request is sent and
        // no message is shown.
        if (!TextUtils.isEmpty(mMLloginNameEt.getText()) && !TextUtils.isEmpty(mMLloginPasswordEt.getText())) {
            LoadingView.startWaitDialog(this);
            mPuhuiAppLication.getNetAppAction().login(this,
                    mMLloginNameEt.getText().toString(),
                    mMLloginPasswordEt.getText().toString(),
                    new ActionCallbackListener() {
                        @Override
                        public void onSuccess(EntityBO data) {
                            LoginBO loginBO = (LoginBO) data;
                            // The login flag, uid, utype, level, nickname and head icon come from
                            // the response. The phone is read again from the name field at
                            // callback time.
                            LoadingView.finishWaitDialog();
                            SharedPreUtils.saveLogin(LoginaActivity.this, true);
                            SharedPreUtils.saveUid(LoginaActivity.this, loginBO.getUid());
                            SharedPreUtils.saveUtype(LoginaActivity.this, loginBO.getUtype());
                            SharedPreUtils.saveUserPhone(LoginaActivity.this, mMLloginNameEt.getText().toString());
                            SharedPreUtils.saveUserLevel(LoginaActivity.this, loginBO.getUlevel());
                            SharedPreUtils.saveNikeName(LoginaActivity.this, loginBO.getNikename());
                            SharedPreUtils.saveUserHead(LoginaActivity.this, loginBO.getUsericonurl());
                            // The flag is only ever written to false, so once any login has
                            // succeeded it stays false.
                            if (SharedPreUtils.isShowLibao(LoginaActivity.this)) {
                                SharedPreUtils.saveShowLibao(LoginaActivity.this, false);
                            }
                            // finish returns to the screen that opened login. No new activity is
                            // started.
                            LoginaActivity.this.finish();
                        }

                        @Override
                        public void onFailure(String errorEvent, String message) {
                            LoadingView.finishWaitDialog();
                        }

                        @Override
                        public void onAppFailure(String message) {
                            LoadingView.finishWaitDialog();
                            // Here message carries an application code. "9001" shows a toast,
                            // "9002" hands a support number and a notice to callTel, and any other
                            // code only closes the dialog.
                            if ("9001".equals(message)) {
                                ToastUtil.showToast(LoginaActivity.this, "账户或密码错误");
                            } else if ("9002".equals(message)) {
                                callTel("400 000 0000", "当前账号被冻结，请联系客服");
                            }
                        }
                    });
        }
    }

    @OnClick({R.id.mRigisterTv})
    public void rigisterOnCLick() {
        RegisterActivity.startSunActivity(this);
    }


    @OnClick(R.id.mFindPasswordTv)
    public void setMFindPasswordOnCLick() {
        FindPasswordActivity.startGoActivity(this);
    }


    /**
     * Shorthand for the two-argument form with an empty back action.
     */
    public static void startGoActivity(Activity context) {
        startGoActivity(context, "");
    }

    public static void startGoActivity(Activity context, String backAction) {
        Intent intent = new Intent(context, LoginaActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("back", "");
        // With CLEAR_TOP and SINGLE_TOP together, an existing login instance in the task is reused
        // and the activities above it are removed, instead of a new copy being stacked.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key is handled here. The handler receives an empty message 0, and the flag
        // is set only when the handler exists. The key still goes to the superclass afterwards, so
        // the default back handling continues.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (PuHuiApplication.application.getSetMainFragmentHandler() != null) {
                PuHuiApplication.application.getSetMainFragmentHandler().sendEmptyMessage(0);
                Constant.noMeFragment = true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
