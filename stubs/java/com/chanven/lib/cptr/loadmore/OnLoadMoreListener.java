// Stand-in for the load-more callback of an outside pull-to-refresh library.
package com.chanven.lib.cptr.loadmore;

/**
 * Called when the list has been scrolled to its end and the next page should be loaded.
 */
public interface OnLoadMoreListener {

    void loadMore();
}
