/*
 * Hosts the tabbed home screen. onCreate adds SunGrainFragment to the main layout, gives the radio
 * group a HomeNavigationListener that holds the four tab buttons, and registers a Handler with the
 * application so other code can switch tabs by sending a message. A message's what value picks the
 * button that setFragment checks. Gallery picks and camera photos both go to a square 200 by 200
 * crop, and the cropped bitmap is handed to oldFragment as a MeFragment. Two back presses within
 * two seconds end the process.
 */
package com.zallevex.view.activity;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zallevex.BaseActivity;
import com.zallevex.PuHuiApplication;
import com.zallevex.R;
import com.zallevex.Utils.ImageUtils;
import com.zallevex.Utils.PictureUtils;
import com.zallevex.view.fragment.MeFragment;
import com.zallevex.view.fragment.SunGrainFragment;
import com.zallevex.view.listener.HomeNavigationListener;

import crop.Crop;

import java.io.File;
import java.io.UnsupportedEncodingException;

public class MainActivity extends BaseActivity {

    @Bind(R.id.activity_main_radioGroup)
    RadioGroup radioGroup;
    @Bind(R.id.activity_main_sun_grain_radioButton)
    RadioButton sunGrainButton;
    @Bind(R.id.activity_main_find_radioButton)
    RadioButton findButton;
    @Bind(R.id.activity_main_wine_friend_radioButton)
    RadioButton wineFriendButton;
    @Bind(R.id.activity_main_me_radioButton)
    RadioButton meButton;
    private SunGrainFragment sunGrainFragment;
    /**
     * onActivityResult casts this to MeFragment when a crop result arrives, so it must point at a
     * MeFragment by then; it starts as the SunGrainFragment added in onCreate.
     */
    private Fragment oldFragment;

    Uri destination;
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // msg.what is read as a tab index; for example what = 3 checks meButton, and values
            // outside 0 to 3 do nothing.
            setFragment(msg.what);
        }
    };

    public Fragment getOldFragment() {
        return oldFragment;
    }

    public void setOldFragment(Fragment oldFragment) {
        this.oldFragment = oldFragment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        FragmentManager mFragmentManager = getSupportFragmentManager();
        FragmentTransaction mFragmentTransaction = mFragmentManager.beginTransaction();
        sunGrainFragment = new SunGrainFragment();
        mFragmentTransaction.add(R.id.activity_main_layout, sunGrainFragment, "sunGrainFragment").commit();
        oldFragment = sunGrainFragment;
        radioGroup.setOnCheckedChangeListener(new HomeNavigationListener(this, sunGrainButton, findButton, wineFriendButton, meButton));
        // Cleared again in onDestroy, so messages sent through the application reach this handler
        // only while the activity exists.
        PuHuiApplication.application.setSetMainFragmentHandler(handler);
    }


    /**
     * Only checks the matching button; the tab switch comes from the radio group's check change
     * listener, which Android calls only when the checked button actually changes.
     */
    public void setFragment(int radioButtonId) {
        switch (radioButtonId) {
            case 0:
                sunGrainButton.setChecked(true);
                break;
            case 1:
                findButton.setChecked(true);
                break;
            case 2:
                wineFriendButton.setChecked(true);
                break;
            case 3:
                meButton.setChecked(true);
                break;
        }
    }

    @Override
    public void bindTitleBar() {

    }

    @Override
    protected void onDestroy() {
        // Unregisters the handler and drops its queued messages so no pending tab switch runs
        // setFragment against a destroyed activity's views.
        PuHuiApplication.application.setSetMainFragmentHandler(null);
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results with no Intent are ignored, except the camera's, which writes to its output Uri
        // and returns none; cancelled ones are ignored too. In those cases super is never called.
        if (data != null || requestCode == 5001) {
            if (resultCode != RESULT_CANCELED) {
                // The gallery and camera branches both crop into the same cache file named
                // cropped, so each new crop overwrites the one before.
                destination = Uri.fromFile(new File(getCacheDir(), "cropped"));
                switch (requestCode) {
                    case Crop.REQUEST_PICK:
                        Uri pickDestination = Uri.fromFile(new File(getCacheDir(), "cropped"));
                        // data is non-null here because only the camera request code may pass the
                        // null check above.
                        Crop.of(data.getData(), pickDestination).withMaxSize(200, 200).asSquare().start(this);
                        break;
                    case 5001: // photo taken with the camera
                        // The source photo comes from ImageUtils.imageUriFromCamera, since this
                        // result carries no Intent to read a Uri from.
                        Crop.of(ImageUtils.imageUriFromCamera, destination).withMaxSize(200, 200).asSquare().start(this);
                        break;
                    case Crop.REQUEST_CROP:
                        Uri uri = Crop.getOutput(data);
                        // Decodes the crop output into a bitmap and passes it to oldFragment,
                        // which must be a MeFragment here for the cast to succeed.
                        try {
                            ((MeFragment) getOldFragment()).postBitmapToServer(PictureUtils.getBitmapFromUri(uri, this));
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                        break;
                }
                super.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    private Uri getComPicture(Uri contentUri) {
        String path = null;
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = getContentResolver().query(contentUri, proj, null, null, null);
        if (cursor != null && cursor.moveToFirst()) {
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            path = cursor.getString(column_index);
        }
        int angle = ImageUtils.readPictureDegree(path);
        Bitmap bitmap = ImageUtils.getSmallPic(path);
        bitmap = ImageUtils.rotaingImageView(angle, bitmap);
        Uri uri = Uri.parse(MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, null, null));
        assert cursor != null;
        cursor.close();
        return uri;
    }

    /**
     * Time of the last back press that showed the toast; its starting value of 0 makes the first
     * press always show it.
     */
    private long firstTime = 0;

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                long secondTime = System.currentTimeMillis();
                // Example: a press at 10000 ms stores that time; a press at 11500 ms gives 1500,
                // not over 2000, so the process exits, while a press at 12500 ms gives 2500, shows
                // the toast again and restarts the window.
                if (secondTime - firstTime > 2000) {
                    showToast("再按一次退出程序");
                    firstTime = secondTime;
                    return true;
                } else {
                    System.exit(0);
                }
                break;
        }
        return super.onKeyUp(keyCode, event);
    }
}
