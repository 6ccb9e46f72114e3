/*
 * Connects the activity's view fields and click handlers to the views of its layout, and clears
 * those fields again on unbind. bind looks up each required view by id, casts it to the field's
 * type where the field needs one, and for three ids routes clicks through a debouncing listener to
 * the activity's single onClick method, which tells them apart by view id. unbind nulls the six
 * view fields and leaves the listeners set by bind on the views.
 */
package com.zallevex.view.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zallevex.R;

public class OrganicFoolActivity$$ViewBinder<T extends com.zallevex.view.activity.OrganicFoolActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the field when the id is absent, so every id
    // here must exist in the layout passed as source.
    view = finder.findRequiredView(source, R.id.activity_organic_fool_recycler_frameLayout, "field 'recyclerFrameLayout'");
    target.recyclerFrameLayout = finder.castView(view, R.id.activity_organic_fool_recycler_frameLayout, "field 'recyclerFrameLayout'");
    view = finder.findRequiredView(source, R.id.neterror, "field 'neterror'");
    target.neterror = finder.castView(view, R.id.neterror, "field 'neterror'");
    view = finder.findRequiredView(source, R.id.mPublicEmpty, "field 'mPublicEmpty'");
    target.mPublicEmpty = finder.castView(view, R.id.mPublicEmpty, "field 'mPublicEmpty'");
    view = finder.findRequiredView(source, R.id.search_title, "field 'searchTitle'");
    // The searchTitle field is typed as a plain View, so the found view is stored without a cast.
    target.searchTitle = view;
    // This id is needed twice: as the searchTitleEt field and as a click target, so the same view
    // gets both a cast and a listener.
    view = finder.findRequiredView(source, R.id.search_title_tv, "field 'searchTitleEt' and method 'onClick'");
    target.searchTitleEt = finder.castView(view, R.id.search_title_tv, "field 'searchTitleEt'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.search_title_shop_car_num, "field 'searchTitleShopCarNum'");
    target.searchTitleShopCarNum = finder.castView(view, R.id.search_title_shop_car_num, "field 'searchTitleShopCarNum'");
    // The left and right title buttons only receive click listeners; no field holds them, so
    // unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.search_title_left_button, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.search_title_right_button, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  @Override
  public void unbind(T target) {
    target.recyclerFrameLayout = null;
    target.neterror = null;
    target.mPublicEmpty = null;
    target.searchTitle = null;
    target.searchTitleEt = null;
    target.searchTitleShopCarNum = null;
  }
}
