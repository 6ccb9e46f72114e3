/*
 * Binds the invite-friend screen's title bar and four text views to fields of the activity, and
 * sends clicks on three views to its single onClick. Each view is looked up through the finder
 * with findRequiredView, so a layout missing any of these ids makes binding fail. The matching
 * unbind clears only the five fields and leaves the click listeners on the views.
 */
package com.zallevex.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zallevex.R;
import com.zallevex.view.view.TapBarLayout;

public class InviteFriendActivity$$ViewBinder<T extends InviteFriendActivity> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// Each lookup pairs findRequiredView with castView on the same id, so the view found is
		// cast to the declared type of the target field. The description string is what
		// ButterKnife reports when the view is missing or the cast fails.
		view = finder.findRequiredView(source, R.id.public_title_bar_root, "field 'publicTitleBarRoot'");
		target.publicTitleBarRoot = finder.castView(view, R.id.public_title_bar_root, "field 'publicTitleBarRoot'");
		view = finder.findRequiredView(source, R.id.activity_invite_friend_integral_tv, "field 'integralTv'");
		target.integralTv = finder.castView(view, R.id.activity_invite_friend_integral_tv, "field 'integralTv'");
		view = finder.findRequiredView(source, R.id.activity_invite_friend_people_num_tv, "field 'peopleNumTv'");
		target.peopleNumTv = finder.castView(view, R.id.activity_invite_friend_people_num_tv, "field 'peopleNumTv'");
		view = finder.findRequiredView(source, R.id.activity_invite_friend_rule_one_tv, "field 'ruleOneTv'");
		target.ruleOneTv = finder.castView(view, R.id.activity_invite_friend_rule_one_tv, "field 'ruleOneTv'");
		view = finder.findRequiredView(source, R.id.activity_invite_friend_rule_two_tv, "field 'ruleTwoTv'");
		target.ruleTwoTv = finder.castView(view, R.id.activity_invite_friend_rule_two_tv, "field 'ruleTwoTv'");
		view = finder.findRequiredView(source, R.id.activity_invite_friend_integral_layout, "method 'onClick'");
		// DebouncingOnClickListener drops a click that follows the one before it too quickly. The
		// target is final because the anonymous listener captures it.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.activity_invite_friend_people_num_layout, "method 'onClick'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.activity_invite_friend_button, "method 'onClick'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
	}

	@Override
	public void unbind(T target) {
		target.publicTitleBarRoot = null;
		target.integralTv = null;
		target.peopleNumTv = null;
		target.ruleOneTv = null;
		target.ruleTwoTv = null;
	}
}
