/*
 * Abstract fragment base that holds a shared list adapter and requires a search(text) entry point;
 * setEmptyView swaps which of two views is visible.
 */
package com.zallevex.view.fragment;

import android.support.v4.app.Fragment;
import android.view.View;

import com.zallevex.view.adapter.abs.CommonAdapter;

/**
 * 搜索方法接口
 */
public abstract class BaseKufangFragment extends Fragment {
   protected CommonAdapter commonAdapter;

   public abstract void search(String text);

   public void setEmptyView(View showView, View goneView){
      showView.setVisibility(View.VISIBLE);
      goneView.setVisibility(View.GONE);
   }
}
