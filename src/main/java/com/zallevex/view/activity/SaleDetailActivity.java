/*
 * Shows one senior manager's details. A caller starts it through startGoActivity with an id and a
 * display name as extras. onCreate binds the views, reads the id, builds the title bar from the
 * name and sends one detail request. loadViewData writes the response, parsed as SaleDetailMode,
 * into the avatar and text views, and a wait dialog covers the request.
 */
package com.zallevex.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.daldavia.response.EntityBO;
import com.daldavia.response.SaleDetailMode;
import com.zallevex.BaseActivity;
import com.zallevex.R;
import com.zallevex.Utils.LoadingView;
import com.zallevex.view.view.CircleImageView;
import com.zallevex.view.view.TapBarLayout;

import net.ActionCallbackListener;

import utils.ToastUtil;
import utils.Util;

/**
 * 高级管理详情
 */
public class SaleDetailActivity extends BaseActivity {
    @Bind(R.id.public_title_bar_root)
    TapBarLayout mPublicTitleBarRoot;
    @Bind(R.id.mDetailUsercenterIcon)
    CircleImageView mMDetailUsercenterIcon;
    @Bind(R.id.mUserlvl)
    TextView mSalePhoneTv;
    @Bind(R.id.mSaleDetailName)
    TextView mMSaleDetailName;
    @Bind(R.id.mSaleDetailBumen)
    TextView mMSaleDetailBumen;
    @Bind(R.id.mSaleDetailLeaderName)
    TextView mMSaleDetailLeaderName;
    @Bind(R.id.mSaleDetailYeji)
    TextView mMSaleDetailYeji;
    @Bind(R.id.mVipLoginTimeTv)
    TextView mMVipLoginTimeTv;
    @Bind(R.id.mSaleCreateTimeTv)
    TextView mMSaleCreateTimeTv;
    /**
     * Taken from the "seniormanagerid" extra in onCreate and sent with the detail request.
     */
    private String seniormanagerid;


    /**
     * Copies each response field into its view. The performance figure goes through
     * Util.formatNumb and gets a "元" suffix, and the avatar URL is handed to setImageViewGlide.
     */
    private void loadViewData(SaleDetailMode saleDetailMode) {
        setImageViewGlide(saleDetailMode.getIconurl(), mMDetailUsercenterIcon);
        mSalePhoneTv.setText(saleDetailMode.getTel());
        mMSaleCreateTimeTv.setText(saleDetailMode.getCreatetime());

        mMSaleDetailName.setText(saleDetailMode.getName());
        mMSaleDetailLeaderName.setText(saleDetailMode.getLeader());
        mMSaleDetailBumen.setText(saleDetailMode.getDepartment());
        mMSaleDetailYeji.setText(Util.formatNumb(saleDetailMode.getPerform()) + "元");
        mMVipLoginTimeTv.setText(saleDetailMode.getLastlogintime());
        mMSaleCreateTimeTv.setText(saleDetailMode.getCreatetime());
    }

    /**
     * Both values travel as Bundle extras under "seniormanagerid" and "name", the keys onCreate
     * and bindTitleBar read back.
     */
    public static void startGoActivity(SearchSaleActivity c, String name, String seniormanagerid) {
        Intent in = new Intent(c, SaleDetailActivity.class);
        Bundle b = new Bundle();
        b.putString("seniormanagerid", seniormanagerid);
        b.putString("name", name);
        in.putExtras(b);
        c.startActivity(in);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_detail);
        ButterKnife.bind(SaleDetailActivity.this);
        Bundle b = getIntent().getExtras();
        // The id has to be read before requestHttp runs, because the request sends this value.
        seniormanagerid = b.getString("seniormanagerid");
        bindTitleBar();
        requestHttp();
    }

    /**
     * Every callback closes the wait dialog opened here. Only onFailure also shows the server
     * message; onAppFailure closes the dialog without telling the user.
     */
    private void requestHttp() {
        LoadingView.startWaitDialog(this);
        mPuhuiAppLication.getNetAppAction().saleDetail(this, seniormanagerid, new ActionCallbackListener() {
            @Override public void onSuccess(EntityBO data) {
                LoadingView.finishWaitDialog();
                loadViewData((SaleDetailMode) data);
            }

            @Override public void onFailure(String errorEvent, String message) {
                LoadingView.finishWaitDialog();
                ToastUtil.showToast(SaleDetailActivity.this, message);
            }

            @Override public void onAppFailure(String failureString) {
                LoadingView.finishWaitDialog();
            }
        }, SaleDetailMode.class);
    }

    /**
     * The setters are chained and buildFinish comes last, after the back icon, back handler and
     * title are set; the title is the "name" extra from startGoActivity.
     */
    @Override public void bindTitleBar() {
        mPublicTitleBarRoot.setLeftImageResouse(R.drawable.ic_title_back).setLeftLinearLayoutListener(
                new TapBarLayout.LeftOnClickListener() {
                    @Override public void onClick() {
                        finish();
                    }
                }).setTitleBarTitle(getIntent().getExtras().getString("name"));
        mPublicTitleBarRoot.buildFinish();
    }
}
