/*
 * ButterKnife binder for DaiBanShiXinagItemUi. bind looks up each of the four required text views
 * in source by id and casts it into the target's field, and unbind clears the same fields. Each
 * lookup fails with an error quoting the field description if the layout lacks that id. The ids
 * and field names here must therefore match the target's @Bind annotations.
 */
package com.zallevex.view.adapter.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zallevex.R;

public class DaiBanShiXinagItemUi$$ViewBinder<T extends DaiBanShiXinagItemUi> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.mItemSearchDBNameTv, "field 'mItemSearchDBNameTv'");
        target.mItemSearchDBNameTv = finder.castView(view, R.id.mItemSearchDBNameTv, "field 'mItemSearchDBNameTv'");
        view = finder.findRequiredView(source, R.id.mItemSearchDBDateTv, "field 'mItemSearchDBDateTv'");
        target.mItemSearchDBDateTv = finder.castView(view, R.id.mItemSearchDBDateTv, "field 'mItemSearchDBDateTv'");
        view = finder.findRequiredView(source, R.id.mItemSearchDBjxsNameTv, "field 'mItemSearchDBjxsNameTv'");
        target.mItemSearchDBjxsNameTv = finder.castView(view, R.id.mItemSearchDBjxsNameTv, "field 'mItemSearchDBjxsNameTv'");
        view = finder.findRequiredView(source, R.id.mItemSearchDBygNameTv, "field 'mItemSearchDBygNameTv'");
        target.mItemSearchDBygNameTv = finder.castView(view, R.id.mItemSearchDBygNameTv, "field 'mItemSearchDBygNameTv'");
    }

    @Override
    public void unbind(T target) {
        target.mItemSearchDBNameTv = null;
        target.mItemSearchDBDateTv = null;
        target.mItemSearchDBjxsNameTv = null;
        target.mItemSearchDBygNameTv = null;
    }
}
