/*
 * Shows and edits the signed-in user's basic profile: name, nickname, gender, birthday, trade and
 * a self-introduction. After the view is inflated and bound, onViewCreated fetches the stored
 * profile and fills the widgets. The date and trade pickers write their choices into text views,
 * and the finish button sends every field back in one update call. Editing depends on isEnable,
 * which reads the user type from shared preferences. With editing off, the pickers do not open,
 * the finish button and name field are disabled, and the introduction is read-only. The host must
 * be a BasicDataActivity, which supplies the network action and the toast helper.
 */
package com.zallevex.view.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPopupWindow;
import com.bigkoo.pickerview.TimePopupWindow;
import com.daldavia.response.BasicDataMode;
import com.daldavia.response.EntityBO;
import com.daldavia.response.PublicResonseBO;
import com.zallevex.BaseActivity;
import com.zallevex.R;
import com.zallevex.Utils.LoadingView;
import com.zallevex.Utils.TimeStringUtils;
import com.zallevex.view.activity.BasicDataActivity;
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

/**
 * 基本资料
 */
public class BasicDataFragment extends BaseFragment{
    @Bind(R.id.registerNameEt)
    EditText registerNameEt;
    @Bind(R.id.mCustomBrithEt)
    TextView mCustomBrithEt;
    @Bind(R.id.mCustomTradeTt)
    TextView mCustomTradeTt;
    @Bind(R.id.mCustomTradeImg)
    ImageView mCustomTradeImg;
    @Bind(R.id.mCustomFinishBt)
    Button mCustomFinishBt;
    @Bind(R.id.mCustomTradell)
    LinearLayout mCustomTradell;
    @Bind(R.id.setting_introduce)
    TextView settingIntroduce;
    @Bind(R.id.setting_introduce_et)
    EditText settingIntroduceEt;
    @Bind(R.id.setting_introduce_layout)
    View settingIntroduceLayout;
    TimePopupWindow timePopupWindow;
    MyOptionsPopupWindow pwOptions;
    ArrayList<String> options1Items;
    BasicDataActivity mBasicDataActivity;
    View view;
    private RadioGroup group;
    private RadioButton nanRB;
    private RadioButton nvRB;
    /**
     * Gender code sent to the server, 1 or 2, matching setusersex; it starts at 1 until the radio
     * group reports a change.
     */
    private int gender=1;
    @Bind(R.id.registerNickNameEt)
    EditText registerNickNameEt;
    @Bind(R.id.registerNickNameLayout)
    RelativeLayout registerNickNameLayout;
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Kept as the concrete BasicDataActivity for its app object and toasts; attaching to any
        // other activity type throws ClassCastException here.
        mBasicDataActivity= (BasicDataActivity) activity;
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated without a parent; the root is kept in the view field so the click handlers can
        // look up popup anchors later.
        view = inflater.inflate(R.layout.activity_register_custom_3, null);

        // Binding must happen before any @Bind field below is read; onDestroyView undoes it.
        ButterKnife.bind(this, view);
        settingIntroduceLayout.setVisibility(View.VISIBLE);
        registerNickNameLayout.setVisibility(View.VISIBLE);
        // The finish button and name field are usable only when the user type allows editing.
        view.findViewById(R.id.mCustomFinishBt).setEnabled(isEnable());
        mCustomFinishBt.setBackgroundResource(R.drawable.register_button_selector);
        view.findViewById(R.id.registerNameEt).setEnabled(isEnable());

