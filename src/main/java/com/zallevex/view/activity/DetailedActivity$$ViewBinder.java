/*
 * Attaches DetailedActivity's title bar and list fields to their views. bind finds each required
 * id in the source and casts the view into the target field, failing with the field description if
 * one is missing. unbind clears both fields.
 */
package com.zallevex.view.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.zallevex.R;
import com.zallevex.view.view.TapBarLayout;

public class DetailedActivity$$ViewBinder<T extends DetailedActivity> implements ButterKnife.ViewBinder<T> {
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
