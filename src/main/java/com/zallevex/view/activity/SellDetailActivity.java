/*
 * Shows a paged list of sell-detail entries for one entry handed in by the caller. For users whose
 * stored type is "3", onCreate and each scroll to the end call requestHttp, which asks for rows
 * locbegin to locbegin + httpDataSize and passes the result to loadData. The isRequest flag keeps
 * a single request in flight. loadData advances locbegin, swaps between the list and the empty
 * view on the first page, and ends load-more on a short or empty page. Any other user type gets
 * only the passed-in entry in the list and sends no request.
 */
package com.zallevex.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.daldavia.response.EntityBO;
import com.daldavia.response.SellDetailBO;
import com.zallevex.BaseActivity;
import com.zallevex.R;
import com.zallevex.view.adapter.abs.CommonAdapter;
import com.zallevex.view.adapter.ui.SellDetailItemUi;
import com.zallevex.view.adapter.util.AdapterItem;
import com.zallevex.view.view.PublicListView;
import com.zallevex.view.view.TapBarLayout;

import java.util.ArrayList;

import net.ActionCallbackListener;

import share.SharedPreUtils;

public class SellDetailActivity extends BaseActivity {

    @Bind(R.id.activity_sell_detail_listView)
    PublicListView listView;

    @Bind(R.id.public_title_bar_root)
    TapBarLayout mPublicTitleBarRoot;

    /**
     * True while a page request is in flight, so scrolling cannot stack requests. Every
     * callback of requestHttp clears it.
     */
    private boolean isRequest;
    /**
     * Page size. Each request asks for this many rows, and a page shorter than this ends paging.
     */
    private int httpDataSize = 10;
    /**
     * Offset of the next page. It grows by the number of rows each page returns, and 0 marks the
     * first page.
     */
    private int locbegin = 0;
    private CommonAdapter<SellDetailBO.SellDetailInfoEntity> commonAdapter;
    private ArrayList<SellDetailBO.SellDetailInfoEntity> lists;

    private SellDetailBO.SellDetailInfoEntity datas;
    private String keyStr;
    private String searchTime;
    private int requestType;
    private View emptyiew;
    /**
     * The entry goes as a Parcelable extra and is read back with getParcelableExtra in onCreate,
     * next to the key, time and request type.
     */
    public static void startActivity(BaseActivity activity, String keyStr, String searchTime, int requestType, SellDetailBO.SellDetailInfoEntity sellDetailInfoEntity) {
        Intent intent = new Intent(activity, SellDetailActivity.class);
        intent.putExtra("keyStr", keyStr);
        intent.putExtra("searchTime", searchTime);
        intent.putExtra("requestType", requestType);
        intent.putExtra("sellDetailInfoEntity", sellDetailInfoEntity);
        activity.startActivity(intent);
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sell_detail);
        ButterKnife.bind(this);
        emptyiew=findViewById(R.id.emptyView);
        lists = new ArrayList<>();
        datas = getIntent().getParcelableExtra("sellDetailInfoEntity");
        keyStr = getIntent().getStringExtra("keyStr");
        searchTime = getIntent().getStringExtra("searchTime");
        // Falls back to 1 when the caller sent no request type.
        requestType =  getIntent().getIntExtra("requestType",1);

        // Must come after datas is read, since the title is taken from it.
        bindTitleBar();
        commonAdapter = new CommonAdapter<SellDetailBO.SellDetailInfoEntity>(lists) {
            @NonNull
            @Override
            public AdapterItem<SellDetailBO.SellDetailInfoEntity> getItemView(Object type) {
                return new SellDetailItemUi();
            }
        };

        listView.setAdapter(commonAdapter);

        listView.setLoadMoreDataListener(new PublicListView.loadMoreListener() {
            @Override
            public void loadMoreData() {
                // Drops the scroll event while a request runs or for non-"3" users, and hides the
                // footer so no loading row stays up.
                if (isRequest || !"3".equals(SharedPreUtils.getUtype(SellDetailActivity.this))) {
                    listView.setFooterIsViewVisivle(false);
                    return;
                }
                isRequest = true;
                requestHttp();
            }
        });


        // Type "3" fetches the first page from the server. Other types show the passed-in entry
        // alone, with no footer.
        if ("3".equals(SharedPreUtils.getUtype(this))){
            isRequest = true;
            requestHttp();
        } else {
            listView.setFooterIsViewVisivle(false);
            lists.add(datas);
        }

    }

    @Override
    public void bindTitleBar() {
        // Type "3" sees the counselor name in the title and any other type sees the member name.
        mPublicTitleBarRoot.setTitleBarTitle("3".equals(SharedPreUtils.getUtype(this))? datas.getCounselorName() : datas.getMemberName());
        mPublicTitleBarRoot.setLeftImageResouse(R.drawable.ic_title_back);
        mPublicTitleBarRoot.setLeftLinearLayoutListener(new TapBarLayout.LeftOnClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });

        mPublicTitleBarRoot.buildFinish();
    }

    private void requestHttp() {
        // Sends the range as strings: the first page asks "0" to "10", and after a full page "10"
        // to "20". The "4" and the request type are passed along as given.
        mPuhuiAppLication.getNetAppAction().getPerformanceBookList(SellDetailActivity.this, datas.getCounselorId(),"4", locbegin + "", (locbegin + httpDataSize)+"", keyStr, searchTime, requestType+"" , new ActionCallbackListener() {
            @Override
            public void onSuccess(EntityBO data) {
                listView.setFooterIsViewVisivle(false);
                isRequest = false;
                loadData((ArrayList<SellDetailBO.SellDetailInfoEntity>) ((SellDetailBO) data).getMemBookListInfo());

            }

            @Override
            public void onFailure(String errorEvent, String message) {
                // A failure leaves locbegin unchanged, so the next scroll asks for the same page
                // again.
                listView.setFooterIsViewVisivle(false);
                isRequest = false;
            }

            @Override
            public void onAppFailure(String message) {
                listView.setFooterIsViewVisivle(false);
                isRequest = false;
            }
        }, SellDetailBO.class);
    }

    /**
     * Takes in one server page, and locbegin tells whether it is the first page or a later one.
     */
    public void loadData(ArrayList<SellDetailBO.SellDetailInfoEntity> list) {
        // On the first page the old rows are cleared. An empty result calls setEmptyView with
        // emptyiew first. A non-empty one reverses the pair when listView is GONE.
        if (locbegin == 0) {
            lists.clear();
            if (list ==null || list.size()==0) {
                setEmptyView(emptyiew,listView);
                return;
            }else{
                if(listView.getVisibility()==View.GONE){
                    setEmptyView(listView,emptyiew);
                }
            }
        }else{
            // An empty later page stops load-more and leaves locbegin as it was.
            if (list ==null || list.size()==0) {
                listView.setIsHaveMore(false);
                return;
            }
        }
        // A short page is the last one. For example, 7 rows against a size of 10 turns load-more
        // off, and the 7 rows are still added below.
        if (list.size() < httpDataSize){
            listView.setIsHaveMore(false);
        }
        // For example, after pages of 10 and 7 rows, locbegin is 17.
        locbegin += list.size();

        // onCreate already set the adapter, so addLists normally appends. The addAll branch runs
        // only if the list has no adapter.
        if (listView.getAdapter() == null) {
            lists.addAll(list);
            listView.setAdapter(commonAdapter);
        } else {
            commonAdapter.addLists(list);
        }
    }

}
