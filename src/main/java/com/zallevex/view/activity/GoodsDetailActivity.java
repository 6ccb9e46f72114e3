/*
 * Shows the detail screen for one item. onCreate reads "manorwineid" and "type" from the launching
 * intent, binds the views and sets up the title bar, then calls request. request's success
 * callback passes the loaded ManorwineinfoDetail to buildData, which fills in prices, banner
 * images, recommendations and share text. A type of 1 switches to a points-redemption layout; any
 * other value shows prices, the add-to-cart button and recommended items. The fields mode and
 * detail hold the loaded record and are null until the request succeeds.
 */
package com.zallevex.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.daldavia.response.BannderBO;
import com.daldavia.response.EntityBO;
import com.daldavia.response.ManorwineinfoDetail;
import com.daldavia.response.ManorwineinfoMode;
import com.daldavia.response.PublicResonseBO;
import com.zallevex.BaseActivity;
import com.zallevex.Constant;
import com.zallevex.R;
import com.zallevex.Utils.LoadingView;
import com.zallevex.Utils.StringUtils;
import com.zallevex.view.view.ImageCycleView;
import com.zallevex.view.view.SharePopuWindow;
import com.zallevex.view.view.TapBarLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.ActionCallbackListener;

import share.SharedPreUtils;

import utils.RxBus;
import utils.Util;

/**
 * Uses members it does not declare, such as mPuhuiAppLication, isLogin, showToast, showShare and
 * loadImageView, which come from BaseActivity.
 */
public class GoodsDetailActivity extends BaseActivity {

    /**
     * Bound fields are package-private because the ViewBinder assigns them directly;
     * ButterKnife.bind in onCreate fills them.
     */
    @Bind(R.id.public_title_bar_root)
    TapBarLayout mPublicTitleBarRoot;
    @Bind(R.id.action_img_layout)
    LinearLayout mActionImgLayout;

    @Bind(R.id.mMemberOrderPicLayout)
    LinearLayout mMemberOrderPicLayout;
    @Bind(R.id.mGoodsDetailTitleTvBanne)
    TextView mGoodsDetailTitleTvBanne;

    @Bind(R.id.mGoodsDetailAssessnum)
    TextView mGoodsDetailAssessnum;
    @Bind(R.id.mGoodsDetailEMSReturn)
    TextView mGoodsDetailEMSReturn;
    @Bind(R.id.mGoodsDetailTitleTv)
    TextView mMGoodsDetailTitleTv;
    @Bind(R.id.mGoodsDetailSubTitleTv)
    TextView mMGoodsDetailSubTitleTv;
    @Bind(R.id.mGoodsDetailPriceTv)
    TextView mMGoodsDetailPriceTv;
    @Bind(R.id.mGoodsDetailVipPriceTv)
    TextView mMGoodsDetailVipPriceTv;
    @Bind(R.id.mGoodsDetailTopRl)
    RelativeLayout mMGoodsDetailTopRl;
    @Bind(R.id.activity_goods_detail_freight)
    TextView freightTv;
    @Bind(R.id.activity_goods_detail_stock)
    TextView stockTv;
    @Bind(R.id.mGoodsDetailPriceTvLayout)
    RelativeLayout standerPriceLayout;
    @Bind(R.id.activity_goods_detail_integral)
    TextView integralTv;
    @Bind(R.id.mGoodsDetailVipPriceTvLayout)
    RelativeLayout vipPriceLayout;
    @Bind(R.id.mGoodsDetailPingjiaRl)
    RelativeLayout goodsEvaluateLayout;
    @Bind(R.id.activity_goods_detail_integral_bt)
    Button integralBt;
    @Bind(R.id.mGoodsDetailAddShopCardBt)
    Button mGoodsDetailAddShopCardBt;
    /**
     * Not bound from the layout; addBannerLayout creates it only when there is exactly one banner
     * image.
     */
    ImageView mActionView;
    @Bind(R.id.activity_goods_detail_like_layout)
    RelativeLayout likeLayout;
    @Bind(R.id.activity_goods_detail_first_arrow)
    ImageView firstArrowIv;
    @Bind(R.id.viewFlipper)
    ViewFlipper viewFlipper;
    @Bind(R.id.mDetailWebView)
    WebView mDetailWebView;
    /**
     * The record last passed to buildData; goDetailOnClick and shareOnClick read it.
     */
    ManorwineinfoDetail mode;
    /**
     * Banner entries built from imginfo in buildData; bannerOnClick also passes this list to the
     * photo preview.
     */
    ArrayList<BannderBO> boArrayList;
    int windowWidth;
    /**
     * Created only when there are two or more banner images.
     */
    ImageCycleView mAdView;
    /**
     * A tap on any image opens the full list in the preview, whatever its position; displayImage
     * hands loading to loadImageView.
     */
    private ImageCycleView.ImageCycleViewListener mAdCycleViewListener =
            new ImageCycleView.ImageCycleViewListener() {
                @Override
                public void onImageClick(BannderBO info, int position, View imageView) {
                    bannerOnClick();
                }

                @Override
                public void displayImage(String imageURL, ImageView imageView) {
                    loadImageView(imageView, imageURL, null);
                }
            };
    /**
     * The item id from the intent, used for the detail request, the reviews screen, adding to the
     * cart and redemption.
     */
    private String manorwineid;

