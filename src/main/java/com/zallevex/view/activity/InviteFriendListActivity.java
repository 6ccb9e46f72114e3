/*
 * Shows the friends the user has invited as a paged list with pull-to-refresh, load-more and
 * search by keyword. Refresh, load-more and search all go through request(). It asks for the 20
 * entries starting at locbegin and filters them with searchText. setData then either replaces or
 * extends the shared datas list and advances the offset. A sequence counter makes sure only the
 * newest request's successful response is applied.
 */
package com.zallevex.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.chanven.lib.cptr.loadmore.OnLoadMoreListener;
import com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF;
import com.handmark.pulltorefresh.library.mypull.PtrClassicFrameLayout;
import com.handmark.pulltorefresh.library.mypull.PtrDefaultHandler;
import com.handmark.pulltorefresh.library.mypull.PtrFrameLayout;
import com.daldavia.response.EntityBO;
import com.daldavia.response.InviteFriendMode;
import com.daldavia.response.MemberListMode;
import com.zallevex.BaseActivity;
import com.zallevex.R;
import com.zallevex.Utils.LoadingView;
import com.zallevex.view.adapter.ui.InviteFriendListAdapter;
import com.zallevex.view.view.TapBarLayout;

import java.util.ArrayList;

import net.ActionCallbackListener;

/**
 * 邀请好友列表
 */

public class InviteFriendListActivity extends BaseActivity{
  /**
   * Pressing Enter in this field starts a search (see onKeyListener).
   */
  @Bind(R.id.activity_invite_friend_list_search_et)
  EditText searchEt;

