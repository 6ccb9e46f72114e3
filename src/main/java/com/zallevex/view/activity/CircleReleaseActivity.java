/*
 * Lets the user compose a circle post of text plus up to PublicWay.num pictures and send it to the
 * server. The pictures live in the shared static list Bimp.selectBitmap, which the camera result
 * adds to and which the grid, the gallery launch and the upload read. GridAdapter draws that list
 * plus an add tile, and a worker thread posts refresh messages to its Handler on the UI thread. A
 * visibility result from ReleaseLimitActivity sets isOpen and rangeLeve, which requestRelease
 * packs into a ReleaseModel with the text and the URL-encoded images. onDestroy clears the shared
 * lists, so a selection lasts only while this screen exists.
 */
package com.zallevex.view.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.daldavia.activity.ReleaseModel;
import com.daldavia.response.EntityBO;
import com.zallevex.BaseActivity;
import com.zallevex.R;
import com.zallevex.Utils.LoadingView;
import com.zallevex.Utils.PictureUtils;
import com.zallevex.release.activity.AlbumActivity;
import com.zallevex.release.activity.GalleryActivity;
import com.zallevex.release.relaseUtil.Bimp;
import com.zallevex.release.relaseUtil.FileUtils;
import com.zallevex.release.relaseUtil.ImageItem;
import com.zallevex.release.relaseUtil.PublicWay;
import com.zallevex.release.relaseUtil.Res;
import com.zallevex.view.view.MMAlert;
import com.zallevex.view.view.TapBarLayout;

import java.io.UnsupportedEncodingException;

import net.ActionCallbackListener;
import net.JsonUtils;

import share.SharedPreUtils;

public class CircleReleaseActivity extends BaseActivity {
    /**
     * Request code for the camera intent; onActivityResult matches it to add the returned
     * thumbnail.
     */
    private static final int TAKE_PICTURE = 1;
    /**
     * Decoded from test_eva each time onCreate runs; getView decodes the same drawable separately
     * for the add tile.
     */
    public static Bitmap bimap;
    @Bind(R.id.public_title_bar_root)
    TapBarLayout mPublicTitleBarRoot;
    @Bind(R.id.activity_circle_release_input_et)
    EditText inputEt;
    @Bind(R.id.activity_circle_release_limit_img_tv)
    TextView limitImgTv;
    @Bind(R.id.activity_circle_release_limit_tv)
    TextView limitTv;
    @Bind(R.id.activity_circle_release_gridView)
    GridView releaseGridView;
    private GridAdapter adapter;
    private Dialog mDialog;
    /**
     * Visibility code from ReleaseLimitActivity. It is sent as the jurisdiction only when isOpen
     * is 0.
     */
    private String rangeLeve;
    public static final String IS_MAIN = "isMain";
    /**
     * 1, the default, sends an empty jurisdiction; 0 sends rangeLeve.
     */
    private int isOpen = 1;

    public static void startActivity(BaseActivity baseActivity) {
        Intent intent = new Intent(baseActivity, CircleReleaseActivity.class);
        baseActivity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Res.init(this);
        bimap = BitmapFactory.decodeResource(
                getResources(),
                R.drawable.test_eva);
        // Registered so the back key handler in onKeyDown can finish it together with every other
        // listed activity; onDestroy removes it again.
        PublicWay.activityList.add(this);

        setContentView(R.layout.activity_circle_release);
        ButterKnife.bind(this);
        bindTitleBar();
        adapter = new GridAdapter(this);
        // Starts the worker that posts refresh messages, so the grid redraws once the shared list
        // has been counted.
        adapter.update();
        releaseGridView.setSelector(new ColorDrawable(0));
        releaseGridView.setAdapter(adapter);
        // A position equal to the list size is the add tile, which opens the picture source
        // dialog; any other position opens GalleryActivity on that picture. With 3 pictures, taps
        // on 0 to 2 preview and a tap on 3 adds.
        releaseGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                if (position == Bimp.selectBitmap.size()) {
                    showDialog();
                } else {
                    Intent intent = new Intent(CircleReleaseActivity.this,
                            GalleryActivity.class);
                    intent.putExtra("position", "1");
                    intent.putExtra("ID", position);
                    intent.putExtra(IS_MAIN, true);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Adapter over the shared Bimp.selectBitmap list, with one trailing add tile while fewer than
     * PublicWay.num pictures are picked.
     */
    class GridAdapter extends BaseAdapter {
        private LayoutInflater inflater; // 视图容器
        /**
         * Created on the thread that builds the adapter, which is the UI thread from onCreate.
         * Message 1 from the loading thread therefore becomes notifyDataSetChanged there; any
         * other what value is ignored.
         */
        Handler handler = new Handler() {

            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1:
                        adapter.notifyDataSetChanged();
                        break;
                }
                super.handleMessage(msg);
            }
        };

        public GridAdapter(Context context) {
            inflater = LayoutInflater.from(context);
        }

        public void update() {
            loading();
        }

        /**
         * Reserves one extra cell for the add tile until the limit is reached. If PublicWay.num
         * were 9, 3 pictures give 4 cells and 9 pictures give 9.
         */
        public int getCount() {
            if (Bimp.selectBitmap.size() == PublicWay.num) {
                return PublicWay.num;
            }
            return (Bimp.selectBitmap.size() + 1);
        }

        /**
         * For the add-tile position the index is past the end of the list, so get fails; only
         * picture positions are valid here.
         */
        public Object getItem(int arg0) {
            return Bimp.selectBitmap.get(arg0);
        }

        public long getItemId(int arg0) {
            return arg0;
        }

        public View getView(final int position, View convertView, ViewGroup parent) {
            final ViewHolder holder;
            // Recycles row views through the ViewHolder tag, so findViewById runs only when a new
            // view is inflated.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_circle_release, parent, false);
                holder = new ViewHolder();
                holder.image = (ImageView) convertView.findViewById(R.id.item_circle_release_iv);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            if (position == Bimp.selectBitmap.size()) {
                holder.image.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.test_eva));
                if (position == PublicWay.num) {
                    holder.image.setVisibility(View.GONE);
                }
            } else {
                holder.image.setImageBitmap(Bimp.selectBitmap.get(position).getBitmap());
            }


