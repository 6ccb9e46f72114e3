/*
 * Lets the user add a new delivery address or edit an existing one, then reports success to the
 * caller with result code 101 and closes. When the launch extras carry an "id", the screen is in
 * edit mode: the title reads "编辑地址", getAddress fetches the record and loadViewData fills the
 * form, and the upload button sends an update instead of an add. The region field has no keyboard;
 * focusing it opens a three-level province/city/district picker built from nested lists held on
 * the application object. If those lists are still empty, they are parsed on an IO thread before
 * the picker is shown. The picker and loadViewData both write the shared province, city and
 * district fields, and type (1 default, 2 not default) is sent with the chosen region in every
 * save request.
 */
package com.zallevex.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.OptionsPopupWindow;
import com.daldavia.response.AddressDetailMode;
import com.daldavia.response.EntityBO;
import com.zallevex.BaseActivity;
import com.zallevex.PuHuiApplication;
import com.zallevex.R;
import com.zallevex.Utils.LoadingView;
import com.zallevex.Utils.PlistUtils;
import com.zallevex.view.fragment.RegisterAdviserFragment;
import com.zallevex.view.view.MyOptionsPopupWindow;
import com.zallevex.view.view.TapBarLayout;

import java.util.ArrayList;

import net.ActionCallbackListener;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

import utils.ToastUtil;
import utils.XLog;

public class AddAdressActivity extends BaseActivity {
	TapBarLayout mPublicTitleBarRoot;// 头部TITLE
	EditText mAddressItemName;// 收货人姓名
	EditText mAddAddressPhone;// 收货人手机号
	EditText mAddAddressDiqu;// 所在地区
	EditText mAddAddressCode;// 邮编
	EditText mAddAddressAddress;// 地址
	Button mAddAddressUploadBt;// 上传
	/**
	 * Default-address checkbox; its listener keeps type in step with the checked state.
	 */
	CheckBox mAddAddressCheckDefout;
	LinearLayout add_address_root;
	MyOptionsPopupWindow pwOptions;// 地址弹出框
	// 省份
	public String sheng_activity = "";// 省份
	// 城市
	public String shi_activity = "";// 城市
	// 区
	public String qu_activity = "";// 区
	private AddressDetailMode mMode;
	/**
	 * Record id from the "id" extra; a non-empty value switches the title, the detail fetch and
	 * the upload button to edit mode.
	 */
	private String addId;
	/**
	 * Default flag sent as a string: 1 when the checkbox is checked, 2 otherwise, so a new address
	 * starts as not default.
	 */
	private int type = 2;
	/**
	 * From the "defout" extra; when true, loadViewData hides the add_address_normol view.
	 */
	private boolean defout;

	/**
	 * Both launchers use request code 101; on a successful save this activity also sets result
	 * code 101.
	 */
	public static void startForActivity(Activity activity) {
		Intent intent = new Intent(activity, AddAdressActivity.class);
		activity.startActivityForResult(
				intent,
				101);
	}

	/**
	 * The bundle may carry "id" (String) and "defout" (boolean), which onCreate reads.
	 */
	public static void startForActivity(Activity activity, Bundle bundle) {
		Intent intent = new Intent(activity, AddAdressActivity.class);
		intent.putExtras(bundle);
		activity.startActivityForResult(
				intent,
				101);
	}

