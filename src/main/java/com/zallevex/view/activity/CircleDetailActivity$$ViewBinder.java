/*
 * Connects the views of CircleDetailActivity's layout to its fields and sends their clicks to its
 * onClick, then clears those fields again in unbind. bind looks up each id in source through the
 * Finder, casts the view to the field's type and stores it on target. Fifteen views get a
 * debouncing click listener that passes the clicked view to target.onClick, which tells them apart
 * by id. Two of those, the delete and send controls, are looked up only for the listener and get
 * no field.
 */
package com.zallevex.view.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zallevex.R;

/**
 * T is bounded by CircleDetailActivity, so the binder can write that class's package-visible
 * fields and call its onClick directly, without reflection.
 */
public class CircleDetailActivity$$ViewBinder<T extends CircleDetailActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * source is the object the Finder searches, which is the activity itself when it calls
     * ButterKnife.bind(this). findRequiredView fails with the quoted description if an id is
     * absent, so every id below must exist in the layout. castView fails the same way if the view
     * is not of the field's declared type.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.public_title_bar_root, "field 'publicTitleBarRoot'");
        target.publicTitleBarRoot = finder.castView(view, R.id.public_title_bar_root, "field 'publicTitleBarRoot'");
        // The description names both the field and the method, so a missing avatar view reports
        // both of its uses.
        view = finder.findRequiredView(source, R.id.activity_circle_Detail_head_iv, "field 'headIv' and method 'onClick'");
        target.headIv = finder.castView(view, R.id.activity_circle_Detail_head_iv, "field 'headIv'");
        // DebouncingOnClickListener ignores a click that follows too closely on one it has just
        // passed on, so a quick double tap reaches onClick once. p0 is the clicked view, and
        // onClick switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.activity_circle_Detail_name_tv, "field 'nameTv'");
        target.nameTv = finder.castView(view, R.id.activity_circle_Detail_name_tv, "field 'nameTv'");
        view = finder.findRequiredView(source, R.id.activity_circle_Detail_time_tv, "field 'timeTv'");
        target.timeTv = finder.castView(view, R.id.activity_circle_Detail_time_tv, "field 'timeTv'");
        view = finder.findRequiredView(source, R.id.activity_circle_Detail_content_tv, "field 'contentTv'");
        target.contentTv = finder.castView(view, R.id.activity_circle_Detail_content_tv, "field 'contentTv'");
        // The single-image view routes to the same onClick. It is the only image view for which
        // onClick does anything.
        view = finder.findRequiredView(source, R.id.activity_circle_Detail_only_one_img_iv, "field 'onlyOneImgIv' and method 'onClick'");
        target.onlyOneImgIv = finder.castView(view, R.id.activity_circle_Detail_only_one_img_iv, "field 'onlyOneImgIv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // setOnClickListener in the activity's setData replaces this listener, and those of the
        // eight grid views after it, for each slot that receives an image. Only slots left without
        // an image keep routing to onClick, where the grid cases do nothing.
        view = finder.findRequiredView(source, R.id.activity_circle_Detail_one_img_iv, "field 'oneImgIv' and method 'onClick'");
        target.oneImgIv = finder.castView(view, R.id.activity_circle_Detail_one_img_iv, "field 'oneImgIv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.activity_circle_Detail_two_img_iv, "field 'twoImgIv' and method 'onClick'");
        target.twoImgIv = finder.castView(view, R.id.activity_circle_Detail_two_img_iv, "field 'twoImgIv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.activity_circle_Detail_three_img_iv, "field 'threeImgIv' and method 'onClick'");
        target.threeImgIv = finder.castView(view, R.id.activity_circle_Detail_three_img_iv, "field 'threeImgIv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.activity_circle_Detail_four_img_iv, "field 'fourImgIv' and method 'onClick'");
        target.fourImgIv = finder.castView(view, R.id.activity_circle_Detail_four_img_iv, "field 'fourImgIv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.activity_circle_Detail_five_img_iv, "field 'fiveImgIv' and method 'onClick'");
        target.fiveImgIv = finder.castView(view, R.id.activity_circle_Detail_five_img_iv, "field 'fiveImgIv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.activity_circle_Detail_six_img_iv, "field 'sixImgIv' and method 'onClick'");
        target.sixImgIv = finder.castView(view, R.id.activity_circle_Detail_six_img_iv, "field 'sixImgIv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.activity_circle_Detail_seven_img_iv, "field 'sevenImgIv' and method 'onClick'");
        target.sevenImgIv = finder.castView(view, R.id.activity_circle_Detail_seven_img_iv, "field 'sevenImgIv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.activity_circle_Detail_eight_img_iv, "field 'eightImgIv' and method 'onClick'");
        target.eightImgIv = finder.castView(view, R.id.activity_circle_Detail_eight_img_iv, "field 'eightImgIv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.activity_circle_Detail_nine_img_iv, "field 'nineImgIv' and method 'onClick'");
        target.nineImgIv = finder.castView(view, R.id.activity_circle_Detail_nine_img_iv, "field 'nineImgIv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The grid container, the two lists, the extend layout and the input are bound as fields
        // only; no click of theirs is routed from here.
        view = finder.findRequiredView(source, R.id.activity_circle_Detail_more_img_layout, "field 'moreImgLayout'");
        target.moreImgLayout = finder.castView(view, R.id.activity_circle_Detail_more_img_layout, "field 'moreImgLayout'");
        // The like and comment counters both route to onClick: the first toggles a like, the
        // second focuses the input.
        view = finder.findRequiredView(source, R.id.activity_circle_Detail_good_tv, "field 'goodTv' and method 'onClick'");
        target.goodTv = finder.castView(view, R.id.activity_circle_Detail_good_tv, "field 'goodTv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.activity_circle_Detail_evaluate_tv, "field 'evaluateTv' and method 'onClick'");
        target.evaluateTv = finder.castView(view, R.id.activity_circle_Detail_evaluate_tv, "field 'evaluateTv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The cast target is the custom HorizontalListView type that the field declares, not a
        // plain ListView.
        view = finder.findRequiredView(source, R.id.activity_circle_Detail_good_listView, "field 'goodListView'");
        target.goodListView = finder.castView(view, R.id.activity_circle_Detail_good_listView, "field 'goodListView'");
        view = finder.findRequiredView(source, R.id.activity_circle_Detail_evaluate_listView, "field 'evaluateListView'");
        target.evaluateListView = finder.castView(view, R.id.activity_circle_Detail_evaluate_listView, "field 'evaluateListView'");
        view = finder.findRequiredView(source, R.id.activity_circle_Detail_extend_layout, "field 'extendLayout'");
        target.extendLayout = finder.castView(view, R.id.activity_circle_Detail_extend_layout, "field 'extendLayout'");
        view = finder.findRequiredView(source, R.id.activity_circle_Detail_input_et, "field 'inputEt'");
        target.inputEt = finder.castView(view, R.id.activity_circle_Detail_input_et, "field 'inputEt'");
        // Delete and send are needed only for their listeners. Their descriptions name just the
        // method, and nothing is stored on target.
        view = finder.findRequiredView(source, R.id.activity_circle_Detail_delete_tv, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.activity_circle_Detail_send_ib, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Clears the 22 fields that bind stored. The click listeners stay attached to the views
     * themselves, and the two views bound without a field have nothing to clear.
     */
    @Override public void unbind(T target) {
        target.publicTitleBarRoot = null;
        target.headIv = null;
        target.nameTv = null;
        target.timeTv = null;
        target.contentTv = null;
        target.onlyOneImgIv = null;
        target.oneImgIv = null;
        target.twoImgIv = null;
        target.threeImgIv = null;
        target.fourImgIv = null;
        target.fiveImgIv = null;
        target.sixImgIv = null;
        target.sevenImgIv = null;
        target.eightImgIv = null;
        target.nineImgIv = null;
        target.moreImgLayout = null;
        target.goodTv = null;
        target.evaluateTv = null;
        target.goodListView = null;
        target.evaluateListView = null;
        target.extendLayout = null;
        target.inputEt = null;
    }
}
