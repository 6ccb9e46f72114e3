package com.zallevex.view.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;

public class MainImageView extends ImageView{


    /**
     * Fixes the size at 10x10 px. If no layout params exist yet, WRAP_CONTENT params are created
     * and then overwritten with that size. An inflater replaces these params with the layout's, so
     * onMeasure keeps the size too.
     */
    public MainImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewGroup.LayoutParams lp=getLayoutParams();
        if(lp==null){
            lp=new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        lp.width=10;
        lp.height=10;
        setLayoutParams(lp);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(10, 10);

    }



}
