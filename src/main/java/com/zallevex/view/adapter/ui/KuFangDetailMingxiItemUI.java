/*
 * Shows one stock-detail entry. onBindViews caches twelve text views from
 * item_kufang_mingxi_detail, and onUpdateViews fills them with the goods' name, code, spec,
 * document code, date and business type, along with quantities and prices. Counts are turned into
 * Double, formatted by Util.formatIntNumb, and given the bottle unit. Prices go through
 * Util.formatNumb and get the yuan suffix.
 */
package com.zallevex.view.adapter.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.daldavia.response.KufangMingxiDetailMode;
import com.zallevex.R;
import com.zallevex.view.adapter.util.AdapterItem;

import utils.Util;

public class KuFangDetailMingxiItemUI implements AdapterItem<KufangMingxiDetailMode.StorehousedetailinfoEntity> {

    TextView mMMingxiNameTv;
    TextView mMMingxiCodeTv;
    TextView mMMingxiTypeTv;
    TextView mMMingxiCountTv;
    TextView mMMingxiPriceTv;
    TextView mMMingxiBalancesTotalPriceTv;
    TextView mMMingxiGuigeTv;
    TextView mMMingxiBalancesCountTv;
    TextView mMMingxiBalancesPriceTv;
    TextView mMingxiDateTv;
    TextView mMingxiDanjuCodeTv;
    TextView mMMingxiBalancesTotalTv;

    @Override
    public int getLayoutResId() {
        return R.layout.item_kufang_mingxi_detail;
    }

    @Override
    public void onBindViews(View root) {

        // A missing id leaves its field null here, and the matching setText in onUpdateViews then
        // throws NullPointerException.
        mMMingxiNameTv = ButterKnife.findById(root, R.id.mMingxiNameTv);
        mMMingxiCodeTv = ButterKnife.findById(root, R.id.mMingxiCodeTv);
        mMingxiDanjuCodeTv = ButterKnife.findById(root, R.id.mMingxiDanjuCodeTv);
        mMingxiDateTv = ButterKnife.findById(root, R.id.mMingxiDateTv);
        mMMingxiTypeTv = ButterKnife.findById(root, R.id.mMingxiTypeTv);
        mMMingxiCountTv = ButterKnife.findById(root, R.id.mMingxiCountTv);
        mMMingxiPriceTv = ButterKnife.findById(root, R.id.mMingxiPriceTv);
        mMMingxiBalancesTotalPriceTv = ButterKnife.findById(root, R.id.mMingxiBalancesTotalPriceTv);
        mMMingxiGuigeTv = ButterKnife.findById(root, R.id.mMingxiGuigeTv);
        mMMingxiBalancesCountTv = ButterKnife.findById(root, R.id.mMingxiBalancesCountTv);
        mMMingxiBalancesPriceTv = ButterKnife.findById(root, R.id.mMingxiBalancesPriceTv);
        mMMingxiBalancesTotalTv = ButterKnife.findById(root, R.id.mMingxiBalancesTotalTv);

    }

    @Override
    public void onSetViews() {

    }

    @Override
    public void onUpdateViews(KufangMingxiDetailMode.StorehousedetailinfoEntity mode, int position) {
        mMMingxiNameTv.setText(mode.getComname());
        mMMingxiCodeTv.setText(mode.getComcode());
        mMingxiDateTv.setText(mode.getDate());
        mMMingxiTypeTv.setText(mode.getBustype());
        // The count passes through Double.valueOf before formatting, and the unit is appended
        // after the formatter returns.
        mMMingxiCountTv.setText(Util.formatIntNumb(Double.valueOf(mode.getNum())) + "瓶");
        mMMingxiPriceTv.setText(Util.formatNumb(mode.getSingleprice()) + "元");
        mMMingxiBalancesTotalPriceTv.setText(Util.formatNumb(mode.getTotalprice()) + "元");
        mMMingxiGuigeTv.setText(mode.getFormat());
        // The balance count follows the same convert-and-format path as the count above.
        mMMingxiBalancesCountTv.setText(Util.formatIntNumb(Double.valueOf(mode.getBalancesnum())) + "瓶");
        mMingxiDanjuCodeTv.setText(mode.getReccode());
        // The balance price repeats the unit price already shown in mMMingxiPriceTv. The balance
        // total below multiplies balancesnum by singleprice, so 10 bottles at 2.5 give 25.0 before
        // formatNumb formats it and "元" is appended.
        mMMingxiBalancesPriceTv.setText(Util.formatNumb(mode.getSingleprice()) + "元");
        // The reply carries no balance price: the balance is valued at the row's unit price.
        mMMingxiBalancesTotalTv.setText(Util.formatNumb(Double.valueOf(mode.getBalancesnum()) * Double.valueOf(mode.getSingleprice())) + "元");
    }
}
