/*
 * Lays out every adapter item as a child in one row and scrolls the row by shifting those children
 * sideways. A data change, whether from setAdapter or the observer, only sets mDataChanged and
 * requests a layout; the next onMeasure then rebuilds all children from the adapter and resets the
 * scroll to zero. onMeasure also sums the children's widths into mContentWidth, which maxScroll
 * uses to bound mScrollX in both onLayout and scrollRowBy. Touches go to the children first and
 * also to a GestureDetector, whose drags move the row and whose taps are matched to a child for an
 * item click.
 */
package com.zallevex.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;

/**
 * 横向列表: lays the adapter's item views out in one row, which can be dragged sideways when it is
 * wider than the view; a tap on an item reaches the OnItemClickListener.
 */
public class HorizontalListView extends AdapterView<ListAdapter> {

    private ListAdapter mAdapter;
    private boolean mDataChanged;
    private int mScrollX;
    private int mContentWidth;
    private GestureDetector mGesture;

    /**
     * Both callbacks defer the rebuild to onMeasure, so several notifications before one layout
     * pass cost only one rebuild.
     */
    private DataSetObserver mDataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            mDataChanged = true;
            requestLayout();
        }

        @Override
        public void onInvalidated() {
            mDataChanged = true;
            requestLayout();
        }
    };

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mGesture = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Claiming the down event makes dispatchTouchEvent return true, so this view keeps
                // getting the rest of the gesture and the detector can report drags and taps.
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // distanceX is the previous x minus the current x, so a finger moving left gives a
                // positive value and the row shifts left to show later items.
                scrollRowBy((int) distanceX);
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Child index equals adapter position because onMeasure adds exactly one child per
                // position, in order; the tap and the child bounds are both in this view's
                // coordinates.
                for (int i = 0; i < getChildCount(); i++) {
                    View child = getChildAt(i);
                    if (e.getX() >= child.getLeft() && e.getX() < child.getRight()
                            && e.getY() >= child.getTop() && e.getY() < child.getBottom()) {
                        performItemClick(child, i, mAdapter.getItemId(i));
                        return true;
                    }
                }
                return false;
            }
        });
    }

    @Override
    public ListAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mDataObserver);
        }
        mAdapter = adapter;
        if (mAdapter != null) {
            mAdapter.registerDataSetObserver(mDataObserver);
        }
        // Set even for a null adapter, so the old children are removed on the next measure.
        mDataChanged = true;
        requestLayout();
    }

    @Override
    public View getSelectedView() {
        return null;
    }

    /**
     * The row has no selection.
     */
    @Override
    public void setSelection(int position) {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Views are built only after a data change, each from getView with no convertView, so
        // every item keeps a live child view.
        if (mDataChanged) {
            mDataChanged = false;
            mScrollX = 0;
            // The InLayout variants change the children without requesting another layout from
            // inside this measure pass.
            removeAllViewsInLayout();
            int count = mAdapter == null ? 0 : mAdapter.getCount();
            for (int i = 0; i < count; i++) {
                View child = mAdapter.getView(i, null, this);
                LayoutParams lp = child.getLayoutParams();
                if (lp == null) {
                    // An item view without layout params gets wrap-content on both sides, which
                    // addViewInLayout requires.
                    lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                }
                addViewInLayout(child, -1, lp, true);
            }
        }
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int paddingV = getPaddingTop() + getPaddingBottom();
        // Children may be as tall as the height left after vertical padding; for 200 px with 10 px
        // top and bottom they get AT_MOST 180, and their width is left unspecified so each takes
        // its natural width.
        int childHeightSpec = heightMode == MeasureSpec.UNSPECIFIED
                ? MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                : MeasureSpec.makeMeasureSpec(Math.max(0, heightSize - paddingV), MeasureSpec.AT_MOST);
        int maxChildHeight = 0;
        mContentWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), childHeightSpec);
            mContentWidth += child.getMeasuredWidth();
            maxChildHeight = Math.max(maxChildHeight, child.getMeasuredHeight());
        }
        // With 900 px of content, no padding and an EXACTLY 720 width spec, the view is 720 wide
        // and maxScroll is 180; under AT_MOST it shrinks to the content if that is narrower.
        int width = resolveSize(mContentWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(maxChildHeight + paddingV, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // The scroll is clamped again here because a resize or rebuild can shrink maxScroll below
        // the current offset, which would leave a gap after the last item.
        mScrollX = Math.min(mScrollX, maxScroll());
        // Positions are recomputed from mScrollX, so they match the offsets scrollRowBy applied
        // directly to the children.
        int x = getPaddingLeft() - mScrollX;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(x, getPaddingTop(), x + child.getMeasuredWidth(), getPaddingTop() + child.getMeasuredHeight());
            x += child.getMeasuredWidth();
        }
    }

    /**
     * Taps and drags are read here too, so item views that handle touches themselves (buttons)
     * still leave the row able to scroll and report item clicks.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Children get the event first, and the detector sees it regardless, so the event counts
        // as handled if either took it.
        boolean handled = super.dispatchTouchEvent(ev);
        handled |= mGesture.onTouchEvent(ev);
        return handled;
    }

    private int maxScroll() {
        // Content wider than the inner width can scroll by the difference: 900 px content in a 720
        // px view with 20 px padding on each side gives 900 - 680 = 220; narrower content gives 0.
        return Math.max(0, mContentWidth - (getWidth() - getPaddingLeft() - getPaddingRight()));
    }

    private void scrollRowBy(int dx) {
        // Clamped to 0..maxScroll; at mScrollX 200, dx 50 and maxScroll 220 the target is 220 and
        // the children move by 20.
        int target = Math.max(0, Math.min(mScrollX + dx, maxScroll()));
        int delta = target - mScrollX;
        if (delta != 0) {
            mScrollX = target;
            for (int i = 0; i < getChildCount(); i++) {
                // Moving the children in place avoids a new layout pass; mScrollX already holds
                // the offset a later onLayout will reproduce.
                getChildAt(i).offsetLeftAndRight(-delta);
            }
            invalidate();
        }
    }
}
