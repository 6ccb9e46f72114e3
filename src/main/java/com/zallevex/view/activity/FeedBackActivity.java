/*
 * Screen where the user writes feedback text, optionally attaches a picture, and submits both
 * through the app's network action. Tapping the image opens a dialog offering camera or gallery.
 * Either result comes back through onActivityResult and is cropped to a square of at most 200 by
 * 200. The crop is loaded as a bitmap, URL-encoded into sing and shown in the image view.
 * postEvaluate then sends the text with sing and shows a wait dialog until the callback either
 * closes the screen on success or shows the error message.
 */
package com.zallevex.view.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daldavia.response.EntityBO;
import com.zallevex.BaseActivity;
import com.zallevex.R;
import com.zallevex.Utils.ImageUtils;
import com.zallevex.Utils.LoadingView;
import com.zallevex.Utils.PictureUtils;
import com.zallevex.view.view.MMAlert;
import com.zallevex.view.view.TapBarLayout;

import crop.Crop;

import java.io.File;
import java.io.UnsupportedEncodingException;

import net.ActionCallbackListener;

import utils.ToastUtil;

/**
 * 意见反馈页面
 */
public class FeedBackActivity extends BaseActivity {

    @Bind(R.id.public_title_bar_root)
    TapBarLayout mPublicTitleBarRoot;

    @Bind(R.id.feedbackImg)
    ImageView mFeedbackImg;
    @Bind(R.id.evaluatedSendBt)
    Button mEvaluatedSendBt;
    @Bind(R.id.feedbackEdit)
    EditText mFeedbackEdit;

    /**
     * Built on the first tap and reused afterward, so its button listeners are attached only once.
     */
    private Dialog mmDialog;
    private final int PHOTO_REQUEST_GALLERY = 100;
    /**
     * Crop output file in the cache directory; it always has the same name, so each new crop
     * replaces the previous one.
     */
    Uri destination;
    /**
     * URL-encoded form of the last cropped image; it stays null when no picture was chosen and is
     * passed to feedback as it is.
     */
    String sing;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acitivity_feedback);
        // Binding must come before bindTitleBar, which uses mPublicTitleBarRoot.
        ButterKnife.bind(this);
        bindTitleBar();
        destination = Uri.fromFile(new File(getCacheDir(), "cropped"));
    }

    @Override
    public void bindTitleBar() {
        mPublicTitleBarRoot.setTitleBarTitle("意见反馈");
        // The back arrow simply finishes the screen, discarding any typed text and picture.
        mPublicTitleBarRoot.setLeftImageResouse(R.drawable.ic_title_back)
                .setLeftLinearLayoutListener(new TapBarLayout.LeftOnClickListener() {
                    @Override
                    public void onClick() {
                        finish();
                    }
                }).buildFinish();
    }

    @OnClick(R.id.feedbackImg)
    public void showTakePicDialog() {
        if (mmDialog != null) {
            mmDialog.show();
        } else {
            View view = getLayoutInflater().inflate(R.layout.mm_alert_dialog, null);
            mmDialog = MMAlert.showAlert(this, view);

            Button cameraBt = (Button) view.findViewById(R.id.mm_alert_camera);
            cameraBt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog is dismissed before the camera opens, so it is gone when the user
                    // returns.
                    mmDialog.cancel();
                    ImageUtils.openCameraImage(FeedBackActivity.this);
                }
            });

            Button picBt = (Button) view.findViewById(R.id.mm_alert_pic);
            picBt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Starts the gallery picker; its result comes back as Crop.REQUEST_PICK.
                    Crop.pickImage(FeedBackActivity.this);
                    mmDialog.cancel();
                }
            });

            Button cancelBt = (Button) view.findViewById(R.id.mm_alert_cancel);
            cancelBt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mmDialog.cancel();
                }
            });
            mmDialog.show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled result skips every case below, including the call to super.
        if (resultCode != Activity.RESULT_CANCELED) {
            switch (requestCode) {
                // photo taken with the camera
                case 5001:
                    // The camera photo at ImageUtils.imageUriFromCamera is cropped into
                    // destination, and the crop screen reports back as Crop.REQUEST_CROP.
                    Crop.of(ImageUtils.imageUriFromCamera, destination).withMaxSize(200, 200).asSquare().start(this);
                    break;
                // image picked from the gallery
                case Crop.REQUEST_PICK:
                    // Builds the same cache file Uri as the field, so both paths write the crop to
                    // one file.
                    Uri destination = Uri.fromFile(new File(getCacheDir(), "cropped"));
                    Crop.of(data.getData(), destination).withMaxSize(200, 200).asSquare().start(this);
                    break;
                case Crop.REQUEST_CROP:
                    // Crop.getOutput reads the cropped image's Uri from the result intent; an
                    // encoding failure is only logged, leaving sing and the preview unchanged.
                    Uri uri = Crop.getOutput(data);
                    try {
                        Bitmap bit = PictureUtils.getBitmapFromUri(uri, this);
                        postBitmapToServer(bit);
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    break;
            }
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Stores the encoded bitmap in sing for the later submission and shows it as the preview; no
     * network call happens here.
     */
    public void postBitmapToServer(Bitmap mBitmap) throws UnsupportedEncodingException {
        sing = PictureUtils.bitmapToURLEncoder(mBitmap);
        mFeedbackImg.setImageBitmap(mBitmap);
    }

    @OnClick(R.id.evaluatedSendBt)
    public void postEvaluate() {
        // With empty text the tap does nothing and shows no message, so a picture alone is never
        // sent.
        if (!TextUtils.isEmpty(mFeedbackEdit.getText().toString())) {
            LoadingView.startWaitDialog(this);
            // Each of the three callback paths closes the wait dialog; only success also finishes
            // the screen.
            mPuhuiAppLication.getNetAppAction().feedback(this, mFeedbackEdit.getText().toString(), sing, new ActionCallbackListener() {
                @Override
                public void onSuccess(EntityBO data) {
                    LoadingView.finishWaitDialog();
                    FeedBackActivity.this.finish();
                }

                @Override
                public void onFailure(String errorEvent, String message) {
                    LoadingView.finishWaitDialog();
                    ToastUtil.showToast(FeedBackActivity.this, message);
                }

                @Override
                public void onAppFailure(String message) {
                    LoadingView.finishWaitDialog();
                    ToastUtil.showToast(FeedBackActivity.this, message);
                }
            });
        }
    }

    /**
     * 取得系统自带应用的图片uri
     */
    private Uri getComPicture(Uri ul) {

        // path stays null when the query returns no row.
        String path = null;
        String[] proj = { MediaStore.Images.Media.DATA };
        Cursor cursor = getContentResolver().query(ul, proj, null, null, null);
        if (cursor.moveToFirst()) {
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            path = cursor.getString(column_index);
        }
        // Reads the rotation stored with the picture so the downscaled bitmap can be turned
        // upright before it is inserted into the media store and its new Uri returned.
        int orientation = ImageUtils.readPictureDegree(path);
        Bitmap bitmap = ImageUtils.getSmallPic(path);
        bitmap = ImageUtils.rotaingImageView(orientation, bitmap);
        return Uri.parse(MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, null, null));
    }

    /**
     * Launches this screen from any activity; it needs no extras.
     */
    public static void startGoActivity(Activity activity) {
        Intent intent = new Intent(activity, FeedBackActivity.class);
        activity.startActivity(intent);
    }
}
