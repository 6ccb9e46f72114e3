/*
 * Attaches the views of the referral code screen to RegisterCostomInflowActivity. bind looks up
 * each view by id in the given source, casts it to the field's type and stores it on the target,
 * and wires the next-step and clear buttons to the activity's click methods. unbind clears the
 * same four fields, so the activity holds no views after unbinding.
 */
package com.zallevex.view.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zallevex.R;

public class RegisterCostomInflowActivity$$ViewBinder<T extends RegisterCostomInflowActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required; the quoted description names the field in the error ButterKnife
    // raises when the layout lacks the id.
    view = finder.findRequiredView(source, R.id.public_title_bar_root, "field 'mPublicTitleBarRoot'");
    target.mPublicTitleBarRoot = finder.castView(view, R.id.public_title_bar_root, "field 'mPublicTitleBarRoot'");
    view = finder.findRequiredView(source, R.id.dealerCodeEt, "field 'dealerCodeEt'");
    target.dealerCodeEt = finder.castView(view, R.id.dealerCodeEt, "field 'dealerCodeEt'");
    view = finder.findRequiredView(source, R.id.nextStepBt, "field 'nextStepBt' and method 'mCustomSMSBtOnClick'");
    target.nextStepBt = finder.castView(view, R.id.nextStepBt, "field 'nextStepBt'");
    // The listener goes on the button just found, and the debouncing base drops repeat clicks
    // arriving in quick succession, so a double tap does not start two verification requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.mCustomSMSBtOnClick();
      }
    });
    view = finder.findRequiredView(source, R.id.register_input_delet, "field 'registerInputDelet' and method 'onClick'");
    target.registerInputDelet = finder.castView(view, R.id.register_input_delet, "field 'registerInputDelet'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick();
      }
    });
  }

  @Override public void unbind(T target) {
    target.mPublicTitleBarRoot = null;
    target.dealerCodeEt = null;
    target.nextStepBt = null;
    target.registerInputDelet = null;
  }
}
