/*
 * Looks up the list view and address text view of a RegisterAdviserFragment in its inflated layout
 * and stores them in the fragment's fields, then clears both fields on unbind.
 */
package com.zallevex.view.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zallevex.R;
import com.zallevex.view.view.PublicListView;

public class RegisterAdviserFragment$$ViewBinder<T extends RegisterAdviserFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the layout, and the quoted field name is
    // used in that error; castView then checks the view against the field's type.
    view = finder.findRequiredView(source, R.id.register_code_listv, "field 'registerCodeListv'");
    target.registerCodeListv = (PublicListView) finder.castView(view, R.id.register_code_listv, "field 'registerCodeListv'");
    view = finder.findRequiredView(source, R.id.madviserLocalAddressTv, "field 'madviserLocalAddre'");
    target.madviserLocalAddre = (TextView) finder.castView(view, R.id.madviserLocalAddressTv, "field 'madviserLocalAddre'");
  }

  /**
   * The fragment calls this through ButterKnife.unbind in onDestroyView.
   */
  @Override public void unbind(T target) {
    target.registerCodeListv = null;
    target.madviserLocalAddre = null;
  }
}
