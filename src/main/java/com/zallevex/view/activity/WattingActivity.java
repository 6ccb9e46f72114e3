/*
 * Routes to one of five order-list screens and closes itself at once. startGoActivity passes a
 * screen code under "fragment". onCreate reads that code, picks the target activity together with
 * a title and an orderformtype value for it, starts that activity with those extras, and then
 * calls finish.
 */
package com.zallevex.view.activity;

import android.content.Intent;
import android.os.Bundle;

import butterknife.Bind;

import com.zallevex.BaseActivity;
import com.zallevex.R;
import com.zallevex.view.view.TapBarLayout;

public class WattingActivity extends BaseActivity {


    private Bundle bundle;
    @Bind(R.id.public_title_bar_root)
    TapBarLayout publicTitleBarRoot;


    public static void startGoActivity(BaseActivity context, int fragment) {
        Intent intent = new Intent(context, WattingActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("fragment", fragment);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void bindTitleBar() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The code comes from the extras that startGoActivity puts in the intent.
        int fragmentClass = getIntent().getExtras().getInt("fragment");
        Intent intent = new Intent();
        bundle = new Bundle();
        if (fragmentClass == 1) {
            intent.setClass(this, WaitPayActivity.class);
            bundle.putString("title", "待付款");
            bundle.putInt("orderformtype", 1);
        }

        if (fragmentClass == 2) {
            intent.setClass(this, WaitReceiptActivity.class);
            bundle.putString("title", "待收货");
            bundle.putInt("orderformtype", 2);
        }

        if (fragmentClass == 3) {
            intent.setClass(this, WaitAssessActivity.class);
            bundle.putString("title", "待评价");
            bundle.putInt("orderformtype", 3);
        }

        // The orderformtype passed on does not always equal the code. Code 4 (all orders) sends 0
        // and code 5 (finished) sends 4, while codes 1 to 3 send their own number.
        if (fragmentClass == 4) {
            intent.setClass(this, UserAllOrderActivity.class);
            bundle.putString("title", "全部订单");
            bundle.putInt("orderformtype", 0);
        }

        if (fragmentClass == 5) {
            intent.setClass(this, OrderFinishActivity.class);
            bundle.putString("title", "已完成");
            bundle.putInt("orderformtype", 4);
        }


        intent.putExtras(bundle);
        startActivity(intent);

        // Calling finish after startActivity keeps this routing screen out of the back stack, so
        // Back from the target does not return here.
        finish();
    }
}
