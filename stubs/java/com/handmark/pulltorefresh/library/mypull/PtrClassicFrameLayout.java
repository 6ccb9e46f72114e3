// Stand-in for the classic pull-to-refresh layout of an outside module, built on ultra-ptr.
package com.handmark.pulltorefresh.library.mypull;

import android.content.Context;
import android.util.AttributeSet;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;

/**
 * PtrFrameLayout with ultra-ptr's classic header (arrow, text and progress while refreshing).
 */
public class PtrClassicFrameLayout extends PtrFrameLayout {

    public PtrClassicFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(context);
        setHeaderView(header);
        addPtrUIHandler(header);
    }
}
