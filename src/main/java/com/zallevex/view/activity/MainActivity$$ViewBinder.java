/*
 * Wires MainActivity's radio group and its four tab buttons to the activity's fields. bind looks
 * up each id in source with findRequiredView, which throws with the quoted field description when
 * the view is missing, then casts the view to the field's type. unbind sets the same five fields
 * back to null.
 */
package com.zallevex.view.activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import com.zallevex.R;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.activity_main_radioGroup, "field 'radioGroup'");
    target.radioGroup = finder.castView(view, R.id.activity_main_radioGroup, "field 'radioGroup'");
    view = finder.findRequiredView(source, R.id.activity_main_sun_grain_radioButton, "field 'sunGrainButton'");
    target.sunGrainButton = finder.castView(view, R.id.activity_main_sun_grain_radioButton, "field 'sunGrainButton'");
    view = finder.findRequiredView(source, R.id.activity_main_find_radioButton, "field 'findButton'");
    target.findButton = finder.castView(view, R.id.activity_main_find_radioButton, "field 'findButton'");
    view = finder.findRequiredView(source, R.id.activity_main_wine_friend_radioButton, "field 'wineFriendButton'");
    target.wineFriendButton = finder.castView(view, R.id.activity_main_wine_friend_radioButton, "field 'wineFriendButton'");
    view = finder.findRequiredView(source, R.id.activity_main_me_radioButton, "field 'meButton'");
    target.meButton = finder.castView(view, R.id.activity_main_me_radioButton, "field 'meButton'");
  }

  /**
   * Nulls exactly the five fields that bind assigned, so the activity keeps no reference to those
   * views after unbinding.
   */
  @Override public void unbind(T target) {
    target.radioGroup = null;
    target.sunGrainButton = null;
    target.findButton = null;
    target.wineFriendButton = null;
    target.meButton = null;
  }
}
