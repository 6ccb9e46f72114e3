/*
 * Wires Register1Fragment for ButterKnife. bind finds the address text and its layout in source,
 * casts them into the target's fields, and sends clicks on the text to onPopuDilogOnClick. unbind
 * clears both fields.
 */
package com.zallevex.view.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zallevex.R;

public class Register1Fragment$$ViewBinder<T extends Register1Fragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the layout lacks this id. The description string names the field
    // and the method for that error message.
    view = finder.findRequiredView(source, R.id.mRegisterLocakAdressTv, "field 'mMRegisterLocakAdressTv' and method 'onPopuDilogOnClick'");
    target.mMRegisterLocakAdressTv = finder.castView(view, R.id.mRegisterLocakAdressTv, "field 'mMRegisterLocakAdressTv'");
    // The debouncing listener collapses rapid repeated taps, so the picker is not opened twice by
    // one burst of clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onPopuDilogOnClick();
      }
    });
    view = finder.findRequiredView(source, R.id.mRegisterLocakAdressLayout, "field 'mMRegisterLocakAdressLayout'");
    target.mMRegisterLocakAdressLayout = finder.castView(view, R.id.mRegisterLocakAdressLayout, "field 'mMRegisterLocakAdressLayout'");
  }

  /**
   * Only the field references are dropped; the click listener stays on the view.
   */
  @Override public void unbind(T target) {
    target.mMRegisterLocakAdressTv = null;
    target.mMRegisterLocakAdressLayout = null;
  }
}
