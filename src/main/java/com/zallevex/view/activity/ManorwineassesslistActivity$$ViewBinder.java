/*
 * Finds the two views the review-list activity needs and assigns them to its bound fields; unbind
 * clears those fields again.
 */
package com.zallevex.view.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.zallevex.R;

public class ManorwineassesslistActivity$$ViewBinder<T extends com.zallevex.view.activity.ManorwineassesslistActivity>
  implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails, with the description string in its message, when the id is not in the
   * layout; castView casts the view to the field's type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.public_title_bar_root, "field 'mPublicTitleBarRoot'");
    target.mPublicTitleBarRoot = finder.castView(view, R.id.public_title_bar_root, "field 'mPublicTitleBarRoot'");
    view = finder.findRequiredView(source, R.id.country_lvcountry, "field 'mCountryLvcountry'");
    target.mCountryLvcountry = finder.castView(view, R.id.country_lvcountry, "field 'mCountryLvcountry'");
  }

  @Override public void unbind(T target) {
    target.mPublicTitleBarRoot = null;
    target.mCountryLvcountry = null;
  }
}
