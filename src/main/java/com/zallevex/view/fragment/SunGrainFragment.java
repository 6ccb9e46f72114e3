/*
 * Lays out a banner area and a set of image entries sized from the screen width, and sends each
 * tap to an activity or web page. onCreateView binds the views, sizes them and builds the title
 * bar. onStart refreshes the cart badge. onResume requests the root configuration, whose reply
 * fills mRootVcInfoMode and rebuilds the banner. Most tap handlers read their URLs from that
 * shared mRootVcInfoMode, and banner taps reach them through the numeric types mapped in
 * obtainUlr.
 */
package com.zallevex.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daldavia.response.BannderBO;
import com.daldavia.response.EntityBO;
import com.daldavia.response.PublicResonseBO;
import com.daldavia.response.RootVcInfoMode;
import com.zallevex.R;
import com.zallevex.app.bean.TabBean;
import com.zallevex.view.ResMainAnnotation;
import com.zallevex.view.activity.LibaoActivity;
import com.zallevex.view.activity.LoginaActivity;
import com.zallevex.view.activity.MainActivity;
import com.zallevex.view.activity.MainSearchActivity;
import com.zallevex.view.activity.MyIntegralActivity;
import com.zallevex.view.activity.MyTabActivity;
import com.zallevex.view.activity.NewsActivity;
import com.zallevex.view.activity.OrganicFoolActivity;
import com.zallevex.view.activity.ShopCartActvity;
import com.zallevex.view.activity.SunWineActivity;
import com.zallevex.view.activity.TabH5Activity;
import com.zallevex.view.view.BaseFragment;
import com.zallevex.view.view.ImageCycleView;
import com.zallevex.view.view.TapBarLayout;

import java.util.ArrayList;

import net.ActionCallbackListener;

import share.SharedPreUtils;

public class SunGrainFragment extends BaseFragment {

    @Bind(R.id.action_img_layout)
    LinearLayout mActionImgLayout;
    ImageView mActionView;
    ImageCycleView mAdView;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife.bind has to run before the sizing calls below, because they read the bound
        // ImageView fields. The window width must also be read first, since every size is computed
        // from it.
        View view = inflater.inflate(R.layout.fragment_sun_grain, container, false);
        ButterKnife.bind(this, view);
        wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        windowWidth = wm.getDefaultDisplay().getWidth();
        windowHeigh = wm.getDefaultDisplay().getHeight();
        setLayoutParams(icMainNews, 2);
        setLayoutParams(icMainSunvalley, 2);
        // icMainThree and icMainJoin span the full width (divisor 1) with different aspect ratios;
        // news and sunvalley take half each (divisor 2).
        setLayoutParams2(icMainThree, 1, false);
        setLayoutParams2(icMainJoin, 1, true);
        setTitle(view);
        setBannerLayout();
        // The host must be a MainActivity here, or the cast throws.
        if (SharedPreUtils.isShowLibao(getActivity())) {
            LibaoActivity.startGoActivity((MainActivity) getActivity());
        }
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Only a logged-in user whose type is "1" fetches a real cart count; any other state
        // resets the badge to "0". bl is already set by this point, because setTitle runs in
        // onCreateView, before onStart.
        if (SharedPreUtils.getIsLogin(getActivity()) && "1".equals(SharedPreUtils.getUtype(getActivity()))) {
            getShopCardNum();
        } else {
            bl.setShopCardNum("0");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requested on every resume, so mRootVcInfoMode and the banner are refreshed each time the
        // fragment comes back to the foreground.
        rootvcinfo();

    }

    private TapBarLayout bl;

    /**
     * Rebuilds the title bar from scratch. The right side sends a logged-out user to login and a
     * logged-in user of type "1" to the cart, and does nothing for other types. The left side
     * opens search. buildFinish is called last, after all parts are set.
     */
    public void setTitle(View view) {
        bl = (TapBarLayout) view.findViewById(R.id.public_title_bar_root);
        bl.removeAllViews();
        bl.setTitleImag();
        bl.setChardImage(0);
        bl.setRightLinearLayoutListener(new TapBarLayout.RightOnClickListener() {
            @Override
            public void onClick() {
                if (!SharedPreUtils.getIsLogin(getActivity())) {
                    LoginaActivity.startGoActivity(getActivity());
                } else {
                    if ("1".equals(SharedPreUtils.getUtype(getActivity()))) {
                        ShopCartActvity.startGoActivity(getActivity());
                    }
                }
            }
        });
        bl.setLeftLinearLayoutListener(new TapBarLayout.LeftOnClickListener() {
            @Override
            public void onClick() {
                MainSearchActivity.startActivity(getActivity());
            }
        });
        bl.setLeftImageResouse(R.drawable.main_search);
        bl.buildFinish();
    }

