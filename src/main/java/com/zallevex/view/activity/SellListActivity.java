/*
 * Hosts a sell list under a title bar with two radio buttons, a search bar from the base class,
 * and a date picker. Checking a button builds a new SellListFragment with type 1 or 2 in its
 * arguments and swaps it into the container. onAttachFragment records that fragment so search keys
 * reach it. The right button also shows a calendar icon, whose picker sends a yyyy-MM-dd date to
 * the current fragment unless the date is after today. bindTitleBar ends by checking the left
 * button, so the first fragment loads during onCreate.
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
import com.zallevex.view.fragment.SellListFragment;

import java.util.Calendar;
import java.util.Date;

public class SellListActivity extends BaseSearchActivity {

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

    public static void startActivity(BaseActivity activity) {
        Intent intent = new Intent(activity, SellListActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void search(String key) {
        // Forwards to the fragment recorded in onAttachFragment, so a SellListFragment must
        // already be attached.
        mBaseFragment.search(key);
    }
    private SellListFragment sellListFragment;
    BaseKufangFragment mBaseFragment;

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        // Records each newly attached SellListFragment, so searches follow whichever tab last
        // replaced the container.
        if (fragment instanceof SellListFragment) mBaseFragment = (BaseKufangFragment) fragment;
    }

    private TimePopupWindow timePopupWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sell_list);
        ButterKnife.bind(this);

        buidSearch();

        bindTitleBar();
        search_hint_tv.setText("姓名/电话");

    }


    @Override
    public void bindTitleBar() {
        timePopupWindow = new TimePopupWindow(this, TimePopupWindow.Type.YEAR_MONTH_DAY);
        // Allows years from 1920 up to the current year.
        timePopupWindow.setRange(1920, Integer.parseInt(TimeStringUtils.getCurrentYear()));
        timePopupWindow.setCyclic(false);
        timePopupWindow.setTime(new Date());
        timePopupWindow.setOnTimeSelectListener(new TimePopupWindow.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {

                Calendar cal = Calendar.getInstance();
                cal.setTime(date);
                int tempY = cal.get(Calendar.YEAR);
                // Calendar months count from 0, so one is added to get 1 to 12.
                int tempM = cal.get(Calendar.MONTH) + 1;
                int tempD = cal.get(Calendar.DAY_OF_MONTH);

                // Refuses a date after today: the current year with a later month, or the same
                // month with a later day. With today on the 15th of month 3, day 20 of month 3 and
                // day 2 of month 4 are refused, and day 10 of month 3 passes.
                if (tempY == Integer.parseInt(TimeStringUtils.getCurrentYear())
                        && (tempM > Integer.parseInt(TimeStringUtils.getCurrentMonth())
                        || (tempM >= Integer.parseInt(TimeStringUtils.getCurrentMonth()) && tempD > Integer.parseInt(TimeStringUtils.getCurrentDay())))) {
                    showToast("不能选择今日之后的时间");
                } else {
                    // Zero-pads month and day, so month 3 and day 5 become "03" and "05". The date
                    // goes to the fragment built by the latest radio check.
                    sellListFragment.searchTime("" + tempY + "-" + (tempM < 10 ? "0" + tempM : tempM) + "-" + (tempD < 10 ? "0" + tempD : tempD));
                }
            }
        });

        twoButtonTitleLeftBt.setText("今日");
        twoButtonTitleRightBt.setText("历史");
        // Starts hidden because the left tab is checked first. Only the right tab shows the icon.
        twoButtonTitleRightIv.setVisibility(View.GONE);
        twoButtonTitleRightIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                timePopupWindow.showAtLocation(twoButtonTitleRightIv, Gravity.BOTTOM, 0, 0);
            }
        });

        twoButtonTitleLeftIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        twoButtonTitleRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                Bundle bundle = new Bundle();
                sellListFragment = new SellListFragment();
                // Each check builds a fresh fragment. Both cases cancel the search, clear its text
                // and swap the fragment in. They differ only in icon visibility and the type
                // argument: 1 for left, 2 for right.
                switch (checkedId) {
                    case R.id.two_button_title_left_bt:
                        cancel();
                        mClearEditText.setText("");
                        twoButtonTitleRightIv.setVisibility(View.GONE);
                        bundle.putInt(SellListFragment.typeSign, 1);
                        sellListFragment.setArguments(bundle);
                        // commitAllowingStateLoss lets the swap go through even after the state
                        // has been saved, where a plain commit would throw.
                        getSupportFragmentManager().beginTransaction().replace(R.id.activity_sell_list_layout, sellListFragment).commitAllowingStateLoss();
                        break;

                    case R.id.two_button_title_right_bt:
                        cancel();
                        mClearEditText.setText("");
                        twoButtonTitleRightIv.setVisibility(View.VISIBLE);
                        bundle.putInt(SellListFragment.typeSign, 2);
                        sellListFragment.setArguments(bundle);
                        getSupportFragmentManager().beginTransaction().replace(R.id.activity_sell_list_layout, sellListFragment).commitAllowingStateLoss();
                        break;

                }
            }
        });
        // Fires the listener above, which puts the first fragment in place. It must come after the
        // listener is set.
        twoButtonTitleLeftBt.setChecked(true);
    }
}
