/*
 * Fills one manager row with a name, a signature line and an icon loaded by Glide. The Context
 * given at construction is used for every image load. onSetViews does nothing, so all per-row work
 * happens in onUpdateViews.
 */
package com.zallevex.view.adapter.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.daldavia.response.managerinfoBO;
import com.zallevex.R;
import com.zallevex.view.adapter.util.AdapterItem;

public class AdviserItemUi implements AdapterItem<managerinfoBO.ManagerinfoEntity> {

    ImageView itemRegisterCodeIconImg;
    TextView itemRegisterCodeNameTv;
    TextView itemRegisterCodeDeclarationTv;

    /**
     * Held for the item's life and passed to Glide.with on every bind.
     */
    private Context mContext;

    public AdviserItemUi(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_register_adviser;
    }

    @Override
    public void onBindViews(View root) {
        itemRegisterCodeIconImg = ((ImageView) root.findViewById(R.id.itemRegisterCodeIconImg));
        itemRegisterCodeNameTv = ((TextView) root.findViewById(R.id.itemRegisterCodeNameTv));
        itemRegisterCodeDeclarationTv = ((TextView) root.findViewById(R.id.itemRegisterCodeDeclarationTv));
    }

    @Override
    public void onSetViews() {

    }

    @Override
    public void onUpdateViews(managerinfoBO.ManagerinfoEntity model, int position) {
        itemRegisterCodeNameTv.setText(model.getManagername());
        itemRegisterCodeDeclarationTv.setText(model.getManagersign());
        // An empty URL loads nothing and shows the default icon in place of the recycled one.
        if(!TextUtils.isEmpty(model.getManagericonurl())){
            // Disk cache is off and the memory cache is skipped, so each bind fetches the icon
            // again instead of reusing a cached copy.
            Glide.with(mContext)
                    .load(model.getManagericonurl())
                    .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                    .placeholder(R.drawable.ic_usericon_defout)
                    .error(R.drawable.ic_usericon_defout)
                    .into(itemRegisterCodeIconImg);
        } else {
            // The same default drawable serves as placeholder and error image, so an entry with no
            // URL always ends showing it.
            Glide.with(mContext)
                    .load((String) null)
                    .placeholder(R.drawable.ic_usericon_defout)
                    .error(R.drawable.ic_usericon_defout)
                    .into(itemRegisterCodeIconImg);
        }
    }
}
