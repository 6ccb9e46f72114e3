/*
 * Binds the invited-friends screen's title bar, search box, list and pull-to-refresh container to
 * fields of the activity. The matching unbind sets them back to null. No click listeners are set
 * here. Each view is looked up through findRequiredView and then cast to the field's type, so
 * binding fails if an id is missing from the layout or a view has the wrong type.
 */
package com.zallevex.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.mypull.PtrClassicFrameLayout;
import com.zallevex.R;
import com.zallevex.view.view.TapBarLayout;

public class InviteFriendListActivity$$ViewBinder<T extends InviteFriendListActivity> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(ButterKnife.Finder finder, T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.public_title_bar_root, "field 'publicTitleBarRoot'");
		target.publicTitleBarRoot = finder.castView(view, R.id.public_title_bar_root, "field 'publicTitleBarRoot'");
		view = finder.findRequiredView(source, R.id.activity_invite_friend_list_search_et, "field 'searchEt'");
		target.searchEt = finder.castView(view, R.id.activity_invite_friend_list_search_et, "field 'searchEt'");
		view = finder.findRequiredView(source, R.id.activity_invite_friend_list_recyclerView, "field 'recyclerView'");
		target.recyclerView = finder.castView(view, R.id.activity_invite_friend_list_recyclerView, "field 'recyclerView'");
		// The container is cast to PtrClassicFrameLayout, the type the activity uses to drive
		// refresh and load-more.
		view = finder.findRequiredView(source, R.id.activity_invite_friend_list_recycler_Layout, "field 'recyclerLayout'");
		target.recyclerLayout = finder.castView(view, R.id.activity_invite_friend_list_recycler_Layout, "field 'recyclerLayout'");
	}

	@Override
	public void unbind(T target) {
		target.publicTitleBarRoot = null;
		target.searchEt = null;
		target.recyclerView = null;
		target.recyclerLayout = null;
	}
}
