/*
 * Connects RegisterActivity's title bar and its two image buttons to the layout and gives each
 * button a debounced click listener. The code button calls codeOnClick and the custom button calls
 * customeOnClick. unbind clears the three fields.
 */
package com.zallevex.view.activity;

import android.view.View;
import android.widget.ImageButton;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zallevex.R;
import com.zallevex.view.view.TapBarLayout;

public class RegisterActivity$$ViewBinder<T extends RegisterActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.public_title_bar_root, "field 'mPublicTitleBarRoot'");
    target.mPublicTitleBarRoot = finder.castView(view, R.id.public_title_bar_root, "field 'mPublicTitleBarRoot'");
    // This button is both a field and a click target, so its description names the field and the
    // method.
    view = finder.findRequiredView(source, R.id.mCodeRegisterBt, "field 'mMCodeRegisterBt' and method 'codeOnClick'");
    target.mMCodeRegisterBt = finder.castView(view, R.id.mCodeRegisterBt, "field 'mMCodeRegisterBt'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        // codeOnClick takes no argument, so the tapped view is not passed on.
        target.codeOnClick();
      }
    });
    view = finder.findRequiredView(source, R.id.mCustomRegisterBt, "field 'mMCustomRegisterBt' and method 'customeOnClick'");
    target.mMCustomRegisterBt = finder.castView(view, R.id.mCustomRegisterBt, "field 'mMCustomRegisterBt'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.customeOnClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared, and the listeners set in bind stay on the buttons.
    target.mPublicTitleBarRoot = null;
    target.mMCodeRegisterBt = null;
    target.mMCustomRegisterBt = null;
  }
}
