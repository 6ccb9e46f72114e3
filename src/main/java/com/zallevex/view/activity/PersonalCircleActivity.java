/*
 * Loads one user's circle posts page by page into a single-column list that begins with a blank
 * header row, and supports pull-to-refresh and load-more. onCreate reads the user id, builds the
 * title bar and the list, then asks for the first page. Refresh and load-more both end in request,
 * whose callback shares locBegin and requestSeq with it. The callback either replaces or extends
 * datas, the list the adapter shows, and then notifies the wrapping adapter.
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
import com.zallevex.view.adapter.ui.PersonalCircleAdapter;
import com.zallevex.view.view.TapBarLayout;

import java.util.ArrayList;
import java.util.List;

import net.ActionCallbackListener;
import share.SharedPreUtils;

/**
 * Shows the circle feed of the user whose id arrives in the "personalId" extra. The title depends
 * on whether that id is the signed-in user's; another's circle is named from the posts.
 */
public class PersonalCircleActivity extends BaseActivity{

    @Bind(R.id.public_title_bar_root)
    TapBarLayout publicTitleBarRoot;
    @Bind(R.id.activity_circle_recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.activity_circle_recycler_Layout)
    PtrClassicFrameLayout recyclerLayout;

    private String personalId;
    private List<CircleModeListData> datas;
    private PersonalCircleAdapter adapter;
    /**
     * Offset of the next post to ask for. It grows by the number of posts each page returns and
     * goes back to 0 on refresh.
     */
    private int locBegin;
    /**
     * Counts the requests sent. A reply is used only if its number is still the latest, so an
     * older answer cannot overwrite a newer one.
     */
    private int requestSeq;
    /**
     * Wraps adapter so the list can carry header and footer rows. The RecyclerView holds this
     * wrapper, not adapter.
     */
    private RecyclerAdapterWithHF mAdapter;
    /**
     * Used only to delay load-more requests, so onDestroy can drop them all at once.
     */
    private Handler handler = new Handler();


    /**
     * The id goes under "personalId", the same key onCreate reads it back from.
     */
    public static void startActivity(BaseActivity activity, String uid) {
        Intent intent = new Intent(activity, PersonalCircleActivity.class);
        intent.putExtra("personalId", uid);
        activity.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_circle);
        ButterKnife.bind(this);
        // getStringExtra gives null when the extra is absent, for example if the screen is not
        // opened through startActivity.
        personalId = getIntent().getStringExtra("personalId");
        bindTitleBar();
        // The list must exist before initRecyclerView, because the adapter is built around this
        // same instance. Index 0 holds a blank item for the header row, as in CircleActivity.
        datas = new ArrayList<>();
        datas.add(new CircleModeListData());
        initRecyclerView();
        request();
    }

    @Override
    protected void onDestroy() {
        // Passing null removes every pending callback and message on this handler, including a
        // delayed load-more request.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void bindTitleBar() {
        publicTitleBarRoot.removeAllViews();
        // The signed-in user's own circle gets a fixed title. Another user's title stays empty
        // until a non-empty page supplies the owner's name.
        publicTitleBarRoot.setTitleBarTitle(SharedPreUtils.getUid(this).equals(personalId)?"我的圈子":"");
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
                CircleReleaseActivity.startActivity(PersonalCircleActivity.this);
            }
        });
        publicTitleBarRoot.buildFinish();
    }

    private void initRecyclerView() {
        adapter = new PersonalCircleAdapter(this, datas);
        mAdapter = new RecyclerAdapterWithHF(adapter);
        // A staggered grid with one span lays the items out as a single vertical column.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        recyclerView.setAdapter(mAdapter);
        recyclerLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Refresh ends at once and locBegin goes back to 0, so the answer replaces the list.
                recyclerLayout.refreshComplete();
                locBegin = 0;
                request();
            }
        });
        recyclerLayout.setLoadMoreEnable(true);
        recyclerLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                // The next page is asked for 1000 ms later, unless the screen is destroyed first.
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

    /** Asks for the person's posts from locBegin to locBegin + 10, as CircleActivity pages its feed. */
    private void request() {
        // Each call takes a new number. For example, if a refresh goes out as 3 while load-more 2
        // is still pending, reply 2 is ignored when it arrives.
        final int seq = ++requestSeq;
        // The range is sent as strings: with locBegin 10 it asks for "10" to "20". The reply is
        // parsed as CircleMode, which is why data is cast below.
        mPuhuiAppLication.getNetAppAction().getSingleTrendsList(this, personalId, "" + locBegin, "" + (locBegin + 10), new ActionCallbackListener<EntityBO>() {
            @Override
            public void onSuccess(EntityBO data) {
                if (seq != requestSeq) {
                    return;
                }
                List<CircleModeListData> result = ((CircleMode) data).getData();
                // A start of 0 means a fresh load. Everything after the header at index 0 is
                // removed first, so 1 header plus 25 posts shrinks to the header alone.
                if (locBegin == 0) {
                    datas.subList(1, datas.size()).clear();
                }
                // An empty page leaves locBegin unchanged. A refresh that finds nothing therefore
                // leaves only the header row and shows a toast.
                if (result == null || result.size() == 0) {
                    showToast("没有更多动态");
                } else {
                    if (!SharedPreUtils.getUid(PersonalCircleActivity.this).equals(personalId)) {
                        // For another user's circle, the title is rebuilt from the first post's
                        // name on every non-empty page.
                        publicTitleBarRoot.changeTitleBar(result.get(0).getName() + "的圈子");
                    }
                    datas.addAll(result);
                    // Advances by the number of posts actually returned: a first page of 7 makes
                    // the next request start at 7 and ask up to 17.
                    locBegin = locBegin + result.size();
                }
                // The wrapper is notified because it is the adapter the RecyclerView holds.
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(String errorEvent, String message) {

            }

            @Override
            public void onAppFailure(String message) {

            }
        }, CircleMode.class);
    }
}
