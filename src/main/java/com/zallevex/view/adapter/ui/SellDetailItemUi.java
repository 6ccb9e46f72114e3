/*
 * Fills one sales detail row with the member's name, phone, time and order total, and adds one
 * inflated sub-row for each purchased good. onBindViews caches the views once. Each onUpdateViews
 * call sets the text fields and then rebuilds the goods list inside goodsLayout.
 */
package com.zallevex.view.adapter.ui;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daldavia.response.SellDetailBO;
import com.zallevex.PuHuiApplication;
import com.zallevex.R;
import com.zallevex.view.adapter.util.AdapterItem;

import share.SharedPreUtils;

import utils.Util;

public class SellDetailItemUi implements AdapterItem<SellDetailBO.SellDetailInfoEntity> {


    public SellDetailItemUi() {
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_sell_detail;
    }

    private TextView nameTv;
    private TextView vipTypeTv;
    private TextView timeTv;
    private TextView tellTv;
    private TextView moneyTv;
    private LinearLayout goodsLayout;//商品信息

    @Override
    public void onBindViews(View view) {
        nameTv = (TextView) view.findViewById(R.id.item_sell_detail_name_tv);
        vipTypeTv = (TextView) view.findViewById(R.id.item_sell_detail_vip_type_tv);
        timeTv = (TextView) view.findViewById(R.id.item_sell_detail_time_tv);
        tellTv = (TextView) view.findViewById(R.id.item_sell_detail_tell_tv);
        moneyTv = (TextView) view.findViewById(R.id.item_sell_detail_money_tv);
        goodsLayout = (LinearLayout) view.findViewById(R.id.item_sell_detail_goods_layout);
    }

    @Override
    public void onSetViews() {
    }

    @Override
    public void onUpdateViews(SellDetailBO.SellDetailInfoEntity model, int position) {
        nameTv.setText(model.getMemberName());
        // The role label depends on the user type saved in shared preferences, not on the model:
        // "3" gives the first label, and any other value, null included, gives the second.
        vipTypeTv.setText("3".equals(SharedPreUtils.getUtype(PuHuiApplication.getContext()))?"会籍顾问":"会员");
        timeTv.setText(model.getCreateTime());
        tellTv.setText(model.getMemberTel());
        // An empty or null total prints "0". Any other value is parsed to a double before
        // formatNumb, so a non-numeric total throws NumberFormatException.
        moneyTv.setText("订单总额：" + (TextUtils.isEmpty(model.getTotalPrice()) ? "0" : Util.formatNumb(Double.parseDouble(model.getTotalPrice()))));

        addGoods(model);
    }


    private void addGoods(SellDetailBO.SellDetailInfoEntity infoEntity) {
        // Clearing first matters because one row object is updated for different positions;
        // without it, goods from earlier rows would pile up.
        goodsLayout.removeAllViews();
        for (int i = 0; i < infoEntity.getAbpList().size(); i++) {
            // Each entry of getAbpList gets its own view, inflated without a parent and then
            // appended, so the list must not be null.
            View goodsView = LayoutInflater.from(PuHuiApplication.getContext()).inflate(R.layout.item_sell_detail_goods, null);
            TextView goodsNameTv = (TextView) goodsView.findViewById(R.id.item_sell_detail_goods_name_tv);
            TextView goodsNumTv = (TextView) goodsView.findViewById(R.id.item_sell_detail_goods_num_tv);
            TextView goodsPriceTv = (TextView) goodsView.findViewById(R.id.item_sell_detail_goods_price_tv);

            goodsNameTv.setText("酒品名称：" + infoEntity.getAbpList().get(i).getGoodName());
            // Quantity and price follow the same rule as the total: an empty value becomes "0",
            // and anything else is parsed and passed to formatIntNumb or formatDoubleNumb.
            goodsNumTv.setText("数量：" + (TextUtils.isEmpty(infoEntity.getAbpList().get(i).getGoodNum()) ? "0" : Util.formatIntNumb(Double.parseDouble(infoEntity.getAbpList().get(i).getGoodNum()))));
            goodsPriceTv.setText("单价：" + (TextUtils.isEmpty(infoEntity.getAbpList().get(i).getGoodPrice()) ? "0" : Util.formatDoubleNumb(Double.parseDouble(infoEntity.getAbpList().get(i).getGoodPrice()))));

            goodsLayout.addView(goodsView);
        }
    }

}
