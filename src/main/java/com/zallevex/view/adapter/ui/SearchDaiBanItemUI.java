/*
 * An AdapterItem for EntityBO rows that inflates item_todo; onBindViews hands only the root view
 * to ButterKnife.bind, and the set and update steps change nothing.
 */
package com.zallevex.view.adapter.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.daldavia.response.EntityBO;
import com.zallevex.R;
import com.zallevex.view.adapter.util.AdapterItem;

public class SearchDaiBanItemUI implements AdapterItem<EntityBO> {
    @Override
    public int getLayoutResId() {
        return R.layout.item_todo;
    }

    @Override
    public void onBindViews(View root) {
        ButterKnife.bind(root);
    }

    @Override
    public void onSetViews() {

    }

    @Override
    public void onUpdateViews(EntityBO model, int position) {

    }
}
