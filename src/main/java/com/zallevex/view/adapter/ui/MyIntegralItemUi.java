/*
 * Shows one entry of a list with an image, two names and the member price, and sends taps to one
 * of two screens. onBindViews finds the views and hooks the image button once. onUpdateViews fills
 * the views from the entry, stores it in model and hooks the whole row. onClick tells the two
 * targets apart by view id: the button leads to order confirmation, any other view to the detail
 * screen.
 */
package com.zallevex.view.adapter.ui;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.daldavia.response.ManorwineinfoMode;
import com.zallevex.R;
import com.zallevex.view.activity.GoodsDetailActivity;
import com.zallevex.view.activity.MyIntegralActivity;
import com.zallevex.view.activity.OrderConfirmActivity;
import com.zallevex.view.adapter.util.AdapterItem;

import share.SharedPreUtils;

/**
 * 我得酒币的适配器Ui
 */
public class MyIntegralItemUi implements AdapterItem<ManorwineinfoMode.ManorwineinfoEntity>,View.OnClickListener {

    private View root;
    private ImageView img;
    private TextView nameTv;
    private TextView nameTwoTv;
    private TextView integralTv;
    private ImageButton integralIb;
    private MyIntegralActivity myIntegralActivity;
    /**
     * Entry last passed to onUpdateViews; both click targets read it.
     */
    private ManorwineinfoMode.ManorwineinfoEntity model;

    public MyIntegralItemUi(MyIntegralActivity myIntegralActivity){
        this.myIntegralActivity=myIntegralActivity;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_my_integral;
    }

    @Override
    public void onBindViews(View view) {
        root=view;
        img= (ImageView) view.findViewById(R.id.item_my_integral_img);
        nameTv= (TextView) view.findViewById(R.id.item_my_integral_name_tv);
        nameTwoTv= (TextView) view.findViewById(R.id.item_my_integral_name_two_tv);
        integralTv= (TextView) view.findViewById(R.id.item_my_integral_tv);
        integralIb= (ImageButton) view.findViewById(R.id.item_my_integral_ib);
        // The button listener is set once per bound view, while the root's listener is set again
        // on every update.
        integralIb.setOnClickListener(this);
    }

    @Override
    public void onSetViews() {

    }

    @Override
    public void onUpdateViews(ManorwineinfoMode.ManorwineinfoEntity model, int position) {
        this.model=model;
        // Caches are off, so the image reloads on every bind; my_integral_img covers both loading
        // and failure.
        Glide.with(myIntegralActivity).load(model.getImgurl())
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .error(R.drawable.my_integral_img)
                .placeholder(R.drawable.my_integral_img)
                .into(img);
        nameTv.setText(model.getNamech());
        nameTwoTv.setText(model.getNameen());
        integralTv.setText(model.getMemberPrice());
        root.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.item_my_integral_ib:
                // Only a stored user type equal to "1" opens order confirmation, passing the entry
                // and true; any other value, including null, makes the tap do nothing.
                if("1".equals(SharedPreUtils.getUtype(myIntegralActivity)))
                    OrderConfirmActivity.startGoActivity(myIntegralActivity,model,true);
                break;
            // Reached for the row root: opens the detail screen with the entry's id, the name from
            // getNamech and 1.
            default:
                GoodsDetailActivity.startGoActivity(myIntegralActivity,model.getManorwineid(),model.getNamech(),1);
                break;
        }
    }
}
