/*
 * Collects a booking and submits it. Typing an 11-character phone number triggers a member lookup
 * that fills the read-only name. The user picks start and end dates in a year-month-day popup that
 * rejects days before today, and marks two yes/no choices. The start date is prefilled on
 * creation. On submit, the required fields and date order are checked before every value is sent
 * through addOrder, and the screen closes once the order succeeds.
 */
package com.zallevex.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePopupWindow;
import com.daldavia.response.EntityBO;
import com.daldavia.response.OrderBO;
import com.zallevex.BaseActivity;
import com.zallevex.R;
import com.zallevex.Utils.LoadingView;
import com.zallevex.Utils.TimeStringUtils;
import com.zallevex.view.view.TapBarLayout;

import java.util.Calendar;
import java.util.Date;

import net.ActionCallbackListener;

public class AddOrderActivity extends BaseActivity implements TextWatcher {

    @Bind(R.id.public_title_bar_root)
    TapBarLayout publicTitleBarRoot;
    @Bind(R.id.activity_order_add_name_tv)
    TextView nameTv;
    @Bind(R.id.activity_order_add_tell_tv)
    EditText tellEt;
    @Bind(R.id.activity_order_add_people_num_tv)
    EditText peopleNumEt;
    @Bind(R.id.activity_order_add_car_number_tv)
    EditText carNumberEt;
    @Bind(R.id.activity_order_add_start_time_tv)
    TextView startTimeTv;
    @Bind(R.id.activity_order_add_start_time_iv)
    ImageView startTimeIv;
    @Bind(R.id.activity_order_add_end_time_tv)
    TextView endTimeTv;
    @Bind(R.id.activity_order_add_end_time_iv)
    ImageView endTimeIv;
    @Bind(R.id.activity_order_add_remark_tv)
    EditText remarkEt;
    @Bind(R.id.activity_order_add_order_button)
    Button orderButton;
    @Bind(R.id.activity_order_add_agency_yes_button)
    RadioButton agencyYesButton;
    @Bind(R.id.activity_order_add_agency_no_button)
    RadioButton agencyNoButton;
    @Bind(R.id.activity_order_add_consultant_yes_button)
    RadioButton consultantYesButton;
    @Bind(R.id.activity_order_add_consultant_no_button)
    RadioButton consultantNoButton;

