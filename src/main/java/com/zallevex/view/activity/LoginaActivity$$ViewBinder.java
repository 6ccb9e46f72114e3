/*
 * Binds the login screen's views. The name and password inputs and three clickable views become
 * fields of the target, and each clickable one also gets a debounced listener that calls its own
 * handler. Three more ids get only listeners, all routed to the one onClick(View) method, which
 * tells them apart by the clicked view's id. unbind clears the five fields but leaves the
 * listeners attached.
 */
package com.zallevex.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zallevex.R;

public class LoginaActivity$$ViewBinder<T extends LoginaActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mLloginNameEt, "field 'mMLloginNameEt'");
    target.mMLloginNameEt = finder.castView(view, R.id.mLloginNameEt, "field 'mMLloginNameEt'");
    view = finder.findRequiredView(source, R.id.mLloginPasswordEt, "field 'mMLloginPasswordEt'");
    target.mMLloginPasswordEt = finder.castView(view, R.id.mLloginPasswordEt, "field 'mMLloginPasswordEt'");
    // The login button is both a field and a click target, so one lookup serves both the cast and
    // the listener, and the description names both for the error message.
    view = finder.findRequiredView(source, R.id.mLloginBt, "field 'mMLloginBt' and method 'loginOnCLick'");
    target.mMLloginBt = finder.castView(view, R.id.mLloginBt, "field 'mMLloginBt'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginOnCLick();
      }
    });
    view = finder.findRequiredView(source, R.id.mRigisterTv, "field 'mMRigisterTv' and method 'rigisterOnCLick'");
    target.mMRigisterTv = finder.castView(view, R.id.mRigisterTv, "field 'mMRigisterTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rigisterOnCLick();
      }
    });
    view = finder.findRequiredView(source, R.id.mFindPasswordTv, "field 'mMFindPasswordTv' and method 'setMFindPasswordOnCLick'");
    target.mMFindPasswordTv = finder.castView(view, R.id.mFindPasswordTv, "field 'mMFindPasswordTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setMFindPasswordOnCLick();
      }
    });
    // The clicked view is passed on so the target's onClick can switch on its id. All three social
    // ids take this path.
    view = finder.findRequiredView(source, R.id.activity_login_weChat, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.activity_login_qq, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.activity_login_sina, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the five fields stored in bind are nulled. The three social views were never kept in
    // fields.
    target.mMLloginNameEt = null;
    target.mMLloginPasswordEt = null;
    target.mMLloginBt = null;
    target.mMRigisterTv = null;
    target.mMFindPasswordTv = null;
  }
}
