/*
 * Shows the stored user phone number and a set of account rows, showing or hiding rows by the
 * stored user type. onCreate binds the views through ButterKnife, so no field may be used before
 * that call. For type "1", onResume asks the server whether a payment password exists and stores
 * the answer in havePwd. havePwd picks the row's icon and the mode in which the payment-password
 * screen opens. The exit button asks for confirmation, clears the stored login and returns to
 * MainActivity.
 */
package com.zallevex.view.activity;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daldavia.response.BalancePayMode;
import com.daldavia.response.EntityBO;
import com.zallevex.BaseActivity;
import com.zallevex.R;
import com.zallevex.view.view.MyAlertDialog;
import com.zallevex.view.view.TapBarLayout;

import net.ActionCallbackListener;

import share.SharedPreUtils;

/**
 * 账户设置页面
 */
public class AcountSettingActivity extends BaseActivity {

	@Bind(R.id.mAccountNameTv)
	TextView mAccountNameTv;
	@Bind(R.id.mAccountInfoRl)
	RelativeLayout mAccountInfoRl;
	@Bind(R.id.mAccountPasswordRl)
	RelativeLayout mAccountPasswordRl;
	@Bind(R.id.mAccountExitBt)
	Button mAccountExitBt;
	@Bind(R.id.public_title_bar_root)
	TapBarLayout mPublicTitleBarRoot;
	@Bind(R.id.activity_account_setting_balance_pwd_iv)
	ImageView balancePwdIv;
	@Bind(R.id.activity_account_setting_balance_pwd_layout)
	RelativeLayout balancePwdLayout;
	@Bind(R.id.mAccountMyOrCodeRl)
	RelativeLayout mAccountMyOrCodeRl;
	@Bind(R.id.mAccountAddressRl)
	RelativeLayout mAccountAddressRl;


	/**
	 * Set to 1 when the server reports a payment password. It stays 0 until the first successful
	 * reply, so a tap before then opens mode 1.
	 */
	private int havePwd;

	/**
	 * 从哪里跳转到AccountSettingActivity
	 * @param userCenterActivity
	 */
	public static void startGoActivity(BaseActivity userCenterActivity) {
		Intent in = new Intent(userCenterActivity, AcountSettingActivity.class);
		userCenterActivity.startActivity(in);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_account_setting);
		// The @Bind fields stay null until this call, so bindTitleBar and the text and visibility
		// changes below must come after it.
		ButterKnife.bind(this);
		bindTitleBar();
		mAccountNameTv.setText(SharedPreUtils.getUserPhone(this));

		// Integer.parseInt throws NumberFormatException if the stored type is null or not a
		// number, and that ends onCreate.
		int userType = Integer.parseInt(SharedPreUtils.getUtype(this));
		// Only cases 1 and 4 make rows visible; type 2 or 3, for example, only hides the address
		// and info rows and leaves the rest as the layout defines them.
		switch (userType){
			case 1://中介
				mAccountAddressRl.setVisibility(View.VISIBLE);
				balancePwdLayout.setVisibility(View.VISIBLE);
				break;
			case 2://卖家
				mAccountAddressRl.setVisibility(View.GONE);
				mAccountInfoRl.setVisibility(View.GONE);
				break;
			case 3://买家
				mAccountAddressRl.setVisibility(View.GONE);
				mAccountInfoRl.setVisibility(View.GONE);
				break;
			case 4://园区
				mAccountAddressRl.setVisibility(View.GONE);
				mAccountInfoRl.setVisibility(View.GONE);
				mAccountMyOrCodeRl.setVisibility(View.VISIBLE);
				break;
			// Any other type leaves every row as the layout declares it.
			default:
				break;
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The check runs on every resume, so the icon refreshes after the user returns from the
		// payment-password screen.
		if ("1".equals(SharedPreUtils.getUtype(this))){
			verifyPayPwdRequest();
		}
	}

