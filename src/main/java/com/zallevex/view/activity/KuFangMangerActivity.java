/*
 * Hosts two inventory fragments in one container, switched by a two-button radio group in the
 * title bar, and forwards searches to whichever one is attached. Checking a button clears the
 * search text, sets the matching search hint and replaces the container's fragment.
 * onAttachFragment then records the new fragment so that search reaches it. bindTitleBar checks
 * the left button last, which fires the listener and loads the first fragment.
 */
package com.zallevex.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zallevex.R;
import com.zallevex.Utils.LoadingView;
import com.zallevex.view.fragment.BaseKufangFragment;
import com.zallevex.view.fragment.KufangLeftFragment;
import com.zallevex.view.fragment.KufangRightFragment;
import com.zallevex.view.view.ClearEditText;

import utils.XLog;

public class KuFangMangerActivity extends BaseSearchActivity {
	/**
	 * Most recently attached left or right fragment; null until the first one attaches, which
	 * happens through the setChecked call in bindTitleBar.
	 */
	BaseKufangFragment baseKufangFragment;
	@Bind(R.id.filter_edit)
	ClearEditText mFilterEdit;
	@Bind(R.id.two_button_title_left_iv)
	ImageView twoButtonTitleLeftIv;
	@Bind(R.id.two_button_title_radioGroup)
	RadioGroup twoButtonTitleRadioGroup;
	@Bind(R.id.two_button_title_left_bt)
	RadioButton twoButtonTitleLeftBt;// 类别
	@Bind(R.id.two_button_title_right_bt)
	RadioButton twoButtonTitleRightBt;// 明细
	@Bind(R.id.mTodoFrameLayout)
	FrameLayout mMTodoFrameLayout;
	@Bind(R.id.search_icon_img)
	ImageView mSearchIconImg;

	public static void startGoActivity(Activity sunvalleyActivity) {
		Intent in = new Intent(sunvalleyActivity, KuFangMangerActivity.class);
		sunvalleyActivity.startActivity(in);
	}

	@Override
	public void onAttachFragment(Fragment fragment) {
		super.onAttachFragment(fragment);
		// Other fragment types are ignored, so the field keeps pointing at a BaseKufangFragment.
		if (fragment instanceof KufangLeftFragment||fragment instanceof KufangRightFragment) {
			baseKufangFragment=(BaseKufangFragment) fragment;
		}

	}
	

	@Override
	public void search(String str) {
		// The text sent is read from the inherited mClearEditText at call time.
		baseKufangFragment.search(mClearEditText.getText().toString());

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_todo);
		ButterKnife.bind(this);
		// buidSearch runs before bindTitleBar, whose setChecked call at once uses the inherited
		// mClearEditText and search_hint_tv.
		buidSearch();
		bindTitleBar();
	}

	@Override
	public void bindTitleBar() {
		twoButtonTitleLeftBt.setText("类别");
		twoButtonTitleRightBt.setText("明细");
		twoButtonTitleLeftIv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				finish();
			}
		});
		twoButtonTitleRadioGroup
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(RadioGroup group,
							int checkedId) {
						switch (checkedId) {
						case R.id.two_button_title_left_bt:
							cancel();
							mClearEditText.setText("");
							search_hint_tv.setText("酒品名称/酒品编号");
							// commitAllowingStateLoss lets the swap go through even after state
							// was saved, at the cost of that swap not being restored.
							getSupportFragmentManager().beginTransaction()
									.replace(R.id.mTodoFrameLayout,new KufangLeftFragment()).commitAllowingStateLoss();
							break;
						case R.id.two_button_title_right_bt:
							cancel();
							mClearEditText.setText("");
							search_hint_tv.setText("经办人/日期（如：20160315）");
							getSupportFragmentManager().beginTransaction()
							.replace(R.id.mTodoFrameLayout,new KufangRightFragment()).commitAllowingStateLoss();
							break;
						default:
							break;
						}
					}
				});
		// Must follow setOnCheckedChangeListener so the listener sees this change and loads
		// KufangLeftFragment.
		twoButtonTitleLeftBt.setChecked(true);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		XLog.d("------onDestory");
		LoadingView.finishWaitDialog();
	}
}
