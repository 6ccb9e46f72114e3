/*
 * Screen where the user types a membership advisor code or referral code and checks it with the
 * server before registering. Typing drives the screen state through onTextChanged, which shows the
 * clear button and enables the next button only while the field holds text. The next button sends
 * the code to verifyqrcode: a result of "1" opens RegisterCostomActivity with the code, and "0"
 * shows an error toast. The title bar's back arrow either pops the fragment back stack or closes
 * the activity.
 */
package com.zallevex.view.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daldavia.response.EntityBO;
import com.daldavia.response.PublicResonseBO;
import com.zallevex.BaseActivity;
import com.zallevex.R;
import com.zallevex.Utils.LoadingView;
import com.zallevex.view.view.BaseFragment;
import com.zallevex.view.view.TapBarLayout;

import net.ActionCallbackListener;

import utils.ToastUtil;

/**
 * 自定义推荐码
 */
public class RegisterCostomInflowActivity extends BaseActivity implements TextWatcher{
	@Bind(R.id.public_title_bar_root)
	TapBarLayout mPublicTitleBarRoot;
	@Bind(R.id.dealerCodeEt)
	EditText dealerCodeEt;
	@Bind(R.id.nextStepBt)
	Button nextStepBt;
	@Bind(R.id.register_input_delet)
	ImageButton registerInputDelet;

	Fragment mFragment;
	BaseFragment mBaseFragment;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_register_costom_inflow);
		ButterKnife.bind(this);
		bindTitleBar();
		// The field starts empty, so the clear button starts hidden; the watcher registered next
		// keeps it in step from then on.
		registerInputDelet.setVisibility(View.GONE);
		dealerCodeEt.addTextChangedListener(this);
	}

	@Override
	public void bindTitleBar() {
		mPublicTitleBarRoot.setTitleBarTitle("输入注册");
		mPublicTitleBarRoot.setLeftImageResouse(R.drawable.ic_title_back);
		mPublicTitleBarRoot.setLeftLinearLayoutListener(new TapBarLayout.LeftOnClickListener() {
			@Override
			public void onClick() {
				// Pops one back-stack entry only while more than two exist; with two or fewer,
				// including none, the whole activity finishes.
				if(getSupportFragmentManager().getBackStackEntryCount() > 2){
					getSupportFragmentManager().popBackStack();
				}else{
					finish();
				}
			}
		});
		mPublicTitleBarRoot.buildFinish();
	}

	@OnClick(R.id.nextStepBt)
	public void mCustomSMSBtOnClick(){
		// Sends the field's current text as is, with no trimming. Each of the three callbacks
		// closes the wait dialog first, and the two failure paths do nothing more, so the user
		// stays on this screen with no message.
		mPuhuiAppLication.getNetAppAction().verifyqrcode(this, dealerCodeEt.getText().toString(),new ActionCallbackListener() {
			@Override
			public void onSuccess(EntityBO entity) {
				LoadingView.finishWaitDialog();
				// A result other than "0" or "1" only closes the dialog.
				PublicResonseBO publicResonseBO = (PublicResonseBO)entity;
				//result="0"，推荐码无效；result="1"，推荐码有效
				if("0".equals(publicResonseBO.getResult())){
					ToastUtil.showToast(RegisterCostomInflowActivity.this,"请输入正确的会籍顾问编码或推荐码");
				}else if("1".equals(publicResonseBO.getResult())){
					// The code is read from the field again when the response arrives; it is not
					// captured when the request was sent.
					RegisterCostomActivity.startGoActivity(RegisterCostomInflowActivity.this,dealerCodeEt.getText().toString());
				}
			}

			@Override
			public void onFailure(String errorEvent, String message) {
				LoadingView.finishWaitDialog();
			}

			@Override
			public void onAppFailure(String message) {
				LoadingView.finishWaitDialog();
			}
		});
	}
	@OnClick(R.id.register_input_delet)
	public void onClick() {
		// Clearing the text triggers onTextChanged with length 0, which hides this button and
		// disables the next button.
		dealerCodeEt.setText("");
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// Example: typing one character gives length 1, so the clear button appears and the next
		// button gets the clickable background and is enabled. Deleting back to length 0 reverses
		// both.
		registerInputDelet.setVisibility(s.length() == 0?View.GONE:View.VISIBLE);
		if(s.length() != 0){
			nextStepBt.setBackgroundResource(R.drawable.register_button_selector);
			nextStepBt.setEnabled(true);
		}else{
			nextStepBt.setBackgroundResource(R.drawable.register_button_no_click);
			nextStepBt.setEnabled(false);
		}
	}

	@Override
	public void afterTextChanged(Editable s) {

	}
}
