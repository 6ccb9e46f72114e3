package com.zallevex.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daldavia.response.EntityBO;
import com.daldavia.response.TodoDetailBO;
import com.zallevex.BaseActivity;
import com.zallevex.R;
import com.zallevex.Utils.LoadingView;
import com.zallevex.view.view.TapBarLayout;

import net.ActionCallbackListener;

public class TodoDetailActivity extends BaseActivity {

    @Bind(R.id.public_title_bar_root)
    TapBarLayout mPublicTitleBarRoot;

    @Bind(R.id.mTodoDetailLeaderTv)
    TextView mMTodoDetailLeaderTv;
    @Bind(R.id.mTodoDetailAddressTv)
    TextView mMTodoDetailAddressTv;
    @Bind(R.id.mTodoDetailTelTv)
    TextView mMTodoDetailTelTv;
    @Bind(R.id.mTodoDetailSQrenTv)
    TextView mMTodoDetailSQrenTv;
    @Bind(R.id.mTodoDetailTelRenderTv)
    TextView mMTodoDetailTelRenderTv;
    @Bind(R.id.mTodoDetailTelCodeTv)
    TextView mMTodoDetailTelCodeTv;
    @Bind(R.id.mTodoDetailTelSQrenTv)
    TextView mMTodoDetailTelSQrenTv;
    @Bind(R.id.mTodoDetailWorkYearTv)
    TextView mMTodoDetailWorkYearTv;
    @Bind(R.id.mTodoDetailTimeTv)
    TextView mMTodoDetailTimeTv;
    @Bind(R.id.mTodoDetailTwoZYGuanxiTv)
    TextView mMTodoDetailTwoZYGuanxiTv;
    @Bind(R.id.mTodoDetailTwoFZGuanxiTv)
    TextView mMTodoDetailTwoFZGuanxiTv;
    @Bind(R.id.mTodoDetailTwoHangYeTv)
    TextView mMTodoDetailTwoHangYeTv;
    @Bind(R.id.mTodoDetailTwoYgonshiTv)
    TextView mMTodoDetailTwoYgonshiTv;
    @Bind(R.id.mMingxiTypeTv)
    TextView mMTodoDetailTwoYzhiwuTv;
    @Bind(R.id.mMingxiCountTv)
    TextView mMTodoDetailTwoYShouruTv;
    @Bind(R.id.mMingxiPriceTv)
    TextView mMTodoDetailTwoDiweiTv;
    @Bind(R.id.mMingxiBalancesTotalPriceTv)
    TextView mMTodoDetailTwoAihaoTv;
    @Bind(R.id.mTodoDetailTwoBeizhuTv)
    TextView mMTodoDetailTwoBeizhuTv;

    /**
     * Both buttons double as status labels when the item is already finished; loadViewData decides
     * which one is shown and how.
     */
    @Bind(R.id.mTodoDetailDisagreeBt)
    Button mMTodoDetailDisagreeBt;
    @Bind(R.id.mTodoDetailPassBt)
    Button mMTodoDetailPassBt;


