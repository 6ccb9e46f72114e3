/*
 * Shows the sales management grid, whose tiles depend on the user type read from SharedPreUtils.
 * onCreate picks one of three tile lists for types "2", "3" and "4" and wraps it in a
 * SimpleAdapter that resizes every image. Taps are then routed by position to search, record,
 * order and other screens. For type "3", the adapter captures the text view of the tile whose
 * "num" is "1" into newTv, and requestOrderNum shows or hides that view from the new-order check.
 * onResume repeats the check once newTv exists.
 */
package com.zallevex.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.daldavia.response.EntityBO;
import com.daldavia.response.MembershipMode;
import com.daldavia.response.OrderBO;
import com.daldavia.response.SearchDistriBO;
import com.daldavia.response.SearchManagerBO;
import com.daldavia.response.SearchVipBO;
import com.zallevex.BaseActivity;
import com.zallevex.R;
import com.zallevex.Utils.ScreenUtils;
import com.zallevex.app.bean.SearchType;
import com.zallevex.view.view.TapBarLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.ActionCallbackListener;

import share.SharedPreUtils;

import utils.ToastUtil;

/**
 * 销售管理中心
 */
public class SaleCenterActivity extends BaseActivity {
    /**
     * Filled by ButterKnife.bind in onCreate through the generated binder; the field is null
     * before that call and after unbind.
     */
    @Bind(R.id.mSunvvalleyGridView)
    GridView mSunvvalleyGridView;
    @Bind(R.id.public_title_bar_root)
    TapBarLayout publicTitleBarRoot;

