/*
 * Connects the order-entry screen's views to the fields of an AddOrderActivity and routes three of
 * its clicks back to that activity. bind looks up each view by resource id in the given source and
 * casts it into the matching field. It also attaches debounced click listeners to the start-time
 * text, the end-time text and the order button, and all three forward to target.onClick. unbind
 * later clears the same fields. Each lookup is a required one, so a layout that lacks any of these
 * ids makes binding fail instead of leaving a field null.
 */
package com.zallevex.view.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zallevex.R;

/**
 * T is bounded by AddOrderActivity so the binder can assign the activity's non-private view fields
 * directly.
 */
public class AddOrderActivity$$ViewBinder<T extends com.zallevex.view.activity.AddOrderActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted description is used only to name the field in the error raised when the view is
    // missing or has the wrong type.
    view = finder.findRequiredView(source, R.id.public_title_bar_root, "field 'publicTitleBarRoot'");
    target.publicTitleBarRoot = finder.castView(view, R.id.public_title_bar_root, "field 'publicTitleBarRoot'");
    view = finder.findRequiredView(source, R.id.activity_order_add_name_tv, "field 'nameTv'");
    target.nameTv = finder.castView(view, R.id.activity_order_add_name_tv, "field 'nameTv'");
    view = finder.findRequiredView(source, R.id.activity_order_add_tell_tv, "field 'tellEt'");
    target.tellEt = finder.castView(view, R.id.activity_order_add_tell_tv, "field 'tellEt'");
    view = finder.findRequiredView(source, R.id.activity_order_add_people_num_tv, "field 'peopleNumEt'");
    target.peopleNumEt = finder.castView(view, R.id.activity_order_add_people_num_tv, "field 'peopleNumEt'");
    view = finder.findRequiredView(source, R.id.activity_order_add_car_number_tv, "field 'carNumberEt'");
    target.carNumberEt = finder.castView(view, R.id.activity_order_add_car_number_tv, "field 'carNumberEt'");
    // This description names both the field and the method because this view is cast into a field
    // and also given a click listener.
    view = finder.findRequiredView(source, R.id.activity_order_add_start_time_tv, "field 'startTimeTv' and method 'onClick'");
    target.startTimeTv = finder.castView(view, R.id.activity_order_add_start_time_tv, "field 'startTimeTv'");
    // The debouncing listener filters rapid repeated taps, so one burst of taps runs onClick once
    // instead of opening several date pickers.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    // The image views get no listener; they are only bound so that time() can swap their icon
    // after a date is picked.
    view = finder.findRequiredView(source, R.id.activity_order_add_start_time_iv, "field 'startTimeIv'");
    target.startTimeIv = finder.castView(view, R.id.activity_order_add_start_time_iv, "field 'startTimeIv'");
    view = finder.findRequiredView(source, R.id.activity_order_add_end_time_tv, "field 'endTimeTv' and method 'onClick'");
    target.endTimeTv = finder.castView(view, R.id.activity_order_add_end_time_tv, "field 'endTimeTv'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.activity_order_add_end_time_iv, "field 'endTimeIv'");
    target.endTimeIv = finder.castView(view, R.id.activity_order_add_end_time_iv, "field 'endTimeIv'");
    view = finder.findRequiredView(source, R.id.activity_order_add_remark_tv, "field 'remarkEt'");
    target.remarkEt = finder.castView(view, R.id.activity_order_add_remark_tv, "field 'remarkEt'");
    view = finder.findRequiredView(source, R.id.activity_order_add_order_button, "field 'orderButton' and method 'onClick'");
    target.orderButton = finder.castView(view, R.id.activity_order_add_order_button, "field 'orderButton'");
    // Debouncing matters most here, because onClick on this button submits an order and a double
    // tap could send it twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.activity_order_add_agency_yes_button, "field 'agencyYesButton'");
    target.agencyYesButton = finder.castView(view, R.id.activity_order_add_agency_yes_button, "field 'agencyYesButton'");
    view = finder.findRequiredView(source, R.id.activity_order_add_agency_no_button, "field 'agencyNoButton'");
    target.agencyNoButton = finder.castView(view, R.id.activity_order_add_agency_no_button, "field 'agencyNoButton'");
    view = finder.findRequiredView(source, R.id.activity_order_add_consultant_yes_button, "field 'consultantYesButton'");
    target.consultantYesButton = finder.castView(view, R.id.activity_order_add_consultant_yes_button, "field 'consultantYesButton'");
    view = finder.findRequiredView(source, R.id.activity_order_add_consultant_no_button, "field 'consultantNoButton'");
    target.consultantNoButton = finder.castView(view, R.id.activity_order_add_consultant_no_button, "field 'consultantNoButton'");
  }

  /**
   * Clears exactly the fields assigned in bind; the click listeners stay attached to the views
   * themselves.
   */
  @Override public void unbind(T target) {
    target.publicTitleBarRoot = null;
    target.nameTv = null;
    target.tellEt = null;
    target.peopleNumEt = null;
    target.carNumberEt = null;
    target.startTimeTv = null;
    target.startTimeIv = null;
    target.endTimeTv = null;
    target.endTimeIv = null;
    target.remarkEt = null;
    target.orderButton = null;
    target.agencyYesButton = null;
    target.agencyNoButton = null;
    target.consultantYesButton = null;
    target.consultantNoButton = null;
  }
}
