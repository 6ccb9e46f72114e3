// Stand-in for the pull-to-refresh layout with load-more of an outside module, built on ultra-ptr.
package com.handmark.pulltorefresh.library.mypull;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chanven.lib.cptr.loadmore.OnLoadMoreListener;
import com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF;

/**
 * ultra-ptr's pull-to-refresh layout plus load-more: when its RecyclerView content is scrolled
 * to the end, the load-more listener is called once and a footer row shows until
 * loadMoreComplete.
 */
public class PtrFrameLayout extends in.srain.cube.views.ptr.PtrFrameLayout {

    private boolean loadMoreEnable;
    private boolean loadingMore;
    private OnLoadMoreListener onLoadMoreListener;
    private final TextView loadMoreFooter;
    private RecyclerAdapterWithHF footerAdapter;

    public PtrFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadMoreFooter = new TextView(context);
        loadMoreFooter.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        loadMoreFooter.setGravity(Gravity.CENTER);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        loadMoreFooter.setPadding(padding, padding, padding, padding);
        loadMoreFooter.setText("加载中...");
    }

    /**
     * ultra-ptr moves the header one step per post(). Each step waits for the next frame, so the
     * animation follows the frame clock instead of reposting at once (which never lets a paused
     * test clock move).
     */
    @Override
    public boolean post(Runnable action) {
        postOnAnimation(action);
        return true;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getContentView() instanceof RecyclerView) {
            ((RecyclerView) getContentView()).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                        startLoadMore(recyclerView);
                    }
                }
            });
        }
    }

    private void startLoadMore(final RecyclerView recyclerView) {
        if (!loadMoreEnable || loadingMore || onLoadMoreListener == null) {
            return;
        }
        loadingMore = true;
        // Posted, because the adapter may not change inside a scroll or layout pass.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                if (recyclerView.getAdapter() instanceof RecyclerAdapterWithHF) {
                    footerAdapter = (RecyclerAdapterWithHF) recyclerView.getAdapter();
                    footerAdapter.addFooter(loadMoreFooter);
                }
                onLoadMoreListener.loadMore();
            }
        });
    }

    public void setLoadMoreEnable(boolean loadMoreEnable) {
        this.loadMoreEnable = loadMoreEnable;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    /**
     * Ends the current load-more. With hasMore false no further load-more starts until
     * setLoadMoreEnable(true).
     */
    public void loadMoreComplete(boolean hasMore) {
        loadingMore = false;
        loadMoreEnable = hasMore;
        if (footerAdapter != null) {
            footerAdapter.removeFooter(loadMoreFooter);
            footerAdapter = null;
        }
    }
}