    /**
     * With CLEAR_TOP and SINGLE_TOP, if an instance already sits in the task, the activities above
     * it are cleared and that instance is reused instead of a new one being created.
     */
    public static void startToActivity(Activity act){
        Intent in = new Intent(act,SaleCenterActivity.class);
        in.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_SINGLE_TOP);
        act.startActivity(in);
    }
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_center);
        // Must follow setContentView so the bound ids exist in the inflated layout; the grid and
        // title bar are used just below.
        ButterKnife.bind(SaleCenterActivity.this);

        // Stays null unless the stored user type is exactly "2", "3" or "4".
        SimpleAdapter mSim = null;
        if (SharedPreUtils.getUtype(SaleCenterActivity.this).equals("2")) {
            // Type "2" shows seven image-only tiles; only the "img" key is bound, so setViewImage
            // is the one hook needed.
            mSim = new SimpleAdapter(this, getDataType2(), R.layout.item_sunvalley_main, new String[]{"img"}, new int[]{R.id.mItemSunvalleyImg}) {
                @Override
                public void setViewImage(ImageView v, int value) {
                    super.setViewImage(v, value);
                    // SimpleAdapter passes an Integer "img" value to setViewImage(ImageView, int),
                    // and here that call also sizes the image to a third of the screen width.
                    setLayoutParams(v, 3);
                }
            };
        }  else if (SharedPreUtils.getUtype(SaleCenterActivity.this).equals("3")) {
            // Type "3" also binds "num" to the count text view; for a String value SimpleAdapter
            // calls setViewText, and that is where the badge view is captured.
            mSim = new SimpleAdapter(this, getDataType3(), R.layout.item_sunvalley_main, new String[]{"img", "num"}, new int[]{R.id.mItemSunvalleyImg, R.id.mItemSunvalleyNumTv}) {
                @Override
                public void setViewImage(ImageView v, int value) {
                    super.setViewImage(v, value);
                    setLayoutParams(v, 3);
                }

                @Override
                public void setViewText(TextView v, String text) {
                    super.setViewText(v, text);
                    // Only the third type-3 tile carries "1", so its text view becomes newTv and
                    // triggers the order check. The adapter calls this each time it binds that
                    // row, so the request repeats whenever the row is rebound.
                    if("1".equals(text)) {
                        newTv = v;
                        requestOrderNum();
                    }
                }
            };
        } else if (SharedPreUtils.getUtype(SaleCenterActivity.this).equals("4")) {
            // Type "4" shows three image-only tiles.
            mSim = new SimpleAdapter(this, getDataType4(), R.layout.item_sunvalley_main, new String[]{"img"}, new int[]{R.id.mItemSunvalleyImg}) {
                @Override
                public void setViewImage(ImageView v, int value) {
                    super.setViewImage(v, value);
                    setLayoutParams(v, 3);
                }
            };
        }
        // Any other type only gets a toast; the grid still receives the null adapter below and
        // shows no tiles.
        if(null == mSim) {
            ToastUtil.showToast(this, "用户类型错误");

        }
        mSunvvalleyGridView.setAdapter(mSim);
        // A transparent selector stops the grid from drawing its default pressed highlight over
        // the tiles.
        mSunvvalleyGridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        mSunvvalleyGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions are handled per type in the same order as the tile lists: type "4"
                // uses 0 to 2, type "3" uses 0 to 2, and the final branch uses 0 to 6. Positions
                // without a case do nothing.
                if (SharedPreUtils.getUtype(SaleCenterActivity.this).equals("4")) {
                    Intent in = new Intent();
                    switch (position){
                        case 0://0会员管理
                            // SearchType carries the title, search hint, detail activity class,
                            // response model class and list API name to the search screen.
                            SearchType st = new SearchType();
                            st.setTitle("会员管理");
                            st.setHint("姓名/电话");
                            st.setaClass(VipDetailActivity.class);
                            st.setModeClass(SearchVipBO.class);
                            st.setApi("memberlist.do");
                            SearchVipActivity.startGoActivity(SaleCenterActivity.this,st);
                            break;

                        case 1://1售卖记录
                            SellListActivity.startActivity(SaleCenterActivity.this);
                            break;

                        case 2://2我的订单
                            OrderActivity.startActivity(SaleCenterActivity.this);
                            break;
                    }
                } else  if (SharedPreUtils.getUtype(SaleCenterActivity.this).equals("3")) {
                    Intent in = new Intent();
                    switch (position){
                        case 0://0会籍顾问
                            SearchType st = new SearchType();
                            st.setTitle("会籍顾问");
                            st.setHint("姓名/电话/区域");
                            st.setaClass(DistriDetailActivity.class);
                            st.setModeClass(MembershipMode.class);
                            // Unlike the member search, the consultant search also sets a detail
                            // API and the key under which the chosen id is posted.
                            st.setApi("membershipconsulatantlist.do");
                            st.setDetailApi("membershipconsulatantdetailinfo.do");
                            st.setPostMapkey("membershipconsulatantid");
                            MembershipActivity.startGoActivity(SaleCenterActivity.this, st);
                            break;
                        case 1://1售卖记录
                            SellListActivity.startActivity(SaleCenterActivity.this);
                            break;
                        case 2://2我的订单
                            OrderActivity.startActivity(SaleCenterActivity.this);
                            break;
                    }
                } else {
                    Intent in = new Intent();
                    switch (position){
                        case 0://0高级管理人员
                            SearchType psearchType = new SearchType();
                            psearchType.setTitle("高级管理人员");
                            psearchType.setHint("姓名/电话/区域");
                            psearchType.setaClass(SaleDetailActivity.class);
                            psearchType.setModeClass(SearchManagerBO.class);
                            psearchType.setApi("seniormanagerlist.do");
                            SearchSaleActivity.startGoActivity(SaleCenterActivity.this,psearchType);
                            break;
                        case 1://1经销商
                            SearchType st = new SearchType();
                            st.setTitle("经销商");
                            st.setHint("姓名/电话/区域");
                            st.setaClass(DistriDetailActivity.class);
                            st.setModeClass(SearchDistriBO.class);
                            st.setApi("serviceproviderlist.do");
                            st.setDetailApi("serviceproviderdetailinfo.do");
                            st.setPostMapkey("serviceproviderid");
                            SearchDistrActivity.startGoActivity(SaleCenterActivity.this,st);
                            break;
                        case 2://2会籍顾问
                            SearchType s2 = new SearchType();
                            s2.setTitle("会籍顾问");
                            s2.setHint("姓名/电话/部门");
                            s2.setaClass(DistriDetailActivity.class);
                            s2.setModeClass(MembershipMode.class);
                            s2.setApi("membershipconsulatantlist.do");
                            s2.setDetailApi("membershipconsulatantdetailinfo.do");
                            s2.setPostMapkey("membershipconsulatantid");
                            MembershipActivity.startGoActivity(SaleCenterActivity.this,s2);
                            break;
                        case 3://3会员管理
                            SearchType st3 = new SearchType();
                            st3.setTitle("会员管理");
                            st3.setHint("姓名/电话");
                            st3.setaClass(VipDetailActivity.class);
                            st3.setModeClass(SearchVipBO.class);
                            st3.setApi("memberlist.do");
                            SearchVipActivity.startGoActivity(SaleCenterActivity.this,st3);
                            break;
                        case 4://4库房管理
                            KuFangMangerActivity.startGoActivity(SaleCenterActivity.this);
                            break;
                        case 5:
                            TodoActivity.startGoActivity(SaleCenterActivity.this);
                            break;
                        case 6://6报表查询
                            ReportFormActivity.startNewActivity(SaleCenterActivity.this);
                            break;
                    }
                }
            }
        });
        bindTitleBar();
    }
    /**
     * Assigned only by the type-3 adapter; while it is null, onResume never sends the order check.
     */
    private TextView newTv;
    /**
     * Refreshes the badge each time the screen returns to the foreground, including after coming
     * back from any screen started from the grid.
     */
    @Override protected void onResume() {
        super.onResume();
        if(null != newTv) {
            requestOrderNum();
        }
    }

    /**
     * Asks valNewOrder whether new orders exist and casts the reply to OrderBO. A result of "1"
     * empties the text and shows the view as a bare marker; any other result hides it. Both
     * failure callbacks leave the view in its last state.
     */
    private void requestOrderNum() {
        mPuhuiAppLication.getNetAppAction().valNewOrder(SaleCenterActivity.this, new ActionCallbackListener() {
            @Override public void onSuccess(EntityBO data) {
                if("1".equals(((OrderBO) data).getResult())) {
                    newTv.setText("");
                    newTv.setVisibility(View.VISIBLE);
                } else {
                    newTv.setVisibility(View.GONE);
                }
            }

            @Override public void onFailure(String errorEvent, String message) {

            }

            @Override public void onAppFailure(String failureString) {

            }
        }, OrderBO.class);
    }

    /**
     * Three tiles for type "4", in the order the click switch expects: members, sales records,
     * orders.
     */
    private List<? extends Map<String, ?>> getDataType4(){

        List<Map<String, Object>> lista = new ArrayList<Map<String, Object>>();
        Map<String, Object>mapa = new HashMap<String, Object>();
        mapa.put("img", R.drawable.ic_sun004_select);
        lista.add(mapa);

        mapa = new HashMap<String, Object>();
        mapa.put("img", R.drawable.ic_sun008_select);
        lista.add(mapa);

        mapa = new HashMap<String, Object>();
        mapa.put("img", R.drawable.ic_sun009_select);
        lista.add(mapa);
        return lista;
    }

    /**
     * Three tiles for type "3"; the "num" strings feed setViewText, and only "1" marks the badge
     * view.
     */
    private List<? extends Map<String, ?>> getDataType3(){

        List<Map<String, Object>> lista = new ArrayList<Map<String, Object>>();
        Map<String, Object>mapa = new HashMap<String, Object>();

        mapa.put("img", R.drawable.ic_sun003_select);
        mapa.put("num", "0");
        lista.add(mapa);

        mapa = new HashMap<String, Object>();

        mapa.put("img", R.drawable.ic_sun008_select);
        mapa.put("num", "0");
        lista.add(mapa);

        mapa = new HashMap<String, Object>();

        mapa.put("img", R.drawable.ic_sun009_select);
        mapa.put("num", "1");
        lista.add(mapa);
        return lista;
    }
    /**
     * Removes the bar's existing children, then sets the title, back icon and back handler.
     * buildFinish comes last, once everything is configured; tapping the left area closes the
     * activity.
     */
    @Override public void bindTitleBar() {
        publicTitleBarRoot.setTitleBarTitle("太阳谷营销管理系统");
        publicTitleBarRoot.removeAllViews();
        publicTitleBarRoot.setLeftImageResouse(R.drawable.ic_title_back);
        publicTitleBarRoot.setLeftLinearLayoutListener(new TapBarLayout.LeftOnClickListener() {
            @Override public void onClick() {
                finish();
            }
        });
        publicTitleBarRoot.buildFinish();
    }

    /**
     * Seven tiles for type "2"; their order fixes the meaning of positions 0 to 6 in the final
     * branch of the click switch.
     */
    private List getDataType2(){
        List<Map<String, Object>> lista = new ArrayList<Map<String, Object>>();
        Map<String, Object>mapa = new HashMap<String, Object>();
        mapa.put("img", R.drawable.ic_sun001_select);
        lista.add(mapa);

        mapa = new HashMap<String, Object>();
        mapa.put("img", R.drawable.ic_sun002_select);
        lista.add(mapa);

        mapa = new HashMap<String, Object>();
        mapa.put("img", R.drawable.ic_sun003_select);
        lista.add(mapa);

        mapa = new HashMap<String, Object>();
        mapa.put("img", R.drawable.ic_sun004_select);
        lista.add(mapa);

        mapa = new HashMap<String, Object>();
        mapa.put("img", R.drawable.ic_sun005_select);
        lista.add(mapa);

        mapa = new HashMap<String, Object>();
        mapa.put("img", R.drawable.ic_sun006_select);
        lista.add(mapa);

        mapa = new HashMap<String, Object>();
        mapa.put("img", R.drawable.ic_sun007_select);
        lista.add(mapa);
        return lista;
    }


    /**
     * Sizes each tile image to the screen width divided by Proportion, keeping a 320:421
     * width-to-height ratio. For example, a 1080-pixel screen with Proportion 3 gives a width of
     * 360 and a height of 360 / 320 * 421 = 473.625, which is truncated to 473.
     */
    private void setLayoutParams(ImageView img, int Proportion) {
        float screenW = ScreenUtils.getScreenWidthPixels(this) / Proportion;
        float tempH = screenW / 320 * 421;
        // Reuses the params the image already has from its layout, so the view must already have
        // them before this method runs.
        ViewGroup.LayoutParams li = img.getLayoutParams();
        li.width = (int) screenW;
        li.height = (int) tempH;
        img.setLayoutParams(li);
    }
}
