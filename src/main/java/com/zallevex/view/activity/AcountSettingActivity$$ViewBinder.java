/*
 * Connects the fields of AcountSettingActivity to views in its layout and sends taps on six of
 * them to the activity's click methods. bind looks up each view by resource id with
 * findRequiredView, casts it into its field, and attaches a DebouncingOnClickListener where a
 * click method is named. unbind sets all nine fields back to null. The description string passed
 * with each lookup names the field and method, and it appears in the error when a view is missing
 * or has the wrong type.
 */
package com.zallevex.view.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zallevex.R;

public class AcountSettingActivity$$ViewBinder<T extends com.zallevex.view.activity.AcountSettingActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One variable is reused for every lookup, so each listener must be attached before the next
    // lookup overwrites it.
    View view;
    view = finder.findRequiredView(source, R.id.mAccountNameTv, "field 'mAccountNameTv'");
    target.mAccountNameTv = finder.castView(view, R.id.mAccountNameTv, "field 'mAccountNameTv'");
    // This view both fills mAccountInfoRl and receives the click listener set just below.
    view = finder.findRequiredView(source, R.id.mAccountInfoRl, "field 'mAccountInfoRl' and method 'infoOnClick'");
    target.mAccountInfoRl = finder.castView(view, R.id.mAccountInfoRl, "field 'mAccountInfoRl'");
    // DebouncingOnClickListener ignores a second tap that arrives before the first has been
    // handled, so a quick double tap does not open the basic-info screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.infoOnClick();
      }
    });
    view = finder.findRequiredView(source, R.id.mAccountPasswordRl, "field 'mAccountPasswordRl' and method 'passwordOnClick'");
    target.mAccountPasswordRl = finder.castView(view, R.id.mAccountPasswordRl, "field 'mAccountPasswordRl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.passwordOnClick();
      }
    });
    view = finder.findRequiredView(source, R.id.mAccountExitBt, "field 'mAccountExitBt' and method 'exixOnClick'");
    target.mAccountExitBt = finder.castView(view, R.id.mAccountExitBt, "field 'mAccountExitBt'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.exixOnClick();
      }
    });
    view = finder.findRequiredView(source, R.id.public_title_bar_root, "field 'mPublicTitleBarRoot'");
    target.mPublicTitleBarRoot = finder.castView(view, R.id.public_title_bar_root, "field 'mPublicTitleBarRoot'");
    view = finder.findRequiredView(source, R.id.activity_account_setting_balance_pwd_iv, "field 'balancePwdIv'");
    target.balancePwdIv = finder.castView(view, R.id.activity_account_setting_balance_pwd_iv, "field 'balancePwdIv'");
    // A tap on the payment-password row calls the activity's onClick. That method opens the
    // password screen in a mode chosen from havePwd.
    view = finder.findRequiredView(source, R.id.activity_account_setting_balance_pwd_layout, "field 'balancePwdLayout' and method 'onClick'");
    target.balancePwdLayout = finder.castView(view, R.id.activity_account_setting_balance_pwd_layout, "field 'balancePwdLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.mAccountMyOrCodeRl, "field 'mAccountMyOrCodeRl' and method 'myQrCodeOnCick'");
    target.mAccountMyOrCodeRl = finder.castView(view, R.id.mAccountMyOrCodeRl, "field 'mAccountMyOrCodeRl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myQrCodeOnCick();
      }
    });
    view = finder.findRequiredView(source, R.id.mAccountAddressRl, "field 'mAccountAddressRl' and method 'addressOnClick'");
    target.mAccountAddressRl = finder.castView(view, R.id.mAccountAddressRl, "field 'mAccountAddressRl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addressOnClick();
      }
    });
  }

  /**
   * Only the fields are cleared here; the click listeners stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.mAccountNameTv = null;
    target.mAccountInfoRl = null;
    target.mAccountPasswordRl = null;
    target.mAccountExitBt = null;
    target.mPublicTitleBarRoot = null;
    target.balancePwdIv = null;
    target.balancePwdLayout = null;
    target.mAccountMyOrCodeRl = null;
    target.mAccountAddressRl = null;
  }
}
