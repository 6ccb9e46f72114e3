/*
 * RecyclerView adapter listing invited friends, where each row shows an avatar, a name and a time
 * from an InviteFriendMode. onCreateViewHolder inflates a row into the shared view field and then
 * builds a Holder, whose constructor reads its children from that field, so these two steps must
 * stay in that order. onBindViewHolder fills the holder from the list entry at the same position.
 */
package com.zallevex.view.adapter.ui;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.daldavia.response.InviteFriendMode;
import com.zallevex.R;
import com.zallevex.view.activity.InviteFriendListActivity;
import com.zallevex.view.view.CircleImageView;

import java.util.ArrayList;

public class InviteFriendListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    private InviteFriendListActivity inviteFriendListActivity;
    private ArrayList<InviteFriendMode> datas;
    /**
     * Holds the most recently inflated row, which the Holder constructor reads.
     */
    private View view;

    public InviteFriendListAdapter(InviteFriendListActivity inviteFriendListActivity, ArrayList<InviteFriendMode> datas)
    {
        this.inviteFriendListActivity = inviteFriendListActivity;
        this.datas = datas;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // With a null parent, the row's root gets no layout params from its XML, and the layout
        // manager supplies default ones.
        view = LayoutInflater.from(inviteFriendListActivity).inflate(R.layout.item_invite_friend_list, null);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        final Holder myHolder = (Holder) holder;
        // Memory and disk caches are skipped, so every bind downloads the avatar again. The
        // default user icon covers both loading and failure.
        Glide.with(inviteFriendListActivity).load(datas.get(position).getHead())
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .error(R.drawable.ic_usericon_defout)
                .placeholder(R.drawable.ic_usericon_defout)
                .into(myHolder.headIv);
        myHolder.timeTv.setText(datas.get(position).getTime());
        myHolder.nameTv.setText(datas.get(position).getName());
    }

    @Override
    public int getItemCount()
    {
        // A null list counts as empty, so the RecyclerView never asks to bind a row.
        return datas == null ? 0 : datas.size();
    }

    private class Holder extends RecyclerView.ViewHolder
    {
        CircleImageView headIv;
        TextView nameTv, timeTv;

        public Holder(View itemView)
        {
            super(itemView);
            // Reads from the adapter's view field rather than from itemView. The two refer to the
            // same row only because onCreateViewHolder assigns view just before this constructor
            // runs.
            headIv = (CircleImageView) view.findViewById(R.id.item_invite_friend_list_head);
            timeTv = (TextView) view.findViewById(R.id.item_invite_friend_list_time_tv);
            nameTv = (TextView) view.findViewById(R.id.item_invite_friend_list_name_tv);
        }
    }
}
