// Stand-in for the refresh handler of an outside pull-to-refresh module, built on ultra-ptr's handler.
package com.handmark.pulltorefresh.library.mypull;

/**
 * Refresh handler whose callback receives this package's PtrFrameLayout. Whether the content may
 * be pulled down is decided by ultra-ptr (only when the content is scrolled to its top).
 */
public abstract class PtrDefaultHandler extends in.srain.cube.views.ptr.PtrDefaultHandler {

    public abstract void onRefreshBegin(PtrFrameLayout frame);

    @Override
    public void onRefreshBegin(in.srain.cube.views.ptr.PtrFrameLayout frame) {
        onRefreshBegin((PtrFrameLayout) frame);
    }
}