        years=getResources().getStringArray(R.array.year);
        months=getResources().getStringArray(R.array.mouth);
        days=getResources().getStringArray(R.array.day);
        //性别选择
        group = (RadioGroup)view. findViewById(R.id.mCustomRd);
        nanRB = (RadioButton) view.findViewById(R.id.nanRB);
        nvRB = (RadioButton) view.findViewById(R.id.nvRB);
        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Any id other than nanRB counts as 2. setusersex checks a button from code, which
                // also fires this listener, so gender follows the loaded profile.
                if(i==R.id.nanRB){
                    gender=1;
                }else {
                    gender=2;
                }
            }
        });

        //时间
        timePopupWindow = new TimePopupWindow(mBasicDataActivity, TimePopupWindow.Type.YEAR_MONTH_DAY);
        // Years run from 1920 to the current year, so only dates later in the current year need
        // the check in onTimeSelect.
        timePopupWindow.setRange(1920,Integer.parseInt(TimeStringUtils.getCurrentYear()));
        timePopupWindow.setCyclic(false);
        timePopupWindow.setTime(new Date());
        timePopupWindow.setOnTimeSelectListener(new TimePopupWindow.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                Calendar cal = Calendar.getInstance();
                cal.setTime(date);
                int tempY=cal.get(Calendar.YEAR);
                // Calendar months are zero-based, hence the +1.
                int tempM=cal.get(Calendar.MONTH)+1;
                int tempD=cal.get(Calendar.DATE);
                // Rejects dates after today within the current year. With today at month 5 day 10,
                // month 6 or month 5 day 11 are refused, while month 5 day 10 or month 4 day 20
                // pass, since the day only counts when the month is not earlier.
                if(tempY==Integer.parseInt(TimeStringUtils.getCurrentYear())&&(tempM>Integer.parseInt(TimeStringUtils.getCurrentMonth())||(tempM>=Integer.parseInt(TimeStringUtils.getCurrentMonth())&&tempD>Integer.parseInt(TimeStringUtils.getCurrentDay())))){
                    ((BaseActivity)getActivity()).showToast("不能选择今日之后的时间");
                }else{
                    // Stored unpadded, for example 1990-3-7, and sent to the server as this exact
                    // text.
                    mCustomBrithEt.setText(tempY + "-" + tempM + "-" + tempD);
                }
            }
        });
        //行业
        pwOptions = new MyOptionsPopupWindow(mBasicDataActivity);
        options1Items=new ArrayList<>();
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
                // The index picked in the popup maps straight into options1Items, so the list
                // passed to setPicker and this lookup share one order.
                mCustomTradeTt.setText(options1Items.get(options1));

            }
        });
        // Read-only mode relabels the introduction, disables its field, sets a hint for the empty
        // case and tells the user that editing is off.
        if (!isEnable()) {
            settingIntroduce.setText("服务宣言");
            settingIntroduceEt.setEnabled(false);
            settingIntroduceEt.setHint("您还没有填写服务宣言");
            mBasicDataActivity.showToast("个人资料不可以编辑");
        }
        return view;
    }
    private void setName(String name){
        registerNameEt.setText(name);
    }
    private void setuserbirthday(String userbirthday){
        mCustomBrithEt.setText(userbirthday);
    }
    private void setuserjob(String userjob){
        mCustomTradeTt.setText(userjob);
    }
    /**
     * Any value other than 1 checks the second button.
     */
    private void setusersex(int userSex){
        //1 是男 2是女
        if (userSex==1){
            nanRB.setChecked(true);
        }else {
            nvRB.setChecked(true);
        }
    }
    /**
     * Runs after onCreateView, so all bound views exist when the callback fills them; every
     * callback path closes the wait dialog opened first.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        LoadingView.startWaitDialog(mBasicDataActivity);
        mBasicDataActivity.mPuhuiAppLication.getNetAppAction().userbaseinfo(mBasicDataActivity, new ActionCallbackListener() {

            @Override
            public void onSuccess(EntityBO data) {
                LoadingView.finishWaitDialog();
                // 请求成功
                BasicDataMode basicDataMode= (BasicDataMode) data;
                setName(basicDataMode.getUsername());
                setuserbirthday(basicDataMode.getUserbirthday());
                setuserjob(basicDataMode.getUserjob());
                setusersex(basicDataMode.getUsersex());
                // A null or empty sign or nickname is written as an empty string rather than
                // passed through to setText.
                settingIntroduceEt.setText(TextUtils.isEmpty(basicDataMode.getUserSign())?"":basicDataMode.getUserSign());
                registerNickNameEt.setText(TextUtils.isEmpty(basicDataMode.getUserNikeName())?"":basicDataMode.getUserNikeName());
            }

            @Override
            public void onFailure(String errorEvent, String message) {

                // 请求失败，message是服务器返回的失败信息
                ToastUtil.showToast(mBasicDataActivity,message);
                LoadingView.finishWaitDialog();
            }

            @Override
            public void onAppFailure(String message) {
                // App异常，message是异常信息
                LoadingView.finishWaitDialog();
                ToastUtil.showToast(mBasicDataActivity,message);
            }

        },BasicDataMode.class);

    }
    @OnClick(R.id.mCustomBrithLL)
    public void brithLL(){
        //弹出日期
        if (isEnable()) {
            // Opening is skipped entirely when editing is off; the popup is shown at the bottom of
            // the screen.
            timePopupWindow.showAtLocation(view.findViewById(R.id.mCustomBrithLL), Gravity.BOTTOM, 0, 0);
        }

    }
    @OnClick(R.id.mCustomTradell)
    public void tradeDialog(){
        //行业弹窗
        if(isEnable()) {
            // Anchored on the layout root rather than on the clicked row.
            pwOptions.showAtLocation((View) view.findViewById(R.id.mRegisterCustomeRoot), Gravity.BOTTOM, 0, 0);
        }
    }
    @OnClick(R.id.mCustomFinishBt)
    public void mCustomFinishBtOnClick(){
        // Submits only when editing is allowed and name, trade and birthday are all non-empty;
        // otherwise the tap does nothing. Nickname and introduction may be empty. The uid comes
        // from shared preferences, and gender is sent as text, for example "2".
        if(isEnable() && !TextUtils.isEmpty(registerNameEt.getText().toString()) && !TextUtils.isEmpty(mCustomTradeTt.getText().toString())&&!TextUtils.isEmpty(mCustomBrithEt.getText().toString())) {
            LoadingView.startWaitDialog(mBasicDataActivity);
            mBasicDataActivity.mPuhuiAppLication.getNetAppAction().updateuserinfo(mBasicDataActivity, registerNameEt.getText().toString(), SharedPreUtils.getUid(mBasicDataActivity), gender + "", mCustomBrithEt.getText().toString(), mCustomTradeTt.getText().toString(),settingIntroduceEt.getText().toString(),registerNickNameEt.getText().toString(), new ActionCallbackListener() {
                @Override
                public void onSuccess(EntityBO data) {
                    LoadingView.finishWaitDialog();
                    ToastUtil.showToast(mBasicDataActivity, "基本资料修改完成");
                    // The saved display name is the nickname if present, else the first character
                    // of the name plus **, so a name of Lee gives L**. The name is non-empty
                    // because of the check before sending.
                    SharedPreUtils.saveNikeName(mBasicDataActivity,!TextUtils.isEmpty(registerNickNameEt.getText().toString())?registerNickNameEt.getText().toString():registerNameEt.getText().toString().substring(0,1) + "**");
                    mBasicDataActivity.finish();
                }

                @Override
                public void onFailure(String errorEvent, String message) {
                    // 请求失败，message是服务器返回的失败信息
                    LoadingView.finishWaitDialog();
                    ToastUtil.showToast(mBasicDataActivity, message);
                }
                @Override
                public void onAppFailure(String message) {
                    // App异常，message是异常信息
                    LoadingView.finishWaitDialog();
                    // App-side errors show a fixed message instead of the exception text, unlike
                    // onFailure.
                    ToastUtil.showToast(mBasicDataActivity, "修改资料失败");
                }
            }, PublicResonseBO.class);
        }
    }
    //日期
    String[] years=null;
    String[] months=null;
    String[] days=null;
    Observable observable;
    Subscriber subscriber;
    /**
     * Editing is allowed only when the stored user type parses to 1; the stored value must be
     * numeric for Integer.parseInt to succeed.
     */
    private boolean isEnable() {
        return Integer.parseInt(SharedPreUtils.getUtype(mBasicDataActivity)) == 1;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields through the generated binder, so the fragment holds no views
        // after its view is destroyed.
        ButterKnife.unbind(this);

    }
}
