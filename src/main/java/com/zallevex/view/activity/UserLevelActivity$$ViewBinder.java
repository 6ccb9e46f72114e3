/*
 * Connects UserLevelActivity's annotated fields to the views in its content layout and wires the
 * remark view's click to the activity. bind looks up each id under source, assigns the title bar
 * and the seven level views, and installs the click listener; unbind later nulls the same eight
 * fields, so bind must run before any of them is read.
 */
package com.zallevex.view.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zallevex.R;
import com.zallevex.view.view.TapBarLayout;

/**
 * Typed on UserLevelActivity so that its package-visible fields can be assigned directly.
 */
public class UserLevelActivity$$ViewBinder<T extends com.zallevex.view.activity.UserLevelActivity> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws if an id is absent, and the message quotes the description
        // string, so every id here must exist in the layout.
        view = finder.findRequiredView(source, R.id.public_title_bar_root, "field 'publicTitleBarRoot'");
        target.publicTitleBarRoot = finder.castView(view, R.id.public_title_bar_root, "field 'publicTitleBarRoot'");
        view = finder.findRequiredView(source, R.id.activity_user_level_member_view, "field 'levelMemberView'");
        // The level views are declared as plain View, so they are assigned without castView; only
        // the TapBarLayout field needs the cast.
        target.levelMemberView = view;
        view = finder.findRequiredView(source, R.id.activity_user_level_gold_view, "field 'levelGoldView'");
        target.levelGoldView = view;
        view = finder.findRequiredView(source, R.id.activity_user_level_platinum_view, "field 'levelPlatinumView'");
        target.levelPlatinumView = view;
        view = finder.findRequiredView(source, R.id.activity_user_level_diamond_view, "field 'levelDiamondView'");
        target.levelDiamondView = view;
        view = finder.findRequiredView(source, R.id.activity_user_level_gold_diamond_view, "field 'levelGoldDiamondView'");
        target.levelGoldDiamondView = view;
        view = finder.findRequiredView(source, R.id.activity_user_level_cellar_view, "field 'levelCellarView'");
        target.levelCellarView = view;
        view = finder.findRequiredView(source, R.id.activity_user_level_suzerain_view, "field 'levelSuzerainView'");
        target.levelSuzerainView = view;
        view = finder.findRequiredView(source, R.id.activity_user_level_remark_view, "method 'onClick'");
        // target is declared final because this listener captures it; the View passed to doClick
        // is ignored and the call goes to the no-argument onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Clears each field that bind stored; the remark view has no field, so nothing here refers
        // to it.
        target.publicTitleBarRoot = null;
        target.levelMemberView = null;
        target.levelGoldView = null;
        target.levelPlatinumView = null;
        target.levelDiamondView = null;
        target.levelGoldDiamondView = null;
        target.levelCellarView = null;
        target.levelSuzerainView = null;
    }
}