    @Bind(R.id.activity_invite_friend_list_recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.activity_invite_friend_list_recycler_Layout)
    PtrClassicFrameLayout recyclerLayout;
    /**
     * Takes no extras. The list is loaded entirely from the network once the screen opens.
     */
    public static void startActivity(Activity activity){
        Intent intent  = new Intent(activity,InviteFriendListActivity.class);
        activity.startActivity(intent);
    }
    @Bind(R.id.public_title_bar_root)
    TapBarLayout publicTitleBarRoot;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite_friend_list);
        ButterKnife.bind(this);
        bindTitleBar();
        // datas must exist before initRecyclerView, because the adapter wraps this same list and
        // later changes show only through notifyDataSetChanged.
        datas  = new ArrayList<>();
        initRecyclerView();
        searchEt.setOnKeyListener(onKeyListener);
        // The first load runs with locbegin 0 and searchText null.
        LoadingView.startWaitDialog(this);
        request();
    }
    private ArrayList<InviteFriendMode> datas;
    /**
     * mAdapter wraps adapter to add header/footer support, so it is the one set on the
     * RecyclerView and notified of changes.
     */
    private RecyclerAdapterWithHF mAdapter;
    private InviteFriendListAdapter adapter;
    /**
     * Posts the delayed refresh and load-more requests on the main thread. onDestroy removes
     * anything still pending.
     */
    Handler handler = new Handler();
    private String searchText;
    private void initRecyclerView(){
        adapter =  new InviteFriendListAdapter(this,datas);
        mAdapter =  new RecyclerAdapterWithHF(adapter);
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1,
                StaggeredGridLayoutManager.VERTICAL));
        recyclerView.setAdapter(mAdapter);
        recyclerLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(final PtrFrameLayout frame) {
                // After a 2000 ms delay the refresh restarts from offset 0 and keeps the current
                // searchText.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        locbegin = 0;
                        request();
                    }
                }, 2000);
            }
        });
       recyclerLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
           @Override
           public void loadMore() {
               // Loads the next page from the current offset. loadMoreComplete is called when the
               // response arrives.
               handler.postDelayed(new Runnable() {
                   @Override
                   public void run() {

                       request();
                   }
               }, 1000);
           }
       });
    }
    /**
     * The offset of the next page, equal to the number of entries loaded so far. Refresh and
     * search set it back to 0.
     */
    private int locbegin;
    /**
     * Incremented by each request. A success callback whose captured value no longer matches is
     * ignored.
     */
    private int requestSeq;
    private void setData(MemberListMode data){

        // An empty page gives a different toast on the first page than on later ones. An empty
        // first page empties the list; a later one leaves the list and the offset unchanged.
        if(locbegin==0&&(data.getMemberList()==null||data.getMemberList().size()==0)){
            datas.clear();
            mAdapter.notifyDataSetChanged();
            showToast("您还没有邀请好友");
        }
        else if(data.getMemberList()==null||data.getMemberList().size()==0){
            showToast("没有更好邀请好友");
            recyclerLayout.loadMoreComplete(false);
        }
        else if (data.getMemberList()!=null&&data.getMemberList().size()!=0){
            recyclerLayout.loadMoreComplete(true);
            if(locbegin==0){
                datas.clear();
            }
            datas.addAll(data.getMemberList());
            mAdapter.notifyDataSetChanged();
            locbegin += data.getMemberList().size();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops any delayed refresh or load-more from calling request after the activity is gone.
        handler.removeCallbacksAndMessages(null);
        ButterKnife.unbind(this);
    }

    private void request(){
        final int seq = ++requestSeq;
       // A first-page request turns load-more back on, since an earlier empty page may have passed
       // false to loadMoreComplete.
       if(this.locbegin==0) {
           recyclerLayout.setLoadMoreEnable(true);
       }
        // Sends the start and end of the page as strings, for example "20" and "40" when locbegin
        // is 20.
        mPuhuiAppLication.getNetAppAction().getrelevancelist(this, locbegin + "", locbegin + 20 + "",searchText, new ActionCallbackListener() {
            @Override
            public void onSuccess(EntityBO data) {
                // The wait dialog is closed before the stale check, so it also closes when an
                // outdated response arrives.
                LoadingView.finishWaitDialog();
                // Example: a refresh (seq 3) still in flight when a search (seq 4) starts. The
                // response to 3 is dropped, so it cannot overwrite the search results.
                if (seq != requestSeq) {
                    return;
                }
                recyclerLayout.refreshComplete();
                setData((MemberListMode)data);
            }
            @Override
            public void onFailure(String errorEvent, String message) {
                LoadingView.finishWaitDialog();
                recyclerLayout.refreshComplete();
                recyclerLayout.loadMoreComplete(true);
            }
            @Override
            public void onAppFailure(String message) {
                LoadingView.finishWaitDialog();
                recyclerLayout.refreshComplete();
                recyclerLayout.loadMoreComplete(true);
            }
        }, MemberListMode.class);
    }




    @Override
    public void bindTitleBar() {
        publicTitleBarRoot.setTitleBarTitle("已邀请好友");
        publicTitleBarRoot.removeAllViews();
        publicTitleBarRoot.setLeftImageResouse(R.drawable.ic_title_back);
        publicTitleBarRoot.setLeftLinearLayoutListener(new TapBarLayout.LeftOnClickListener() {

            @Override
            public void onClick() {
                finish();
            }
        });
        publicTitleBarRoot.buildFinish();

    }
    private View.OnKeyListener onKeyListener = new View.OnKeyListener()
    {
        public boolean onKey(View v, int keyCode, KeyEvent event)
        {
            // Only the key-down of Enter is handled, so the key-up does not start a second search.
            if ((keyCode == KeyEvent.KEYCODE_ENTER) && (event
                    .getAction() == KeyEvent.ACTION_DOWN))
            {
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (inputMethodManager.isActive())
                {
                    inputMethodManager.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                }
                if(TextUtils.isEmpty(searchEt.getText().toString())){
                    showToast("您还没有输入搜索内容");
                    // With empty input the keyboard is still hidden, but no request is made and
                    // the event is not consumed.
                    return false;
                }
                // The stored text also filters later refreshes and load-more pages until another
                // search replaces it.
                searchText = searchEt.getText().toString();
                locbegin=0;
                LoadingView.startWaitDialog(InviteFriendListActivity.this);
                request();
                return true;
            }
            return false;
        }

    };
}
