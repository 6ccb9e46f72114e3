/*
 * Binds the seven views of a RegisterSettingPasswordFragment from its layout and wires three of
 * them to the fragment's click handlers, then clears all seven fields on unbind. Each view is
 * found with findRequiredView and cast to its field type. Clickable views also get a
 * DebouncingOnClickListener that forwards to the fragment method named in the description string.
 */
package com.zallevex.view.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zallevex.R;
import com.zallevex.view.view.AuthCodeView;

public class RegisterSettingPasswordFragment$$ViewBinder<T extends RegisterSettingPasswordFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mCodeAlertTv, "field 'mCodeAlertTv'");
    target.mCodeAlertTv = (TextView) finder.castView(view, R.id.mCodeAlertTv, "field 'mCodeAlertTv'");
    view = finder.findRequiredView(source, R.id.mCustomCodeEt, "field 'mCustomCodeEt'");
    target.mCustomCodeEt = (EditText) finder.castView(view, R.id.mCustomCodeEt, "field 'mCustomCodeEt'");
    // The description names both the field and the method, so a missing view is reported against
    // both.
    view = finder.findRequiredView(source, R.id.mCustomSendSmsBt, "field 'mGetCodeView' and method 'mCustomSMSBtOnClick'");
    target.mGetCodeView = (AuthCodeView) finder.castView(view, R.id.mCustomSendSmsBt, "field 'mGetCodeView'");
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a fast
    // double tap on the send button calls mCustomSMSBtOnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mCustomSMSBtOnClick();
      }
    });
    view = finder.findRequiredView(source, R.id.mCustomPasswordEt, "field 'mCustomPasswordEt'");
    target.mCustomPasswordEt = (EditText) finder.castView(view, R.id.mCustomPasswordEt, "field 'mCustomPasswordEt'");
    view = finder.findRequiredView(source, R.id.mCustomSubmitEt, "field 'mCustomSubmitEt' and method 'mCustomSubmitEtOnClick'");
    target.mCustomSubmitEt = (Button) finder.castView(view, R.id.mCustomSubmitEt, "field 'mCustomSubmitEt'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mCustomSubmitEtOnClick();
      }
    });
    // The eye button's clicks go to the fragment's onClick, which toggles the asterisk view.
    view = finder.findRequiredView(source, R.id.pwd_view_button, "field 'pwdViewButton' and method 'onClick'");
    target.pwdViewButton = (ImageButton) finder.castView(view, R.id.pwd_view_button, "field 'pwdViewButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // pwdViewNoTv is bound without a listener; it only displays text.
    view = finder.findRequiredView(source, R.id.pwd_view_no, "field 'pwdViewNoTv'");
    target.pwdViewNoTv = (TextView) finder.castView(view, R.id.pwd_view_no, "field 'pwdViewNoTv'");
  }

  /**
   * Only the fragment's references are cleared; the listeners set in bind are left on the views.
   */
  @Override
  public void unbind(T target) {
    target.mCodeAlertTv = null;
    target.mCustomCodeEt = null;
    target.mGetCodeView = null;
    target.mCustomPasswordEt = null;
    target.mCustomSubmitEt = null;
    target.pwdViewButton = null;
    target.pwdViewNoTv = null;
  }
}