	/**
	 * 获取当前用户是否设置支付密码
	 */
	private void verifyPayPwdRequest() {
		mPuhuiAppLication.getNetAppAction().isSetPayPassWord(AcountSettingActivity.this, new ActionCallbackListener() {
			@SuppressLint("NewApi")
			@Override
			public void onSuccess(EntityBO _data) {
				// The reply can arrive after the activity is gone, and this check keeps the code
				// from touching views then. isDestroyed needs API 17, which is why NewApi is
				// suppressed above.
				if (!isDestroyed()){
					// The cast relies on the response having been parsed into the BalancePayMode
					// class passed as the last argument of isSetPayPassWord.
					havePwd = ((BalancePayMode) _data).getResult();
					// For example, result 1 shows the "set" icon, while 0 or any other value shows
					// the "null" icon.
					balancePwdIv.setImageResource(1 == havePwd ? R.drawable.account_setting_balance_pwd_img : R.drawable.account_setting_balance_pwd_null_img);
				}
			}

			@Override
			public void onFailure(String errorEvent, String message) {

			}

			@Override
			public void onAppFailure(String message) {

			}
		}, BalancePayMode.class);
	}

	@Override
	public void bindTitleBar() {
		mPublicTitleBarRoot.setLeftImageResouse(R.drawable.ic_title_back);
		mPublicTitleBarRoot.setTitleBarTitle("账户设置");
		mPublicTitleBarRoot.setLeftLinearLayoutListener(new TapBarLayout.LeftOnClickListener() {

			@Override
			public void onClick() {
				finish();
			}
		});
		mPublicTitleBarRoot.buildFinish();
	}

	public void setUserData() {

	}

	//基本信息
	@OnClick(R.id.mAccountInfoRl)
	public void infoOnClick(){
		BasicDataActivity.startGoActivity(this);
	}

	//地址管理
	@OnClick(R.id.mAccountAddressRl)
	public void addressOnClick(){
		AddressManagerActivity.startGoActivity(AcountSettingActivity.this, 1);
	}

	//密码设置
	@OnClick(R.id.mAccountPasswordRl)
	public void passwordOnClick(){
		ChangePwActivity.startGoActivity(this);
	}

	//我的二维码
	@OnClick(R.id.mAccountMyOrCodeRl)
	public void myQrCodeOnCick(){
		MyQrActivity.staryGoActivity(AcountSettingActivity.this);
	}

	//退出
	@OnClick(R.id.mAccountExitBt)
	public void exixOnClick(){
		MyAlertDialog.Builder mb = new MyAlertDialog.Builder(this);
		mb.createView(R.layout.my_dialog);
		mb.setTitle(R.id.dialog_title, "提示");
		mb.setMessage(R.id.dialog_content, "确定退出登录？");
		mb.setNegativeButton(R.id.dialog_cancel, "取消", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialogInterface, int i) {
				dialogInterface.cancel();
			}
		}).setPositiveButton(R.id.dialog_confirm, "确认", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialogInterface, int i) {
				dialogInterface.cancel();
				// The stored login is cleared before navigation, so MainActivity sees the user as
				// signed out.
				SharedPreUtils.logout(AcountSettingActivity.this);
				Intent intent = new Intent(AcountSettingActivity.this,MainActivity.class);
				// If a MainActivity already exists, CLEAR_TOP together with SINGLE_TOP finishes
				// every activity above it and delivers the intent to that instance instead of
				// creating a new one.
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_SINGLE_TOP);
				AcountSettingActivity.this.startActivity(intent);
				finish();
			}
		});
		mb.build().show();
	}

	//支付密码
	@OnClick(R.id.activity_account_setting_balance_pwd_layout)
	public void onClick() {
		// Mode 2 when a password is set, otherwise mode 1; for example, havePwd 0, as before any
		// reply, opens mode 1.
		BalancePayPwdActivity.startActivity(this, havePwd == 1 ? 2 : 1);
	}

}
