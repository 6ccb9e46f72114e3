/*
 * Connects SunGrainFragment's view fields and click handlers to the views of its inflated layout,
 * and clears those fields again. bind looks up each required view by id and stores it cast to the
 * field's type. For the clickable views it installs a debouncing listener that calls back into the
 * fragment. unbind nulls the same nine fields. The fragment drives the two calls from onCreateView
 * and onDestroyView, through ButterKnife.bind and ButterKnife.unbind.
 */
package com.zallevex.view.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zallevex.R;

public class SunGrainFragment$$ViewBinder<T extends com.zallevex.view.fragment.SunGrainFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the inflated root view passed in by the fragment. Every lookup below is required, so
   * a layout lacking any of these ids fails here with the quoted description instead of leaving a
   * null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The banner container gets no listener here; the fragment adds and wires its children later,
    // once banner data arrives.
    view = finder.findRequiredView(source, R.id.action_img_layout, "field 'mActionImgLayout'");
    target.mActionImgLayout = finder.castView(view, R.id.action_img_layout, "field 'mActionImgLayout'");
    view = finder.findRequiredView(source, R.id.ic_main_three, "field 'icMainThree' and method 'threeOnClick'");
    target.icMainThree = finder.castView(view, R.id.ic_main_three, "field 'icMainThree'");
    // The debouncing listener drops a second click that lands before it re-enables itself, so a
    // quick double tap opens one page, not two.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.threeOnClick();
        }
      });
    view = finder.findRequiredView(source, R.id.ic_main_sunvalley, "field 'icMainSunvalley' and method 'sunvalleyOnClick'");
    target.icMainSunvalley = finder.castView(view, R.id.ic_main_sunvalley, "field 'icMainSunvalley'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.sunvalleyOnClick();
        }
      });
    view = finder.findRequiredView(source, R.id.ic_main_news, "field 'icMainNews' and method 'newsOnClick'");
    target.icMainNews = finder.castView(view, R.id.ic_main_news, "field 'icMainNews'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.newsOnClick();
        }
      });
    view = finder.findRequiredView(source, R.id.ic_main_join, "field 'icMainJoin' and method 'joinOnClick'");
    target.icMainJoin = finder.castView(view, R.id.ic_main_join, "field 'icMainJoin'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.joinOnClick();
        }
      });
    // The four ImageButtons below all route to the same onClick(View) and pass the clicked view,
    // so the fragment can switch on its id.
    view = finder.findRequiredView(source, R.id.fragment_sun_grain_good_wine_ImageButton, "field 'goodWineIb' and method 'onClick'");
    target.goodWineIb = finder.castView(view, R.id.fragment_sun_grain_good_wine_ImageButton, "field 'goodWineIb'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.fragment_sun_grain_private_make_ImageButton, "field 'privateMakeIb' and method 'onClick'");
    target.privateMakeIb = finder.castView(view, R.id.fragment_sun_grain_private_make_ImageButton, "field 'privateMakeIb'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.fragment_sun_grain_organic_fool_ImageButton, "field 'organicFoolIb' and method 'onClick'");
    target.organicFoolIb = finder.castView(view, R.id.fragment_sun_grain_organic_fool_ImageButton, "field 'organicFoolIb'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.fragment_sun_grain_integral_store_ImageButton, "field 'integralStoreIb' and method 'onClick'");
    target.integralStoreIb = finder.castView(view, R.id.fragment_sun_grain_integral_store_ImageButton, "field 'integralStoreIb'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Only the field references are cleared; the listeners set in bind stay on the views. Clearing
   * mActionImgLayout is what lets the fragment's banner callback detect a torn-down view and skip
   * its work.
   */
  @Override public void unbind(T target) {
    target.mActionImgLayout = null;
    target.icMainThree = null;
    target.icMainSunvalley = null;
    target.icMainNews = null;
    target.icMainJoin = null;
    target.goodWineIb = null;
    target.privateMakeIb = null;
    target.organicFoolIb = null;
    target.integralStoreIb = null;
  }
}
