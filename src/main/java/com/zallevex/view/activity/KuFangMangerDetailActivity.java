/*
 * Shows one inventory item's details: a list header filled from the item passed in the starting
 * intent, and below it a paged list of records fetched from the network. onCreate reads the item,
 * builds the header and adapter, registers a load-more listener and requests the first page. Each
 * response goes through loadData, which appends rows, advances the paging window only after a full
 * page, and turns off load-more after a short one. isRequest keeps a load-more trigger from
 * starting a second request while one is in flight.
 */
package com.zallevex.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.daldavia.response.EntityBO;
import com.daldavia.response.KufangMingxiBO;
import com.daldavia.response.KufangTypeBO;
import com.zallevex.BaseActivity;
import com.zallevex.R;
import com.zallevex.Utils.LoadingView;
import com.zallevex.view.adapter.abs.CommonAdapter;
import com.zallevex.view.adapter.ui.KuFangMangerItemUI;
import com.zallevex.view.adapter.util.AdapterItem;
import com.zallevex.view.view.PublicListView;
import com.zallevex.view.view.TapBarLayout;

import java.util.ArrayList;
import java.util.List;

import net.ActionCallbackListener;

import utils.XLog;

public class KuFangMangerDetailActivity extends BaseActivity {//库房库房详情

	@Bind(R.id.public_title_bar_root)
	TapBarLayout mPublicTitleBarRoot;
	/**
	 * Item passed under the "obj" key by startGoActivity; the header and every request read it, so
	 * it must be set before initListViewHeader and requestHttp.
	 */
	KufangTypeBO.StorehousecominfoEntity entity;
	@Bind(R.id.mKufangDetailListView)
	PublicListView mMKufangDetailListView;
	CommonAdapter commonAdapter;
	/**
	 * Backing list given to commonAdapter; the first page is added here directly before the
	 * adapter is attached.
	 */
	List<KufangMingxiBO.StorehousectrlinfoEntity> lists;
	View emptyiew;

