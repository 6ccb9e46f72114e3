/*
 * Connects a RegisterSubmit3 fragment to its layout. bind looks up each view by id in source,
 * casts it into the matching target field, and attaches click handlers that call the fragment's
 * finish, trade-picker and birth-picker methods. unbind nulls the same fields, so the fragment
 * keeps no references to its views after teardown.
 */
package com.zallevex.view.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zallevex.R;

public class RegisterSubmit3$$ViewBinder<T extends com.zallevex.view.fragment.RegisterSubmit3> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is not found in source, so
    // every id bound here must exist in the inflated layout. castView then converts the view to
    // the field's declared type.
    view = finder.findRequiredView(source, R.id.registerNameEt, "field 'registerNameEt'");
    target.registerNameEt = finder.castView(view, R.id.registerNameEt, "field 'registerNameEt'");
    view = finder.findRequiredView(source, R.id.mCustomBrithEt, "field 'mCustomBrithEt'");
    target.mCustomBrithEt = finder.castView(view, R.id.mCustomBrithEt, "field 'mCustomBrithEt'");
    view = finder.findRequiredView(source, R.id.mCustomTradeTt, "field 'mCustomTradeTt'");
    target.mCustomTradeTt = finder.castView(view, R.id.mCustomTradeTt, "field 'mCustomTradeTt'");
    view = finder.findRequiredView(source, R.id.mCustomTradeImg, "field 'mCustomTradeImg'");
    target.mCustomTradeImg = finder.castView(view, R.id.mCustomTradeImg, "field 'mCustomTradeImg'");
    view = finder.findRequiredView(source, R.id.mCustomFinishBt, "field 'mCustomFinishBt' and method 'mCustomFinishBtOnClick'");
    target.mCustomFinishBt = finder.castView(view, R.id.mCustomFinishBt, "field 'mCustomFinishBt'");
    // The debouncing listener ignores a click that arrives before the previous one has finished
    // dispatching. This limits repeated taps on the button that submits the profile.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.mCustomFinishBtOnClick();
        }
      });
    view = finder.findRequiredView(source, R.id.mCustomTradell, "field 'mCustomTradell' and method 'tradeDialog'");
    target.mCustomTradell = finder.castView(view, R.id.mCustomTradell, "field 'mCustomTradell'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.tradeDialog();
        }
      });
    view = finder.findRequiredView(source, R.id.setting_introduce_et, "field 'settingIntroduceEt'");
    target.settingIntroduceEt = finder.castView(view, R.id.setting_introduce_et, "field 'settingIntroduceEt'");
    // The birth row is bound only for its click handler. No field holds it, so unbind has nothing
    // to clear for it.
    view = finder.findRequiredView(source, R.id.mCustomBrithLL, "method 'brithLL'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.brithLL();
        }
      });
  }

  /**
   * Clears exactly the seven fields that bind assigns; the click listeners are not removed here.
   */
  @Override public void unbind(T target) {
    target.registerNameEt = null;
    target.mCustomBrithEt = null;
    target.mCustomTradeTt = null;
    target.mCustomTradeImg = null;
    target.mCustomFinishBt = null;
    target.mCustomTradell = null;
    target.settingIntroduceEt = null;
  }
}
