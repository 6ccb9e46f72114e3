/*
 * Connects PayPlatformActivity's layout views to its fields and click methods through ButterKnife,
 * and clears those fields again on unbind. bind must run before the activity touches any bound
 * field, and each click listener calls straight back into a public method of the target.
 */
package com.zallevex.view.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zallevex.R;

public class PayPlatformActivity$$ViewBinder<T extends com.zallevex.view.activity.PayPlatformActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call looks up an id under source and fails with the quoted description
   * if the view is absent, so every id here must exist in the layout passed in; castView then
   * casts the view to the field's declared type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.public_title_bar_left, "field 'mPublicTitleBarLeft'");
    target.mPublicTitleBarLeft = finder.castView(view, R.id.public_title_bar_left, "field 'mPublicTitleBarLeft'");
    view = finder.findRequiredView(source, R.id.titleBarTitle, "field 'mTitleBarTitle'");
    target.mTitleBarTitle = finder.castView(view, R.id.titleBarTitle, "field 'mTitleBarTitle'");
    view = finder.findRequiredView(source, R.id.public_title_bar_right, "field 'mPublicTitleBarRight'");
    target.mPublicTitleBarRight = finder.castView(view, R.id.public_title_bar_right, "field 'mPublicTitleBarRight'");
    view = finder.findRequiredView(source, R.id.public_title_bar_root, "field 'mPublicTitleBarRoot'");
    target.mPublicTitleBarRoot = finder.castView(view, R.id.public_title_bar_root, "field 'mPublicTitleBarRoot'");
    view = finder.findRequiredView(source, R.id.mPayPlatformPriceTv, "field 'mMPayPlatformPriceTv'");
    target.mMPayPlatformPriceTv = finder.castView(view, R.id.mPayPlatformPriceTv, "field 'mMPayPlatformPriceTv'");
    // One view serves as both a field and a click source, which is why the description names both.
    // The debouncing listener drops rapid repeat clicks, so a double tap does not start two
    // payment requests.
    view = finder.findRequiredView(source, R.id.mPayPlatormWX, "field 'mMPayPlatormWX' and method 'mPayPlatormWX'");
    target.mMPayPlatormWX = finder.castView(view, R.id.mPayPlatormWX, "field 'mMPayPlatormWX'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.mPayPlatormWX();
      }
    });
    // The view with id mPayPlatormzfb is stored in mMPayPlatormyue, while its clicks go to
    // mPayPlatormzfb().
    view = finder.findRequiredView(source, R.id.mPayPlatormzfb, "field 'mMPayPlatormyue' and method 'mPayPlatormzfb'");
    target.mMPayPlatormyue = finder.castView(view, R.id.mPayPlatormzfb, "field 'mMPayPlatormyue'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.mPayPlatormzfb();
      }
    });
    view = finder.findRequiredView(source, R.id.mPayPlatormyPaypay, "field 'mMPayPlatormyPaypay'");
    target.mMPayPlatormyPaypay = finder.castView(view, R.id.mPayPlatormyPaypay, "field 'mMPayPlatormyPaypay'");
    view = finder.findRequiredView(source, R.id.activity_pay_platform_tv, "field 'payPlatformTv'");
    target.payPlatformTv = finder.castView(view, R.id.activity_pay_platform_tv, "field 'payPlatformTv'");
    // This view and the next get only a listener and no field, so unbind has nothing of theirs to
    // clear.
    view = finder.findRequiredView(source, R.id.mPayPlatormCallImg, "method 'callPhone'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.callPhone();
      }
    });
    view = finder.findRequiredView(source, R.id.mPayPlatormBalance, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick();
      }
    });
  }

  /**
   * Nulls the nine bound fields; the click listeners stay on the views.
   */
  @Override public void unbind(T target) {
    target.mPublicTitleBarLeft = null;
    target.mTitleBarTitle = null;
    target.mPublicTitleBarRight = null;
    target.mPublicTitleBarRoot = null;
    target.mMPayPlatformPriceTv = null;
    target.mMPayPlatormWX = null;
    target.mMPayPlatormyue = null;
    target.mMPayPlatormyPaypay = null;
    target.payPlatformTv = null;
  }
}