    String todoid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_todo_detail);
        // Binding must follow setContentView, because the binder looks up required views in the
        // inflated layout and fails if they are absent.
        ButterKnife.bind(this);

        // Uses mPublicTitleBarRoot, so it has to come after binding.
        bindTitleBar();
        // Read before request so the fetch has an id. getExtras is expected to be non-null because
        // the screen is always started with a bundle.
        todoid = getIntent().getExtras().getString("todoid");
        request();
    }

    public void request() {
        //加载等待
        LoadingView.startWaitDialog(this);
        // Both failure callbacks close the wait dialog and show an error message.
        super.mPuhuiAppLication.getNetAppAction().todoDetail(this, todoid, new ActionCallbackListener() {
            @Override
            public void onSuccess(EntityBO data) {
                // 加载完成
                LoadingView.finishWaitDialog();
                loadViewData((TodoDetailBO) data);
            }

            @Override
            public void onFailure(String errorEvent, String message) {
                // 加载完成
                LoadingView.finishWaitDialog();
                showToast(getResources().getString(R.string.server_error));
            }

            @Override
            public void onAppFailure(String message) {
                // 加载完成
                LoadingView.finishWaitDialog();
                showToast(getResources().getString(R.string.server_error));
            }
        }, TodoDetailBO.class);
    }

    private void loadViewData(TodoDetailBO data) {
        //1.待审批，2.审批完成
        if (getIntent().getExtras().getInt("todoType") == 2) {
            // For finished items the status string decides which single label appears. "2" hides
            // pass and shows the reject button relabelled as rejected on a white background. Any
            // other value hides reject and shows the pass button as passed.
            if (data.getTodostatus().equals("2")) {
                findViewById(R.id.mTodoDetailPassBt).setVisibility(View.GONE);
                Button mDisagreeBt = (Button) findViewById(R.id.mTodoDetailDisagreeBt);
                mDisagreeBt.setVisibility(View.VISIBLE);
                mDisagreeBt.setBackgroundColor(getResources().getColor(R.color.white_color));
                mDisagreeBt.setText("已驳回");
            } else {
                findViewById(R.id.mTodoDetailDisagreeBt).setVisibility(View.GONE);
                Button mPassBt = (Button) findViewById(R.id.mTodoDetailPassBt);
                mPassBt.setVisibility(View.VISIBLE);
                mPassBt.setBackgroundColor(getResources().getColor(R.color.white_color));
                mPassBt.setText("已通过");
            }


        } else {
            Button mDisagreeBt = (Button) findViewById(R.id.mTodoDetailDisagreeBt);
            mDisagreeBt.setVisibility(View.VISIBLE);

            Button mPassBt = (Button) findViewById(R.id.mTodoDetailPassBt);
            mPassBt.setVisibility(View.VISIBLE);
        }


        setTextViewString(mMTodoDetailLeaderTv, data.getLeader());
        setTextViewString(mMTodoDetailAddressTv, data.getArea());
        setTextViewString(mMTodoDetailTelTv, data.getSptel());
        setTextViewString(mMTodoDetailSQrenTv, data.getApplyname());
        setTextViewString(mMTodoDetailTelRenderTv, data.getApplysex());
        setTextViewString(mMTodoDetailTelCodeTv, data.getApplyidcode());
        setTextViewString(mMTodoDetailTelSQrenTv, data.getApplytel());
        // Units are appended for two fields, so a job length of 3 shows as "3年" and an income of
        // 5000 as "5000元". The other fields are shown as returned.
        setTextViewString(mMTodoDetailWorkYearTv, data.getLenthofjob() + "年");
        setTextViewString(mMTodoDetailTimeTv, data.getApplytime());
        setTextViewString(mMTodoDetailTwoZYGuanxiTv, data.getResource());
        setTextViewString(mMTodoDetailTwoFZGuanxiTv, data.getChannel());
        setTextViewString(mMTodoDetailTwoHangYeTv, data.getJob());
        setTextViewString(mMTodoDetailTwoYgonshiTv, data.getOldcompany());
        setTextViewString(mMTodoDetailTwoYzhiwuTv, data.getPosition());
        setTextViewString(mMTodoDetailTwoYShouruTv, data.getIncome() + "元");
        setTextViewString(mMTodoDetailTwoDiweiTv, data.getSostatus());
        setTextViewString(mMTodoDetailTwoAihaoTv, data.getInterest());
        setTextViewString(mMTodoDetailTwoBeizhuTv, data.getRemark());

    }


    public void setTextViewString(TextView textView, String text) {
        textView.setText(text);
    }

    /**
     * The back icon closes the screen, and the title comes from the title extra set by the opener.
     */
    @Override
    public void bindTitleBar() {

        mPublicTitleBarRoot.setLeftImageResouse(R.drawable.ic_title_back);
        mPublicTitleBarRoot.setLeftLinearLayoutListener(new TapBarLayout.LeftOnClickListener() {
            @Override
            public void onClick() {
                TodoDetailActivity.this.finish();
            }
        });
        mPublicTitleBarRoot.setTitleBarTitle(getIntent().getExtras().getString("title"));
        mPublicTitleBarRoot.buildFinish();
    }


    /**
     * Returns without a dialog for finished items, so the reject button does nothing on tap when
     * it is shown as a label.
     */
    @OnClick(R.id.mTodoDetailDisagreeBt)
    public void mTodoDetailDisagreeBt() {
        // 1.待审批；2.审批完成
        if (getIntent().getExtras().getInt("todoType") == 2) {
            return;
        }
        // The request is only sent after the user confirms; "2" is the reject code sent to the
        // server.
        showDialog("提示", "确认驳回该申请么", new MydialogConfirmListener() {
            @Override
            public void eventGo() {
                //2为不通过
                reuqestEvent("2");
            }
        });
    }

    /**
     * Same guard as reject: a finished item's pass label ignores taps. After confirmation the pass
     * code "1" is sent.
     */
    @OnClick(R.id.mTodoDetailPassBt)
    public void mTodoDetailPassBt() {
        // 1.待审批；2.审批完成
        if (getIntent().getExtras().getInt("todoType") == 2) {
            return;
        }
        showDialog("提示", "确认通过该申请？", new MydialogConfirmListener() {
            @Override
            public void eventGo() {
                //1为通过
                reuqestEvent("1");
            }
        });
    }

    public void reuqestEvent(String approval) {
        LoadingView.startWaitDialog(this);
        super.mPuhuiAppLication.getNetAppAction().todoapproval(this, todoid, approval, new ActionCallbackListener() {
            @Override
            public void onFailure(String errorEvent, String message) {
                LoadingView.finishWaitDialog();
                showToast(getResources().getString(R.string.server_error));
            }

            @Override
            public void onAppFailure(String message) {
                LoadingView.finishWaitDialog();
                showToast(getResources().getString(R.string.server_error));
            }

            @Override
            public void onSuccess(EntityBO data) {
                LoadingView.finishWaitDialog();
                httpCallBackEvent();
            }
        });
    }

    //回调事件
    public void httpCallBackEvent() {
        // Result code 100 tells the opener an approval went through. Leaving by the back icon
        // finishes without setting it.
        setResult(100);
        finish();
    }


    /**
     * Packs the three extras this screen reads and starts it for a result with request code 100.
     * The opener therefore receives the result set in httpCallBackEvent.
     */
    public static void startGoActivitty(TodoActivity mContext, String todoid, int todoType, String title) {
        Intent intent = new Intent(mContext, TodoDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("todoid", todoid);
        bundle.putInt("todoType", todoType);
        bundle.putString("title", title);
        intent.putExtras(bundle);
        mContext.startActivityForResult(intent, 100);
    }
}
