/*
 * Copies layout views into a SearchVipItemUi's package-visible fields and later clears them. bind
 * looks up each id in source through the finder, which throws when a required view is absent, then
 * casts the view to the field's declared type; unbind nulls the same seven fields so the item no
 * longer refers to the views.
 */
package com.zallevex.view.adapter.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zallevex.R;
import com.zallevex.view.view.CircleImageView;

public class SearchVipItemUi$$ViewBinder<T extends SearchVipItemUi> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Reused for every lookup; each quoted field name only labels the error raised when its id
        // is missing from the layout.
        View view;
        view = finder.findRequiredView(source, R.id.mItemCustomRegisterIcon, "field 'mMItemCustomRegisterIcon'");
        target.mMItemCustomRegisterIcon = finder.castView(view, R.id.mItemCustomRegisterIcon, "field 'mMItemCustomRegisterIcon'");
        view = finder.findRequiredView(source, R.id.mItemCustomRegisterName, "field 'mMItemCustomRegisterName'");
        target.mMItemCustomRegisterName = finder.castView(view, R.id.mItemCustomRegisterName, "field 'mMItemCustomRegisterName'");
        view = finder.findRequiredView(source, R.id.mItemSearchDate, "field 'mMItemSearchDate'");
        target.mMItemSearchDate = finder.castView(view, R.id.mItemSearchDate, "field 'mMItemSearchDate'");
        view = finder.findRequiredView(source, R.id.mItemCustomRegisterSubtitleTv, "field 'mMItemCustomRegisterSubtitleTv'");
        target.mMItemCustomRegisterSubtitleTv = finder.castView(view, R.id.mItemCustomRegisterSubtitleTv, "field 'mMItemCustomRegisterSubtitleTv'");
        view = finder.findRequiredView(source, R.id.mItemSearchBumen, "field 'mMItemSearchBumen'");
        target.mMItemSearchBumen = finder.castView(view, R.id.mItemSearchBumen, "field 'mMItemSearchBumen'");
        view = finder.findRequiredView(source, R.id.mVipLevelIv, "field 'mVipLevelIv'");
        target.mVipLevelIv = finder.castView(view, R.id.mVipLevelIv, "field 'mVipLevelIv'");
        // nameLine is declared as a plain View, so it is stored without a castView step.
        view = finder.findRequiredView(source, R.id.item_search_have_icon_name_line, "field 'nameLine'");
        target.nameLine = view;
    }

    @Override
    public void unbind(T target) {
        target.mMItemCustomRegisterIcon = null;
        target.mMItemCustomRegisterName = null;
        target.mMItemSearchDate = null;
        target.mMItemCustomRegisterSubtitleTv = null;
        target.mMItemSearchBumen = null;
        target.mVipLevelIv = null;
        target.nameLine = null;
    }
}
