package com.zallevex.view.view;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.zallevex.PuHuiApplication;
import com.zallevex.R;

import utils.DisplayImageOptionsManger;

/**
 * Base of the app's fragments: the fragment side of BaseActivity's application field, image
 * loading and phone call.
 */
public class BaseFragment extends Fragment {

    public PuHuiApplication mPuhuiAppLication;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mPuhuiAppLication = (PuHuiApplication) getActivity().getApplication();
    }

    /**
     * A null URL skips loading and leaves the view's current image. A null class keeps the default
     * display options.
     */
    public void loadImageView(ImageView view, String imgUrl, Class mCalss) {
        if (imgUrl != null) {
            DisplayImageOptionsManger manger = new DisplayImageOptionsManger();
            if (mCalss != null)
                manger.setShowImageOnRes(mCalss);
            ImageLoader.getInstance().displayImage(imgUrl, view, manger.build());
        }
    }

    /**
     * With an empty message the call starts at once. Otherwise a confirm dialog is shown first.
     */
    public void callTel(final String tel, String message) {
        if (TextUtils.isEmpty(message)) {
            startCall(tel);
        } else {
            final MyAlertDialog.Builder mb = new MyAlertDialog.Builder(getActivity());
            mb.createView(R.layout.my_dialog);
            mb.setTitle(R.id.dialog_title, "提示");
            mb.setMessage(R.id.dialog_content, message);
            mb.setNegativeButton(R.id.dialog_cancel, "取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.cancel();
                }
            }).setPositiveButton(R.id.dialog_confirm, "呼叫", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.cancel();
                    startCall(tel.replace(" ", ""));
                }
            });
            mb.build().show();
        }
    }

    private void startCall(String tel) {
        // The permission is only checked, never requested.
        if (ActivityCompat.checkSelfPermission(mPuhuiAppLication, Manifest.permission.CALL_PHONE)
                != PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(mPuhuiAppLication, "请在设置中打开拨号权限", Toast.LENGTH_SHORT).show();
        } else {
            startActivity(new Intent("android.intent.action.CALL", Uri.parse("tel:" + tel)));
        }
    }
}
