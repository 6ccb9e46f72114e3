/*
 * Wires Register2Fragment for ButterKnife. bind looks up five ids in source, casts each into its
 * target field, and sends clicks on the address text view to onPopuDilogOnClick without storing
 * that view. unbind nulls the five fields.
 */
package com.zallevex.view.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zallevex.R;

public class Register2Fragment$$ViewBinder<T extends Register2Fragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mCodeAlertTv, "field 'mMCodeAlertTv'");
    target.mMCodeAlertTv = finder.castView(view, R.id.mCodeAlertTv, "field 'mMCodeAlertTv'");
    view = finder.findRequiredView(source, R.id.mCustomCodeEt, "field 'mMCustomCodeEt'");
    target.mMCustomCodeEt = finder.castView(view, R.id.mCustomCodeEt, "field 'mMCustomCodeEt'");
    // The send-SMS button id is stored in mGetCodeView. castView fails unless that view in the
    // layout is an AuthCodeView.
    view = finder.findRequiredView(source, R.id.mCustomSendSmsBt, "field 'mGetCodeView'");
    target.mGetCodeView = finder.castView(view, R.id.mCustomSendSmsBt, "field 'mGetCodeView'");
    view = finder.findRequiredView(source, R.id.mCustomPasswordEt, "field 'mMCustomPasswordEt'");
    target.mMCustomPasswordEt = finder.castView(view, R.id.mCustomPasswordEt, "field 'mMCustomPasswordEt'");
    view = finder.findRequiredView(source, R.id.mCustomSubmitEt, "field 'mMCustomSubmitEt'");
    target.mMCustomSubmitEt = finder.castView(view, R.id.mCustomSubmitEt, "field 'mMCustomSubmitEt'");
    // Because findRequiredView throws on a missing id, activity_register_custom_2 must contain
    // this view even though no field holds it.
    view = finder.findRequiredView(source, R.id.mRegisterLocakAdressTv, "method 'onPopuDilogOnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onPopuDilogOnClick();
      }
    });
  }

  /**
   * The address view is not listed here because no field references it, and its click listener
   * stays attached.
   */
  @Override public void unbind(T target) {
    target.mMCodeAlertTv = null;
    target.mMCustomCodeEt = null;
    target.mGetCodeView = null;
    target.mMCustomPasswordEt = null;
    target.mMCustomSubmitEt = null;
  }
}
