/*
 * Wires InviteIntegralActivity's three view fields (title bar, search box, list) to the views with
 * matching ids in source, and clears them again on unbind. Each findRequiredView call fails with
 * the quoted field description if the id is missing. castView gives the view the field's declared
 * type, so a layout that drops or retypes one of these ids breaks bind.
 */
package com.zallevex.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.zallevex.R;
import com.zallevex.view.view.TapBarLayout;

public class InviteIntegralActivity$$ViewBinder<T extends InviteIntegralActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.public_title_bar_root, "field 'publicTitleBarRoot'");
    target.publicTitleBarRoot = finder.castView(view, R.id.public_title_bar_root, "field 'publicTitleBarRoot'");
    view = finder.findRequiredView(source, R.id.activity_invite_integral_search_et, "field 'searchEt'");
    target.searchEt = finder.castView(view, R.id.activity_invite_integral_search_et, "field 'searchEt'");
    view = finder.findRequiredView(source, R.id.activity_invite_integral_listView, "field 'listView'");
    target.listView = finder.castView(view, R.id.activity_invite_integral_listView, "field 'listView'");
  }

  /**
   * Nulling the fields drops the activity's view references; the activity calls ButterKnife.unbind
   * from its onDestroy.
   */
  @Override public void unbind(T target) {
    target.publicTitleBarRoot = null;
    target.searchEt = null;
    target.listView = null;
  }
}
