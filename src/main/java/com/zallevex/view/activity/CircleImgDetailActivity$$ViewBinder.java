/*
 * Looks up each view of the image-detail layout in source, stores six of them in the activity's
 * fields, and routes clicks on four of them to the activity's single onClick(View). bind must run
 * after the layout is set, since every lookup is required; unbind clears the stored fields but
 * leaves the click listeners in place.
 */
package com.zallevex.view.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zallevex.R;

public class CircleImgDetailActivity$$ViewBinder<T extends CircleImgDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from source, and the quoted description names
    // the field in that error message.
    view = finder.findRequiredView(source, R.id.activity_circle_img_detail_viewPager, "field 'imgViewPager'");
    target.imgViewPager = finder.castView(view, R.id.activity_circle_img_detail_viewPager, "field 'imgViewPager'");
    view = finder.findRequiredView(source, R.id.activity_circle_img_detail_time_tv, "field 'timeTv'");
    target.timeTv = finder.castView(view, R.id.activity_circle_img_detail_time_tv, "field 'timeTv'");
    view = finder.findRequiredView(source, R.id.activity_circle_img_detail_good_tv, "field 'goodTv' and method 'onClick'");
    target.goodTv = finder.castView(view, R.id.activity_circle_img_detail_good_tv, "field 'goodTv'");
    // The debouncing wrapper drops a quick second tap, and the clicked view is passed on so
    // onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.activity_circle_img_detail_evaluate_tv, "field 'evaluateTv' and method 'onClick'");
    target.evaluateTv = finder.castView(view, R.id.activity_circle_img_detail_evaluate_tv, "field 'evaluateTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.activity_circle_img_detail_content_tv, "field 'contentTv'");
    target.contentTv = finder.castView(view, R.id.activity_circle_img_detail_content_tv, "field 'contentTv'");
    view = finder.findRequiredView(source, R.id.activity_circle_img_detail_more_button, "field 'moreButton' and method 'onClick'");
    target.moreButton = finder.castView(view, R.id.activity_circle_img_detail_more_button, "field 'moreButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view gets only a click handler and no field, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.activity_circle_img_detail_tv, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the six bound fields are nulled; the views keep their listeners, which still hold target.
   */
  @Override public void unbind(T target) {
    target.imgViewPager = null;
    target.timeTv = null;
    target.goodTv = null;
    target.evaluateTv = null;
    target.contentTv = null;
    target.moreButton = null;
  }
}
