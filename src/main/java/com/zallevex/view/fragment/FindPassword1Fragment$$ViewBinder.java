/*
 * Wires a FindPassword1Fragment to its inflated layout. bind looks up the phone field, the next
 * button and the clear button by id and stores each on the target. It also attaches debounced
 * click handlers that call nextOnClick and onClick. unbind nulls the same three fields, so the
 * fragment keeps no views after its view is gone.
 */
package com.zallevex.view.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zallevex.R;

public   class FindPassword1Fragment$$ViewBinder<T extends com.zallevex.view.fragment.FindPassword1Fragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A required lookup: if the layout lacks this id, bind fails with a message that names the
    // field, instead of leaving a null to surface later.
    view = finder.findRequiredView(source, R.id.mFindPaswordPhoneEt, "field 'mFindPaswordPhoneEt'");
    target.mFindPaswordPhoneEt = finder.castView(view, R.id.mFindPaswordPhoneEt, "field 'mFindPaswordPhoneEt'");
    view = finder.findRequiredView(source, R.id.mFindPasswordNextBt, "field 'mMFindPasswordNextBt' and method 'nextOnClick'");
    target.mMFindPasswordNextBt = finder.castView(view, R.id.mFindPasswordNextBt, "field 'mMFindPasswordNextBt'");
    // The debouncing listener ignores clicks that arrive in quick succession, so a fast double tap
    // calls nextOnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.nextOnClick();
      }
    });
    view = finder.findRequiredView(source, R.id.input_tel_delet, "field 'inputTelDelet' and method 'onClick'");
    target.inputTelDelet = finder.castView(view, R.id.input_tel_delet, "field 'inputTelDelet'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mFindPaswordPhoneEt = null;
    target.mMFindPasswordNextBt = null;
    target.inputTelDelet = null;
  }
}
