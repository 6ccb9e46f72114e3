/*
 * Shows a paged list of reviews for the item whose id arrives in the "manorwineid" extra. onCreate
 * binds views, opens a wait dialog and requests the first window. request sends locbegin and
 * locend to the network action; its success callback sets the header count and hands the rows to
 * response, which fills the list and moves the window forward. The list's load-more callback calls
 * request again with the stored window, guarded by isRequest. startGoActivity is the entry point
 * that supplies the extra.
 */
package com.zallevex.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.daldavia.response.EntityBO;
import com.daldavia.response.ManorwinessessMode;
import com.zallevex.BaseActivity;
import com.zallevex.R;
import com.zallevex.Utils.LoadingView;
import com.zallevex.view.adapter.abs.CommonAdapter;
import com.zallevex.view.adapter.ui.ManowinItemUi;
import com.zallevex.view.adapter.util.AdapterItem;
import com.zallevex.view.view.PublicListView;
import com.zallevex.view.view.TapBarLayout;

import java.util.ArrayList;
import java.util.List;

import net.ActionCallbackListener;

public class ManorwineassesslistActivity extends BaseActivity {
    @Bind(R.id.public_title_bar_root)
    TapBarLayout mPublicTitleBarRoot;
    @Bind(R.id.country_lvcountry)
    PublicListView mCountryLvcountry;

    /**
     * Width of each requested window, and also the size that counts as a full page: a shorter
     * reply ends paging.
     */
    private int page_size = 20;
    int locbegin;
    /**
     * Starts at page_size so the first request asks for rows 0 to 20.
     */
    int locend=page_size;
     /**
      * Header showing the total review count; looked up by id in onCreate rather than bound.
      */
     TextView mManorwiness;
    /**
     * True while a load-more request is pending; every callback outcome clears it so the next
     * scroll can load again.
     */
    private boolean isRequest;
    private CommonAdapter commonAdapter;
    String manorwineid;
    ArrayList<ManorwinessessMode.AssessinfoEntity> lists;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manorwiness);
        ButterKnife.bind(this);
        bindTitleBar();
        // getExtras() is read without a null check, so the activity must be started with an extras
        // bundle, as startGoActivity does.
        manorwineid = getIntent().getExtras().getString("manorwineid");
        mManorwiness=(TextView) findViewById(R.id.mManorwiness);
        LoadingView.startWaitDialog(this);
        request(locbegin,locend);
        lists=new ArrayList<>();
        commonAdapter = new CommonAdapter<ManorwinessessMode.AssessinfoEntity>(lists) {
            @NonNull
            @Override
            public AdapterItem<ManorwinessessMode.AssessinfoEntity> getItemView(Object type) {
                return new ManowinItemUi(ManorwineassesslistActivity.this);            }
        };
        mCountryLvcountry.setLoadMoreDataListener(new PublicListView.loadMoreListener() {
            @Override
            public void loadMoreData() {
                if (!isRequest) {
                    isRequest = true;
                    // locbegin/locend already point at the next page (set in response)
                    request(locbegin,locend);
                }
            }
        });

    }

    private void request(int locbegin,int locend) {
        // onSuccess casts data to ManorwinessessMode, the same class passed as the last argument.
        mPuhuiAppLication.getNetAppAction().manorwineassesslist(ManorwineassesslistActivity.this, locbegin, locend,manorwineid, new ActionCallbackListener() {
            @Override
            public void onSuccess(EntityBO data) {
                LoadingView.finishWaitDialog();//返回数据关闭Dialog
                isRequest = false;
                ManorwinessessMode mode= (ManorwinessessMode) data;
                mManorwiness.setText("全部评论共"+mode.getAssessnum()+"条");
                response(mode.getAssessinfo());
            }

            @Override
            public void onFailure(String errorEvent, String message) {
                isRequest = false;
                LoadingView.finishWaitDialog();//返回数据关闭Dialog

            }

            @Override
            public void onAppFailure(String message) {

                isRequest = false;
                LoadingView.finishWaitDialog();//返回数据关闭Dialog

            }
        }, ManorwinessessMode.class);

    }

    @Override
    public void bindTitleBar() {
        mPublicTitleBarRoot.setTitleBarTitle("商品评价");
        mPublicTitleBarRoot.setLeftImageResouse(R.drawable.ic_title_back).setLeftLinearLayoutListener(new TapBarLayout.LeftOnClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });
        mPublicTitleBarRoot.buildFinish();
    }
    /**
     * Non-empty pages are appended; an empty or null page shows the empty view when nothing has
     * been loaded yet, and otherwise just stops load-more.
     */
    public void response(List<ManorwinessessMode.AssessinfoEntity> lists) {
        if (lists != null && lists.size() != 0) {
            if (mCountryLvcountry.getVisibility() == View.GONE) {
                setShowList(mCountryLvcountry, findViewById(R.id.emptyView), null);
            }
            // Example: with 20 rows shown and a full page of 20 arriving, locbegin becomes 40 and
            // locend 60; a page of 15 leaves both unchanged and ends paging.
            if (lists.size() < page_size) {
                mCountryLvcountry.setIsHaveMore(false);
            } else {
                // The rows shown so far plus this page, which is added below: the next page
                // starts right after them (locend is exclusive).
                locbegin = commonAdapter.getDataList().size() + lists.size();
                locend = locbegin + page_size;
            }
            mCountryLvcountry.setFooterIsViewVisivle(false);
            // The first page goes into the backing list before the adapter is attached; later
            // pages go through addLists.
            if (mCountryLvcountry.getAdapter() == null) {
                this.lists.addAll(lists);
                mCountryLvcountry.setAdapter(commonAdapter);
            } else {
                commonAdapter.addLists(lists);
            }
        } else if (mCountryLvcountry.getAdapter() == null) {
            setEmptyView(findViewById(R.id.emptyView), mCountryLvcountry);
        } else {
            mCountryLvcountry.setIsHaveMore(false);
            mCountryLvcountry.setFooterIsViewVisivle(false);
        }
    }
    /**
     * The id is stored under "manorwineid", the key onCreate reads back.
     */
    public static void startGoActivity(BaseActivity baseActivity,String manorwineid){
        Intent intent=new Intent();
        intent.setClass(baseActivity, ManorwineassesslistActivity.class);
        Bundle bundle=new Bundle();
        bundle.putString("manorwineid", manorwineid);
        intent.putExtras(bundle);
        baseActivity.startActivity(intent);
    }
}
