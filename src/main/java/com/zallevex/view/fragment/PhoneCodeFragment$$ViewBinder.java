/*
 * Binds PhoneCodeFragment's phone field, SMS button and clear button from the inflated layout, and
 * routes the two buttons' clicks to mCustomSMSBtOnClick and onClick. unbind clears the same three
 * fields.
 */
package com.zallevex.view.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zallevex.R;

public class PhoneCodeFragment$$ViewBinder<T extends PhoneCodeFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is not in the layout, naming the field in its message.
    view = finder.findRequiredView(source, R.id.mCustomPhoneEt, "field 'mCustomPhoneEt'");
    target.mCustomPhoneEt = finder.castView(view, R.id.mCustomPhoneEt, "field 'mCustomPhoneEt'");
    view = finder.findRequiredView(source, R.id.mCustomSMSBt, "field 'mCustomSMSBt' and method 'mCustomSMSBtOnClick'");
    target.mCustomSMSBt = finder.castView(view, R.id.mCustomSMSBt, "field 'mCustomSMSBt'");
    // DebouncingOnClickListener drops a click that comes right after an accepted one, so a quick
    // double tap is handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.mCustomSMSBtOnClick();
      }
    });
    view = finder.findRequiredView(source, R.id.register_input_tel_delet, "field 'registerInputTelDelet' and method 'onClick'");
    target.registerInputTelDelet = finder.castView(view, R.id.register_input_tel_delet, "field 'registerInputTelDelet'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  /**
   * Called through ButterKnife.unbind in the fragment's onDestroyView, so the fragment keeps no
   * view references once its view is gone.
   */
  @Override public void unbind(T target) {
    target.mCustomPhoneEt = null;
    target.mCustomSMSBt = null;
    target.registerInputTelDelet = null;
  }
}