    WindowManager wm;
    int windowWidth;
    int windowHeigh;
    @Bind(R.id.ic_main_three)
    ImageView icMainThree;
    @Bind(R.id.ic_main_sunvalley)
    ImageView icMainSunvalley;
    @Bind(R.id.ic_main_news)
    ImageView icMainNews;
    @Bind(R.id.ic_main_join)
    ImageView icMainJoin;

    /**
     * 太阳谷
     */
    @OnClick(R.id.ic_main_three)
    public void threeOnClick() {
        // Tries to open the URL from getThreedurl in an external viewer through ACTION_VIEW. If
        // that throws, for example because no installed app handles the link, the same URL opens
        // in the in-app web page instead.
        try {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            Uri content_url = Uri.parse(mRootVcInfoMode.getThreedurl());
            intent.setData(content_url);
            startActivity(intent);
        } catch (Exception e) {
            TabH5Activity.startGoActivity(getActivity(), mRootVcInfoMode.getThreedurl(), "太阳谷庄园");
            e.printStackTrace();
        }
    }

    /**
     * 阳光谷
     */
    @OnClick(R.id.ic_main_sunvalley)
    public void sunvalleyOnClick() {
        //4个tab
        ArrayList<TabBean> lists = new ArrayList<>(4);
        // The four tabs appear in this order, each pairing a title with a page URL from the last
        // root configuration reply.
        lists.add(new TabBean("董事长致辞", mRootVcInfoMode.getChairmansayurl()));
        lists.add(new TabBean("企业介绍", mRootVcInfoMode.getCompanyintrourl()));
        lists.add(new TabBean("企业文化", mRootVcInfoMode.getCompanycultureurl()));
        lists.add(new TabBean("企业历程", mRootVcInfoMode.getCompanycourseurl()));

        MyTabActivity.startGoActivity(getActivity(), lists);
    }

    /**
     * 最新动态
     */
    @OnClick(R.id.ic_main_news)
    public void newsOnClick() {
        NewsActivity.startToActivity(getActivity());
    }

    /**
     * 加入我们
     */
    @OnClick(R.id.ic_main_join)
    public void joinOnClick() {
        TabH5Activity.startGoActivity(getActivity(), mRootVcInfoMode.getJoinusurl(), "加入我们");
    }

    /**
     * 后台传入banner链接的处理
     *
     * @param bannerType
     */
    private void obtainUlr(int bannerType) {
        // Maps a banner type to a destination: 1 and 2 reuse the top image handlers, 3 opens
        // SunWineActivity, 4 the private cellar page with its phone number, 5 news and 8 join us.
        // Any other value, such as 6 or 7, does nothing.
        switch (bannerType) {
            case 1:
                //太阳谷
                threeOnClick();
                break;
            case 2:
                //阳光谷
                sunvalleyOnClick();
                break;
            case 3:
                //好酒
                SunWineActivity.startToActivity(getActivity());
                break;
            case 4:
                //私人酒庄
                TabH5Activity.startGoActivity(getActivity(), mRootVcInfoMode.getPrivatecellarurl(), "私人酒庄", mRootVcInfoMode.getPrivatecellartel());
                break;
            case 5:
                //最新动态
                newsOnClick();
                break;
            case 8:
                //加入我们
                joinOnClick();
                break;
        }
    }

    /**
     * Sizes an image at 471:264. The width is computed in int arithmetic before it becomes a
     * float. For windowWidth 1080 and Proportion 2 the width is (1080 + 12) / 2 = 546, and the
     * height is 546 / 471 * 264 ≈ 306.04, truncated to 306.
     */
    private void setLayoutParams(ImageView img, int Proportion) {//471:264
        float minH = (windowWidth + 12) / Proportion;
        float tempH = (minH / 471) * 264;
        ViewGroup.LayoutParams params = img.getLayoutParams();
        params.width = (int) minH;
        params.height = (int) tempH;
        img.setLayoutParams(params);
    }

