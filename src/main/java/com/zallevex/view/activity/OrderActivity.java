/*
 * Hosts the order list as an OrderFragment in R.id.activity_order_layout and switches between the
 * booking (预订) and history (历史) tabs of a two-button title bar. The list can be filtered by a
 * name/phone search or by a picked date. onCreate binds the views and builds the search bar from
 * BaseSearchActivity; bindTitleBar then sets up the date picker and the tab listener and checks
 * the left tab, which creates the first fragment. Each tab change makes a new OrderFragment that
 * replaces the old one. onAttachFragment records it as mBaseFragment so search can forward keys,
 * while the date picker sends dates to orderFragment.
 */
package com.zallevex.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.TimePopupWindow;
import com.zallevex.BaseActivity;
import com.zallevex.R;
import com.zallevex.Utils.TimeStringUtils;
import com.zallevex.view.fragment.BaseKufangFragment;
import com.zallevex.view.fragment.OrderFragment;

import java.util.Calendar;
import java.util.Date;

import share.SharedPreUtils;

/**
 * 订单列表
 */
public class OrderActivity extends BaseSearchActivity {

    @Bind(R.id.two_button_title_left_iv)
    ImageView twoButtonTitleLeftIv;
    @Bind(R.id.two_button_title_left_bt)
    RadioButton twoButtonTitleLeftBt;
    @Bind(R.id.two_button_title_right_bt)
    RadioButton twoButtonTitleRightBt;
    @Bind(R.id.two_button_title_radioGroup)
    RadioGroup twoButtonTitleRadioGroup;
    @Bind(R.id.two_button_title_right_iv)
    ImageView twoButtonTitleRightIv;
    /**
     * The fragment created on the latest tab change; the date picker sends its filter here.
     */
    private OrderFragment orderFragment;
    /**
     * The same fragment seen as a BaseKufangFragment, set in onAttachFragment; it stays null until
     * the first OrderFragment attaches.
     */
    private BaseKufangFragment mBaseFragment;
    /**
     * 0 for the booking tab and 1 for history; setTitleRight reads it.
     */
    private int titleType = 0;
    private TimePopupWindow timePopupWindow;

    public static void startActivity(BaseActivity activity) {
        Intent intent = new Intent(activity, OrderActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void search(String key) {
        mBaseFragment.search(key);
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        // Only OrderFragment instances are recorded; other fragments leave mBaseFragment as it
        // was.
        if (fragment instanceof OrderFragment) {
            mBaseFragment = (BaseKufangFragment) fragment;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order);
        ButterKnife.bind(this);
        buidSearch();
        bindTitleBar();
        search_hint_tv.setText("姓名/电话");
    }

    @Override
    public void bindTitleBar() {
        timePopupWindow = new TimePopupWindow(OrderActivity.this, TimePopupWindow.Type.YEAR_MONTH_DAY);
        // Offered years run from 1920 to the current year, and the picker starts at the current
        // date.
        timePopupWindow.setRange(1920, Integer.parseInt(TimeStringUtils.getCurrentYear()));
        timePopupWindow.setCyclic(false);
        timePopupWindow.setTime(new Date());
        // 时间选择后回调
        timePopupWindow.setOnTimeSelectListener(new TimePopupWindow.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                Calendar cal = Calendar.getInstance();
                cal.setTime(date);
                int tempY = cal.get(Calendar.YEAR);
                int tempM = cal.get(Calendar.MONTH) + 1;
                int tempD = cal.get(Calendar.DAY_OF_MONTH);
                // Rejects dates after today. The same year with a later month, or the same year
                // and month with a later day, shows a toast and sends nothing. Earlier years pass
                // straight through. Month and day are zero-padded, so year Y, month 3, day 7 is
                // sent as "Y-03-07".
                if (tempY == Integer.parseInt(TimeStringUtils.getCurrentYear())) {
                    if (tempM > Integer.parseInt(TimeStringUtils.getCurrentMonth())) {
                        showToast("不能选择今日之后的时间");
                    } else if (tempM >= Integer.parseInt(TimeStringUtils.getCurrentMonth())) {
                        if (tempD > Integer.parseInt(TimeStringUtils.getCurrentDay())) {
                            showToast("不能选择今日之后的时间");
                        } else {
                            orderFragment.searchTime(tempY + "-" + (tempM < 10 ? "0" + tempM : tempM) + "-" + (tempD < 10 ? "0" + tempD : tempD));
                        }
                    } else {
                        orderFragment.searchTime(tempY + "-" + (tempM < 10 ? "0" + tempM : tempM) + "-" + (tempD < 10 ? "0" + tempD : tempD));
                    }
                } else
                    orderFragment.searchTime(tempY + "-" + (tempM < 10 ? "0" + tempM : tempM) + "-" + (tempD < 10 ? "0" + tempD : tempD));
            }
        });
        twoButtonTitleLeftBt.setText("预订");
        twoButtonTitleRightBt.setText("历史");
        twoButtonTitleLeftIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        twoButtonTitleRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                Bundle bundle;
                bundle = new Bundle();
                // A fresh fragment on every change means the previous tab's fragment and its state
                // are replaced, not reused.
                orderFragment = new OrderFragment();
                cancel();
                // Clears the search text on every tab change.
                mClearEditText.setText("");
                switch (checkedId) {
                    case R.id.two_button_title_left_bt:
                        titleType = 0;
                        // typeSign is 0 for 预订 and 1 for 历史. titleType also decides the right
                        // icon in setTitleRight.
                        bundle.putInt(OrderFragment.typeSign, titleType);
                        orderFragment.setArguments(bundle);
                        // commitAllowingStateLoss lets the switch go through even after the
                        // activity's state has been saved; the transaction is then not kept if the
                        // activity is restored.
                        getSupportFragmentManager().beginTransaction().replace(R.id.activity_order_layout, orderFragment).commitAllowingStateLoss();
                        break;
                    case R.id.two_button_title_right_bt:
                        titleType = 1;
                        bundle.putInt(OrderFragment.typeSign, titleType);
                        orderFragment.setArguments(bundle);
                        getSupportFragmentManager().beginTransaction().replace(R.id.activity_order_layout, orderFragment).commitAllowingStateLoss();
                        break;
                    default:

                        break;
                }
                // Runs for every checked id, including ids that match neither tab, so the right
                // icon follows the current titleType.
                setTitleRight();
            }
        });
        // Runs after the listener is set, so checking the left tab triggers it and the booking
        // fragment is created.
        twoButtonTitleLeftBt.setChecked(true);
    }

    private void setTitleRight() {
        // The right icon depends on stored user type and tab. Type "3" on the booking tab gets no
        // icon, and type "4" on the booking tab gets an add-order button. Every other case,
        // including the history tab for any type, gets the date picker.
        if ("3".equals(SharedPreUtils.getUtype(this)) && titleType == 0) {
            twoButtonTitleRightIv.setVisibility(View.GONE);
        } else if ("4".equals(SharedPreUtils.getUtype(this)) && titleType == 0) {
            twoButtonTitleRightIv.setVisibility(View.VISIBLE);
            twoButtonTitleRightIv.setImageResource(R.drawable.order_add);
            twoButtonTitleRightIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AddOrderActivity.startActivity(OrderActivity.this);
                }
            });
        } else {
            twoButtonTitleRightIv.setVisibility(View.VISIBLE);
            twoButtonTitleRightIv.setImageResource(R.drawable.two_button_title_right_picture);
            twoButtonTitleRightIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    timePopupWindow.showAtLocation(twoButtonTitleRightIv, Gravity.BOTTOM, 0, 0);
                }
            });
        }
    }
}
