/*
 * Lets the user write a review and attach photos for each item of one order, then submits all
 * reviews in one request. onCreate loads the order's item list, and responseAddListView inflates
 * one row per item, tagging the row's text box and photo slot with that item's entity. Those
 * entities are the state every later step shares. Tapping a photo slot opens the picker dialog and
 * remembers the slot; the picked or camera image is cropped and appended to that slot's entity.
 * postEvaluate copies each text box into its entity before serialising them all, so the item list
 * must have loaded first.
 */
package com.zallevex.view.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.daldavia.activity.PhotoModel;
import com.daldavia.response.EntityBO;
import com.daldavia.response.EvaluateMode;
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
import java.util.ArrayList;
import java.util.List;

import net.ActionCallbackListener;
import net.JsonUtils;

import share.SharedPreUtils;

import utils.ToastUtil;

public class EvaluateActivity extends BaseActivity {

    private LinearLayout rootLayout;
    @Bind(R.id.public_title_bar_root)
    TapBarLayout mPublicTitleBarRoot;
    @Bind(R.id.evaluateTv)
    TextView mEvaluateTv;
    @Bind(R.id.evaluateRootLayout)
    LinearLayout evaluateRootLayout;
    private String orderformid;
    private Dialog mmDialog;
    private final int PHOTO_REQUEST_GALLERY = 100;// 从相册中选择
    /**
     * The cache-dir file "cropped" used as the crop target by both the gallery and the camera
     * paths, so each crop writes to the same file.
     */
    Uri destination;
    /**
     * The photo slot most recently tapped. postBitmapToServer attaches the cropped image to
     * whatever entity this view's tag holds, so showTakePicDialog must set it before a crop result
     * arrives.
     */
    private ImageView selectImgeView;
    /**
     * Stays null until the item list loads with at least one item; postEvaluate refuses to submit
     * while it is null.
     */
    List<EvaluateMode.CommodityinfoEntity> entitys;
    private String orderCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acitivity_evaluate);
        ButterKnife.bind(this);
        destination = Uri.fromFile(new File(getCacheDir(), "cropped"));
        orderformid = getIntent().getExtras().getString("orderformid");
        orderCode = getIntent().getExtras().getString("orderCode");
        mEvaluateTv.setText("订单编号：" + orderCode);
        bindTitleBar();
        LoadingView.startWaitDialog(this);
        mPuhuiAppLication.getNetAppAction().orderformassesscommoditylist(this, getIntent().getExtras().getString("orderformid"), new ActionCallbackListener() {
            @Override
            public void onSuccess(EntityBO data) {
                LoadingView.finishWaitDialog();
                EvaluateMode evaluateMode = (EvaluateMode) data;
                // A missing or empty list leaves entitys null and shows no rows, so a later tap on
                // send shows the same toast instead of posting.
                if (evaluateMode.getCommodityinfo() == null || evaluateMode.getCommodityinfo().size() == 0) {
                    ToastUtil.showToast(EvaluateActivity.this, "没有获取到订单信息，请稍后重试");
                    return;
                }
                responseAddListView(evaluateMode.getCommodityinfo());
            }

            @Override
            public void onFailure(String errorEvent, String message) {
                LoadingView.finishWaitDialog();
            }

            @Override
            public void onAppFailure(String message) {
                LoadingView.finishWaitDialog();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    /**
     * Each row is inflated without a parent and appended to evaluateRootLayout in list order.
     * Tagging the EditText and the first image with the entity lets getEditText and
     * postBitmapToServer find the item later without indexes.
     */
    public void responseAddListView(List<EvaluateMode.CommodityinfoEntity> entitys) {
        this.entitys = entitys;
        for (EvaluateMode.CommodityinfoEntity entity : entitys) {
            View itemEvaluateLayout = LayoutInflater.from(this).inflate(R.layout.item_evaluate, null);
            TextView evaluateGoodsName = (TextView) itemEvaluateLayout.findViewById(R.id.evaluateGoodsName);
            evaluateGoodsName.setText(entity.getNameen());
            TextView evaluateGoodsSubName = (TextView) itemEvaluateLayout.findViewById(R.id.evaluateGoodsSubName);
            evaluateGoodsSubName.setText(entity.getNamech());
            EditText evaluatedEdit = (EditText) itemEvaluateLayout.findViewById(R.id.evaluatedEdit);
            evaluatedEdit.setTag(entity);
            ImageView img = (ImageView) itemEvaluateLayout.findViewById(R.id.mOrderDetailedImg);
            // With the disk cache off and the memory cache skipped, Glide loads each product image
            // anew every time rather than reusing a cached copy.
            DrawableRequestBuilder builder = Glide.with(this).load(entity.getImgurl()).diskCacheStrategy(DiskCacheStrategy.NONE) //不做磁盘缓存
                    .skipMemoryCache(true);
            builder.into(img);
            ImageView evaluatedImag1 = (ImageView) itemEvaluateLayout.findViewById(R.id.evaluatedImag1);
            evaluatedImag1.setTag(entity);
            // Only evaluatedImag1 gets a listener, so each item has one tappable slot. Repeated
            // picks through it keep appending images to the item's list, while the slot displays
            // only the latest one.
            evaluatedImag1.setOnClickListener(addImageListener);
            evaluateRootLayout.addView(itemEvaluateLayout);

        }

    }

    @Override
    public void bindTitleBar() {
        mPublicTitleBarRoot.setTitleBarTitle("宝贝评价");
        mPublicTitleBarRoot.setLeftImageResouse(R.drawable.ic_title_back).
                setLeftLinearLayoutListener(new TapBarLayout.LeftOnClickListener() {
                    @Override
                    public void onClick() {
                        finish();
                    }
                }).buildFinish();
    }

    /**
     * The dialog is built once and then reused, with later calls only re-showing it.
     * selectImgeView is still updated on every call, so the dialog's buttons act for the latest
     * slot.
     */
    private void showTakePicDialog(ImageView imageor) {
        selectImgeView = imageor;
        if (mmDialog != null) {
            mmDialog.show();
        } else {
            View view = getLayoutInflater().inflate(R.layout.mm_alert_dialog, null);
            mmDialog = MMAlert.showAlert(this, view);
            Button cameraBt = (Button) view.findViewById(R.id.mm_alert_camera);
            cameraBt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mmDialog.cancel();
                    ImageUtils.openCameraImage(EvaluateActivity.this);
                }
            });
            Button picBt = (Button) view.findViewById(R.id.mm_alert_pic);
            picBt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The result of Crop.pickImage is handled under Crop.REQUEST_PICK in
                    // onActivityResult.
                    Crop.pickImage(EvaluateActivity.this);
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

    /**
     * Walks the view tree depth-first, descending only into LinearLayout children, and copies each
     * EditText's text into the entity held in its tag. An EditText nested inside another kind of
     * layout is not visited, and every EditText reached must carry an entity tag.
     */
    public void getEditText(LinearLayout rootLayout) {

        for (int i = 0; i < rootLayout.getChildCount(); ++i) {
            View nextChild = rootLayout.getChildAt(i);
            if (nextChild instanceof LinearLayout) {
                LinearLayout nextLayout = (LinearLayout) nextChild;
                getEditText(nextLayout);
            } else if (nextChild instanceof EditText) {
                EditText nextText = (EditText) nextChild;
                EvaluateMode.CommodityinfoEntity entity = (EvaluateMode.CommodityinfoEntity) nextText.getTag();
                entity.setContent(nextText.getText().toString());
            }
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        // A cancelled pick, photo or crop stops here without cropping, and in that case
        // super.onActivityResult is not called.
        if (resultCode == RESULT_CANCELED) {
            return;
        }
        switch (requestCode) {

            case Crop.REQUEST_PICK: // 从相册选取后裁剪
                {
                    Uri destination = Uri.fromFile(new File(getCacheDir(), "cropped"));
                    // Both sources are cropped to a square of at most 200 by 200 pixels, written
                    // to the cache file "cropped"; the crop result then returns under
                    // Crop.REQUEST_CROP.
                    Crop.of(data.getData(), destination).withMaxSize(200, 200).asSquare().start(this);
                    break;
                }
            case 5001: // 拍照后裁剪
                // Takes the URI that ImageUtils kept for the camera shot as the crop input.
                Crop.of(ImageUtils.imageUriFromCamera, destination).withMaxSize(200, 200).asSquare().start(this);
                break;
            case Crop.REQUEST_CROP: // 裁剪完成
                Uri mCropUri = Crop.getOutput(data);
                try {
                    // If URL-encoding the bitmap throws, the exception is only printed; the image
                    // is neither attached to the entity nor shown in the slot.
                    Bitmap mBitmap = PictureUtils.getBitmapFromUri(mCropUri, this);
                    postBitmapToServer(mBitmap);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Encodes the bitmap with PictureUtils.bitmapToURLEncoder and appends the string to the tagged
     * entity's image list, then shows the bitmap in the slot. The encoded strings reach the server
     * later, inside postEvaluate's payload.
     */
    public void postBitmapToServer(Bitmap mBitmap) throws UnsupportedEncodingException {
        String sing = PictureUtils.bitmapToURLEncoder(mBitmap);
        EvaluateMode.CommodityinfoEntity entity = (EvaluateMode.CommodityinfoEntity) selectImgeView.getTag();
        List<String> imgList = entity.getImageinfo();
        imgList.add(sing);
        selectImgeView.setImageBitmap(mBitmap);
    }

    private View.OnClickListener addImageListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            showTakePicDialog((ImageView) v);
        }
    };

    @OnClick(R.id.evaluatedSendBt)
    public void postEvaluate() {
        if (entitys == null) {
            ToastUtil.showToast(this, "没有获取到订单信息，请稍后重试");
            return;
        }
        // Must run before the loop, so that each entity's content holds the text currently typed
        // in its row.
        getEditText(evaluateRootLayout);
        PhotoModel photoModel = new PhotoModel();
        photoModel.setUid(SharedPreUtils.getUid(this));
        photoModel.setUtype(SharedPreUtils.getUtype(this));
        photoModel.setOrderformid(orderformid);
        ArrayList<PhotoModel.assessinfo> assessinfo = new ArrayList<>();
        // Builds one assessinfo per item in loaded order, carrying that item's text, commodity id
        // and the encoded images collected for it.
        for (int i = 0; i < entitys.size(); i++) {
            EvaluateMode.CommodityinfoEntity commodityinfoEntity = entitys.get(i);
            PhotoModel.assessinfo ass = new PhotoModel.assessinfo();
            ass.setContent(commodityinfoEntity.getContent());
            ass.setCommodityid(commodityinfoEntity.getCommodityid());
            ass.setImageinfo(commodityinfoEntity.getImageinfo());
            assessinfo.add(ass);
        }
        photoModel.setAssessinfo(assessinfo);
        LoadingView.startWaitDialog(this);
        String message = JsonUtils.getJsonCom_body(photoModel);
        mPuhuiAppLication.getNetAppAction().postEvaluate(this, message, new ActionCallbackListener() {
            @Override
            public void onSuccess(EntityBO data) {
                LoadingView.finishWaitDialog();
                // "isDetail" defaults to false, and startGoActivity below never sets it. An
                // activity started through that method therefore finishes without setting
                // EVALUATE_CODE; only a caller that passes isDetail=true gets that result.
                if (getIntent().getBooleanExtra("isDetail", false)) {
                    setResult(UserCenterOrderDetailActivity.EVALUATE_CODE);
                }
                finish();
            }

            @Override
            public void onFailure(String errorEvent, String message) {
                LoadingView.finishWaitDialog();
                // onFailure shows a fixed server-error string, whereas onAppFailure shows the
                // message it receives.
                ToastUtil.showToast(EvaluateActivity.this, getResources().getString(R.string.server_error));
            }

            @Override
            public void onAppFailure(String message) {
                LoadingView.finishWaitDialog();
                ToastUtil.showToast(EvaluateActivity.this, message);
            }
        });


    }

    /**
     * Puts "orderformid" and "orderCode", the two extras onCreate reads. orderformid drives both
     * the item request and the submitted model, while orderCode only fills the header line.
     */
    public static void startGoActivity(Context context, String orderformid, String orderCode) {
        Intent intent = new Intent();
        intent.setClass(context, EvaluateActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("orderformid", orderformid);
        bundle.putString("orderCode", orderCode);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

}