	@SuppressWarnings("unchecked")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_add_address);
		// 省市区三级联动列表
		pwOptions = new MyOptionsPopupWindow(this);
		if (getIntent().getExtras() != null) {
			addId = getIntent().getExtras().getString("id");
			defout=getIntent().getBooleanExtra("defout", false);
		}
		// The three indices walk parallel nested lists: shi_list.get(p) holds the cities of
		// province p and qu_list.get(p).get(c) holds the districts of that city, so (2,0,3) picks
		// sheng_list[2], shi_list[2][0] and qu_list[2][0][3].
		pwOptions
				.setOnoptionsSelectListener(new OptionsPopupWindow.OnOptionsSelectListener() {
					@Override
					public void onOptionsSelect(int options1, int option2,
							int options3) {

						String sheng = mPuhuiAppLication.sheng_list.get(options1);
						String shi = mPuhuiAppLication.shi_list.get(options1).get(
								option2);
						String qu = mPuhuiAppLication.qu_list.get(options1)
								.get(option2).get(options3);

						RegisterAdviserFragment addAdviserFragment = new RegisterAdviserFragment();

						Bundle bundle = new Bundle();
						bundle.putString("sheng", sheng);
						bundle.putString("shi", shi);
						bundle.putString("qu", qu);
						
						sheng_activity = sheng;
						shi_activity = shi;
						qu_activity = qu;
						
						// checkEditIsEmpty only looks at this text, so a region counts as chosen
						// once this field is non-empty.
						mAddAddressDiqu.setText(sheng_activity +"  " +shi_activity+"  " +qu_activity);
						mAddAddressAddress.setFocusable(true);
					};
				});
		mPublicTitleBarRoot = (TapBarLayout) findViewById(R.id.public_title_bar_root);
		mAddressItemName = (EditText) findViewById(R.id.address_item_name);
		// One shared listener serves several fields; it opens the picker only for the region field
		// and dismisses it for the others.
		mAddressItemName.setOnFocusChangeListener(mOnFocusChangeListener);
		mAddAddressPhone = (EditText) findViewById(R.id.add_address_phone);
		mAddAddressPhone.setOnFocusChangeListener(mOnFocusChangeListener);

		mAddAddressDiqu = (EditText) findViewById(R.id.add_address_diqu);
		mAddAddressDiqu.setOnFocusChangeListener(mOnFocusChangeListener);
		mAddAddressCode = (EditText) findViewById(R.id.add_address_address_code);
		mAddAddressCode.setOnFocusChangeListener(mOnFocusChangeListener);

		// TYPE_NULL keeps the soft keyboard away, so the picker is the only way to fill the
		// region.
		mAddAddressDiqu.setInputType(InputType.TYPE_NULL);
		mAddAddressAddress = (EditText) findViewById(R.id.add_address_address);

		mAddAddressCheckDefout = (CheckBox) findViewById(R.id.add_address_check);
		add_address_root = (LinearLayout) findViewById(R.id.add_address_root);
		mAddAddressCheckDefout
				.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(CompoundButton compoundButton,
							boolean isChecked) {

						if (isChecked) {
							type = 1;
							ToastUtil.showToast(AddAdressActivity.this, "默认地址");
						} else {
							type = 2;

							ToastUtil.showToast(AddAdressActivity.this, "取消默认地址");
						}

					}
				});
		mAddAddressUploadBt = (Button) findViewById(R.id.add_address_uploadBt);
		mAddAddressUploadBt.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// An id from the intent means edit mode, so the button updates the existing
				// address even if the detail fetch failed.
				if (!TextUtils.isEmpty(addId)) {
					updateAddress();
				} else {
					addAdressOnClick();
				}

			}
		});

		// Must run after addId is read above, because the title depends on whether an id was
		// passed.
		bindTitleBar();
		// The fetch is asynchronous; the form stays empty until loadViewData runs in the success
		// callback.
		if (!TextUtils.isEmpty(addId)) {
			getAddress();
		}
	}

	/**
	 * Called from the detail fetch's success callback. Integer.parseInt throws if the record's
	 * type is not numeric.
	 */
	public void loadViewData() {
		if (defout) {
			findViewById(R.id.add_address_normol).setVisibility(View.GONE);
		}else{
			findViewById(R.id.add_address_normol).setVisibility(View.VISIBLE);
		}
		if (mMode != null) {
			// Changing the checked state fires the checkbox listener, which sets type and shows a
			// toast; type is then assigned again from the record below.
			mAddAddressCheckDefout.setChecked(Integer.parseInt(mMode.getType())==1?true:false);
			mAddressItemName.setText(mMode.getName());
			mAddAddressPhone.setText(mMode.getTel());
			mAddAddressAddress.setText(mMode.getDetail());
			mAddAddressCode.setText(mMode.getZipcode());
			mAddAddressDiqu.setText(mMode.getProvince() + "  "
					+ mMode.getCity() + "  " + mMode.getArea());
			type=Integer.parseInt(mMode.getType());
			sheng_activity=mMode.getProvince();
			shi_activity = mMode.getCity();
			qu_activity = mMode.getArea();
		}
	}

	/**
	 * Hides the soft keyboard for the window that owns the given field.
	 */
	public void hint(EditText editText) {
		// 隐藏键盘
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
	}

	/**
	 * Preselection: each indexOf returns -1 when the stored name is absent, and the conditional
	 * chain skips the next get, so it never indexes with -1. For a new address, sheng_activity is
	 * "", which gives -1, -1, -1, and the picker opens at (0,0,0).
	 */
	public void showDialog() {
		if (mPuhuiAppLication.sheng_list != null
				&& mPuhuiAppLication.sheng_list.size() > 0) {
			pwOptions.setPicker(mPuhuiAppLication.sheng_list,
					mPuhuiAppLication.shi_list, mPuhuiAppLication.qu_list, true);
			int sheng = mPuhuiAppLication.sheng_list.indexOf(sheng_activity);
			int city = sheng >= 0 ? mPuhuiAppLication.shi_list.get(sheng).indexOf(shi_activity) : -1;
			int area = city >= 0 ? mPuhuiAppLication.qu_list.get(sheng).get(city).indexOf(qu_activity) : -1;
			if (sheng >= 0 && city >= 0 && area >= 0) {
				pwOptions.setSelectOptions(sheng, city, area);
			} else {
				pwOptions.setSelectOptions(0, 0, 0);
			}

			pwOptions.showAtLocation(add_address_root, Gravity.BOTTOM, 0, 0);// 底部弹出显示
		} else {
			// 地区数据未加载，先在后台解析
			LoadingView.startWaitDialog(this);
			subscriber = new Subscriber() {

				@Override
				public void onCompleted() {

				}

				@Override
				public void onError(Throwable e) {

				}

				@Override
				public void onNext(Object t) {
					LoadingView.finishWaitDialog();
					pwOptions.setPicker(mPuhuiAppLication.sheng_list,
							mPuhuiAppLication.shi_list,
							mPuhuiAppLication.qu_list, true);

					int sheng = mPuhuiAppLication.sheng_list
							.indexOf(sheng_activity);
					int city = sheng >= 0 ? mPuhuiAppLication.shi_list.get(sheng)
							.indexOf(shi_activity) : -1;
					int area = city >= 0 ? mPuhuiAppLication.qu_list.get(sheng).get(city)
							.indexOf(qu_activity) : -1;
					if (sheng >= 0 && city >= 0 && area >= 0) {
						pwOptions.setSelectOptions(sheng, city, area);
					} else {
						pwOptions.setSelectOptions(0, 0, 0);
					}
					pwOptions.showAtLocation(add_address_root, Gravity.BOTTOM,
							0, 0);// 底部弹出显示
				}
			};

			// Emits onNext(null) once, after PlistUtils.spitFile has been given the application
			// object whose lists onNext then reads.
			observable = Observable.create(new Observable.OnSubscribe<Subscriber>() {

				@Override
				public void call(Subscriber t) {
					XLog.d("-----------开始执行");
					PlistUtils.spitFile(mPuhuiAppLication);
					XLog.d("-----------onNext");
					t.onNext(null);
				}
			});

			// Parsing runs on the IO scheduler, and onNext is delivered on the main thread, so it
			// can touch the picker and the views.
			observable.subscribeOn(Schedulers.io())
					.doOnSubscribe(new Action0() {
						@Override
						public void call() {

						}
					}).observeOn(AndroidSchedulers.mainThread())
					.subscribe(subscriber);
		}
	}

	/**
	 * The back button finishes without setting a result.
	 */
	@Override
	public void bindTitleBar() {
		mPublicTitleBarRoot.setLeftImageResouse(R.drawable.ic_title_back);
		if (TextUtils.isEmpty(addId)) {
			mPublicTitleBarRoot.setTitleBarTitle("新地址");
		} else {
			mPublicTitleBarRoot.setTitleBarTitle("编辑地址");
		}
		// 设置返回按钮监听
		mPublicTitleBarRoot.setLeftLinearLayoutListener(new TapBarLayout.LeftOnClickListener() {
			@Override
			public void onClick() {
				finish();
			}
		});
		mPublicTitleBarRoot.buildFinish();
	}

	/**
	 * Every listener registration is on an EditText, which makes the cast valid. Gaining focus on
	 * the region field hides the keyboard and opens the picker; any other focus change hides the
	 * keyboard and dismisses the picker.
	 */
	private View.OnFocusChangeListener mOnFocusChangeListener = new View.OnFocusChangeListener() {

		@Override
		public void onFocusChange(View v, boolean hasFocus) {
			if (v == mAddAddressDiqu && hasFocus) {
				hint((EditText) v);
				showDialog();
			} else {
				hint((EditText) v);
				if (pwOptions != null) {
					pwOptions.dismiss();
				}
				v.setFocusable(true);
			}
		}
	};

	public void setData() {

	}

	/**
	 * 判断是否存在未输入的信息
	 * 
	 * @return false存在，true不存在
	 */
	private boolean checkEditIsEmpty() {
		// Zip code is optional. TextUtils.isEmpty treats text made only of spaces as filled in.
		if (TextUtils.isEmpty(mAddressItemName.getText().toString())
				|| TextUtils.isEmpty(mAddAddressPhone.getText().toString())
				|| TextUtils.isEmpty(mAddAddressDiqu.getText().toString())
				|| TextUtils.isEmpty(mAddAddressAddress.getText().toString())) {
			return false;
		}
		return true;
	}

	/**
	 * Shows a wait dialog and requests the record for addId; every callback closes the dialog, and
	 * only onFailure shows the server message.
	 */
	public void getAddress() {
		LoadingView.startWaitDialog(this);
		mPuhuiAppLication.getNetAppAction().useraddrdetail(this, addId,
				new ActionCallbackListener() {

					@Override
					public void onSuccess(EntityBO data) {
						mMode = (AddressDetailMode) data;
						loadViewData();
						LoadingView.finishWaitDialog();
					}

					@Override
					public void onFailure(String errorEvent, String message) {
						LoadingView.finishWaitDialog();
						ToastUtil.showToast(mPuhuiAppLication.getApplicationContext(),
								"" + message);
					}

					@Override
					public void onAppFailure(String message) {
						LoadingView.finishWaitDialog();
					}
				});

	}

	/**
	 * Edit-mode save. Note that the argument order differs from useraddradd: type comes second
	 * here, after addId, but is passed last when adding.
	 */
	public void updateAddress() {

		// 是否存在未输入的信息
		if (!checkEditIsEmpty()) {
			ToastUtil.showToast(this, "资料请填写完整");
		} else {
			// 更新收货地址
			LoadingView.startWaitDialog(this);
			mPuhuiAppLication.getNetAppAction().useraddrupdate(this, addId,
					"" + type, sheng_activity, shi_activity, qu_activity,
					mAddAddressAddress.getText().toString(),
					mAddAddressCode.getText().toString(),
					mAddAddressPhone.getText().toString(),
					mAddressItemName.getText().toString(),
					new ActionCallbackListener() {

						@Override
						public void onSuccess(EntityBO data) {
							// The result is set before finish so the caller's onActivityResult
							// receives 101.
							setResult(101);
							LoadingView.finishWaitDialog();
							AddAdressActivity.this.finish();
						}

						@Override
						public void onFailure(String errorEvent, String message) {
							LoadingView.finishWaitDialog();
							ToastUtil.showToast(mPuhuiAppLication.getApplicationContext(),  ""+message);
						}

						@Override
						public void onAppFailure(String message) {
							LoadingView.finishWaitDialog();
						}
					});

		}

	}

	public void addAdressOnClick() {
		// 是否存在未输入的信息
		if (!checkEditIsEmpty()) {
			ToastUtil.showToast(this, "资料请填写完整");
		} else {
			// 添加收货地址
			LoadingView.startWaitDialog(this);
			// Arguments: province, city, district, detail, zip code, phone, name, then type.
			mPuhuiAppLication.getNetAppAction().useraddradd(this,
					sheng_activity, shi_activity, qu_activity,
					mAddAddressAddress.getText().toString(),
					mAddAddressCode.getText().toString(),
					mAddAddressPhone.getText().toString(),
					mAddressItemName.getText().toString(),
					"" + type, new ActionCallbackListener() {

						@Override
						public void onSuccess(EntityBO data) {
							LoadingView.finishWaitDialog();
							setResult(101);
							AddAdressActivity.this.finish();
						}

						@Override
						public void onFailure(String errorEvent, String message) {
							LoadingView.finishWaitDialog();
							ToastUtil.showToast(mPuhuiAppLication.getApplicationContext(),  ""+message);
						}

						@Override
						public void onAppFailure(String message) {
							// Unlike getAddress and updateAddress, the add path also shows a
							// generic failure toast from onAppFailure.
							LoadingView.finishWaitDialog();
							ToastUtil.showToast(mPuhuiAppLication.getApplicationContext(),  "添加新地址失败");
						}
					});

		}

	}

	/**
	 * Unsubscribing stops a pending onNext from reaching the picker and views after the activity
	 * is destroyed.
	 */
	@Override
	protected void onDestroy() {
		if (subscriber != null && !subscriber.isUnsubscribed()) {
			subscriber.unsubscribe();
		}
		super.onDestroy();
	}

	/**
	 * Replaced each time showDialog has to parse the region data; only the latest subscription is
	 * tracked for onDestroy.
	 */
	Subscriber subscriber;

	Observable observable;

}
