/*
 * Shows a paged feed of circle posts for a membership tier chosen by the caller. onCreate reads
 * the tier from an intent extra, titles the bar to match, sets up a one-column list inside a
 * header-and-footer wrapper, and fires the first request. Pull-to-refresh resets the offset to
 * zero; load-more requests again from the current offset after a one-second delay. Every response
 * goes through setData, which replaces or appends items and advances locBegin, and requestSeq lets
 * only the newest request's response change the list.
 */
package com.zallevex.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.chanven.lib.cptr.loadmore.OnLoadMoreListener;
import com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF;
import com.handmark.pulltorefresh.library.mypull.PtrClassicFrameLayout;
import com.handmark.pulltorefresh.library.mypull.PtrDefaultHandler;
import com.handmark.pulltorefresh.library.mypull.PtrFrameLayout;
import com.daldavia.response.CircleMode;
import com.daldavia.response.CircleModeListData;
import com.daldavia.response.EntityBO;
import com.zallevex.BaseActivity;
import com.zallevex.R;
import com.zallevex.Utils.LoadingView;
import com.zallevex.view.adapter.CircleAdapter;
import com.zallevex.view.view.TapBarLayout;

import java.util.ArrayList;
import java.util.List;

import net.ActionCallbackListener;

/**
 * 会员等级圈子动态列表
 */

public class CircleActivity extends BaseActivity {

  @Bind(R.id.public_title_bar_root)
  TapBarLayout publicTitleBarRoot;
  @Bind(R.id.activity_circle_recyclerView)
  RecyclerView recyclerView;
  @Bind(R.id.activity_circle_recycler_Layout)
  PtrClassicFrameLayout recyclerLayout;

  private RecyclerAdapterWithHF mAdapter;
  private CircleAdapter circleAdapter;
  private List<CircleModeListData> datas;
  /**
   * Offset of the next page; after each non-empty page it grows by the number of items received.
   */
  private int locBegin;
  /**
   * Incremented for each request; a response whose captured number no longer matches belongs to a
   * superseded request.
   */
  private int requestSeq;
  private String circleType;
  private Handler handler = new Handler();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_circle);
    ButterKnife.bind(this);

    circleType = getIntent().getStringExtra("circleType");

    bindTitleBar();

    datas = new ArrayList<>();
    // Index 0 always holds a blank entry, and setData re-adds it whenever it rebuilds the list.
    datas.add(new CircleModeListData());

    initRecyclerView();
    LoadingView.startWaitDialog(this);
    request();
  }

  @Override
  public void bindTitleBar() {


        String title = "";

        // Codes "1" through "7" select a tier title, and any other value leaves the title empty;
        // circleType must be non-null, because switching on a null String throws a
        // NullPointerException.
        switch (circleType){
          case "1":
            title = "普卡级圈子";
            break;
          case "2":
            title = "金卡级圈子";
            break;
          case "3":
            title = "白金级圈子";
            break;
          case "4":
            title = "钻石级圈子";
            break;
          case "5":
            title = "金钻级圈子";
            break;
          case "6":
            title = "\u7a96\u4e3b\u7ea7\u5708\u5b50";
            break;
          case "7":
            title = "庄主级圈子";
            break;

        }
    publicTitleBarRoot.removeAllViews();
    publicTitleBarRoot.setTitleBarTitle(title);
    publicTitleBarRoot.setLeftImageResouse(R.drawable.ic_title_back);
    publicTitleBarRoot.setLeftLinearLayoutListener(new TapBarLayout.LeftOnClickListener() {
      @Override
      public void onClick() {
        finish();
      }
    });
    publicTitleBarRoot.setRightImageResouse(R.drawable.circle_release);
    publicTitleBarRoot.setRightLinearLayoutListener(new TapBarLayout.RightOnClickListener() {
      @Override
      public void onClick() {
        CircleReleaseActivity.startActivity(CircleActivity.this);
      }
    });
    publicTitleBarRoot.buildFinish();
  }



  @Override
  protected void onDestroy() {
    handler.removeCallbacksAndMessages(null);
    super.onDestroy();
  }

  public static void startActivity(BaseActivity baseActivity, String circleType) {

    Intent intent = new Intent(baseActivity,CircleActivity.class);
    intent.putExtra("circleType",circleType);
    baseActivity.startActivity(intent);
  }

  private void initRecyclerView() {
    circleAdapter = new CircleAdapter(this, datas);
    mAdapter = new RecyclerAdapterWithHF(circleAdapter);
    // A staggered grid with a single span lays the items out as one vertical column.
    recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
    recyclerView.setAdapter(mAdapter);

    recyclerLayout.setPtrHandler(new PtrDefaultHandler() {
      @Override
      public void onRefreshBegin(PtrFrameLayout frame) {
        // The refresh indicator is dismissed at once rather than after the response; resetting
        // locBegin to 0 makes setData replace the list instead of appending to it.
        recyclerLayout.refreshComplete();
        locBegin = 0;
        request();
      }
    });
    recyclerLayout.setLoadMoreEnable(true);
    recyclerLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
      @Override
      public void loadMore() {
        // The delayed runnable is posted on handler so that onDestroy can cancel it.
        handler.postDelayed(new Runnable() {
          @Override
          public void run() {
            request();
            recyclerLayout.loadMoreComplete(true);
          }
        }, 1000);

      }
    });
  }


  private void request() {
    // Captured by the callback so that a late response from an older request, for example one
    // overtaken by a refresh, is ignored.
    final int seq = ++requestSeq;

    // Sends the range as the strings locBegin and locBegin + 10, e.g. "0" and "10" for the first
    // page.
    mPuhuiAppLication.getNetAppAction().getLevelTrendsList(this, "" + locBegin, "" + (locBegin + 10), new ActionCallbackListener<EntityBO>() {
      @Override
      public void onSuccess(EntityBO data) {
        LoadingView.finishWaitDialog();
        // The wait dialog is closed before this check, so a stale response still dismisses it.
        if (seq != requestSeq) {
          return;
        }
        CircleMode circleMode = (CircleMode) data;
        setData(circleMode.getData());


      }

      @Override
      public void onFailure(String errorEvent, String message) {
        LoadingView.finishWaitDialog();
      }

      @Override
      public void onAppFailure(String message) {
        LoadingView.finishWaitDialog();
      }
    }, CircleMode.class);
  }

  private void setData(List<CircleModeListData> result) {
    // At offset 0 the list is reset to just the blank leading entry before any new items are
    // added.
    if (locBegin == 0) {
      datas.clear();
      datas.add(new CircleModeListData());
      mAdapter.notifyDataSetChanged();
    }
    if (result == null || result.size() == 0) {
      showToast("没有更多动态");
    } else {
      datas.addAll(result);
      mAdapter.notifyDataSetChanged();
      // E.g. a page of 10 items moves locBegin from 0 to 10, so the next load-more asks for "10"
      // to "20"; an empty or null page leaves the offset unchanged and shows a no-more-posts
      // toast.
      locBegin = locBegin + result.size();
    }
  }
}
