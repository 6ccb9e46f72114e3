/*
 * Lets the user change their password. Three input fields share a check that enables the submit
 * button only when all of them hold text. submit validates the new password locally, sends the old
 * and repeated new password through the network action, and finishes the screen on success. A
 * toggle flips isPwdView; while it is false, two text views show one asterisk per character of
 * each new-password field, kept current by the two inner watchers. The activity watches the
 * old-password field only to refresh the button state.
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
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daldavia.response.EntityBO;
import com.zallevex.BaseActivity;
import com.zallevex.R;
import com.zallevex.Utils.LoadingView;
import com.zallevex.Utils.StringUtils;
import com.zallevex.view.view.TapBarLayout;

import net.ActionCallbackListener;

import utils.ToastUtil;

public class ChangePwActivity extends BaseActivity implements TextWatcher {
	@Bind(R.id.public_title_bar_root)
	TapBarLayout publicTitleBarRoot;

	@Bind(R.id.oldPasswordEt)
	EditText mOldPasswordEt;
	@Bind(R.id.newPasswordEt)
	EditText mNewPasswordEt;
	@Bind(R.id.newPasswordAgainEt)
	EditText mNewPasswordAgainEt;
	@Bind(R.id.passwordPostBt)
	Button mPasswordPostBt;
	@Bind(R.id.change_pwd_view_button)
	ImageButton changePwdViewButton;
	@Bind(R.id.change_pwd_view_no)
	TextView changePwdViewNo;
	@Bind(R.id.change_two_pwd_view_no)
	TextView changeTwoPwdViewNo;
	
	/**
	 * Starts true, the state in which the asterisk labels stay hidden; onClick inverts it.
	 */
	private boolean isPwdView=true;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_changepassword);
		ButterKnife.bind(this);
		bindTitleBar();
		// Each field gets its own watcher so that only the two new-password fields update their
		// asterisk labels; all three watchers end in setFinshButton.
		mOldPasswordEt.addTextChangedListener(this);
		mNewPasswordEt.addTextChangedListener(new InputOneTextChangeListen());
		mNewPasswordAgainEt.addTextChangedListener(new InputTwoTextChangeListen());
	}

	@OnClick(R.id.passwordPostBt)
	public void submit() {
		// Checks run in order and stop at the first failure: Chinese characters in either new
		// field, then new equal to old, then the two new entries differing. The request is sent
		// only when all three pass.
		if (StringUtils.isContainsChinese(mNewPasswordEt.getText().toString()) || StringUtils.isContainsChinese(mNewPasswordAgainEt.getText().toString())) {
			showToast("密码中不能包含中文");
		} else if (mOldPasswordEt.getText().toString().equals(mNewPasswordEt.getText().toString())) {
			showToast("新密码不能和原密码相同");
		} else if (!mNewPasswordAgainEt.getText().toString().equals(mNewPasswordEt.getText().toString())) {
			showToast("两次新密码要保持一致");
		} else {
			LoadingView.startWaitDialog(this);
			// Sends the second new-password field, which the preceding branch has shown equals the
			// first; every callback closes the wait dialog before acting.
			mPuhuiAppLication.getNetAppAction().userchangepsd(this, mOldPasswordEt.getText().toString(), mNewPasswordAgainEt.getText().toString(), new ActionCallbackListener<EntityBO>() {

				@Override
				public void onSuccess(EntityBO data) {

					LoadingView.finishWaitDialog();
					finish();

				}

				@Override
				public void onFailure(String errorEvent, String message) {
					LoadingView.finishWaitDialog();
					ToastUtil.showToast(ChangePwActivity.this, "修改密码失败，稍后重试");
				}

				// onAppFailure is reported as a wrong old password, while onFailure gets a generic
				// try-again message.
				@Override
				public void onAppFailure(String message) {
					LoadingView.finishWaitDialog();
					ToastUtil.showToast(ChangePwActivity.this, "原始密码错误，请重新输入");
				}
			});
		}

	}


	@Override
	public void bindTitleBar() {
		publicTitleBarRoot.setLeftImageResouse(R.drawable.ic_title_back);
		publicTitleBarRoot.setLeftLinearLayoutListener(new TapBarLayout.LeftOnClickListener() {
			@Override
			public void onClick() {
				finish();
			}
		});

		publicTitleBarRoot.setTitleBarTitle("修改密码");
		publicTitleBarRoot.buildFinish();
	}

	public static void startGoActivity(final BaseActivity baseActivity) {
		Intent mIntent = new Intent(baseActivity, ChangePwActivity.class);
		baseActivity.startActivity(mIntent);
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		setFinshButton();
	}

	@Override
	public void afterTextChanged(Editable s) {

	}

	@OnClick(R.id.change_pwd_view_button)
	public void onClick() {
		// Setting isPwdView to false reveals both labels and fills them at once via inputOne and
		// inputTwo, because the watchers only refresh them on the next edit; setting it back to
		// true hides them without clearing their text.
		isPwdView = !isPwdView;
		if (!isPwdView) {
			changePwdViewNo.setVisibility(View.VISIBLE);
			changeTwoPwdViewNo.setVisibility(View.VISIBLE);
			inputOne();
			inputTwo();
			changePwdViewButton.setImageResource(R.drawable.pwd_view_no);
		} else {
			changePwdViewNo.setVisibility(View.GONE);
			changeTwoPwdViewNo.setVisibility(View.GONE);
			changePwdViewButton.setImageResource(R.drawable.pwd_view);
		}
	}


	/**
	 * Builds one asterisk per character, e.g. a six-character entry gives "******"; an empty field
	 * yields an empty label.
	 */
	private void inputOne() {
		String str = "";
		if (!TextUtils.isEmpty(mNewPasswordEt.getText().toString())) {
			for (int i = 0; i < mNewPasswordEt.getText().toString().length(); i++) {
				str = str + "*";
			}
		}
		changePwdViewNo.setText(str);
	}

	private void inputTwo() {
		String str = "";
		if (!TextUtils.isEmpty(mNewPasswordAgainEt.getText().toString())) {
			for (int i = 0; i < mNewPasswordAgainEt.getText().toString().length(); i++) {
				str = str + "*";
			}
		}
		changeTwoPwdViewNo.setText(str);
	}


	/**
	 * Enables the button with the clickable background only when all three fields hold text;
	 * emptying any one of them disables it again.
	 */
	private void setFinshButton(){
		if(!TextUtils.isEmpty(mOldPasswordEt.getText())
				&&!TextUtils.isEmpty(mNewPasswordEt.getText())
				&&!TextUtils.isEmpty(mNewPasswordAgainEt.getText())){
			mPasswordPostBt.setBackgroundResource(R.drawable.register_button_selector);
			mPasswordPostBt.setEnabled(true);
		}else{
			mPasswordPostBt.setBackgroundResource(R.drawable.register_button_no_click);
			mPasswordPostBt.setEnabled(false);
		}
	}


	/**
	 * 监听输入第一个密码
	 */

	private class InputOneTextChangeListen implements TextWatcher {

		/**
		 * Rebuilt from an empty string on every change, so its length matches the current input
		 * rather than accumulating.
		 */
		String pwdNoTex = "";

		public InputOneTextChangeListen() {
		}

		public void beforeTextChanged(CharSequence s, int start, int count, int after) {

		}

		public void onTextChanged(CharSequence s, int start, int before, int count) {
			// The label is written only while the asterisk labels are shown (isPwdView false); the
			// button state is refreshed in either case.
			if (!isPwdView && !TextUtils.isEmpty(s)) {
				pwdNoTex = "";
				for (int index = 0; index < s.length(); index++) {
					pwdNoTex = pwdNoTex + "*";
				}
				changePwdViewNo.setText(pwdNoTex);
			} else if (!isPwdView && TextUtils.isEmpty(s)) {
				changePwdViewNo.setText("");
			}
			setFinshButton();
		}

		public void afterTextChanged(Editable s) {

		}
	}


	/**
	 * 监听输入第二个密码
	 */
	private class InputTwoTextChangeListen implements TextWatcher {

		String pwdNoTex = "";

		public InputTwoTextChangeListen() {
		}

		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			pwdNoTex = "";
		}

		public void onTextChanged(CharSequence s, int start, int before, int count) {
			// Mirrors the first watcher for the repeat field, writing to changeTwoPwdViewNo
			// instead.
			if (!isPwdView && !TextUtils.isEmpty(s)) {
				pwdNoTex = "";
				for (int index = 0; index < s.length(); index++) {
					pwdNoTex = pwdNoTex + "*";
				}
				changeTwoPwdViewNo.setText(pwdNoTex);
			} else if (!isPwdView && TextUtils.isEmpty(s)) {
				changeTwoPwdViewNo.setText("");
			}
			setFinshButton();
		}

		public void afterTextChanged(Editable s) {

		}
	}

}
