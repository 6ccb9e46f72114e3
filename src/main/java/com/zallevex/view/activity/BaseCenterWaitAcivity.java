/*
 * Base for list screens: onCreate inflates the list layout, binds the views, gives the
 * RecyclerView a vertical LinearLayoutManager, sets up the title bar and then calls the subclass's
 * requestHttp. Subclasses supply first load, refresh, paging, item clicks and adapter filling
 * through the abstract methods, using lists as their shared data.
 */
package com.zallevex.view.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zallevex.BaseActivity;
import com.zallevex.R;
import com.zallevex.view.view.TapBarLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 基础个人中心等待页面
 */

public abstract class BaseCenterWaitAcivity<T> extends BaseActivity {

    @Bind(R.id.public_title_bar_root)
    TapBarLayout mPublicTitleBarRoot;

    @Bind(R.id.id_recyclerview)
    public RecyclerView mRecyclerView;

    /**
     * Shared item store for subclasses; starts empty and is never null.
     */
    protected List<T> lists = new ArrayList<T>();

    private int callBackMore = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_list);
        ButterKnife.bind(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, OrientationHelper.VERTICAL, false);
        // Children are returned to the recycled view pool when the RecyclerView detaches from the
        // window.
        layoutManager.setRecycleChildrenOnDetach(true);
        mRecyclerView.setLayoutManager(layoutManager);

        bindTitleBar();
        // Called last so the subclass can already use mRecyclerView and its layout manager.
        requestHttp();
    }

    public abstract void requestHttp();

    public abstract void pullRefresh();

    public abstract void requesHttptMore();

    public abstract void onItem(int position);

    public abstract void loadAdapterData(ArrayList<T> lists);

    @Override
    public void bindTitleBar() {
        mPublicTitleBarRoot.setLeftImageResouse(R.drawable.ic_title_back).setLeftLinearLayoutListener(new TapBarLayout.LeftOnClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });
        // Requires the starting intent to carry a "title" string extra.
        mPublicTitleBarRoot.setTitleBarTitle(getIntent().getExtras().getString("title"));
        mPublicTitleBarRoot.buildFinish();
    }
}
