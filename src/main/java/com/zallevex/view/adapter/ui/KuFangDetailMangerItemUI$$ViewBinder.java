/*
 * ButterKnife binder for KuFangDetailMangerItemUI. bind finds five required text views in source
 * by id, casts them, and stores them in the target's fields, and unbind sets the same five fields
 * back to null. The fields carry an extra "mM" prefix while the ids start with "mItem", so the
 * description strings name the field, not the id. A missing id stops binding with an error that
 * quotes that description.
 */
package com.zallevex.view.adapter.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zallevex.R;

public class KuFangDetailMangerItemUI$$ViewBinder<T extends KuFangDetailMangerItemUI> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each id is looked up and then cast in turn, and the view local is reused for all five.
        view = finder.findRequiredView(source, R.id.mItemKuFangMangerStatusTv, "field 'mMItemKuFangMangerStatusTv'");
        target.mMItemKuFangMangerStatusTv = finder.castView(view, R.id.mItemKuFangMangerStatusTv, "field 'mMItemKuFangMangerStatusTv'");
        view = finder.findRequiredView(source, R.id.mItemKuFangMangerDateTv, "field 'mMItemKuFangMangerDateTv'");
        target.mMItemKuFangMangerDateTv = finder.castView(view, R.id.mItemKuFangMangerDateTv, "field 'mMItemKuFangMangerDateTv'");
        view = finder.findRequiredView(source, R.id.mItemKuFangMangerBanli, "field 'mMItemKuFangMangerBanli'");
        target.mMItemKuFangMangerBanli = finder.castView(view, R.id.mItemKuFangMangerBanli, "field 'mMItemKuFangMangerBanli'");
        view = finder.findRequiredView(source, R.id.mItemKuFangMangerBanliTv, "field 'mMItemKuFangMangerBanliTv'");
        target.mMItemKuFangMangerBanliTv = finder.castView(view, R.id.mItemKuFangMangerBanliTv, "field 'mMItemKuFangMangerBanliTv'");
        view = finder.findRequiredView(source, R.id.mItemKuFangMangerTotalCountTv, "field 'mMItemKuFangMangerTotalCountTv'");
        target.mMItemKuFangMangerTotalCountTv = finder.castView(view, R.id.mItemKuFangMangerTotalCountTv, "field 'mMItemKuFangMangerTotalCountTv'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields drops the references, so the target no longer holds the row's views.
        target.mMItemKuFangMangerStatusTv = null;
        target.mMItemKuFangMangerDateTv = null;
        target.mMItemKuFangMangerBanli = null;
        target.mMItemKuFangMangerBanliTv = null;
        target.mMItemKuFangMangerTotalCountTv = null;
    }
}
