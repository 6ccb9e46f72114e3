/*
 * Collects the last registration step's profile (name, gender, birth date, trade and introduction)
 * and sends it to the server. onAttach must run before onCreateView. onCreateView builds a
 * year-month-day picker that rejects dates after today and a single-column trade picker, and both
 * write the user's selection into text views. As a TextWatcher on the name, trade and birth views,
 * the fragment enables the finish button only while all three hold text. The finish click checks
 * this again, shows a wait dialog and calls updateuserinfo; on success it restarts the app at the
 * login screen.
 */
package com.zallevex.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPopupWindow;
import com.bigkoo.pickerview.TimePopupWindow;
import com.daldavia.response.EntityBO;
import com.daldavia.response.PublicResonseBO;
import com.zallevex.BaseActivity;
import com.zallevex.R;
import com.zallevex.Utils.LoadingView;
import com.zallevex.Utils.TimeStringUtils;
import com.zallevex.view.activity.LoginaActivity;
import com.zallevex.view.activity.RegisterCostomActivity;
import com.zallevex.view.view.BaseFragment;
import com.zallevex.view.view.MyOptionsPopupWindow;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import net.ActionCallbackListener;

import rx.Observable;
import rx.Subscriber;

import share.SharedPreUtils;

import utils.ToastUtil;

public class RegisterSubmit3 extends BaseFragment implements TextWatcher {
    View view;
    Observable observable;
    Subscriber subscriber;
    MyOptionsPopupWindow pwOptions;
    String[] years = null, months = null, days = null;
    ArrayList<String> options1Items;
    @Bind(R.id.registerNameEt)
    EditText registerNameEt;
    @Bind(R.id.mCustomTradeTt)
    TextView mCustomTradeTt;
    @Bind(R.id.mCustomBrithEt)
    TextView mCustomBrithEt;
    @Bind(R.id.mCustomTradeImg)
    ImageView mCustomTradeImg;
    @Bind(R.id.mCustomFinishBt)
    Button mCustomFinishBt;
    @Bind(R.id.mCustomTradell)
    LinearLayout mCustomTradell;
    @Bind(R.id.setting_introduce_et)
    EditText settingIntroduceEt;
    /**
     * Sent as a string: 1 when the nanRB radio is checked, 2 for any other checked id, and 1 if
     * the user never touches the group.
     */
    private int gender = 1;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast throws ClassCastException when any other activity hosts this fragment. The
        // pickers and the network call below depend on this field.
        mRegisterCostomActivity = (RegisterCostomActivity) activity;
    }

    RegisterCostomActivity mRegisterCostomActivity;
    TimePopupWindow timePopupWindow;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with a null parent, so the root view's layout parameters are not resolved
        // against the container.
        view = inflater.inflate(R.layout.activity_register_custom_3, null);
        ButterKnife.bind(this, view);

        years = getResources().getStringArray(R.array.year);
        months = getResources().getStringArray(R.array.mouth);
        days = getResources().getStringArray(R.array.day);
        RadioGroup radioGroup = (RadioGroup) view.findViewById(R.id.mCustomRd);

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.nanRB) {
                    gender = 1;
                } else {
                    gender = 2;
                }
            }
        });
        // The range limits only the year, so a later month or day in the current year can still be
        // chosen. The listener below rejects those dates.
        timePopupWindow = new TimePopupWindow(mRegisterCostomActivity, TimePopupWindow.Type.YEAR_MONTH_DAY);
// 时间范围
        timePopupWindow.setRange(1920, Integer.parseInt(TimeStringUtils.getCurrentYear()));
        timePopupWindow.setCyclic(false);//不循环
        timePopupWindow.setTime(new Date());//显示当前时间
