/*
 * Connects EvaluateActivity's layout to its fields and its send button. bind fills three view
 * fields by id and attaches a click handler to evaluatedSendBt that calls postEvaluate, while
 * unbind nulls those three fields.
 */
package com.zallevex.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zallevex.R;
import com.zallevex.view.view.TapBarLayout;

public class EvaluateActivity$$ViewBinder<T extends EvaluateActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.public_title_bar_root, "field 'mPublicTitleBarRoot'");
    target.mPublicTitleBarRoot = finder.castView(view, R.id.public_title_bar_root, "field 'mPublicTitleBarRoot'");
    view = finder.findRequiredView(source, R.id.evaluateTv, "field 'mEvaluateTv'");
    target.mEvaluateTv = finder.castView(view, R.id.evaluateTv, "field 'mEvaluateTv'");
    view = finder.findRequiredView(source, R.id.evaluateRootLayout, "field 'evaluateRootLayout'");
    target.evaluateRootLayout = finder.castView(view, R.id.evaluateRootLayout, "field 'evaluateRootLayout'");
    view = finder.findRequiredView(source, R.id.evaluatedSendBt, "method 'postEvaluate'");
    // DebouncingOnClickListener drops a second click that arrives before its reset runs on the
    // main thread, so a quick double tap calls postEvaluate once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(android.view.View p0) {
        target.postEvaluate();
      }
    });
  }

  /**
   * Only the field references are cleared; the click listener stays attached to the button.
   */
  @Override public void unbind(T target) {
    target.mPublicTitleBarRoot = null;
    target.mEvaluateTv = null;
    target.evaluateRootLayout = null;
  }
}
