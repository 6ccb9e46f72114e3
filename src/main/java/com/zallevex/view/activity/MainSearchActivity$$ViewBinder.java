/*
 * Binds MainSearchActivity's title bar, search widgets, status views, list and pull-to-refresh
 * layout to its fields, and attaches the click handler for the search prompt text. Each view is
 * looked up with findRequiredView, which throws with the quoted description if the id is absent,
 * and is then cast to the field's type. unbind clears the ten bound fields.
 */
package com.zallevex.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.handmark.pulltorefresh.library.mypull.PtrClassicFrameLayout;
import com.zallevex.R;
import com.zallevex.view.view.TapBarLayout;

public class MainSearchActivity$$ViewBinder<T extends MainSearchActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.public_title_bar_root, "field 'mPublicTitleBarRoot'");
    target.mPublicTitleBarRoot = finder.castView(view, R.id.public_title_bar_root, "field 'mPublicTitleBarRoot'");
    view = finder.findRequiredView(source, R.id.activity_main_search_input_top_tv, "field 'searchInputTopTv'");
    target.searchInputTopTv = finder.castView(view, R.id.activity_main_search_input_top_tv, "field 'searchInputTopTv'");
    view = finder.findRequiredView(source, R.id.activity_main_search_input_et, "field 'searchInputEt'");
    target.searchInputEt = finder.castView(view, R.id.activity_main_search_input_et, "field 'searchInputEt'");
    // This one view backs both a field and the onClick method, so the description used in the
    // missing-view error names both.
    view = finder.findRequiredView(source, R.id.activity_main_search_input_tv, "field 'searchInputTv' and method 'onClick'");
    target.searchInputTv = finder.castView(view, R.id.activity_main_search_input_tv, "field 'searchInputTv'");
    // ButterKnife's debouncing listener ignores further clicks until a runnable it posts to the
    // main thread has run, so a rapid double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        // Calls the activity's onClick, which swaps the prompt text for the edit field and opens
        // the keyboard.
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.activity_main_search_load_finish, "field 'loadFinishTv'");
    target.loadFinishTv = finder.castView(view, R.id.activity_main_search_load_finish, "field 'loadFinishTv'");
    view = finder.findRequiredView(source, R.id.neterror, "field 'neterror'");
    target.neterror = finder.castView(view, R.id.neterror, "field 'neterror'");
    view = finder.findRequiredView(source, R.id.viewEmptyButtonLayout, "field 'viewEmptyButtonLayout'");
    target.viewEmptyButtonLayout = finder.castView(view, R.id.viewEmptyButtonLayout, "field 'viewEmptyButtonLayout'");
    view = finder.findRequiredView(source, R.id.activity_main_search_input_layout, "field 'inputLayout'");
    target.inputLayout = finder.castView(view, R.id.activity_main_search_input_layout, "field 'inputLayout'");
    view = finder.findRequiredView(source, R.id.activity_main_search_recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.activity_main_search_recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.activity_main_search_recycler_Layout, "field 'recyclerLayout'");
    target.recyclerLayout = finder.castView(view, R.id.activity_main_search_recycler_Layout, "field 'recyclerLayout'");
  }

  /**
   * Nulls the same ten fields that bind assigned, in the same order.
   */
  @Override public void unbind(T target) {
    target.mPublicTitleBarRoot = null;
    target.searchInputTopTv = null;
    target.searchInputEt = null;
    target.searchInputTv = null;
    target.loadFinishTv = null;
    target.neterror = null;
    target.viewEmptyButtonLayout = null;
    target.inputLayout = null;
    target.recyclerView = null;
    target.recyclerLayout = null;
  }
}
