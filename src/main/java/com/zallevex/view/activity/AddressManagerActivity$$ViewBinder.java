/*
 * A generated ButterKnife binder for the address manager screen. bind looks up four views, stores
 * each one in its matching activity field and connects the new-address button to addAdressOnClick.
 * unbind sets those fields back to null.
 */
package com.zallevex.view.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zallevex.R;

public class AddressManagerActivity$$ViewBinder<T extends com.zallevex.view.activity.AddressManagerActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws an exception that names the quoted field when the id is missing from
    // the layout, so binding stops at the first missing view. castView then converts the view to
    // the field's declared type.
    view = finder.findRequiredView(source, R.id.mAddressManagerListView, "field 'mAddressManagerListView'");
    target.mAddressManagerListView = finder.castView(view, R.id.mAddressManagerListView, "field 'mAddressManagerListView'");
    view = finder.findRequiredView(source, R.id.mAddressManagerNewBt, "field 'mAddressManagerNewBt' and method 'addAdressOnClick'");
    target.mAddressManagerNewBt = finder.castView(view, R.id.mAddressManagerNewBt, "field 'mAddressManagerNewBt'");
    // The debouncing listener ignores repeated clicks that come in quick succession, so a fast
    // double tap does not run addAdressOnClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(

          View p0) {
        target.addAdressOnClick();
      }
    });
    view = finder.findRequiredView(source, R.id.public_title_bar_root, "field 'mPublicTitleBarRoot'");
    target.mPublicTitleBarRoot = finder.castView(view, R.id.public_title_bar_root, "field 'mPublicTitleBarRoot'");
    view = finder.findRequiredView(source, R.id.viewEmptyButtonLayout, "field 'viewEmptyButtonLayout'");
    target.viewEmptyButtonLayout = finder.castView(view, R.id.viewEmptyButtonLayout, "field 'viewEmptyButtonLayout'");
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared here. The click listener set in bind stays on the button.
    target.mAddressManagerListView = null;
    target.mAddressManagerNewBt = null;
    target.mPublicTitleBarRoot = null;
    target.viewEmptyButtonLayout = null;
  }
}
