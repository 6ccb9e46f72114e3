package com.zallevex.view.view;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.widget.ImageView;

import com.zallevex.BaseActivity;
import com.zallevex.PuHuiApplication;

/**
 * Base of the app's fragments: the application field, and image loading and phone call done by
 * the host BaseActivity.
 */
public class BaseFragment extends Fragment {

    public PuHuiApplication mPuhuiAppLication;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mPuhuiAppLication = (PuHuiApplication) getActivity().getApplication();
    }

    public void loadImageView(ImageView view, String imgUrl, Class mCalss) {
        ((BaseActivity) getActivity()).loadImageView(view, imgUrl, mCalss);
    }

    public void callTel(String tel, String message) {
        ((BaseActivity) getActivity()).callTel(tel, message);
    }
}