// 时间选择后回调
        timePopupWindow.setOnTimeSelectListener(new TimePopupWindow.OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date) {

                Calendar calendar = Calendar.getInstance();

                // 获取时间
                calendar.setTime(date);
                int year = calendar.get(Calendar.YEAR);
                // Calendar months are zero-based, hence the +1. The text is not zero-padded, so
                // month index 2 with day 5 produces "...-3-5".
                int month = calendar.get(Calendar.MONTH) + 1;
                int day = calendar.get(Calendar.DATE);
                // Only a date in the current year is checked field by field. A later month is
                // rejected, the same month compares days, and an earlier month or any past year is
                // accepted. For example, picking the 20th of this month on the 15th shows the
                // toast and leaves the text unchanged.
                if (year == Integer.parseInt(TimeStringUtils.getCurrentYear())) {

                    if (month > Integer.parseInt(TimeStringUtils.getCurrentMonth())) {
                        ((BaseActivity) getActivity()).showToast("不能选择今日之后的时间");
                    } else if (month >= Integer.parseInt(TimeStringUtils.getCurrentMonth())) {
                        if (day > Integer.parseInt(TimeStringUtils.getCurrentDay())) {
                            ((BaseActivity) getActivity()).showToast("不能选择今日之后的时间");

                        } else {
                            // setText fires this fragment's TextWatcher, which can enable the
                            // finish button.
                            mCustomBrithEt.setText(year + "-" + month + "-" + day);
                        }
                    } else {
                        mCustomBrithEt.setText(year + "-" + month + "-" + day);
                    }
                } else {
                    mCustomBrithEt.setText(year + "-" + month + "-" + day);
                }

            }
        });

        //选项选择器
        pwOptions = new MyOptionsPopupWindow(mRegisterCostomActivity);
        // The picker returns an index into this list, so the string at that index is the trade
        // that gets sent.
        options1Items = new ArrayList();
        options1Items.add("计算机/互联网/通信");
        options1Items.add("金融/地产/投资/保险");
        options1Items.add("商业/服务业");
        options1Items.add("医疗/护理/制药");
        options1Items.add("文化/广告/传媒");
        options1Items.add("娱乐/艺术/表演");
        options1Items.add("律师/法务");
        options1Items.add("教育/培训");
        options1Items.add("模特");
        options1Items.add("空姐");
        options1Items.add("学生");
        options1Items.add("其他");
        pwOptions.setPicker(options1Items);
        pwOptions.setOnoptionsSelectListener(new OptionsPopupWindow.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
//返回的分别是三个级别的选中位置
                mCustomTradeTt.setText(options1Items.get(options1));
            }
        });

        // Only these three fields are watched; the introduction field is not, so it stays optional
        // for enabling the button.
        registerNameEt.addTextChangedListener(this);
        mCustomTradeTt.addTextChangedListener(this);
        mCustomBrithEt.addTextChangedListener(this);
        return view;
    }

    @OnClick(R.id.mCustomBrithLL)
    public void brithLL() {

        // Requires timePopupWindow, which is created in onCreateView.
        timePopupWindow.showAtLocation(view.findViewById(R.id.mCustomBrithLL), Gravity.BOTTOM, 0, 0);
    }


    @OnClick(R.id.mCustomTradell)
    public void tradeDialog() {//按钮弹框
        // Anchors the picker to the root layout, which is looked up by id on each tap.
        pwOptions.showAtLocation((View) view.findViewById(R.id.mRegisterCustomeRoot), Gravity.BOTTOM, 0, 0);
    }

    @OnClick(R.id.mCustomFinishBt)
    public void mCustomFinishBtOnClick() {

        // Repeats the emptiness test from onTextChanged, so a click cannot submit a blank required
        // field even before any text change has run.
        if (TextUtils.isEmpty(registerNameEt.getText().toString()) || TextUtils.isEmpty(mCustomTradeTt.getText().toString()) ||
                TextUtils.isEmpty(mCustomBrithEt.getText().toString())) {
            return;
        }
        LoadingView.startWaitDialog(mRegisterCostomActivity);
        // Sends the name, the uid from shared preferences, gender, the birth text, the trade text
        // and the introduction. All three callbacks close the wait dialog.
        mRegisterCostomActivity.mPuhuiAppLication.getNetAppAction().updateuserinfo(mRegisterCostomActivity, registerNameEt.getText().toString(), SharedPreUtils.getUid(mRegisterCostomActivity), gender + "", mCustomBrithEt.getText().toString(), mCustomTradeTt.getText().toString(), settingIntroduceEt.getText().toString(), "", new ActionCallbackListener() {
            @Override
            public void onSuccess(EntityBO data) {
                LoadingView.finishWaitDialog();
                Intent in = new Intent();
                in.setClass(mRegisterCostomActivity, LoginaActivity.class);
                // NEW_TASK combined with CLEAR_TASK discards the existing task, so pressing back
                // from login does not return to registration.
                in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(in);
            }

            @Override
            public void onFailure(String errorEvent, String message) {
                LoadingView.finishWaitDialog();
                // The form keeps its input after a failure, so the user can submit again.
                ToastUtil.showToast(mRegisterCostomActivity, message);
            }

            @Override
            public void onAppFailure(String message) {
                ToastUtil.showToast(mRegisterCostomActivity, message);
                LoadingView.finishWaitDialog();
            }
        }, PublicResonseBO.class);
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Reads all three fields on every change rather than using s, because s holds only the
        // field that just changed.
        if (TextUtils.isEmpty(registerNameEt.getText().toString()) || TextUtils.isEmpty(mCustomTradeTt.getText().toString()) ||
                TextUtils.isEmpty(mCustomBrithEt.getText().toString())) {
            mCustomFinishBt.setBackgroundResource(R.drawable.register_button_no_click);
            mCustomFinishBt.setEnabled(false);
        } else {
            mCustomFinishBt.setBackgroundResource(R.drawable.register_button_selector);
            mCustomFinishBt.setEnabled(true);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views bound in onCreateView.
        ButterKnife.unbind(this);
    }
}
