/*
 * Adds spacing around RecyclerView items: in single-row mode only a top gap, otherwise the same
 * gap on all four sides.
 */
package com.zallevex.Utils;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    private int space;
    private boolean isSingleRow = true;

    public SpacesItemDecoration(int space, boolean isSingleRow) {
        this.space = space;
        this.isSingleRow = isSingleRow;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // In the four-sided case the bottom gap of one item and the top gap of the next add up, so
        // items end up 2 × space apart.
        if(isSingleRow) {
            outRect.top = space;
        } else {
            outRect.bottom = space;
            outRect.left = space;
            outRect.right = space;
            outRect.top = space;
        }

    }
}
