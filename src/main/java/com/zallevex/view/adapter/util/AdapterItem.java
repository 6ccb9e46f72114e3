/*
 * Contract for one list row: supply a layout id, find its child views once, attach listeners, then
 * refresh them with each model and position.
 */
package com.zallevex.view.adapter.util;

import android.support.annotation.LayoutRes;
import android.view.View;

public interface AdapterItem<T> {
    /**
     * 布局文件id
     */
    @LayoutRes
    int getLayoutResId();

    /**
     * 初始化views
     */
    void onBindViews(View root);

    /**
     * 设置view的各种事件
     */
    void onSetViews();

    /**
     * 更新view的显示数据
     */
    void onUpdateViews(T model, int position);
}
