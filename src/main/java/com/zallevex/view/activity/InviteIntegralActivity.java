/*
 * Shows a list of invite-points records and filters it from a search box. onCreate builds ten
 * sample records into datas, keeps a full copy in tempDatas, and hands datas to the adapter.
 * Pressing Enter in the search field rebuilds datas from tempDatas and tells the adapter to
 * redraw. The title bar's back arrow finishes the activity.
 */
package com.zallevex.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.daldavia.response.InviteIntegralMode;
import com.zallevex.BaseActivity;
import com.zallevex.R;
import com.zallevex.view.adapter.ui.InviteIntegralAdapter;
import com.zallevex.view.view.TapBarLayout;

import java.util.ArrayList;
import java.util.List;

public class InviteIntegralActivity extends BaseActivity {

	@Bind(R.id.public_title_bar_root)
	TapBarLayout publicTitleBarRoot;
	@Bind(R.id.activity_invite_integral_search_et)
	EditText searchEt;
	@Bind(R.id.activity_invite_integral_listView)
	ListView listView;
	/**
	 * List handed to the adapter; each search rewrites it in place, so it holds only the rows
	 * currently shown.
	 */
	private List<InviteIntegralMode> datas;
	private InviteIntegralAdapter adapter;
	/**
	 * Unfiltered copy of every record, which each search filters from; it is filled in setData
	 * before the key listener is attached.
	 */
	private List<InviteIntegralMode> tempDatas;

	public static void startActivity(Activity context) {
		Intent intent = new Intent(context, InviteIntegralActivity.class);
		context.startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_invite_integral);
		// Binding must come before the listView, searchEt and title-bar calls below, which would
		// otherwise use null fields.
		ButterKnife.bind(this);
		datas = new ArrayList<InviteIntegralMode>();
		tempDatas = new ArrayList<InviteIntegralMode>();
		adapter = new InviteIntegralAdapter(this, datas);
		listView.setAdapter(adapter);
        setData();
		bindTitleBar();
		searchEt.setOnKeyListener(onKeyListener);
	}
	
	
    private void setData() {
    	// Record i gets integral 110 - i*10, so the ten records run 110, 100, ... down to 20, all
    	// with the same type and date.
    	int arr = 110;
    	for (int i = 0; i < 10; i++) {
			InviteIntegralMode mode = new InviteIntegralMode();
			mode.setType("好友消费1000元");
			mode.setTime("2016-7-20");
			mode.setIntegral((String.valueOf( arr - i*10)));
			datas.add(mode);
			
		}
    	tempDatas.addAll(datas);
	}



	private View.OnKeyListener onKeyListener = new View.OnKeyListener() {
		@Override
		public boolean onKey(View v, int keyCode, KeyEvent event) {
			// Only the Enter key-down is handled; the matching key-up and every other key fall
			// through to return false.
			if ((keyCode == KeyEvent.KEYCODE_ENTER)
					&& (event.getAction() == KeyEvent.ACTION_DOWN)) {
				InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
				if (imm.isActive()) {
					imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
				}
				// An empty search shows a toast, leaves the current list as it is and returns
				// false.
				if (TextUtils.isEmpty(searchEt.getText().toString())) {
					showToast("您还没有输入搜索内容");
				} else {
					datas.clear();
					for (int i = 0; i < tempDatas.size(); i++) {
						// A record is kept when its date or integral string contains the text; for
						// example "10" keeps the 110 and 100 rows, while "2016" keeps all ten
						// through the shared date.
						if (tempDatas.get(i).getTime().contains(searchEt.getText().toString()) || tempDatas.get(i).getIntegral().contains(searchEt.getText().toString())) {
							datas.add(tempDatas.get(i));
						}
					}
					adapter.notifyDataSetChanged();
				    // Returning true consumes the Enter press once the list has been filtered.
				    return true;
				}
			}
			return false;
		}
	};

	@Override
	protected void onDestroy() {
		super.onDestroy();
		ButterKnife.unbind(this);
	}

	@Override
	public void bindTitleBar() {
		publicTitleBarRoot.setTitleBarTitle("邀请获得积分");
		publicTitleBarRoot.removeAllViews();
		publicTitleBarRoot.setLeftImageResouse(R.drawable.ic_title_back);
		publicTitleBarRoot
				.setLeftLinearLayoutListener(new TapBarLayout.LeftOnClickListener() {
					@Override
					public void onClick() {
						finish();
					}
				});
		publicTitleBarRoot.buildFinish();
	}
}
