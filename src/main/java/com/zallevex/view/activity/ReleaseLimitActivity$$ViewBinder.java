/*
 * Attaches the eighteen views of the post visibility screen to ReleaseLimitActivity. bind resolves
 * every view by id from the source, casts it and stores it in the matching target field. For the
 * public and not-public check boxes it also adds a click listener that forwards the clicked view
 * to the activity's single onClick handler. The seven tier check boxes and their labels get no
 * listener here; the activity enables them by user level and reads their checked state when the
 * result is built. unbind nulls the same eighteen fields.
 */
package com.zallevex.view.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zallevex.R;

public class ReleaseLimitActivity$$ViewBinder<T extends ReleaseLimitActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required, so a layout missing any of these ids makes binding fail with the
   * quoted field description instead of leaving a field null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.public_title_bar_root, "field 'publicTitleBarRoot'");
    target.publicTitleBarRoot = finder.castView(view, R.id.public_title_bar_root, "field 'publicTitleBarRoot'");
    view = finder.findRequiredView(source, R.id.activity_release_limit_open_cb, "field 'openCb' and method 'onClick'");
    target.openCb = finder.castView(view, R.id.activity_release_limit_open_cb, "field 'openCb'");
    // The clicked view, not a fixed id, is passed on so that onClick can tell the two boxes apart
    // by id. The debouncing base ignores repeat clicks arriving in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // Shares the same handler as the public box; in the activity the two act as one either/or
    // choice.
    view = finder.findRequiredView(source, R.id.activity_release_limit_no_open_cb, "field 'noOpenCb' and method 'onClick'");
    target.noOpenCb = finder.castView(view, R.id.activity_release_limit_no_open_cb, "field 'noOpenCb'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // Tier boxes are bound without a click listener. Toggling them only changes their checked
    // state, which the activity reads when the finish button is pressed.
    view = finder.findRequiredView(source, R.id.activity_release_limit_vip_cb, "field 'vipCb'");
    target.vipCb = finder.castView(view, R.id.activity_release_limit_vip_cb, "field 'vipCb'");
    view = finder.findRequiredView(source, R.id.activity_release_limit_gold_cb, "field 'goldCb'");
    target.goldCb = finder.castView(view, R.id.activity_release_limit_gold_cb, "field 'goldCb'");
    view = finder.findRequiredView(source, R.id.activity_release_limit_platinum_cb, "field 'platinumCb'");
    target.platinumCb = finder.castView(view, R.id.activity_release_limit_platinum_cb, "field 'platinumCb'");
    view = finder.findRequiredView(source, R.id.activity_release_limit_diamond_cb, "field 'diamondCb'");
    target.diamondCb = finder.castView(view, R.id.activity_release_limit_diamond_cb, "field 'diamondCb'");
    view = finder.findRequiredView(source, R.id.activity_release_limit_gold_diamond_cb, "field 'goldDiamondCb'");
    target.goldDiamondCb = finder.castView(view, R.id.activity_release_limit_gold_diamond_cb, "field 'goldDiamondCb'");
    view = finder.findRequiredView(source, R.id.activity_release_limit_cellar_cb, "field 'cellarCb'");
    target.cellarCb = finder.castView(view, R.id.activity_release_limit_cellar_cb, "field 'cellarCb'");
    view = finder.findRequiredView(source, R.id.activity_release_limit_suzerain_cb, "field 'suzerainCb'");
    target.suzerainCb = finder.castView(view, R.id.activity_release_limit_suzerain_cb, "field 'suzerainCb'");
    // Container whose visibility the activity switches as the not-public box is checked or
    // cleared.
    view = finder.findRequiredView(source, R.id.activity_release_limit_no_open_circle_layout, "field 'noOpenCircleLayout'");
    target.noOpenCircleLayout = finder.castView(view, R.id.activity_release_limit_no_open_circle_layout, "field 'noOpenCircleLayout'");
    // Labels that the activity recolors for each tier the user's level unlocks; vipTv is bound
    // last but belongs to the first tier.
    view = finder.findRequiredView(source, R.id.activity_release_limit_gold_tv, "field 'goldTv'");
    target.goldTv = finder.castView(view, R.id.activity_release_limit_gold_tv, "field 'goldTv'");
    view = finder.findRequiredView(source, R.id.activity_release_limit_platinum_tv, "field 'platinumTv'");
    target.platinumTv = finder.castView(view, R.id.activity_release_limit_platinum_tv, "field 'platinumTv'");
    view = finder.findRequiredView(source, R.id.activity_release_limit_diamond_tv, "field 'diamondTv'");
    target.diamondTv = finder.castView(view, R.id.activity_release_limit_diamond_tv, "field 'diamondTv'");
    view = finder.findRequiredView(source, R.id.activity_release_limit_gold_diamond_tv, "field 'goldDiamondTv'");
    target.goldDiamondTv = finder.castView(view, R.id.activity_release_limit_gold_diamond_tv, "field 'goldDiamondTv'");
    view = finder.findRequiredView(source, R.id.activity_release_limit_cellar_tv, "field 'cellarTv'");
    target.cellarTv = finder.castView(view, R.id.activity_release_limit_cellar_tv, "field 'cellarTv'");
    view = finder.findRequiredView(source, R.id.activity_release_limit_suzerain_tv, "field 'suzerainTv'");
    target.suzerainTv = finder.castView(view, R.id.activity_release_limit_suzerain_tv, "field 'suzerainTv'");
    view = finder.findRequiredView(source, R.id.activity_release_limit_vip_tv, "field 'vipTv'");
    target.vipTv = finder.castView(view, R.id.activity_release_limit_vip_tv, "field 'vipTv'");
  }

  /**
   * Clears every field set in bind, including the tier views without listeners, so the activity no
   * longer refers to the released layout.
   */
  @Override public void unbind(T target) {
    target.publicTitleBarRoot = null;
    target.openCb = null;
    target.noOpenCb = null;
    target.vipCb = null;
    target.goldCb = null;
    target.platinumCb = null;
    target.diamondCb = null;
    target.goldDiamondCb = null;
    target.cellarCb = null;
    target.suzerainCb = null;
    target.noOpenCircleLayout = null;
    target.goldTv = null;
    target.platinumTv = null;
    target.diamondTv = null;
    target.goldDiamondTv = null;
    target.cellarTv = null;
    target.suzerainTv = null;
    target.vipTv = null;
  }
}