    public void setBannerLayout() {
        float minWH = windowWidth;
        // The banner keeps a 957:660 ratio at full width. A width of 1080 gives 1080 / 957 * 660 ≈
        // 744.8, stored as 744 by the int cast.
        float tempH = (minWH / 957) * 660;
        ViewGroup.LayoutParams params = mActionImgLayout.getLayoutParams();
        params.width = (int) minWH;
        params.height = (int) tempH;
        mActionImgLayout.setLayoutParams(params);
    }

    /**
     * Works like setLayoutParams but without adding 12. isAddWe selects 960:248 instead of
     * 960:419, so windowWidth 1080 with Proportion 1 gives a height of 279 or 471.
     */
    private void setLayoutParams2(ImageView img, int Proportion, boolean isAddWe) {
        float minH = windowWidth / Proportion;
        float tempH;
        if (isAddWe) {//960:248
            tempH = (minH / 960) * 248;
        } else {//960:419
            tempH = (minH / 960) * 419;
        }
        ViewGroup.LayoutParams params = img.getLayoutParams();
        params.width = (int) minH;
        params.height = (int) tempH;
        img.setLayoutParams(params);
    }

    @Override
    public void onDestroy() {
        wm = null;
        super.onDestroy();
    }

    /**
     * Last root configuration reply. It stays null until the first rootvcinfo success and is read
     * by the handlers that need a URL or phone number.
     */
    RootVcInfoMode mRootVcInfoMode;

    /**
     * On success the reply replaces mRootVcInfoMode, and each gallery entry becomes a BannderBO
     * carrying its image URL and its gallery type, which later picks the tap destination. When the
     * gallery list is null the current banner is left unchanged. Failures are ignored, so the
     * previous configuration stays in place.
     */
    public void rootvcinfo() {
        mPuhuiAppLication.getNetAppAction().rootvcinfo(getActivity(), new ActionCallbackListener() {
            @Override
            public void onSuccess(EntityBO data) {
                mRootVcInfoMode = (RootVcInfoMode) data;
                ArrayList<BannderBO> bannderBOArrayList = new ArrayList<BannderBO>(5);

                if (mRootVcInfoMode.getGalleryinfo() != null) {
                    for (int i = 0; i < mRootVcInfoMode.getGalleryinfo().size(); i++) {
                        RootVcInfoMode.GalleryinfoEntity galleryinfoEntity = mRootVcInfoMode.getGalleryinfo().get(i);
                        BannderBO modle = new BannderBO(0, galleryinfoEntity.getImgurl(), galleryinfoEntity.getGallerytype());
                        bannderBOArrayList.add(modle);
                    }
                    addBannerLayout(bannderBOArrayList);
                }
            }

            @Override
            public void onFailure(String errorEvent, String message) {

            }

            @Override
            public void onAppFailure(String message) {

            }

        });
    }

    /**
     * Sets the title bar badge from the num field of the reply; failures leave the badge as it
     * was.
     */
    public void getShopCardNum() {
        mPuhuiAppLication.getNetAppAction().shopcartnum(getActivity(), new ActionCallbackListener() {
            @Override
            public void onSuccess(EntityBO data) {
                PublicResonseBO mode = (PublicResonseBO) data;
                bl.setShopCardNum(mode.getNum());
            }


            @Override
            public void onFailure(String errorEvent, String message) {

            }

            @Override
            public void onAppFailure(String message) {

            }
        });
    }


