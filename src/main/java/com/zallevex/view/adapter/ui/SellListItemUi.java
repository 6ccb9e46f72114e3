/*
 * Fills one row of a sales list with an avatar, name, role label, phone and sales figure. Each of
 * these is chosen by the user type read from shared preferences: "3" selects the model's counselor
 * fields, and any other value selects its member fields. The type passed at construction decides
 * which prefix labels the figure and whether its colour changes.
 */
package com.zallevex.view.adapter.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.daldavia.response.SellDetailBO;
import com.zallevex.PuHuiApplication;
import com.zallevex.R;
import com.zallevex.view.adapter.util.AdapterItem;
import com.zallevex.view.view.CircleImageView;

import share.SharedPreUtils;

import utils.Util;

public class SellListItemUi implements AdapterItem<SellDetailBO.SellDetailInfoEntity> {


    public SellListItemUi(Context activity, int type) {
        mContext = activity;
        this.type = type;
    }

    private Context mContext;
    /**
     * 1:当日业绩  2：累计业绩
     */
    private int type;

    @Override
    public int getLayoutResId() {
        return R.layout.item_sell_list;
    }

    private CircleImageView head;//头像
    private TextView name;
    private TextView department;//部门
    private TextView tell;
    private TextView performance;//当日业绩/累计业绩


    @Override
    public void onBindViews(View view) {
        head = (CircleImageView) ButterKnife.findById(view, R.id.item_sell_list_head);
        name = (TextView) ButterKnife.findById(view, R.id.item_sell_list_name);
        department = (TextView) ButterKnife.findById(view, R.id.item_sell_list_department);
        tell = (TextView) ButterKnife.findById(view, R.id.item_sell_list_tell);
        performance = (TextView) ButterKnife.findById(view, R.id.item_sell_list_performance);
    }

    @Override
    public void onSetViews() {
    }

    @Override
    public void onUpdateViews(SellDetailBO.SellDetailInfoEntity model, int position) {

        // The avatar URL follows the same user type rule. Caching is off, so the image is fetched
        // again on every update.
        Glide.with(mContext).load("3".equals(SharedPreUtils.getUtype(mContext)) ?
                model.getCounselorHeadImgUrl() :
                model.getMemberHeadImgUrl())
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .error(R.drawable.ic_usericon_defout)
                .placeholder(R.drawable.ic_usericon_defout)
                .into(head);
        name.setText("3".equals(SharedPreUtils.getUtype(mContext)) ? model.getCounselorName() : model.getMemberName());
        department.setText("3".equals(SharedPreUtils.getUtype(mContext)) ? "会籍顾问" : "会员");
        tell.setText("3".equals(SharedPreUtils.getUtype(mContext)) ? model.getCounselorTel() : model.getMemberTel());
        //显示业绩
        String money = "3".equals(SharedPreUtils.getUtype(mContext)) ? model.getCounselorSale() : model.getTotalPrice();
        if (1 == type) {
            performance.setText("当日业绩：" + (TextUtils.isEmpty(money) ? "0" : Util.formatNumb(Double.parseDouble(money))));
        } else if (2 == type) {
            performance.setText("累计业绩：" + (TextUtils.isEmpty(money) ? "0" : Util.formatNumb(Double.parseDouble(money))));
            // Only the accumulated figure is recoloured, with gay_bg resolved through the
            // application context.
            int colorId = PuHuiApplication.getContext().getResources().getColor(R.color.gay_bg);
            performance.setTextColor(colorId);
        }

    }

}
