/*
 * Connects a BasicDataFragment to its inflated layout. bind looks up each required child by id,
 * stores it in the matching package-visible field, and hooks three clickable views to fragment
 * methods; unbind clears those fields again. bind must run before the fragment reads any of these
 * fields, and unbind is its matching teardown.
 */
package com.zallevex.view.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zallevex.R;

public class BasicDataFragment$$ViewBinder<T extends BasicDataFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call fails with the given description if the id is missing, so a layout
   * lacking any of these views breaks binding at once. castView converts the found View to the
   * field's declared type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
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
    // A debounced listener, so a quick double tap on the finish button does not submit twice; the
    // click is forwarded to mCustomFinishBtOnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.mCustomFinishBtOnClick();
      }
    });
    view = finder.findRequiredView(source, R.id.mCustomTradell, "field 'mCustomTradell' and method 'tradeDialog'");
    target.mCustomTradell = finder.castView(view, R.id.mCustomTradell, "field 'mCustomTradell'");
    // The trade row gets both a field and a click handler that opens the trade picker through
    // tradeDialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.tradeDialog();
      }
    });
    view = finder.findRequiredView(source, R.id.setting_introduce, "field 'settingIntroduce'");
    target.settingIntroduce = finder.castView(view, R.id.setting_introduce, "field 'settingIntroduce'");
    view = finder.findRequiredView(source, R.id.setting_introduce_et, "field 'settingIntroduceEt'");
    target.settingIntroduceEt = finder.castView(view, R.id.setting_introduce_et, "field 'settingIntroduceEt'");
    view = finder.findRequiredView(source, R.id.setting_introduce_layout, "field 'settingIntroduceLayout'");
    // No cast is needed because settingIntroduceLayout is declared as a plain View.
    target.settingIntroduceLayout = view;
    view = finder.findRequiredView(source, R.id.registerNickNameEt, "field 'registerNickNameEt'");
    target.registerNickNameEt = finder.castView(view, R.id.registerNickNameEt, "field 'registerNickNameEt'");
    view = finder.findRequiredView(source, R.id.registerNickNameLayout, "field 'registerNickNameLayout'");
    target.registerNickNameLayout = finder.castView(view, R.id.registerNickNameLayout, "field 'registerNickNameLayout'");
    // The birthday row is only wired for clicks and has no field, which is why unbind has nothing
    // to reset for it.
    view = finder.findRequiredView(source, R.id.mCustomBrithLL, "method 'brithLL'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.brithLL();
      }
    });
  }

  /**
   * Only nulls the fields; the click listeners set in bind stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.registerNameEt = null;
    target.mCustomBrithEt = null;
    target.mCustomTradeTt = null;
    target.mCustomTradeImg = null;
    target.mCustomFinishBt = null;
    target.mCustomTradell = null;
    target.settingIntroduce = null;
    target.settingIntroduceEt = null;
    target.settingIntroduceLayout = null;
    target.registerNickNameEt = null;
    target.registerNickNameLayout = null;
  }
}
