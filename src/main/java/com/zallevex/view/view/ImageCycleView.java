/*
 * Builds a ViewPager of banner images and a row of dots from the list given to setImageResources,
 * then advances one page every CYCLE_DELAY ms using a Runnable that reposts itself on a Handler.
 * The cycle is restarted by setImageResources and on attach, and removed on detach, so it runs
 * only while attached. Every page change, by hand or by the timer, recolours the dots through
 * onPageSelected. Pages call the ImageCycleViewListener to load images and report taps, so it is
 * set before the pager creates any page.
 */
package com.zallevex.view.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.daldavia.response.BannderBO;
import com.zallevex.R;

import java.util.ArrayList;

/**
 * 轮播图: pages through the banners by itself every few seconds while it is on screen, with one dot
 * per banner marking the page shown. The listener loads each image and hears taps.
 */
public class ImageCycleView extends LinearLayout {

    /**
     * Milliseconds between automatic page changes, that is, three seconds.
     */
    private static final long CYCLE_DELAY = 3000;

    private ViewPager mBannerPager;
    private LinearLayout mDotGroup;
    private ArrayList<BannderBO> mInfos = new ArrayList<>();
    private ImageCycleViewListener mListener;
    /**
     * Created with the view, so the cycle task runs on the thread of that Handler's looper.
     */
    private Handler mHandler = new Handler();
    private Runnable mCycleTask = new Runnable() {
        @Override
        public void run() {
            // With one banner or none, the task neither moves the pager nor reposts itself, so
            // cycling stops.
            if (mInfos.size() > 1) {
                // The modulo wraps the last page to the first: with 3 banners, page 2 goes to (2 +
                // 1) % 3 = 0.
                mBannerPager.setCurrentItem((mBannerPager.getCurrentItem() + 1) % mInfos.size());
                mHandler.postDelayed(this, CYCLE_DELAY);
            }
        }
    };

    public ImageCycleView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.view_banner_content, this);
        mBannerPager = (ViewPager) findViewById(R.id.pager_banner);
        mDotGroup = (LinearLayout) findViewById(R.id.viewGroup);
        mBannerPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectDot(position);
            }
        });
    }

    public void setImageResources(ArrayList<BannderBO> infos, ImageCycleViewListener listener) {
        mInfos = infos;
        mListener = listener;
        // Old dots are removed, so a second call shows one dot per new banner instead of adding to
        // the old row.
        mDotGroup.removeAllViews();
        // Dots are 8 dp; at density 2 that is 16 px with 8 px margins on each side.
        int size = (int) (8 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < infos.size(); i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            lp.leftMargin = size / 2;
            lp.rightMargin = size / 2;
            mDotGroup.addView(dot, lp);
        }
        // A new adapter makes the pager drop its old pages and build them again from the new list.
        mBannerPager.setAdapter(new ImageCycleAdapter());
        // The pager starts on page 0, so the first dot is coloured here.
        selectDot(0);
        startImageCycle();
    }

    private void selectDot(int position) {
        for (int i = 0; i < mDotGroup.getChildCount(); i++) {
            // Each dot gets its own drawable, so recolouring one dot never changes another.
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(getResources().getColor(i == position ? R.color.app_color : R.color.white_color));
            mDotGroup.getChildAt(i).setBackground(dot);
        }
    }

    private void startImageCycle() {
        // Removing first keeps at most one pending task, so repeated calls do not make the pages
        // advance faster.
        mHandler.removeCallbacks(mCycleTask);
        // A view not yet attached starts the cycle later from onAttachedToWindow.
        if (isAttachedToWindow()) {
            mHandler.postDelayed(mCycleTask, CYCLE_DELAY);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startImageCycle();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removing the pending task ends the repost chain, so the timer does not keep changing
        // pages of a detached banner.
        mHandler.removeCallbacks(mCycleTask);
    }

    private class ImageCycleAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mInfos.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            final ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is fixed per page, so the tap reports the banner this page was
                    // built for.
                    mListener.onImageClick(mInfos.get(position), position, imageView);
                }
            });
            container.addView(imageView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // Loading is left to the listener, so mListener must be set before the adapter creates
            // pages, as setImageResources does.
            mListener.displayImage(mInfos.get(position).url, imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    public interface ImageCycleViewListener {

        void displayImage(String imageURL, ImageView imageView);

        void onImageClick(BannderBO info, int position, View imageView);
    }
}
