/*
 * Connects PersonalMaterialActivity's thirteen view fields to its layout and routes taps on three
 * views to the activity's onClick. bind finds each required view by id in the source, casts it to
 * the field's type and stores it. The remark text, the album layout and the bottom button each
 * also get a click listener that passes the tapped view on, so onClick can tell them apart by id.
 * unbind clears the thirteen fields but leaves the listeners on the views.
 */
package com.zallevex.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zallevex.R;
import com.zallevex.view.view.CircleImageView;
import com.zallevex.view.view.TapBarLayout;

public class PersonalMaterialActivity$$ViewBinder<T extends PersonalMaterialActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // If this view is missing, the lookup fails with this description, which names the field it
    // was meant for.
    view = finder.findRequiredView(source, R.id.public_title_bar_root, "field 'publicTitleBarRoot'");
    // castView fails, naming the field, if the view found is not of the field's declared type.
    target.publicTitleBarRoot = finder.castView(view, R.id.public_title_bar_root, "field 'publicTitleBarRoot'");
    view = finder.findRequiredView(source, R.id.activity_personal_material_head_iv, "field 'headIv'");
    target.headIv = finder.castView(view, R.id.activity_personal_material_head_iv, "field 'headIv'");
    view = finder.findRequiredView(source, R.id.activity_personal_material_name_tv, "field 'nameTv'");
    target.nameTv = finder.castView(view, R.id.activity_personal_material_name_tv, "field 'nameTv'");
    view = finder.findRequiredView(source, R.id.activity_personal_material_vip_iv, "field 'vipIv'");
    target.vipIv = finder.castView(view, R.id.activity_personal_material_vip_iv, "field 'vipIv'");
    view = finder.findRequiredView(source, R.id.activity_personal_material_sex_tv, "field 'sexTv'");
    target.sexTv = finder.castView(view, R.id.activity_personal_material_sex_tv, "field 'sexTv'");
    view = finder.findRequiredView(source, R.id.activity_personal_material_introduction_tv, "field 'introductionTv'");
    target.introductionTv = finder.castView(view, R.id.activity_personal_material_introduction_tv, "field 'introductionTv'");
    // This view is both stored in a field and wired for clicks, so its description names the field
    // and the method.
    view = finder.findRequiredView(source, R.id.activity_personal_material_setting_remark_tv, "field 'settingRemarkTv' and method 'onClick'");
    target.settingRemarkTv = finder.castView(view, R.id.activity_personal_material_setting_remark_tv, "field 'settingRemarkTv'");
    // The debouncing listener ignores further clicks, on any view that uses it, until the current
    // click has been handled, so a fast double tap acts only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        // p0 is the tapped view, and onClick switches on its id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.activity_personal_material_tel_tv, "field 'telTv'");
    target.telTv = finder.castView(view, R.id.activity_personal_material_tel_tv, "field 'telTv'");
    view = finder.findRequiredView(source, R.id.activity_personal_material_area_tv, "field 'areaTv'");
    target.areaTv = finder.castView(view, R.id.activity_personal_material_area_tv, "field 'areaTv'");
    view = finder.findRequiredView(source, R.id.activity_personal_material_album_one_iv, "field 'albumOneIv'");
    target.albumOneIv = finder.castView(view, R.id.activity_personal_material_album_one_iv, "field 'albumOneIv'");
    view = finder.findRequiredView(source, R.id.activity_personal_material_album_two_iv, "field 'albumTwoIv'");
    target.albumTwoIv = finder.castView(view, R.id.activity_personal_material_album_two_iv, "field 'albumTwoIv'");
    view = finder.findRequiredView(source, R.id.activity_personal_material_album_three_iv, "field 'albumThreeIv'");
    target.albumThreeIv = finder.castView(view, R.id.activity_personal_material_album_three_iv, "field 'albumThreeIv'");
    view = finder.findRequiredView(source, R.id.activity_personal_material_album_layout, "field 'albumLayout' and method 'onClick'");
    target.albumLayout = finder.castView(view, R.id.activity_personal_material_album_layout, "field 'albumLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // The button has no field, so it is looked up only to attach the listener and is not cleared
    // in unbind.
    view = finder.findRequiredView(source, R.id.activity_personal_material_button, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared here. The listeners stay on their views and keep a reference to
    // target.
    target.publicTitleBarRoot = null;
    target.headIv = null;
    target.nameTv = null;
    target.vipIv = null;
    target.sexTv = null;
    target.introductionTv = null;
    target.settingRemarkTv = null;
    target.telTv = null;
    target.areaTv = null;
    target.albumOneIv = null;
    target.albumTwoIv = null;
    target.albumThreeIv = null;
    target.albumLayout = null;
  }
}
