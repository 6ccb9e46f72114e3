/*
 * Draws a bar one tab wide under the RadioGroup button that matches the ViewPager's page, and
 * slides it while the user drags. setViewPager adds a PageListener that records the page and the
 * scroll fraction and then redraws. onDraw splits the strip's width by the group's child count to
 * place the bar. Each page event is then passed on to the listener set through
 * setOnPageChangeListener.
 */
package com.zallevex.view.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RadioGroup;

import com.zallevex.R;

/**
 * 标签指示条: draws an indicator under the tab (a button of the RadioGroup) of the ViewPager's
 * current page, following the page while it is dragged.
 */
public class PagerSlidingTabStrip extends View {

    private RadioGroup tabsGroup;
    private ViewPager pager;
    private ViewPager.OnPageChangeListener delegatePageListener;
    private int currentPosition;
    private float currentPositionOffset;
    private Paint indicatorPaint;

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        indicatorPaint.setColor(getResources().getColor(R.color.app_color));
    }

    /**
     * The tabs whose buttons the indicator runs under, one per page.
     */
    public void setView(RadioGroup tabsGroup) {
        this.tabsGroup = tabsGroup;
        invalidate();
    }

    public void setViewPager(ViewPager pager) {
        this.pager = pager;
        // The bar starts at the pager's current page, so it is placed right before any scroll
        // event arrives.
        currentPosition = pager.getCurrentItem();
        pager.addOnPageChangeListener(new PageListener());
        invalidate();
    }

    /**
     * Receives the page changes of the ViewPager after the strip has followed them.
     */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.delegatePageListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn until both the tabs and the pager are set, or while the group has no
        // buttons, so the width is never divided by zero.
        int tabCount = tabsGroup != null ? tabsGroup.getChildCount() : 0;
        if (pager == null || tabCount == 0) {
            return;
        }
        float tabWidth = (float) getWidth() / tabCount;
        // E.g. a strip 600 px wide with 3 tabs gives 200 px per tab, and page 1 dragged halfway
        // (offset 0.5) draws the bar from 300 to 500 px.
        float left = (currentPosition + currentPositionOffset) * tabWidth;
        canvas.drawRect(left, 0, left + tabWidth, getHeight(), indicatorPaint);
    }

    private class PageListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // position is the page on the left of the drag and positionOffset the fraction, from 0
            // to 1, of the way toward the next page.
            currentPosition = position;
            currentPositionOffset = positionOffset;
            invalidate();
            if (delegatePageListener != null) {
                delegatePageListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public void onPageSelected(int position) {
            currentPosition = position;
            // A settled page has no offset, so the bar lands exactly under its tab.
            currentPositionOffset = 0;
            invalidate();
            if (delegatePageListener != null) {
                delegatePageListener.onPageSelected(position);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            if (delegatePageListener != null) {
                delegatePageListener.onPageScrollStateChanged(state);
            }
        }
    }
}
