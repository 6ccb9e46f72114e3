/*
 * Shows the signed-in user's member-center screen: on each resume it either sends a logged-out
 * user to login or reloads member data from the server and fills the profile, order badges,
 * adviser, invite and balance views. userType, read from shared preferences, picks the
 * ordinary-user layout (1) or the adviser layout (any other value). mode keeps the last successful
 * response; most click handlers check it and, while it is still null, send the request again
 * instead of navigating. Avatar changes go through a reused picture dialog and postBitmapToServer.
 */
package com.zallevex.view.fragment;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.daldavia.response.EntityBO;
import com.daldavia.response.MemberCenterInfoMode;
import com.daldavia.response.PublicResonseBO;
import com.zallevex.Constant;
import com.zallevex.R;
import com.zallevex.Utils.ImageUtils;
import com.zallevex.Utils.LoadingView;
import com.zallevex.Utils.PictureUtils;
import com.zallevex.view.activity.AcountSettingActivity;
import com.zallevex.view.activity.InviteFriendActivity;
import com.zallevex.view.activity.LoginaActivity;
import com.zallevex.view.activity.MainActivity;
import com.zallevex.view.activity.SaleCenterActivity;
import com.zallevex.view.activity.SystemSettingActivity;
import com.zallevex.view.activity.UserLevelActivity;
import com.zallevex.view.activity.WattingActivity;
import com.zallevex.view.view.BaseFragment;
import com.zallevex.view.view.CircleImageView;
import com.zallevex.view.view.MMAlert;
import com.zallevex.view.view.TapBarLayout;

import crop.Crop;

import java.io.UnsupportedEncodingException;

import net.ActionCallbackListener;

import share.SharedPreUtils;

import utils.ToastUtil;
import utils.Util;

public class MeFragment extends BaseFragment {
    private final String TAG = MeFragment.class.getCanonicalName();

    @Bind(R.id.mDetailUsercenterIcon)
    CircleImageView mUsercenterIcon;
    @Bind(R.id.mUserlvl)
    ImageView mUserCenterLvl;
    @Bind(R.id.mSaleDetailName)
    TextView mUserCenterName;
    @Bind(R.id.mAboutRl)
    RelativeLayout mMAboutRl;
    @Bind(R.id.mUserCenterToPayTv)
    View mMUserCenterToPayTv;
    @Bind(R.id.mUserCenterToReceiptTv)
    View mMUserCenterToReceiptTv;
    @Bind(R.id.mUserCenterEvaluationLl)
    View mMUserCenterEvaluationLl;
    @Bind(R.id.mUserCenterToFinishTv)
    View mMUserCenterToFinishTv;
    @Bind(R.id.mUserCenterOrderTv)
    View mMUserCenterOrderTv;
    @Bind(R.id.mUserCenterIntegralTv)
    TextView mMUserCenterIntegralTv;//积分
    @Bind(R.id.mUserCenterIntegralLl)
    LinearLayout mMUserCenterIntegralLl;
    @Bind(R.id.mUserCenterSettingLl)
    LinearLayout mMUserCenterSettingLl;
    @Bind(R.id.mUserCenterTelImg)
    ImageButton mMUserCenterTelImg;
    @Bind(R.id.mUserCenterMailImg)
    ImageButton mMUserCenterMailImg;
    @Bind(R.id.mEmptyTv)
    TextView mMEmptyTv;
    @Bind(R.id.emptyViewLayout)
    LinearLayout mEmptyViewLayout;

    private final int PHOTO_REQUEST_GALLERY = 100;//gallery
    /**
     * Set in refreshData; the title-bar and level-badge click handlers read it at click time, not
     * when they were attached.
     */
    private int userType;
    @Bind(R.id.public_title_bar_root)
    TapBarLayout mPublicTitleBarRoot;
    /**
     * Used by telOnClick and mailOnClick; loadViewData replaces them with the server's values, or
     * resets them to these same defaults when the server sends empty ones.
     */
    private String serverTel = "400 000 0000";
    private String serverEmail = "service@mail.example";
    /**
     * Passed to UserLevelActivity; stays at the initial value until a response has been loaded.
     */
    private String levelNum = "1";
    @Bind(R.id.user_person_introduction)
    TextView introduction;
    /*订单数量*/
    @Bind(R.id.pay_num)
    TextView payNum;
    @Bind(R.id.receipt_num)
    TextView receiptNum;
    @Bind(R.id.evaluat_num)
    TextView evaluatNum;
    @Bind(R.id.finish_num)
    TextView finishNum;
    /*我的顾问*/
    @Bind(R.id.person_center_my_adviser_picture)
    ImageView myAdviserPicture;
    @Bind(R.id.person_center_my_adviser)
    View myAdviserLayout;
    @Bind(R.id.person_center_my_adviser_model)
    View myAdviserModel;
    @Bind(R.id.my_adviser_model_name_copy)
    TextView myAdviserModelNameCopy;
    @Bind(R.id.my_adviser_model_tel_copy)
    TextView myAdviserModelTelCopy;

