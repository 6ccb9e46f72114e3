/*
 * Adds paged loading to a ListView: a footer row shows a loading text, and when scrolling stops
 * with the footer in view the loadMoreListener is called. A flag set when loading starts blocks
 * further calls until the caller hides the footer with setFooterIsViewVisivle(false).
 * setIsHaveMore(false) stops further loads.
 */
package com.zallevex.view.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.zallevex.R;

import utils.XLog;

public class PublicListView extends ListView implements AbsListView.OnScrollListener{
    private boolean  isHaveMore=true;

    private int lastItem;
    private loadMoreListener loadMoreDataListener;
    private View footerView;
    private TextView alertTv;
    /**
     * Set when a load starts; cleared only by setFooterIsViewVisivle(false).
     */
    private boolean isRequestHttp;


    public PublicListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        footerView = LayoutInflater.from(context).inflate(R.layout.footer, null);
        alertTv = (TextView) footerView.findViewById(R.id.loadmore_default_footer_tv);
        addFooterView(footerView);

        setOnScrollListener(this);
    }
    /**
     * Showing the footer also marks a load in flight, hiding it clears the mark, so the caller
     * hides it after a page arrives to allow the next load.
     */
    public void setFooterIsViewVisivle(boolean isViewVisivle){
        if(isViewVisivle){
            isRequestHttp=true;
        }else{
            isRequestHttp=false;
        }
       footerView.setVisibility(isViewVisivle?View.VISIBLE:View.GONE);
    }
    public void setAlertTv(String alertS){
        alertTv.setText(alertS);
    }
@Override
public void setEmptyView(View emptyView) {
    super.setEmptyView(emptyView);
}

    public void setIsHaveMore(boolean isHaveMore) {
        this.isHaveMore = isHaveMore;
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int scrollState) {
        if(getAdapter()==null)return;

        if(isRequestHttp )return;
        XLog.d(lastItem + "----scrollState--" + scrollState + "   " + getAdapter().getCount());
            // The adapter count includes the footer, so equality means the footer is on screen,
            // e.g. first visible 15 plus 6 visible equals 21 items.
            if (lastItem  == getAdapter().getCount() && scrollState == SCROLL_STATE_IDLE&&isHaveMore) {
                if (loadMoreDataListener != null) {
                    isRequestHttp=true;
                    setFooterIsViewVisivle(true);
                    loadMoreDataListener.loadMoreData();
                }
            }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCountc) {
        // One past the last visible position, counting the footer.
        lastItem = firstVisibleItem + visibleItemCount;
    }

    public interface loadMoreListener{
        public void loadMoreData();
    }

    public void setLoadMoreDataListener(loadMoreListener loadMoreDataListener) {
        this.loadMoreDataListener = loadMoreDataListener;
    }
}
