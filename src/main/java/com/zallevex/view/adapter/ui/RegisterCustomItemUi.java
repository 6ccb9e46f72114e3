/*
 * An AdapterItem for EntityBO rows that inflates item_custom_register and binds its icon, name and
 * subtitle views through ButterKnife.
 */
package com.zallevex.view.adapter.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.daldavia.response.EntityBO;
import com.zallevex.R;
import com.zallevex.view.adapter.util.AdapterItem;
import com.zallevex.view.view.CircleImageView;

public class RegisterCustomItemUi implements AdapterItem<EntityBO> {
    @Bind(R.id.mItemCustomRegisterIcon)
    CircleImageView mItemCustomRegisterIcon;
    @Bind(R.id.mItemCustomRegisterName)
    TextView mItemCustomRegisterName;

    @Bind(R.id.mItemCustomRegisterSubtitleTv)
    TextView mItemCustomRegisterSubtitleTv;

    @Override
    public int getLayoutResId() {
        return R.layout.item_custom_register;
    }

    @Override
    public void onBindViews(View root) {
        // ButterKnife fills the three @Bind fields through RegisterCustomItemUi$$ViewBinder, which
        // fails if any of those ids is missing from root.
        ButterKnife.bind(this, root);
    }

    @Override
    public void onSetViews() {

    }

    @Override
    public void onUpdateViews(EntityBO model, int position) {
    }
}