    /*邀请朋友*/
    @Bind(R.id.fragment_me_invite_num)
    TextView inviteNum;
    @Bind(R.id.fragment_me_invite_friend)
    View inviteFriendLayout;

    /*顾问结算*/
    @Bind(R.id.person_center_balance)
    TextView personBalance;//账户余额
    @Bind(R.id.now_income_tv)
    TextView nowIncomeTv;//当前收益
    @Bind(R.id.fragment_me_now_income)
    View nowIncomeLayout;
    @Bind(R.id.shell_money_tv)
    TextView shellMoneyTv;//外壳金额
    @Bind(R.id.fragment_me_shell_money)
    View shellMoneyLayout;

    /*我的顾问model*/
    @Bind(R.id.my_adviser_model_name_tv)
    TextView myAdviserModelNameTv;
    @Bind(R.id.my_adviser_model_tel_tv)
    TextView myAdviserModelTelTv;

    /**
     * Null until requestHttp first succeeds; a later failure leaves an earlier value in place.
     */
    MemberCenterInfoMode mode;


    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_usercenter, container, false);
        // Binding must happen before anything touches the annotated fields.
        ButterKnife.bind(this, view);
        // Clearing this shared flag lets onResume run its login check and refresh; while the flag
        // is true, onResume skips both.
        Constant.noMeFragment = false;
        initView(view);
        return view;
    }


    @Override
    public void onResume() {
        super.onResume();
        if (!Constant.noMeFragment) {
            if (!SharedPreUtils.getIsLogin(getActivity())) {
                LoginaActivity.startGoActivity(getActivity());
            } else {
                refreshData();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbinding, the view fields are null, which pending request callbacks check for.
        ButterKnife.unbind(this);
    }


    private void refreshData() {
        // Integer.parseInt throws NumberFormatException if the stored type is not a number. Types
        // 2, 3 and 4 each get their own badge; any other non-1 value keeps whatever badge the view
        // already shows.
        userType = Integer.parseInt(SharedPreUtils.getUtype(getActivity()));
        if (userType == 1) {//普通
            mUserCenterLvl.setImageResource(R.drawable.person_centre_vip);
            //设置我的顾问和邀请朋友可见
            myAdviserLayout.setVisibility(View.VISIBLE);
            inviteFriendLayout.setVisibility(View.VISIBLE);
            //设置顾问结算不可见
            nowIncomeLayout.setVisibility(View.GONE);
            shellMoneyLayout.setVisibility(View.GONE);
        } else {
            //设置我的顾问和邀请朋友不可见
            myAdviserLayout.setVisibility(View.GONE);
            // The adviser panel is hidden along with its toggle so it cannot stay open once the
            // toggle is gone.
            myAdviserModel.setVisibility(View.GONE);
            inviteFriendLayout.setVisibility(View.GONE);
            //设置顾问结算可见
            nowIncomeLayout.setVisibility(View.VISIBLE);
            shellMoneyLayout.setVisibility(View.VISIBLE);
            switch (userType) {
                case 2:
                    mUserCenterLvl.setImageResource(R.drawable.high_manage);
                    break;
                case 3:
                    mUserCenterLvl.setImageResource(R.drawable.agency);
                    break;
                case 4:
                    mUserCenterLvl.setImageResource(R.drawable.member_consultant);
                    break;
            }
        }

        // setTitle runs before the request so the title bar matches userType even if the request
        // fails.
        setTitle();
        requestHttp();
    }

    // 设置当前收益或外壳金额textview的样式(控制金额文字大小)
    private void setMoney(TextView tv, String money) {
        // Only the amount is enlarged: the span starts after the two-character prefix and runs to
        // the end. For money "35.5" the 20 dip size covers characters 2 to 5, while the prefix
        // keeps the TextView's own size.
        String str = "¥	";
        SpannableStringBuilder mSpannableStringBuilder
                = new SpannableStringBuilder(str + money);
        AbsoluteSizeSpan mAbsoluteSizeSpan = new AbsoluteSizeSpan(20, true);// 设置金额文字大小
        mSpannableStringBuilder.setSpan(mAbsoluteSizeSpan, str.length(), mSpannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.setText(mSpannableStringBuilder);
    }

    private void initView(View v) {

    }

    private void loadViewData(MemberCenterInfoMode entity) {
        // Empty fields fall back to defaults, but the point and balance strings go through
        // Double.valueOf, which throws on text that is not a number.
        orderNum(entity);
        levelNum = entity.getUserLevel();
        serverTel = TextUtils.isEmpty(entity.getServiceTel()) ? "400 000 0000" : entity.getServiceTel();
        serverEmail = TextUtils.isEmpty(entity.getServicEmail()) ? "service@mail.example" : entity.getServicEmail();
        /*邀请朋友数量*/
        inviteNum.setText((TextUtils.isEmpty(entity.getUserInviteNum()) ? 0 : entity.getUserInviteNum()) + "人");
        /*顾问*/
        myAdviserModelNameTv.setText(entity.getUserAcName());
        myAdviserModelTelTv.setText(entity.getUserAcTel());
        /*个性签名*/
        introduction.setText(TextUtils.isEmpty(entity.getUserSign()) ? "我需要一个洒脱豪放的个性签名" : entity.getUserSign());
        Glide.with(getActivity()).load(entity.getUserHeadImgUrl()).error(R.drawable.ic_head_defout).placeholder(R.drawable.ic_head_defout).into(mUsercenterIcon);
        mUserCenterName.setText(TextUtils.isEmpty(entity.getUserNikeName()) ? entity.getUserName() : entity.getUserNikeName());
        mMUserCenterIntegralTv.setText((TextUtils.isEmpty(entity.getUserPoint()) ? 0 : Util.formatNumb(Double.valueOf(entity.getUserPoint()))) + "分");
        /*账户余额*/
        personBalance.setText(TextUtils.isEmpty(entity.getUserBalance()) ? "0" : Util.formatIntNumb(Double.valueOf(entity.getUserBalance())));

        // The badge branch reads the stored user type again rather than userType; a level outside
        // 1 to 7 leaves the badge that refreshData set.
        if (SharedPreUtils.getUtype(getActivity()).equals("1")) {
            if (entity.getUserLevel().equals("1")) {//普通用户
                mUserCenterLvl.setImageResource(R.drawable.person_centre_vip);
            } else if (entity.getUserLevel().equals("2")) {
                mUserCenterLvl.setImageResource(R.drawable.person_centre_gold);
            } else if (entity.getUserLevel().equals("3")) {
                mUserCenterLvl.setImageResource(R.drawable.person_centre_platinum);
            } else if (entity.getUserLevel().equals("4")) {
                mUserCenterLvl.setImageResource(R.drawable.person_centre_diamond);
            } else if (entity.getUserLevel().equals("5")) {
                mUserCenterLvl.setImageResource(R.drawable.person_centre_gold_diamond);
            } else if (entity.getUserLevel().equals("6")) {
                mUserCenterLvl.setImageResource(R.drawable.person_centre_cellar);
            } else if (entity.getUserLevel().equals("7")) {
                mUserCenterLvl.setImageResource(R.drawable.person_centre_suzerain);
            }
        } else {
            /*当前收益*/
            setMoney(nowIncomeTv, TextUtils.isEmpty(entity.getUserIncome()) ? "0" : entity.getUserIncome());
            /*外壳金额*/
            setMoney(shellMoneyTv, TextUtils.isEmpty(entity.getUserSale()) ? "0" : entity.getUserSale());
        }
    }

    private void orderNum(MemberCenterInfoMode entity) {
        // Each of the four badges is hidden when its count is empty or exactly "0"; otherwise it
        // shows the server string as is, so "3" gives a visible badge reading 3.
        if (TextUtils.isEmpty(entity.getNoPayCount()) || "0".equals(entity.getNoPayCount())) {
            payNum.setVisibility(View.GONE);
        } else {
            payNum.setVisibility(View.VISIBLE);
            payNum.setText(entity.getNoPayCount());
        }
        if (TextUtils.isEmpty(entity.getNoReceiveCount()) || "0".equals(entity.getNoReceiveCount())) {
            receiptNum.setVisibility(View.GONE);
        } else {
            receiptNum.setVisibility(View.VISIBLE);
            receiptNum.setText(entity.getNoReceiveCount());
        }
        if (TextUtils.isEmpty(entity.getNoEvaluateCount()) || "0".equals(entity.getNoEvaluateCount())) {
            evaluatNum.setVisibility(View.GONE);
        } else {
            evaluatNum.setVisibility(View.VISIBLE);
            evaluatNum.setText(entity.getNoEvaluateCount());
        }

        if (TextUtils.isEmpty(entity.getFinishedCount()) || "0".equals(entity.getFinishedCount())) {
            finishNum.setVisibility(View.GONE);
        } else {
            finishNum.setVisibility(View.VISIBLE);
            finishNum.setText(entity.getFinishedCount());
        }
    }

    private void requestHttp() {
        // Passing MemberCenterInfoMode.class lets the success callback cast its EntityBO to that
        // type. Every callback closes the wait dialog first, so it closes even when the fragment
        // has gone in the meantime.
        LoadingView.startWaitDialog(getActivity());//加载进度
        mPuhuiAppLication.getNetAppAction().membercenterinfo1(getActivity(), new ActionCallbackListener() {
            @Override
            public void onSuccess(EntityBO data) {
                LoadingView.finishWaitDialog();
                // The response may arrive after the fragment is detached or after onDestroyView
                // has unbound the fields; either case drops the data and leaves mode unchanged.
                if (getActivity() == null || mEmptyViewLayout == null) {
                    return;
                }
                mEmptyViewLayout.setVisibility(View.GONE);
                mode = (MemberCenterInfoMode) data;
                loadViewData(mode);
            }

            @Override
            public void onFailure(String errorEvent, String message) {
                LoadingView.finishWaitDialog();
                // Failure shows the retry layout but keeps mode, so data from an earlier success
                // keeps the guarded handlers working.
                if (mEmptyViewLayout != null) {
                    setEmpty(mEmptyViewLayout, mMEmptyTv);
                }
            }

            @Override
            public void onAppFailure(String message) {
                LoadingView.finishWaitDialog();
                if (mEmptyViewLayout != null) {
                    setEmpty(mEmptyViewLayout, mMEmptyTv);
                }
            }
        }, MemberCenterInfoMode.class);
    }

    /**
     * The parameters shadow the fields of the same names, and callers pass those fields in.
     */
    public void setEmpty(View mEmptyViewLayout, TextView mMEmptyTv) {
        mEmptyViewLayout.setVisibility(View.VISIBLE);
        mMEmptyTv.setText("加载失败，点击重新加载");
    }

    @OnClick(R.id.emptyViewLayout)
    public void emptyViewLayout() {
        requestHttp();
    }


    public void setTitle() {
        // The bar is cleared and rebuilt on every refresh, so repeated resumes do not stack
        // duplicate views; buildFinish is called after all parts have been set.
        mPublicTitleBarRoot.removeAllViews();
        mPublicTitleBarRoot.setTitleImag();
        if (1 == userType) {
            mPublicTitleBarRoot.setLeftInvisible();
            mPublicTitleBarRoot.setLeftTextGone();
        } else {
            mPublicTitleBarRoot.setLeftText("管理", View.VISIBLE);
        }
        // The listener is attached for every user type but checks userType when tapped, so only
        // non-ordinary users reach the sale center.
        mPublicTitleBarRoot.setLeftTextListen(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //在售中心界面
                if (1 != userType) {
                    SaleCenterActivity.startToActivity(getActivity());
                }
            }
        });
        mPublicTitleBarRoot.setRightImageResouse(R.drawable.person_setting);
        mPublicTitleBarRoot.setRightLinearLayoutListener(new TapBarLayout.RightOnClickListener() {
            @Override
            public void onClick() {
                // Before data has loaded, a tap sends the request again. The cast requires the
                // fragment to be hosted by MainActivity, as in the other navigation handlers;
                // otherwise it throws ClassCastException.
                if (isModeNull()) {
                    requestHttp();
                } else {
                    AcountSettingActivity.startGoActivity((MainActivity) getActivity());
                }
            }
        });

        mPublicTitleBarRoot.buildFinish();
    }

    @OnClick(R.id.mUserCenterSettingLl)
    public void settingView() {
        // Unlike the tel and mail handlers, a tap before data has loaded does nothing here instead
        // of retrying.
        if (!isModeNull()) {
            SystemSettingActivity.startGoActvity((MainActivity) getActivity());
        }

    }

    @OnClick(R.id.mDetailUsercenterIcon)
    public void usercenterIcon() {
        if (!isModeNull()) {
            showTakePicDialog();
        }
    }

    private boolean isModeNull() {
        if (mode == null) {
            return true;
        }
        return false;
    }

    @OnClick(R.id.mUserCenterIntegralLl)
    public void intergraOnClick() {

    }

    @OnClick(R.id.mUserCenterTelImg)
    public void telOnClick() {
        if (isModeNull()) {
            requestHttp();
        } else {
            // serverTel is the server's number or the default when none was sent.
            callTel(serverTel, "确认呼叫客服？");
        }
    }

    @OnClick(R.id.mUserCenterMailImg)
    public void mailOnClick() {
        if (isModeNull()) {
            requestHttp();
        } else {
            try {
                // ACTION_SEND with the message/rfc822 type offers email-capable apps, with only
                // the recipient filled in. If starting the chooser throws, the catch shows a long
                // toast through the application context.
                Intent mEmailIntent = new Intent(android.content.Intent.ACTION_SEND);

                String[] mStrings = new String[]{serverEmail};  //设置收件人
                mEmailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, mStrings);
                mEmailIntent.putExtra(android.content.Intent.EXTRA_TEXT, "");  //设置内容
                mEmailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "");  //设置主题

                mEmailIntent.setType("message/rfc822");

                startActivity(Intent.createChooser(mEmailIntent, "Choose Email Client"));

            } catch (Exception e) {
                Toast.makeText(mPuhuiAppLication.getApplicationContext(), "此手机暂时不支持发邮件", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Created once by showTakePicDialog and reused after that.
     */
    private Dialog mmDialog;


    @Override
    public void onDestroy() {
        // The dialog is dismissed if still showing and then dropped, so it does not outlive the
        // fragment.
        if (null != mmDialog) {
            if (mmDialog.isShowing()) {
                mmDialog.dismiss();
            }
            mmDialog = null;
        }
        super.onDestroy();
    }

    /**
     * 弹出对话框 showMMAlert
     */
    private void showTakePicDialog() {

        // After the first call the same dialog is shown again. The first call inflates its layout,
        // creates it through MMAlert and wires the camera, gallery and cancel buttons; camera and
        // gallery close the dialog before starting, and both are given the hosting activity rather
        // than this fragment.
        if (null != mmDialog) {
            mmDialog.show();
        } else {
            View view = getActivity().getLayoutInflater().inflate(R.layout.mm_alert_dialog, null);
            mmDialog = MMAlert.showAlert(getActivity(), view);
            Button cameraBt = (Button) view.findViewById(R.id.mm_alert_camera);
            cameraBt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mmDialog.cancel();
                    ImageUtils.openCameraImage(getActivity());
                }
            });
            Button picBt = (Button) view.findViewById(R.id.mm_alert_pic);
            picBt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mmDialog.cancel();
                    Crop.pickImage(getActivity());
                }
            });
            Button cancelBt = (Button) view.findViewById(R.id.mm_alert_cancel);
            cancelBt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mmDialog.cancel();
                }
            });
            mmDialog.show();
        }
    }


    @OnClick({R.id.mUserCenterToPayTv, R.id.mUserCenterToReceiptTv, R.id.mUserCenterEvaluationLl, R.id.mUserCenterToFinishTv, R.id.mUserCenterOrderTv, R.id.user_person_introduction, R.id.person_center_my_adviser, R.id.my_adviser_model_name_copy, R.id.my_adviser_model_tel_copy, R.id.mUserCenterBalance, R.id.fragment_me_invite_friend})
    public void onClick(View view) {
        // Order entries open WattingActivity with a status: 1 to pay, 2 receipt, 3 evaluation, 5
        // finished, 4 the order list. Each needs loaded data and otherwise sends the request
        // again.
        switch (view.getId()) {
            case R.id.mUserCenterToPayTv://待付款
                if (isModeNull()) {
                    requestHttp();
                } else {
                    WattingActivity.startGoActivity((MainActivity) getActivity(), 1);
                }
                break;
            case R.id.mUserCenterToReceiptTv://待收货
                if (isModeNull()) {
                    requestHttp();
                } else {
                    WattingActivity.startGoActivity((MainActivity) getActivity(), 2);
                }
                break;
            case R.id.mUserCenterEvaluationLl://待评价
                if (isModeNull()) {
                    requestHttp();
                } else {
                    WattingActivity.startGoActivity((MainActivity) getActivity(), 3);
                }
                break;
            case R.id.mUserCenterToFinishTv://已完成
                if (isModeNull()) {
                    requestHttp();
                } else {
                    WattingActivity.startGoActivity((MainActivity) getActivity(), 5);
                }
                break;
            case R.id.mUserCenterOrderTv://订单
                if (isModeNull()) {
                    requestHttp();
                } else {
                    WattingActivity.startGoActivity((MainActivity) getActivity(), 4);
                }
                break;
            case R.id.person_center_my_adviser:
                //我的顾问
                myAdviserModel.setVisibility(myAdviserModel.getVisibility() == View.VISIBLE
                        ? View.GONE : View.VISIBLE);
                myAdviserPicture.setVisibility(myAdviserModel.getVisibility() == View.VISIBLE
                        ? View.GONE : View.VISIBLE);
                break;
            case R.id.my_adviser_model_name_copy:
                // Copies whatever text the view currently shows, as last set by loadViewData.
                copy(myAdviserModelNameTv.getText().toString());
                break;
            case R.id.my_adviser_model_tel_copy:
                copy(myAdviserModelTelTv.getText().toString());
                break;
            case R.id.fragment_me_invite_friend:
                //邀请朋友
                if (isModeNull()) {
                    requestHttp();
                } else {
                    // Passes points, invite count and share data from the last loaded response.
                    InviteFriendActivity.startActivity(getActivity(),mode.getUserPoint(),
                            mode.getUserInviteNum(),mode.getUserShareUrl(),mode.getShareTitle(),
                            mode.getShareImgUrl());
                }
                break;
        }
    }

    private void copy(String text) {
        // This ClipboardManager's setText puts plain text on the system clipboard.
        ClipboardManager clip = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        clip.setText(text); // 复制
        Toast.makeText(getActivity(), "复制成功", Toast.LENGTH_SHORT).show();
    }

    @OnClick(R.id.mUserlvl)
    public void onClick() {
        // Only ordinary users open the level screen.
        if (userType == 1) {
            UserLevelActivity.startGoActivity((MainActivity) getActivity(), levelNum);
        }
    }

    /**
     * 将图片上传到服务器
     */
    public void postBitmapToServer(Bitmap mBitmap) throws UnsupportedEncodingException {

        // A null bitmap only shows a toast. Otherwise the bitmap is encoded by
        // PictureUtils.bitmapToURLEncoder, whose UnsupportedEncodingException passes to the
        // caller, and is uploaded under a wait dialog.
        if (mBitmap == null) {
            ToastUtil.showToast(getActivity(), "获取图片失败");
        } else {
            LoadingView.startWaitDialog(getActivity());//加载进度
            mPuhuiAppLication.getNetAppAction().uploadusericon(getActivity(), PictureUtils.bitmapToURLEncoder(mBitmap), new ActionCallbackListener() {
                        @Override
                        public void onSuccess(EntityBO data) {
                            LoadingView.finishWaitDialog();
                            PublicResonseBO entity = (PublicResonseBO) data;
                            //刷新头像
                            if (!TextUtils.isEmpty(entity.getUsericonurl())) {
                                Glide.with(getActivity()).load(entity.getUsericonurl()).error(R.drawable.ic_head_defout).placeholder(R.drawable.ic_head_defout).into(mUsercenterIcon);
                                SharedPreUtils.saveUserHead(getActivity(), entity.getUsericonurl());
                            }
                        }

                        @Override
                        public void onFailure(String errorEvent, String message) {
                            LoadingView.finishWaitDialog();
                        }

                        @Override
                        public void onAppFailure(String message) {
                            LoadingView.finishWaitDialog();
                        }
                    }
            );
        }
    }

}
