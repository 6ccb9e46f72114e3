/*
 * Displays one comment in a list: avatar, user name, time and text. onBindViews looks up the four
 * views once and must run before onUpdateViews, which fills them from the entry without keeping a
 * reference to it.
 */
package com.zallevex.view.adapter.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.daldavia.response.NewCommentMode;
import com.zallevex.R;
import com.zallevex.view.adapter.util.AdapterItem;

public class NewsCommentItemUi implements AdapterItem<NewCommentMode.AssessinfoEntity> {
    View rootView;
    TextView nameTv;
    TextView contentTv;
    TextView timeTv;
    private ImageView userIcon;
    /**
     * Context for Glide, given at construction.
     */
    private Context mContext;
    private String addId;

    public NewsCommentItemUi(Context context) {
        mContext=context;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_commentlist;
    }

    @Override
    public void onBindViews(View view) {
        rootView=view;
        userIcon= (ImageView) view.findViewById(R.id.newCommentIcon);
        nameTv= (TextView) view.findViewById(R.id.newCommentName);
        timeTv= (TextView) view.findViewById(R.id.newCommentTime);
        contentTv= (TextView) view.findViewById(R.id.newCommentContent);
    }

    @Override
    public void onSetViews() {

    }

    @Override
    public void onUpdateViews(NewCommentMode.AssessinfoEntity model, int position) {
        // No cache options are set here, unlike the other rows, so Glide's default caching
        // applies; the default avatar shows while loading and on failure.
        Glide.with(mContext).load(model.getUsericonurl())
                .error(R.drawable.ic_usericon_defout)
                .placeholder(R.drawable.ic_usericon_defout)
                .into(userIcon);
        nameTv.setText(model.getUsername());
        timeTv.setText(model.getUsertime());
        contentTv.setText(model.getUsercontent());
    }
}
