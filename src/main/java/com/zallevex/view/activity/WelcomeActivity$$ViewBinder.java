/*
 * Binds WelcomeActivity's ViewFlipper field to the view with id activity_welcome_viewPager and
 * clears it on unbind.
 */
package com.zallevex.view.activity;

import android.view.View;
import android.widget.ViewFlipper;

import butterknife.ButterKnife;

import com.zallevex.R;

public class WelcomeActivity$$ViewBinder<T extends WelcomeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.activity_welcome_viewPager, "field 'viewFlipper'");
    // castView casts the found view to the field's type, ViewFlipper.
    target.viewFlipper = finder.castView(view, R.id.activity_welcome_viewPager, "field 'viewFlipper'");
  }

  @Override public void unbind(T target) {
    target.viewFlipper = null;
  }
}