	private TextView mKfManagerDetailNameTv;
	private TextView mKfManagerDetailCodeTv;
	private TextView mKfManagerDetailDateTv;
	private TextView mKfManagerDetailXlTv;
	private TextView mKfManagerDetailKcunTv;
	// 分页查询数据所用的变量
	private boolean isRequest;
	private String reqtype="1";
	/**
	 * Start and end of the next page window sent with each request; they begin at rows 0 to 20.
	 */
	private int locbegin=0;
	private int locend=20;
	/**
	 * Expected page size; a response shorter than this is treated as the last page.
	 */
	private int httpDataSize=20;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_kufang_manager_detail);
		ButterKnife.bind(this);
		entity = getIntent().getExtras().getParcelable("obj");
		emptyiew = findViewById(R.id.emptyView);
		bindTitleBar();
		// The header is added here, before any adapter is set on the list in loadData.
		initListViewHeader();
		lists = new ArrayList<>();
		commonAdapter= new CommonAdapter<KufangMingxiBO.StorehousectrlinfoEntity>(lists) {
			@NonNull
			@Override
			public AdapterItem<KufangMingxiBO.StorehousectrlinfoEntity> getItemView(Object type) {
				return new KuFangMangerItemUI();
			}
		};
		// Load-more is skipped while isRequest is true, so scrolling during a fetch does not
		// request the same window twice.
		mMKufangDetailListView.setLoadMoreDataListener(new PublicListView.loadMoreListener() {
			@Override
			public void loadMoreData() {
				if (!isRequest){
					requestHttp();
				}
			}
		});
		// Fetches the first page, rows 0 to 20.
		requestHttp();

	}

	public void requestHttp() {
		// Set before the call and cleared in each of the three callbacks, so a failure also
		// re-enables load-more.
		isRequest=true;
		// Sends the current window and the item's comcode; the response is parsed as
		// KufangMingxiBO, which onSuccess casts back.
		mPuhuiAppLication.getNetAppAction().kufangTypeDetail(this, "", locbegin, locend, entity.getComcode(), new ActionCallbackListener() {

			@Override
			public void onSuccess(EntityBO data) {
				XLog.d((Looper.myLooper() == Looper.getMainLooper()) + " right 是否为当前主线程");
				isRequest=false;
				LoadingView.finishWaitDialog();
				mMKufangDetailListView.setFooterIsViewVisivle(false);
				KufangMingxiBO mode = (KufangMingxiBO) data;
				loadData(mode.getStorehousectrlinfo());
			}

			@Override
			public void onFailure(String errorEvent, String message) {
				LoadingView.finishWaitDialog();
				isRequest=false;
				mMKufangDetailListView.setFooterIsViewVisivle(false);
				// The toast shows errorEvent first, then message, then a generic network-error
				// text if both are empty.
				if (!TextUtils.isEmpty(errorEvent)) {
					showToast(errorEvent);
				}else if (!TextUtils.isEmpty(message)) {
					showToast(message);
				}else{
					showToast("网络异常");
				}
			}

			@Override
			public void onAppFailure(String message) {
				isRequest=false;
				mMKufangDetailListView.setFooterIsViewVisivle(false);
				LoadingView.finishWaitDialog();
			}
		},KufangMingxiBO.class);

	}
	public void loadData(List<KufangMingxiBO.StorehousectrlinfoEntity> list) {
		// A null list is treated as an empty page, which counts as short and ends paging.
		if(null==list){
			list=new ArrayList<>();
		}
		// For example, a third page of 7 rows stops further loading and leaves locbegin and locend
		// where they were.
		if(list.size()<httpDataSize){
			mMKufangDetailListView.setIsHaveMore(false);
		}else{
			// After a first page of 20 rows, locbegin becomes 20 and locend 40.
			locbegin+=list.size();
			locend=locbegin+httpDataSize;
		}
		mMKufangDetailListView.setFooterIsViewVisivle(false);
		// No adapter yet means this is the first page: its rows go into lists before setAdapter so
		// the adapter starts with them, and later pages go through addLists.
		if (mMKufangDetailListView.getAdapter() == null) {
			lists.addAll(list);
			mMKufangDetailListView.setAdapter(commonAdapter);
		} else {
			commonAdapter.addLists(list);
		}
	}

	@Override
	public void bindTitleBar() {
		mPublicTitleBarRoot.setTitleBarTitle("库房管理");
		mPublicTitleBarRoot.setLeftImageResouse(R.drawable.ic_title_back);
		mPublicTitleBarRoot.setLeftLinearLayoutListener(new TapBarLayout.LeftOnClickListener() {
			@Override
			public void onClick() {
				finish();
			}
		});
		mPublicTitleBarRoot.buildFinish();
	}

	public void initListViewHeader() {
		View headerView = getLayoutInflater().inflate(
				R.layout.view_kufangmanager_detail_header, null);
		mKfManagerDetailNameTv = (TextView) headerView
				.findViewById(R.id.mKfManagerDetailNameTv);
		mKfManagerDetailCodeTv = (TextView) headerView
				.findViewById(R.id.mKfManagerDetailCodeTv);
		mKfManagerDetailDateTv = (TextView) headerView
				.findViewById(R.id.mKfManagerDetailDateTv);
		mKfManagerDetailXlTv = (TextView) headerView
				.findViewById(R.id.mKfManagerDetailXlTv);
		mKfManagerDetailKcunTv = (TextView) headerView
				.findViewById(R.id.mKfManagerDetailKcunTv);
		mKfManagerDetailNameTv.setText(entity.getComname());
		mKfManagerDetailCodeTv.setText(entity.getComcode());
		mKfManagerDetailDateTv.setText(entity.getComyear());
		mKfManagerDetailXlTv.setText(entity.getComsales() + "瓶");
		mKfManagerDetailKcunTv.setText(entity.getComoverage() + "瓶");
		mMKufangDetailListView.addHeaderView(headerView);
	}

	/**
	 * Puts the item in as a Parcelable extra under "obj", the key onCreate reads back.
	 */
	public static void startGoActivity(KuFangMangerActivity context,
			KufangTypeBO.StorehousecominfoEntity entity1) {
		Intent in = new Intent(context, KuFangMangerDetailActivity.class);
		Bundle bundle = new Bundle();
		bundle.putParcelable("obj", entity1);
		in.putExtras(bundle);
		context.startActivity(in);
	}

}