    /**
     * mActionImgLayout is null once ButterKnife.unbind has run, so a reply that arrives after the
     * view is torn down does nothing. Existing children are removed first, so each resume rebuilds
     * the banner instead of stacking new views; an empty list hides the area.
     */
    private void addBannerLayout(ArrayList<BannderBO> bannerList) {
        if (mActionImgLayout != null) {
            mActionImgLayout.removeAllViews();
            if (bannerList != null && bannerList.size() > 0) {
                mActionImgLayout.setVisibility(View.VISIBLE);
                // A single banner gets a plain ImageView that shows a placeholder until the image
                // loads. Its BannderBO is kept in the view tag, which the click handler reads back
                // to find the type.
                if (bannerList.size() == 1) {
                    mActionView = new ImageView(getActivity());
                    mActionView.setLayoutParams(new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.FILL_PARENT,
                            ViewGroup.LayoutParams.FILL_PARENT));
                    mActionView.setScaleType(ImageView.ScaleType.FIT_XY);
                    mActionView.setImageResource(R.drawable.sun_wine_defout);
                    mActionView.setTag(bannerList.get(0));
                    loadImageView(mActionView, bannerList.get(0).url, null);
                    mActionImgLayout.addView(mActionView);
                    mActionView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            BannderBO mode = (BannderBO) v.getTag();
                            bannerOnClick(mode.type);
                        }
                    });
                } else if (bannerList.size() > 1) {
                    // Two or more banners go to an ImageCycleView, which reports taps and image
                    // loads through mAdCycleViewListener.
                    mAdView = new ImageCycleView(getActivity());
                    mAdView.setBackgroundResource(R.drawable.sun_wine_defout);
                    mAdView.setLayoutParams(new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.FILL_PARENT,
                            ViewGroup.LayoutParams.FILL_PARENT));
                    mActionImgLayout.addView(mAdView);
                    mAdView.setImageResources(bannerList, mAdCycleViewListener);

                }
            } else {
                mActionImgLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Callbacks for the rotating banner: a tap resolves the entry's type the same way the single
     * banner does, and each image load goes through the fragment's loadImageView.
     */
    private ImageCycleView.ImageCycleViewListener mAdCycleViewListener = new ImageCycleView.ImageCycleViewListener() {
        @Override
        public void onImageClick(BannderBO info, int postion, View imageView) {
            bannerOnClick(info.type);
        }

        @Override
        public void displayImage(String imageURL, ImageView imageView) {
            loadImageView(imageView, imageURL, ResMainAnnotation.class);
        }
    };


    /**
     * Empty or null types are ignored. A non-empty type must be an integer string such as "4",
     * which obtainUlr then maps to a destination.
     */
    public void bannerOnClick(String type) {
        if (!TextUtils.isEmpty(type)) {
            obtainUlr(Integer.parseInt(type));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /* 气泡酒庄 */
    @Bind(R.id.fragment_sun_grain_good_wine_ImageButton)
    ImageButton goodWineIb;

    /* 私人酒庄 */
    @Bind(R.id.fragment_sun_grain_private_make_ImageButton)
    ImageButton privateMakeIb;

    /* 天然有机 */
    @Bind(R.id.fragment_sun_grain_organic_fool_ImageButton)
    ImageButton organicFoolIb;

    /* 积分商城 */
    @Bind(R.id.fragment_sun_grain_integral_store_ImageButton)
    ImageButton integralStoreIb;

    @OnClick({R.id.fragment_sun_grain_good_wine_ImageButton,
            R.id.fragment_sun_grain_private_make_ImageButton,
            R.id.fragment_sun_grain_organic_fool_ImageButton,
            R.id.fragment_sun_grain_integral_store_ImageButton})
    public void onClick(View view) {
        // Each of the four bound buttons has its own case. The private cellar case reads the same
        // URL and phone number as banner type 4, and the integral store case requires a
        // MainActivity host.
        switch (view.getId()) {
            case R.id.fragment_sun_grain_good_wine_ImageButton://气泡酒庄
                SunWineActivity.startToActivity(getActivity());
                break;
            case R.id.fragment_sun_grain_private_make_ImageButton:
                //私人酒庄
                TabH5Activity.startGoActivity(getActivity(), mRootVcInfoMode.getPrivatecellarurl(), "私人酒庄", mRootVcInfoMode.getPrivatecellartel());
                break;
            case R.id.fragment_sun_grain_organic_fool_ImageButton:
                //我爱天然有机
                OrganicFoolActivity.startActivity(getActivity());
                break;
            case R.id.fragment_sun_grain_integral_store_ImageButton:
                //积分商城
                MyIntegralActivity.startGoActivity((MainActivity) getActivity());
                break;

        }
    }
}