            return convertView;
        }

        public class ViewHolder {
            public ImageView image;
        }

        /**
         * Runs on a new thread. While the list is non-empty, it raises Bimp.max one step at a time
         * toward the list size, posting a refresh after each step and once more when they match.
         * An empty list resets max to 0 with a single refresh. Example: max 0 and 3 pictures post
         * four refreshes, as max goes to 1, 2, 3 and then matches.
         */
        public void loading() {
            new Thread(new Runnable() {
                public void run() {
                    while (true) {
                        if (Bimp.selectBitmap.size() != 0) {
                            if (Bimp.max == Bimp.selectBitmap.size()) {
                                Message message = new Message();
                                message.what = 1;
                                handler.sendMessage(message);
                                break;
                            } else {
                                Bimp.max += 1;
                                Message message = new Message();
                                message.what = 1;
                                handler.sendMessage(message);
                            }
                        } else {
                            Bimp.max = 0;
                            Message message = new Message();
                            message.what = 1;
                            handler.sendMessage(message);
                            break;
                        }
                    }
                }
            }).start();
        }
    }

    /**
     * Returning from another screen restarts this activity, so the worker runs again and the grid
     * picks up changes made to the shared list meanwhile.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        adapter.update();
    }

    @Override
    protected void onDestroy() {
        // The selections are static, so they are emptied here; otherwise the next compose screen
        // would start with these pictures.
        super.onDestroy();
        Bimp.selectBitmap.clear();
        Bimp.tempSelectBitmap.clear();
        PublicWay.activityList.remove(this);
    }

    /**
     * The dialog is built and wired once, then reused by later calls.
     */
    private void showDialog() {
        if (mDialog != null) {
            mDialog.show();
        } else {
            View root = getLayoutInflater().inflate(
                    R.layout.mm_alert_dialog, null);
            mDialog = MMAlert.showAlert(this, root);

            Button bt1 = (Button) root.findViewById(R.id.mm_alert_camera);
            bt1.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // The dialog is cancelled before the camera launches; the photo comes back
                    // through onActivityResult under TAKE_PICTURE.
                    mDialog.cancel();
                    Intent openCameraIntent = new Intent(
                            MediaStore.ACTION_IMAGE_CAPTURE);
                    startActivityForResult(openCameraIntent, TAKE_PICTURE);
                }
            });

            Button bt2 = (Button) root.findViewById(R.id.mm_alert_pic);
            bt2.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // tempSelectBitmap is emptied before the album opens, so it starts without
                    // earlier picks.
                    Bimp.tempSelectBitmap.clear();
                    Intent intent = new Intent(
                            CircleReleaseActivity.this,
                            AlbumActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.activity_translate_in,
                            R.anim.activity_translate_out);
                    mDialog.cancel();
                }
            });

            Button bt3 = (Button) root.findViewById(R.id.mm_alert_cancel);
            bt3.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    mDialog.cancel();
                }
            });
            mDialog.show();
        }
    }

    @Override
    public void bindTitleBar() {
        mPublicTitleBarRoot.setTitleBarTitle("编写");
        mPublicTitleBarRoot.setLeftImageResouse(R.drawable.ic_title_back).setLeftLinearLayoutListener(new TapBarLayout.LeftOnClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        }).buildFinish();
    }


    /**
     * Both ids are also wired by the view binder, which calls this method through debounced
     * listeners.
     */
    @OnClick({R.id.activity_circle_release_limit_layout, R.id.activity_circle_release_button})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_circle_release_limit_layout:
                ReleaseLimitActivity.startActivity(this);
                break;
            case R.id.activity_circle_release_button:
                // Publishing needs text or at least one picture. Only when both are missing is the
                // toast shown and no request made.
                if (TextUtils.isEmpty(inputEt.getText().toString()) && Bimp.selectBitmap.size() == 0) {
                    showToast("没有要发布的内容，请编写内容");
                } else {
                    try {
                        requestRelease();
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }

    private void requestRelease() throws UnsupportedEncodingException {
        // The wait dialog is closed in each of the three callbacks, so every outcome of the
        // request dismisses it.
        LoadingView.startWaitDialog(this);
        JSONArray imgs = new JSONArray();

        // Each picture is encoded through PictureUtils.bitmapToURLEncoder in list order, giving
        // one JSON array entry per picture. An empty list sends an empty array.
        for (int i = 0; i < Bimp.selectBitmap.size(); i++) {
            imgs.add(PictureUtils.bitmapToURLEncoder(Bimp.selectBitmap.get(i).getBitmap()));
        }
        ReleaseModel releaseModel = new ReleaseModel();
        releaseModel.setUid(SharedPreUtils.getUid(this));
        releaseModel.setUtype(SharedPreUtils.getUtype(this));
        releaseModel.setContent(inputEt.getText().toString());
        // isOpen travels as the string "1" or "0". The jurisdiction carries rangeLeve only for 0
        // and is an empty string otherwise.
        releaseModel.setIsopen(isOpen + "");
        releaseModel.setJurisdiction(isOpen == 0 ? rangeLeve : "");
        releaseModel.setImageinfo(imgs);
        mPuhuiAppLication.getNetAppAction().addTrends(this, JsonUtils.getJsonCom_body(releaseModel), new ActionCallbackListener<EntityBO>() {
            @Override
            public void onSuccess(EntityBO data) {
                LoadingView.finishWaitDialog();
                // Only success closes the screen. On either failure the text and pictures stay in
                // place, so the user can send again.
                finish();
            }

            @Override
            public void onFailure(String errorEvent, String message) {
                LoadingView.finishWaitDialog();
            }

            @Override
            public void onAppFailure(String message) {
                LoadingView.finishWaitDialog();

            }
        }, EntityBO.class);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both branches need an extras bundle, so a camera or limit screen that returns no data
        // leaves the state unchanged.
        if (data == null || data.getExtras() == null)
            return;
        switch (requestCode) {
            case TAKE_PICTURE:
                // Ignored once PublicWay.num pictures are picked or the camera did not return
                // RESULT_OK. Otherwise the thumbnail in the "data" extra is saved to a file named
                // by the current time in milliseconds and appended to the shared list.
                if (Bimp.selectBitmap.size() < PublicWay.num && resultCode == RESULT_OK) {
                    String fileName = String.valueOf(System.currentTimeMillis());
                    Bitmap bm = (Bitmap) data.getExtras().get("data");
                    FileUtils.saveBitmap(bm, fileName);

                    ImageItem takePhoto = new ImageItem();
                    takePhoto.setBitmap(bm);
                    Bimp.selectBitmap.add(takePhoto);
                }
                break;
            case ReleaseLimitActivity.RESULT_CODE:
                limitTv.setText(data.getStringExtra(ReleaseLimitActivity.RESULT_TEXT));
                rangeLeve = data.getStringExtra(ReleaseLimitActivity.RESULT_TYPE);
                // A type of "0" gives isOpen 1 and an empty jurisdiction on send; any other type,
                // such as "2", gives isOpen 0 and sends "2" as the jurisdiction. The icon chosen
                // below follows isOpen.
                isOpen = "0".equals(rangeLeve) ? 1 : 0;
                Drawable drawable;
                if (1 == isOpen) {
                    drawable = getResources().getDrawable(R.drawable.release_limit_no);
                } else {
                    drawable = getResources().getDrawable(R.drawable.release_limit);
                }
                // 必须设置图片大小，否则不显示
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());


                //设置TextView的图片
                limitImgTv.setCompoundDrawables(drawable, null, null, null);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key finishes every non-null activity in PublicWay.activityList, this one
        // included, before normal key handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            for (int i = 0; i < PublicWay.activityList.size(); i++) {
                if (null != PublicWay.activityList.get(i)) {
                    PublicWay.activityList.get(i).finish();
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

}
