/*
 * Looks up the title bar and the QR image view of a MyQrActivity by id and casts each into its
 * field. findRequiredView fails with a message naming the field if either view is missing, and
 * unbind sets both back to null.
 */
package com.zallevex.view.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.zallevex.R;

public class MyQrActivity$$ViewBinder<T extends com.zallevex.view.activity.MyQrActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.public_title_bar_root, "field 'mPublicTitleBarRoot'");
    target.mPublicTitleBarRoot = finder.castView(view, R.id.public_title_bar_root, "field 'mPublicTitleBarRoot'");
    view = finder.findRequiredView(source, R.id.qr_imageView, "field 'qrImageView'");
    target.qrImageView = finder.castView(view, R.id.qr_imageView, "field 'qrImageView'");
  }

  @Override
  public void unbind(T target) {
    target.mPublicTitleBarRoot = null;
    target.qrImageView = null;
  }
}
