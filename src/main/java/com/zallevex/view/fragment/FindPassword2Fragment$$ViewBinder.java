/*
 * Connects a FindPassword2Fragment to its layout. bind resolves ten views by id into the target's
 * fields, casting each one to the field's declared type. It hooks debounced clicks on the submit
 * button to mCustomSubmitEt and on the visibility toggle to onClick. unbind clears exactly those
 * ten fields. The send-code button gets no listener here; the fragment registers its own in
 * onViewCreated.
 */
package com.zallevex.view.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zallevex.R;

public   class FindPassword2Fragment$$ViewBinder<T extends com.zallevex.view.fragment.FindPassword2Fragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mCodeAlertTv, "field 'mMCodeAlertTv'");
    target.mMCodeAlertTv = finder.castView(view, R.id.mCodeAlertTv, "field 'mMCodeAlertTv'");
    view = finder.findRequiredView(source, R.id.mCustomCodeEt, "field 'mMCustomCodeEt'");
    target.mMCustomCodeEt = finder.castView(view, R.id.mCustomCodeEt, "field 'mMCustomCodeEt'");
    // The field name differs from the id: layout id mCustomSendSmsBt lands in mGetCodeView.
    view = finder.findRequiredView(source, R.id.mCustomSendSmsBt, "field 'mGetCodeView'");
    target.mGetCodeView = finder.castView(view, R.id.mCustomSendSmsBt, "field 'mGetCodeView'");
    view = finder.findRequiredView(source, R.id.mCustomPasswordEt, "field 'mMCustomPasswordEt'");
    target.mMCustomPasswordEt = finder.castView(view, R.id.mCustomPasswordEt, "field 'mMCustomPasswordEt'");
    view = finder.findRequiredView(source, R.id.mCustomConfigPasswordEt, "field 'mMCustomConfigPasswordEt'");
    target.mMCustomConfigPasswordEt = finder.castView(view, R.id.mCustomConfigPasswordEt, "field 'mMCustomConfigPasswordEt'");
    view = finder.findRequiredView(source, R.id.mCustomSubmitEt, "field 'mMCustomSubmitEt' and method 'mCustomSubmitEt'");
    target.mMCustomSubmitEt = finder.castView(view, R.id.mCustomSubmitEt, "field 'mMCustomSubmitEt'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.mCustomSubmitEt();
      }
    });
    // Stored without castView because the field is declared as a plain View.
    view = finder.findRequiredView(source, R.id.mCustomConfigPasswordEtLayout, "field 'mCustomConfigPasswordEtLayout'");
    target.mCustomConfigPasswordEtLayout = view;
    view = finder.findRequiredView(source, R.id.pwd_view_no, "field 'pwdViewNo'");
    target.pwdViewNo = finder.castView(view, R.id.pwd_view_no, "field 'pwdViewNo'");
    view = finder.findRequiredView(source, R.id.pwd_view_button, "field 'pwdViewButton' and method 'onClick'");
    target.pwdViewButton = finder.castView(view, R.id.pwd_view_button, "field 'pwdViewButton'");
    // A tap on the toggle goes to the fragment's no-argument onClick, not to its
    // View.OnClickListener method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.pwd_view_no_two, "field 'pwdViewNoTwo'");
    target.pwdViewNoTwo = finder.castView(view, R.id.pwd_view_no_two, "field 'pwdViewNoTwo'");
  }

  /**
   * After unbind, every one of these fields is null, so any fragment code that touches them after
   * onDestroyView gets a null.
   */
  @Override
  public void unbind(T target) {
    target.mMCodeAlertTv = null;
    target.mMCustomCodeEt = null;
    target.mGetCodeView = null;
    target.mMCustomPasswordEt = null;
    target.mMCustomConfigPasswordEt = null;
    target.mMCustomSubmitEt = null;
    target.mCustomConfigPasswordEtLayout = null;
    target.pwdViewNo = null;
    target.pwdViewButton = null;
    target.pwdViewNoTwo = null;
  }
}
