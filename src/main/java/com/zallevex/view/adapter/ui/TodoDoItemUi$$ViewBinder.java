package com.zallevex.view.adapter.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zallevex.R;

public class TodoDoItemUi$$ViewBinder<T extends com.zallevex.view.adapter.ui.TodoDoItemUi> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws when the id is absent, and the quoted field name appears in that
        // error message. castView also reports the field name if the view has the wrong type.
        view = finder.findRequiredView(source, R.id.mItemSearchDBNameTv, "field 'mMItemSearchDBNameTv'");
        target.mMItemSearchDBNameTv = finder.castView(view, R.id.mItemSearchDBNameTv, "field 'mMItemSearchDBNameTv'");
        view = finder.findRequiredView(source, R.id.mItemSearchDBDateTv, "field 'mMItemSearchDBDateTv'");
        target.mMItemSearchDBDateTv = finder.castView(view, R.id.mItemSearchDBDateTv, "field 'mMItemSearchDBDateTv'");
        view = finder.findRequiredView(source, R.id.mItemSearchDBjxsNameTv, "field 'mMItemSearchDBjxsNameTv'");
        target.mMItemSearchDBjxsNameTv = finder.castView(view, R.id.mItemSearchDBjxsNameTv, "field 'mMItemSearchDBjxsNameTv'");
        view = finder.findRequiredView(source, R.id.mItemSearchDBygNameTv, "field 'mMItemSearchDBygNameTv'");
        target.mMItemSearchDBygNameTv = finder.castView(view, R.id.mItemSearchDBygNameTv, "field 'mMItemSearchDBygNameTv'");
        view = finder.findRequiredView(source, R.id.mItemTodoAddressTv, "field 'mMItemTodoAddressTv'");
        target.mMItemTodoAddressTv = finder.castView(view, R.id.mItemTodoAddressTv, "field 'mMItemTodoAddressTv'");
    }

    /**
     * Clears exactly the five fields that bind filled, so the target holds no views after
     * unbinding.
     */
    @Override
    public void unbind(T target) {
        target.mMItemSearchDBNameTv = null;
        target.mMItemSearchDBDateTv = null;
        target.mMItemSearchDBjxsNameTv = null;
        target.mMItemSearchDBygNameTv = null;
        target.mMItemTodoAddressTv = null;
    }
}