    /**
     * Launches the screen with a plain intent that carries no extras.
     */
    public static void startActivity(BaseActivity activity){
        Intent intent=new Intent(activity,AddOrderActivity.class);
        activity.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_add);
        // Binding has to follow setContentView because lookups search the inflated layout, and
        // every later line in onCreate uses the bound fields.
        ButterKnife.bind(this);
        bindTitleBar();
        // Prefilling the start date is why submit never checks the start field for emptiness.
        startTimeTv.setText(TimeStringUtils.getCurrentDate());
        tellEt.addTextChangedListener(this);
    }

    @Override
    public void bindTitleBar() {
        publicTitleBarRoot.setLeftImageResouse(R.drawable.ic_title_back)
                .setLeftLinearLayoutListener(new TapBarLayout.LeftOnClickListener() {
                    @Override
                    public void onClick() {
                        finish();
                    }
                });
        publicTitleBarRoot.setTitleBarTitle("预订信息");
        publicTitleBarRoot.buildFinish();

    }

    /**
     * These ids are the same three views that the binder attaches its debounced listeners to.
     */
    @OnClick({R.id.activity_order_add_start_time_tv, R.id.activity_order_add_end_time_tv, R.id.activity_order_add_order_button})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.activity_order_add_start_time_tv:
                time(startTimeTv, startTimeIv);
                break;
            case R.id.activity_order_add_end_time_tv:
                time(endTimeTv, endTimeIv);
                break;
            case R.id.activity_order_add_order_button:
                // nameTv is filled only by a successful member lookup, so an empty name means no
                // member was found for the number currently entered.
                if (TextUtils.isEmpty(nameTv.getText().toString())) {
                    showToast("会员姓名为空，请重新填写手机号");
                    return;
                }
                if (TextUtils.isEmpty(tellEt.getText().toString())) {
                    showToast("请填写电话号码");
                    return;
                }
                if (TextUtils.isEmpty(peopleNumEt.getText().toString())) {
                    showToast("请填写预订人数");
                    return;
                }
                if (TextUtils.isEmpty(endTimeTv.getText().toString())) {
                    showToast("请填写预订时间");
                    return;
                }
                // After a pick, both texts are zero-padded year-month-day strings, so string order
                // matches date order; without the padding, month 9 would sort after month 10.
                // Equal dates pass, because only a positive result is rejected.
                if (startTimeTv.getText().toString().compareTo(endTimeTv.getText().toString()) > 0) {
                    showToast("结束时间不能早于开始时间");
                    return;
                }
                request();
                break;

        }

    }

    private void request() {
        // The wait dialog is shown before the call, and each callback dismisses it.
        LoadingView.startWaitDialog(this);
        mPuhuiAppLication.getNetAppAction().addOrder(this,
                nameTv.getText().toString(),
                tellEt.getText().toString(),
                peopleNumEt.getText().toString(),
                carNumberEt.getText().toString(),
                startTimeTv.getText().toString(),
                endTimeTv.getText().toString(),
                remarkEt.getText().toString(),
                agencyYesButton.isChecked() ? "1" : "0",
                consultantYesButton.isChecked() ? "1" : "0",
                new ActionCallbackListener() {
                    @Override
                    public void onSuccess(EntityBO data) {
                        LoadingView.finishWaitDialog();
                        showToast("预订成功");
                        finish();
                    }

                    @Override
                    public void onFailure(String errorEvent, String message) {
                        // A failure here only closes the dialog, so the user stays on the filled
                        // form with no message.
                        LoadingView.finishWaitDialog();
                    }

                    @Override
                    public void onAppFailure(String message) {
                        LoadingView.finishWaitDialog();
                        // Only the app-level code "9001" produces a toast; other messages just
                        // close the dialog.
                        if ("9001".equals(message)) {
                            showToast("预订失败");
                        }
                    }
                }, EntityBO.class);
    }

    private void time(final TextView timeTv, final ImageView imageView) {
        // A new popup is built on every tap, so it always starts from today rather than from the
        // previously chosen date.
        final TimePopupWindow pwTime = new TimePopupWindow(this, TimePopupWindow.Type.YEAR_MONTH_DAY);
        // The range limits only the year, from the current year to 2050; earlier days in the
        // current year can still be scrolled to, which the selection listener rejects.
        pwTime.setRange(Integer.parseInt(TimeStringUtils.getCurrentYear()), 2050);
        pwTime.setCyclic(false);
        pwTime.setTime(new Date());
        pwTime.setOnTimeSelectListener(new TimePopupWindow.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                Calendar cal = Calendar.getInstance();
                cal.setTime(date);

                int tempY = 0;
                int tempM = 0;
                int tempD = 0;

                tempY = cal.get(Calendar.YEAR);
                // Calendar.MONTH counts from 0, so adding 1 makes January 1 for the comparisons
                // and the text below.
                tempM = cal.get(Calendar.MONTH) + 1;
                tempD = cal.get(Calendar.DAY_OF_MONTH);


                // The checks reject an earlier year, an earlier month of this year, or an earlier
                // day of this month; today itself is accepted because every comparison is strict.
                if (tempY < Integer.parseInt(TimeStringUtils.getCurrentYear())) {
                    showToast("请选择今日之后的时间");
                    return;
                }
                // month and day only matter within the current year
                if (tempY == Integer.parseInt(TimeStringUtils.getCurrentYear())) {
                    if (tempM < Integer.parseInt(TimeStringUtils.getCurrentMonth())
                            || tempM == Integer.parseInt(TimeStringUtils.getCurrentMonth())
                            && tempD < Integer.parseInt(TimeStringUtils.getCurrentDay())) {
                        showToast("请选择今日之后的时间");
                        return;
                    }
                }

                // The leading unary plus keeps tempY numeric before string concatenation starts; a
                // month of 3 and a day of 7 produce "-03-07" after the year.
                timeTv.setText(
                        +tempY + "-" + (tempM < 10 ? "0" + tempM : tempM) + "-" + (tempD < 10 ? "0"
                                + tempD : tempD));
                // The icon change marks the field as set and is never reverted, even if a later
                // pick is rejected.
                imageView.setImageResource(R.drawable.order_time);
            }
        });
        // The popup is anchored to the tapped text view's window and shown at its bottom.
        pwTime.showAtLocation(timeTv, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Required by TextWatcher; the lookup is driven only from onTextChanged.
     */
    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    /**
     * Fires a lookup each time the text becomes exactly 11 characters, whether by typing or
     * deleting. Any change clears nameTv, so only a successful lookup of the current number fills
     * it.
     */
    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        nameTv.setText("");
        if (11 == charSequence.length()) {
            requestName(charSequence.toString());
        }

    }

    private void requestName(String tell) {
        mPuhuiAppLication.getNetAppAction().getMemberByTel(AddOrderActivity.this, tell, new ActionCallbackListener() {
            @Override
            public void onSuccess(EntityBO data) {
                // The cast holds because OrderBO.class is passed as the response type for this
                // call.
                nameTv.setText(((OrderBO) data).getAmName());
            }

            @Override
            public void onFailure(String errorEvent, String message) {

            }

            @Override
            public void onAppFailure(String message) {
                // Only "9001" tells the user that no member was found; other app failures stay
                // silent.
                if ("9001".equals(message)) {
                    showToast("当前电话未查询到会员信息");
                }
            }
        }, OrderBO.class);
    }

    /**
     * Required by TextWatcher and left empty.
     */
    @Override
    public void afterTextChanged(Editable editable) {

    }
}
