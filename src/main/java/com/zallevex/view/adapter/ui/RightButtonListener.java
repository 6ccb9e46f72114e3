/*
 * One-method callback that receives an AllOrderMode.OrderforminfoEntity through OnItemRightClick.
 */
package com.zallevex.view.adapter.ui;

import com.daldavia.response.AllOrderMode;

public interface RightButtonListener {
    public void OnItemRightClick(AllOrderMode.OrderforminfoEntity orderforminfoEntity);
}
