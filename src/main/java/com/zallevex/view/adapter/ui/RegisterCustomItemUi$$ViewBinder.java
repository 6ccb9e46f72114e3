/*
 * Binds the three views of a RegisterCustomItemUi to its fields by resource id, and clears them
 * again. bind looks up each view in source through the ButterKnife finder, fails with the quoted
 * field name if the id is missing, and casts the view to the field's type. unbind sets all three
 * fields to null so the target no longer holds the views.
 */
package com.zallevex.view.adapter.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zallevex.R;
import com.zallevex.view.view.CircleImageView;

public class RegisterCustomItemUi$$ViewBinder<T extends RegisterCustomItemUi> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mItemCustomRegisterIcon, "field 'mItemCustomRegisterIcon'");
    target.mItemCustomRegisterIcon = finder.castView(view, R.id.mItemCustomRegisterIcon, "field 'mItemCustomRegisterIcon'");
    view = finder.findRequiredView(source, R.id.mItemCustomRegisterName, "field 'mItemCustomRegisterName'");
    target.mItemCustomRegisterName = finder.castView(view, R.id.mItemCustomRegisterName, "field 'mItemCustomRegisterName'");
    view = finder.findRequiredView(source, R.id.mItemCustomRegisterSubtitleTv, "field 'mItemCustomRegisterSubtitleTv'");
    target.mItemCustomRegisterSubtitleTv = finder.castView(view, R.id.mItemCustomRegisterSubtitleTv, "field 'mItemCustomRegisterSubtitleTv'");
  }

  @Override public void unbind(T target) {
    target.mItemCustomRegisterIcon = null;
    target.mItemCustomRegisterName = null;
    target.mItemCustomRegisterSubtitleTv = null;
  }
}
