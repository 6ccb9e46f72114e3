/*
 * One-method callback that receives an AllOrderMode.OrderforminfoEntity through onItemLeftClick.
 */
package com.zallevex.view.adapter.ui;

import com.daldavia.response.AllOrderMode;

public interface RecyclerViewItemListener {
    public void onItemLeftClick(AllOrderMode.OrderforminfoEntity orderforminfoEntity);
}
