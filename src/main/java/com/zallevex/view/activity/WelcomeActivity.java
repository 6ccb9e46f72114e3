/*
 * Shows a three-page swipeable guide and then opens MainActivity. onCreate records that first use
 * is over, builds the pages in code and routes touches on the flipper to a GestureDetector. Its
 * onFling moves between pages and keeps currentIndex in step. The skip button on page one, the
 * start button on page three and a left fling past the last page all start MainActivity and finish
 * this activity.
 */
package com.zallevex.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ViewFlipper;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zallevex.R;
import com.zallevex.Utils.ScreenUtils;

import share.SharedPreUtils;

public class WelcomeActivity extends Activity implements Button.OnClickListener, GestureDetector.OnGestureListener {
    @Bind(R.id.activity_welcome_viewPager)
    ViewFlipper viewFlipper;

    /**
     * One-based number of the shown page, starting at 1 for the first page and kept in step with
     * the flipper by onFling.
     */
    private int currentIndex = 1;

    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acitivity_welcome);
        ButterKnife.bind(this);
        // Records that first use is over as soon as this screen opens, before any page is seen.
        SharedPreUtils.saveFirstUse(this, false);

        ImageView guideImg1 = new ImageView(this);
        guideImg1.setBackgroundResource(R.drawable.welcome_one);

        ImageView guideImg2 = new ImageView(this);
        guideImg2.setBackgroundResource(R.drawable.welcome_two);

        ImageView guideImg3 = new ImageView(this);
        guideImg3.setBackgroundResource(R.drawable.welcome_three);

        FrameLayout.LayoutParams params;
        FrameLayout frameLayout1 = new FrameLayout(this);
        // -1 is MATCH_PARENT for both width and height, so the image fills the page.
        frameLayout1.addView(guideImg1, -1, -1);
        Button skipButton = new Button(this);
        skipButton.setBackgroundResource(R.drawable.welcome_skip);
        skipButton.setOnClickListener(this);
        // The skip button is 50 by 20 dp, converted to pixels, and sits 40 dp in from the top
        // right corner of page one.
        params = new FrameLayout.LayoutParams(ScreenUtils.dip2px(this, 50),
                ScreenUtils.dip2px(this, 20));
        params.rightMargin = ScreenUtils.dip2px(this, 40);
        params.topMargin = ScreenUtils.dip2px(this, 40);
        params.gravity = Gravity.RIGHT | Gravity.TOP;
        frameLayout1.addView(skipButton, params);

        FrameLayout frameLayout3 = new FrameLayout(this);
        frameLayout3.addView(guideImg3, -1, -1);
        Button startButton = new Button(this);
        startButton.setBackgroundResource(R.drawable.welcome_thress_button);
        startButton.setOnClickListener(this);
        params = new FrameLayout.LayoutParams(ScreenUtils.dip2px(this, 100),
                ScreenUtils.dip2px(this, 30));
        params.bottomMargin = ScreenUtils.dip2px(this, 40);
        params.gravity = Gravity.CENTER | Gravity.BOTTOM;
        frameLayout3.addView(startButton, params);

        viewFlipper.addView(frameLayout1, 0);
        viewFlipper.addView(guideImg2, 1);
        viewFlipper.addView(frameLayout3, 2);
        // Adding the first page at index 0 moves the shown page on past it, so page 1 is shown again here.
        viewFlipper.setDisplayedChild(0);

        final GestureDetector mGestureDetector = new GestureDetector(this, this);
        // onDown returns false, so the detector does not claim the down event. Being
        // long-clickable lets the flipper's own touch handling take that event, so the later moves
        // and the up still reach onTouch and a fling can be detected.
        viewFlipper.setLongClickable(true);
        viewFlipper.setOnTouchListener(new View.OnTouchListener() {

            public boolean onTouch (View v, MotionEvent event) {
                return mGestureDetector.onTouchEvent(event);
            }
        });
    }

    /**
     * The skip and start buttons both use this listener, so either one opens MainActivity and
     * closes the guide.
     */
    public void onClick (View arg0) {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public boolean onDown (MotionEvent e) {
        return false;
    }

    @Override
    public void onShowPress (MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp (MotionEvent e) {
        return false;
    }

    @Override
    public boolean onScroll (MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onLongPress (MotionEvent e) {

    }

    /**
     * Fling thresholds: horizontal travel in pixels and horizontal speed in pixels per second.
     */
    private static final int FLING_MIN_DISTANCE = 100;
    private static final int FLING_MIN_VELOCITY = 200;

    @Override
    public boolean onFling (MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        if (viewFlipper.getChildCount() >= 2) {
            // A left swipe ends more than 100 px left of where it began, with a horizontal speed
            // above 200 px/s.
            if (e1.getX() - e2.getX() > FLING_MIN_DISTANCE && Math.abs(velocityX) > FLING_MIN_VELOCITY) {
                // With three pages, two left flings from page 1 move currentIndex to 2 and then 3.
                // A third fling, with currentIndex equal to the child count, opens MainActivity
                // instead.
                if (currentIndex == viewFlipper.getChildCount()) {
                    Intent intent = new Intent(this, MainActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    viewFlipper.setInAnimation(AnimationUtils.loadAnimation(this, R.anim.translate_in_from_right));
                    viewFlipper.setOutAnimation(AnimationUtils.loadAnimation(this, R.anim.translate_out_from_left));
                    viewFlipper.showNext();
                    currentIndex++;
                }
            } else if (e2.getX() - e1.getX() > FLING_MIN_DISTANCE && Math.abs(velocityX) > FLING_MIN_VELOCITY) {
                // A right fling on the first page does nothing, so the flipper never wraps round
                // to the last page.
                if (currentIndex != 1) {
                    viewFlipper.setInAnimation(AnimationUtils.loadAnimation(this, R.anim.translate_in_from_left));
                    viewFlipper.setOutAnimation(AnimationUtils.loadAnimation(this, R.anim.translate_out_from_right));
                    viewFlipper.showPrevious();
                    currentIndex--;
                }
            }
        }

        return false;
    }
}
