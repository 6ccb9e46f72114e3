package com.zallevex.view.view;

import android.support.v4.app.Fragment;

/**
 * 懒加载Fragment: lazyLoad runs each time the fragment becomes visible to the user.
 */
public abstract class LazyFragment extends Fragment {

    protected boolean isVisible;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isVisible = isVisibleToUser;
        if (isVisibleToUser) {
            lazyLoad();
        }
    }

    protected abstract void lazyLoad();
}
