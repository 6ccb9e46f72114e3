/*
 * Wires the views of SunWineActivity's layout into its fields and sends taps to its single onClick
 * handler. bind looks up each id in the source as a required view and casts it to the field's
 * declared type. For clickable ids it attaches a debouncing listener that calls target.onClick
 * with the tapped view. unbind clears the seven view fields so the activity no longer holds its
 * views; it leaves the click listeners attached.
 */
package com.zallevex.view.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zallevex.R;

public class SunWineActivity$$ViewBinder<T extends com.zallevex.view.activity.SunWineActivity>
        implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // searchTitle is a plain View, so it is stored without a cast; the quoted description names
    // the field the finder reports if the view is missing.
    view = finder.findRequiredView(source, R.id.search_title, "field 'searchTitle'");
    target.searchTitle = view;
    // This id serves both a field and the click method, so one lookup feeds both the cast and the
    // listener.
    view = finder.findRequiredView(source, R.id.search_title_tv, "field 'searchTitleEt' and method 'onClick'");
    target.searchTitleEt = finder.castView(view, R.id.search_title_tv, "field 'searchTitleEt'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.search_title_shop_car_num, "field 'searchTitleShopCarNum'");
    target.searchTitleShopCarNum = finder.castView(view, R.id.search_title_shop_car_num, "field 'searchTitleShopCarNum'");
    view = finder.findRequiredView(source, R.id.neterror, "field 'neterror' and method 'onClick'");
    target.neterror = finder.castView(view, R.id.neterror, "field 'neterror'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mPublicEmpty, "field 'mPublicEmpty'");
    target.mPublicEmpty = finder.castView(view, R.id.mPublicEmpty, "field 'mPublicEmpty'");
    view = finder.findRequiredView(source, R.id.activity_public_activity_pull_recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.activity_public_activity_pull_recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.activity_public_activity_pull_recycler_Layout, "field 'recyclerLayout'");
    target.recyclerLayout = finder.castView(view, R.id.activity_public_activity_pull_recycler_Layout, "field 'recyclerLayout'");
    // The left and right title buttons have no field; they are looked up only to attach listeners,
    // so unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.search_title_left_button, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.search_title_right_button, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.searchTitle = null;
    target.searchTitleEt = null;
    target.searchTitleShopCarNum = null;
    target.neterror = null;
    target.mPublicEmpty = null;
    target.recyclerView = null;
    target.recyclerLayout = null;
  }
}
