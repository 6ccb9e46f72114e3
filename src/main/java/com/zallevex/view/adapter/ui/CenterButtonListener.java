/*
 * Callback that receives the row's order entity when its centre button is tapped.
 */
package com.zallevex.view.adapter.ui;

import com.daldavia.response.AllOrderMode;

public interface CenterButtonListener {
    void onItemCenterClick(AllOrderMode.OrderforminfoEntity entity);
}
