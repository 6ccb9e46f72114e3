/*
 * Callback for a row's left button, receiving the order entry of the row that was clicked.
 */
package com.zallevex.view.adapter.ui;

import com.daldavia.response.AllOrderMode;

public interface LeftButtonListener {

    /**
     * 左按钮点击后的回调
     *
     * @param orderInfo
     */
    void onItemLeftClick(AllOrderMode.OrderforminfoEntity orderInfo);
}
