/*
 * Connects FeedBackActivity's four view fields to the views with matching ids and wires the image
 * and send views to the activity's click handlers. bind looks up each view in source, failing if
 * it is absent, and casts it into the target's field. For the two clickable views it also installs
 * a click listener. unbind nulls the same four fields so the activity no longer holds its views.
 */
package com.zallevex.view.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zallevex.R;

public class FeedBackActivity$$ViewBinder<T extends FeedBackActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.public_title_bar_root, "field 'mPublicTitleBarRoot'");
    target.mPublicTitleBarRoot = finder.castView(view, R.id.public_title_bar_root, "field 'mPublicTitleBarRoot'");
    // One view serves both the field and the click handler, so the description names both for the
    // error raised if the id is missing.
    view = finder.findRequiredView(source, R.id.feedbackImg, "field 'mFeedbackImg' and method 'showTakePicDialog'");
    target.mFeedbackImg = finder.castView(view, R.id.feedbackImg, "field 'mFeedbackImg'");
    // The debouncing listener drops repeated taps that arrive before the first one is handled, so
    // showTakePicDialog runs once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.showTakePicDialog();
      }
    });
    view = finder.findRequiredView(source, R.id.evaluatedSendBt, "field 'mEvaluatedSendBt' and method 'postEvaluate'");
    target.mEvaluatedSendBt = finder.castView(view, R.id.evaluatedSendBt, "field 'mEvaluatedSendBt'");
    // Debounced as well, so a quick double tap calls postEvaluate once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.postEvaluate();
      }
    });
    view = finder.findRequiredView(source, R.id.feedbackEdit, "field 'mFeedbackEdit'");
    target.mFeedbackEdit = finder.castView(view, R.id.feedbackEdit, "field 'mFeedbackEdit'");
  }

  /**
   * Clears only the fields; the click listeners stay on the views.
   */
  @Override public void unbind(T target) {
    target.mPublicTitleBarRoot = null;
    target.mFeedbackImg = null;
    target.mEvaluatedSendBt = null;
    target.mFeedbackEdit = null;
  }
}