    /**
     * These fields are static, so every open detail screen reads and writes the same values.
     */
    public static String SHARE_TITLE = "！";
    public static String SHARE_CONTENT = "";
    public static String SHARE_NAME = "";
    public static String SHARE_URL = "";
    public static String SHARE_ICON = "";
    /**
     * Starts false and becomes true after the server answers an add-to-cart request with "9001".
     * Once set, buyOnClick only shows a toast. Nothing in this class sets it back.
     */
    private boolean isLiBaoNotCanAddCard;
    int windowHeigh;
    /**
     * The most recent share popup; backKeyEvent and onDestroy dismiss it.
     */
    SharePopuWindow window;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_goods_detail);
        ButterKnife.bind(this);
        // When the screen is launched through the isFool overload no "type" is stored, so getInt
        // returns 0 and the item is shown as a normal item.
        manorwineid = getIntent().getExtras().getString("manorwineid");
        type = getIntent().getExtras().getInt("type");
        bindTitleBar();
        // User type 1 can add to the cart, types 2 to 4 see a greyed, disabled button, and any
        // other value leaves the button as the layout defines it.
        int userType = Integer.parseInt(SharedPreUtils.getUtype(this));
        switch (userType) {
            case 1:
                mGoodsDetailAddShopCardBt.setEnabled(true);
                break;
            case 2:
            case 3:
            case 4:
                mGoodsDetailAddShopCardBt.setEnabled(false);
                mGoodsDetailAddShopCardBt.setTextColor(getResources().getColor(R.color.gay_bg));
                break;
        }
        // Called after bindTitleBar, so the title bar is set up before buildData changes its
        // title.
        request();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the cart badge each time the screen comes back, but only for logged-in type
        // "1" users, the only users for whom the title bar's right button opens the cart.
        if (isLogin() && "1".equals(SharedPreUtils.getUtype(this))) {
            getShopCardNum();
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissed before super.onDestroy so the popup does not stay on screen after the activity
        // is gone.
        if (window != null) {
            window.dismiss();
        }
        super.onDestroy();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // backKeyEvent returns true when it handled the press. Otherwise it has already called
        // finish and returns false, and the default key handling runs as well.
        if (keyCode == KeyEvent.KEYCODE_BACK && backKeyEvent()) {
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    private boolean backKeyEvent() {
        // Child 1 is the web page that goDetailOnClick opens, and child 0 is the main detail view,
        // so Back first returns to the detail view.
        if (viewFlipper.getDisplayedChild() == 1) {
            viewFlipper.setDisplayedChild(0);
        } else if (window != null && window.isShowing()) {
            window.dismiss();
        } else {
            finish();
            return false;
        }
        return true;
    }

    /**
     * 获取积分
     */
    private String myIntegral = "0.0";

    /**
     * Requests the member's points with the arguments "0" and "1" and stores getMemPoint on
     * success. Failures are ignored and leave myIntegral at "0.0". Only buildData calls this, and
     * only for type 1.
     */
    public void myIntegralRequest() {
        mPuhuiAppLication.getNetAppAction().pointGoodList(this, "0", "1", new ActionCallbackListener() {
            @Override
            public void onSuccess(EntityBO data) {
                myIntegral = ((ManorwineinfoMode) data).getMemPoint();
            }

            @Override
            public void onFailure(String errorEvent, String message) {

            }

            @Override
            public void onAppFailure(String message) {

            }
        }, ManorwineinfoMode.class);
    }


    /**
     * Existing children are removed first, so each load replaces the banner. Example: three URLs
     * give an ImageCycleView with three entries, one URL gives a single FIT_XY ImageView with the
     * same click action, and null or empty hides the layout.
     */
    private void addBannerLayout(ArrayList<BannderBO> bannerList) {
        mActionImgLayout.removeAllViews();
        if (bannerList != null && bannerList.size() > 0) {
            mActionImgLayout.setVisibility(View.VISIBLE);
            if (bannerList.size() == 1) {
                mActionView = new ImageView(this);
                mActionView.setLayoutParams(new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                mActionView.setScaleType(ImageView.ScaleType.FIT_XY);
                loadImageView(mActionView, bannerList.get(0).url, null);
                mActionImgLayout.addView(mActionView);
                mActionView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bannerOnClick();
                    }
                });
            } else {
                mAdView = new ImageCycleView(this);
                mAdView.setLayoutParams(new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                mActionImgLayout.addView(mAdView);
                mAdView.setImageResources(bannerList, mAdCycleViewListener);

            }

        } else {
            mActionImgLayout.setVisibility(View.GONE);
        }
    }

    public void bannerOnClick() {
        // With no images there is nothing to preview, so the tap is ignored.
        if (boArrayList == null || boArrayList.size() < 1)
            return;

        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("photos", boArrayList);
        Intent intent = new Intent(this, PhotoPreviewActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);

    }

    public void request() {
        // The wait dialog opened here is closed by each of the three callbacks, so it does not
        // stay up after a failure. Failures show nothing else and leave detail and mode null.
        LoadingView.startWaitDialog(this);
        mPuhuiAppLication.getNetAppAction().manorwinedetail(this, manorwineid, new ActionCallbackListener() {
            @Override
            public void onSuccess(EntityBO data) {
                LoadingView.finishWaitDialog();
                // Kept apart from mode: onClick reads detail, while goDetailOnClick and
                // shareOnClick read mode.
                detail = (ManorwineinfoDetail) data;
                GoodsDetailActivity.this.buildData(detail);
            }

            @Override
            public void onFailure(String errorEvent, String message) {
                LoadingView.finishWaitDialog();
            }

            @Override
            public void onAppFailure(String message) {
                LoadingView.finishWaitDialog();
            }
        }, ManorwineinfoDetail.class);
    }

    public void buildData(ManorwineinfoDetail mode) {
        // mode is assigned before the null check. The early return covers views that unbind has
        // cleared and a null record.
        this.mode = mode;
        if (mPublicTitleBarRoot == null || mode == null)
            return;

        // TextUtils.isEmpty is true for both null and "", so either gives "运费：0元", while "12"
        // gives "运费：12元". Stock uses the same fallback to "0".
        freightTv.setText("运费：" + (TextUtils.isEmpty(mode.getFreight()) ? "0" : mode.getFreight()) + "元");
        StringUtils.setStringColor(stockTv, "库存：", TextUtils.isEmpty(mode.getTotalNum()) ? "0" : mode.getTotalNum(), "",
                R.color.money_color, this);
        // These fields are static, so every instance shares them. shareOnClick sets them again
        // from this screen's detail. Sharing before a load uses the current values.
        SHARE_TITLE = mode.getSharetitle();
        SHARE_CONTENT = mode.getSharecontent();
        SHARE_URL = mode.getDetailurl();
        SHARE_ICON = mode.getShareimgurl();

        // In points mode both prices are hidden but keep their space (INVISIBLE), and the
        // add-to-cart button gives way to the redemption button. The amount shown is getVprice
        // with a points suffix.
        if (1 == type) {
            standerPriceLayout.setVisibility(View.INVISIBLE);
            vipPriceLayout.setVisibility(View.INVISIBLE);
            integralTv.setVisibility(View.VISIBLE);
            likeLayout.setVisibility(View.GONE);
            mGoodsDetailAddShopCardBt.setVisibility(View.GONE);
            integralBt.setVisibility(View.VISIBLE);
            firstArrowIv.setVisibility(View.GONE);
            StringUtils.setStringSize(integralTv, "", mode.getVprice(), "积分", 22);
            myIntegralRequest();

        } else {

            // For launches with isFool set, the slogan follows a slash after each price; an empty
            // slogan leaves the text ending in a bare "/".
            if (getIntent().getBooleanExtra("isFool", false)) {
                mMGoodsDetailPriceTv.setText("标准价¥" + Util.formatNumb(mode.getPrice()) + "/" + (TextUtils.isEmpty(mode.getGoodSlogan()) ? "" : mode.getGoodSlogan()));
                StringUtils.setStringSize(mMGoodsDetailVipPriceTv, "¥" + Util.formatNumb(mode.getVprice()) + "/", (TextUtils.isEmpty(mode.getGoodSlogan()) ? "" : mode.getGoodSlogan()), "", 12);

            } else {
                mMGoodsDetailPriceTv.setText("标准价¥" + Util.formatNumb(mode.getPrice()));
                mMGoodsDetailVipPriceTv.setText("¥" + Util.formatNumb(mode.getVprice()));

            }

            //商品推荐
            addShopPic(mode.getGuessfavinfo());
        }
        // getAssessnum is concatenated as is, so a null value appears as "null" in the text.
        mGoodsDetailAssessnum.setText("已有" + mode.getAssessnum() + "条评论");

        // Rebuilt on every load. When imginfo is null the banner layout is left untouched.
        boArrayList = new ArrayList<>();

        if (mode.getImginfo() != null) {
            for (int i = 0; i < mode.getImginfo().size(); i++) {
                // Each image URL becomes a BannderBO with 0 and "" for its other two values.
                BannderBO bannderBO = new BannderBO(0, mode.getImginfo().get(i), "");
                boArrayList.add(bannderBO);
            }
            addBannerLayout(boArrayList);
        }
        mPublicTitleBarRoot.setTitleBarTitle("详情");
        mGoodsDetailTitleTvBanne.setText(mode.getManorname());
        mMGoodsDetailTitleTv.setText(mode.getWinenamech());
        mMGoodsDetailSubTitleTv.setText(mode.getWinenameen());

        mPublicTitleBarRoot.changeTitleBar("详情");
    }

    /**
     * A null list adds nothing. Each entry inflates one item view, and the item's data is stored
     * as the image button's tag for guessFavinfoOnClick.
     */
    private void addShopPic(List<ManorwineinfoDetail.GuessfavinfoEntity> guessfavinfoEntities) {
        if (guessfavinfoEntities != null) {
            WindowManager wm = (WindowManager) getSystemService(WINDOW_SERVICE);
            windowWidth = wm.getDefaultDisplay().getWidth();
            windowHeigh = wm.getDefaultDisplay().getHeight();
            int size = guessfavinfoEntities.size();
            for (int i = 0; i < size; i++) {
                View view = LayoutInflater.from(this).inflate(R.layout.item_goods_detail_like, null);
                ImageButton imageButton = (ImageButton) view.findViewById(R.id.item_goods_detail_like_img);
                TextView nameTv = (TextView) view.findViewById(R.id.item_goods_detail_like_name);
                TextView moneyTv = (TextView) view.findViewById(R.id.item_goods_detail_like_money);
                // Both Glide caches are skipped, so every image is fetched again. The same
                // drawable is shown while loading and when loading fails.
                Glide.with(this).load(guessfavinfoEntities.get(i).getGuessfavimgurl()).diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true).error(R.drawable.goods_detail_like_img).placeholder(R.drawable.goods_detail_like_img).into(imageButton);
                imageButton.setTag(guessfavinfoEntities.get(i));
                imageButton.setOnClickListener(guessFavinfoOnClick);
                nameTv.setText(guessfavinfoEntities.get(i).getGuessName());
                moneyTv.setText("¥" + guessfavinfoEntities.get(i).getGuessFprice());
                // Inserting at index i keeps the items in list order, ahead of any children the
                // layout already had at those positions.
                mMemberOrderPicLayout.addView(view, i);
            }

        }
    }

    /**
     * Reads the entity that addShopPic stored as the tag and opens another detail screen with an
     * empty title and isFool false, so that screen's type is 0.
     */
    private View.OnClickListener guessFavinfoOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ManorwineinfoDetail.GuessfavinfoEntity favin = (ManorwineinfoDetail.GuessfavinfoEntity) v.getTag();
            startGoActivity(GoodsDetailActivity.this, favin.getGuessfavid(), "", false);
        }
    };

    /**
     * Adds an 85dp square image with a right margin, centred vertically. The 2px padding over the
     * app-colour background shows as a border. The image is inserted at the given position.
     */
    private void setLayoutParams(ImageView img, int position) {
        LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(Util.dip2px(this, 85), Util.dip2px(this, 85));
        ll.rightMargin = (int) getResources().getDimension(R.dimen.view_padding_left);
        ll.gravity = Gravity.CENTER_VERTICAL;
        img.setLayoutParams(ll);
        img.setPadding(2, 2, 2, 2);
        img.setBackgroundColor(getResources().getColor(R.color.app_color));

        mMemberOrderPicLayout.addView(img, position);
    }

    @Override
    public void bindTitleBar() {

        mPublicTitleBarRoot
                .setRightLinearLayoutListener(new TapBarLayout.RightOnClickListener() {
                    @Override
                    public void onClick() {
                        // A guest tap posts "loginObserver" on RxBus instead of opening anything.
                        // Logged-in users other than type "1" get no response.
                        if (!isLogin()) {
                            RxBus.get().post("loginObserver", "login");
                        } else if ("1".equals(SharedPreUtils.getUtype(GoodsDetailActivity.this))) {
                            ShopCartActvity.startGoActivity(GoodsDetailActivity.this);
                        }
                    }
                });

        mPublicTitleBarRoot.setChardImage(0);
        mPublicTitleBarRoot.setLeftImageResouse(R.drawable.ic_title_back);
        mPublicTitleBarRoot.setLeftLinearLayoutListener(new TapBarLayout.LeftOnClickListener() {
            @Override
            public void onClick() {
                // Same handling as the Back key, including finishing the activity when nothing
                // else is open.
                backKeyEvent();
            }
        });
        mPublicTitleBarRoot.buildFinish();
    }

    @OnClick(R.id.mGoodsDetailPingjiaRl)
    public void pingjiaOnClick() {
        // Opens the reviews list for this item's id; it does not depend on the detail having
        // loaded.
        ManorwineassesslistActivity.startGoActivity(this, manorwineid);
    }

    @OnClick(R.id.mGoodsDetailTopRl)
    public void goDetailOnClick() {
        // Only normal items have a web detail page, and only once a load has set mode.
        if (1 != type && mode != null) {
            // The web page is shown right away and loads in place; Back returns to child 0.
            viewFlipper.setDisplayedChild(1);
            WebSettings settings = mDetailWebView.getSettings();
            // With a wide viewport the page's own viewport setting controls its layout width.
            settings.setUseWideViewPort(true);
            mDetailWebView.loadUrl(mode.getDetailurl());
        }
    }

    @OnClick(R.id.mGoodsDetailShareBt)
    public void shareOnClick() {
        // Sets the shared fields again from this screen's record, because another detail screen's
        // buildData may have overwritten them since this one loaded.
        if (mode != null) {
            SHARE_TITLE = mode.getSharetitle();
            SHARE_CONTENT = mode.getSharecontent();
            SHARE_URL = mode.getDetailurl();
            SHARE_ICON = mode.getShareimgurl();
        }
        View view = getLayoutInflater().inflate(R.layout.view_share, null);
        GridView mGridView = (GridView) view.findViewById(R.id.view_share_gridview);
        // The order of entries in getData sets the grid positions that the switch below handles.
        List data = getData();
        SimpleAdapter adapter = new SimpleAdapter(this, data, R.layout.view_share_item, new String[]{"img"}, new int[]{R.id.mViewItemImg});
        mGridView.setAdapter(adapter);
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions 0 to 4 match the five icons from getData in order; any other position
                // only dismisses the popup.
                switch (position) {
                    case 0://微信好友
                        GoodsDetailActivity.this.showShare(Constant.WeChat, SHARE_ICON, SHARE_URL, SHARE_TITLE, SHARE_CONTENT);
                        break;
                    case 1://朋友圈
                        GoodsDetailActivity.this.showShare(Constant.WechatMoments, SHARE_ICON, SHARE_URL, SHARE_TITLE, SHARE_CONTENT);
                        break;
                    case 2://QQ
                        GoodsDetailActivity.this.showShare(Constant.QQ, SHARE_ICON, SHARE_URL, SHARE_TITLE, SHARE_CONTENT);
                        break;
                    case 3://QQ空间
                        GoodsDetailActivity.this.showShare(Constant.QZone, SHARE_ICON, SHARE_URL, SHARE_TITLE, SHARE_CONTENT);
                        break;
                    case 4://微博
                        GoodsDetailActivity.this.showShare(Constant.SinaWbo, SHARE_ICON, SHARE_URL, SHARE_TITLE, SHARE_CONTENT);
                        break;
                }
                window.dismiss();
            }
        });

        // Each tap builds a new popup, and only the newest is kept in window. It is shown relative
        // to the bottom bar, offset by that bar's measured height.
        window = new SharePopuWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        window.showAclocation(findViewById(R.id.mGoodsDetailButtomLl), findViewById(R.id.mGoodsDetailButtomLl).getMeasuredHeight());
    }

    /**
     * Overwritten in onCreate from the intent; 1 selects points mode.
     */
    private int type = 0;

    private ManorwineinfoDetail detail;

    @OnClick(R.id.activity_goods_detail_integral_bt)
    public void onClick() {
        if ("1".equals(SharedPreUtils.getUtype(this))) {
            ManorwineinfoMode.ManorwineinfoEntity integralData = new ManorwineinfoMode.ManorwineinfoEntity();
            integralData.setImgurl(detail.getImginfo() != null && !detail.getImginfo().isEmpty()
                    ? detail.getImginfo().get(0) : null);
            integralData.setManorwineid(manorwineid);
            integralData.setNamech(detail.getWinenamech());
            integralData.setNameen(detail.getWinenameen());
            integralData.setStandardPrice(detail.getPrice());
            integralData.setMemberPrice(detail.getVprice());

            OrderConfirmActivity.startGoActivity(this, integralData, true);
        }
    }

    /**
     * Each map's "img" key matches the key array given to SimpleAdapter, so the drawable is shown
     * in mViewItemImg.
     */
    private List getData() {
        List<Map<String, Object>> list = new ArrayList<>();
        Map<String, Object> map = new HashMap<>();
        map.put("img", R.drawable.share_wx_selector);
        list.add(map);
        Map<String, Object> map1 = new HashMap<>();
        map1.put("img", R.drawable.share_py_selector);
        list.add(map1);
        Map<String, Object> map2 = new HashMap<>();
        map2.put("img", R.drawable.share_qq_selector);
        list.add(map2);
        Map<String, Object> map3 = new HashMap<>();
        map3.put("img", R.drawable.share_qzone_selector);
        list.add(map3);
        Map<String, Object> map4 = new HashMap<>();
        map4.put("img", R.drawable.share_wb_selector);
        list.add(map4);
        return list;
    }

    @OnClick(R.id.mGoodsDetailAddShopCardBt)
    public void buyOnClick() {
        // Guests are sent to login through the same RxBus event as the title bar. Once the
        // purchase-limit flag is set, no request is made.
        if (!isLogin()) {
            RxBus.get().post("loginObserver", "login");
        } else if (isLiBaoNotCanAddCard) {
            showToast("该组合只可购买一次哦！");
        } else {
            mPuhuiAppLication.getNetAppAction().shopcartadd(this, manorwineid, new ActionCallbackListener() {
                @Override
                public void onSuccess(EntityBO data) {
                    showToast("添加成功");
                    // After a successful add the badge is refreshed from the server rather than
                    // counted up here.
                    getShopCardNum();
                }

                @Override
                public void onFailure(String errorEvent, String message) {
                    showToast("添加失败");
                }

                @Override
                public void onAppFailure(String message) {
                    // The "9001" response sets the flag that blocks later taps; other messages
                    // only close the wait dialog.
                    if ("9001".equals(message)) {
                        showToast("限购组合只可购买一次一件哦！");
                        isLiBaoNotCanAddCard = true;
                    }
                    LoadingView.finishWaitDialog();
                }
            }, PublicResonseBO.class);
        }

    }

    /**
     * Puts no "type", so the new screen shows the normal layout.
     */
    public static void startGoActivity(Activity activity, String manorwineid, String title, boolean isFool) {
        Intent intent = new Intent(activity, GoodsDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("manorwineid", manorwineid);
        bundle.putString("title", title);
        bundle.putBoolean("isFool", isFool);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    /**
     * Puts no "isFool", so getBooleanExtra returns false and prices are shown without the slogan.
     */
    public static void startGoActivity(Activity activity, String manorwineid, String title, int type) {
        Intent intent = new Intent(activity, GoodsDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("manorwineid", manorwineid);
        bundle.putString("title", title);
        bundle.putInt("type", type);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    /**
     * Shows the server's cart count on the title bar. Failures are ignored, so the badge keeps its
     * previous number.
     */
    public void getShopCardNum() {
        mPuhuiAppLication.getNetAppAction().shopcartnum(this, new ActionCallbackListener() {
            @Override
            public void onSuccess(EntityBO data) {
                PublicResonseBO mode = (PublicResonseBO) data;
                mPublicTitleBarRoot.setShopCardNum(mode.getNum());
            }

            @Override
            public void onFailure(String errorEvent, String message) {
            }

            @Override
            public void onAppFailure(String message) {
            }
        });
    }
}
