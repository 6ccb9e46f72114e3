/*
 * Marks itself prepared when its view is created and calls lazyLoad, which returns early unless
 * prepared and visible; no view is returned.
 */
package com.zallevex.view.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class TestFragment extends LazyFragment {
	//加载标志
	private  boolean isPrepared;
	
	@Override
	public View onCreateView(LayoutInflater inflater,ViewGroup containter,Bundle savedInstanceState){
		isPrepared=true;
		lazyLoad();
		return null;
	}
	@Override
	protected void lazyLoad(){
		if(!isPrepared||!isVisible){
			return;
		}
	}
}
