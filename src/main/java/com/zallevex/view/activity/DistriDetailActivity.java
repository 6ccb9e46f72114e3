/*
 * Shows one record's detail screen. The caller passes a SearchType, an id and a name in the intent
 * extras; onCreate binds views, sets up the title bar and fires one network request, and the
 * response is written into the bound text and image views. The SearchType supplies both the detail
 * endpoint and the post key, so the same screen serves whichever search opened it. The extras must
 * be present before onCreate runs, since onCreate, requestHttp and bindTitleBar each read them
 * straight from getIntent().getExtras().
 */
package com.zallevex.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.daldavia.response.DistrilDetailMode;
import com.daldavia.response.EntityBO;
import com.zallevex.BaseActivity;
import com.zallevex.R;
import com.zallevex.Utils.LoadingView;
import com.zallevex.app.bean.SearchType;
import com.zallevex.view.view.CircleImageView;
import com.zallevex.view.view.TapBarLayout;

import net.ActionCallbackListener;

import utils.ToastUtil;
import utils.Util;

public class DistriDetailActivity extends BaseActivity {

    @Bind(R.id.public_title_bar_root)
    TapBarLayout mPublicTitleBarRoot;
    @Bind(R.id.mDetailUsercenterIcon)
    CircleImageView mMDetailUsercenterIcon;
    @Bind(R.id.mUserlvl)
    TextView mMDistriDetailPhone;
    @Bind(R.id.mSaleDetailName)
    TextView mMDistriDetailName;
    @Bind(R.id.mDetailUserCenterStatus)
    ImageView mMDetailUserCenterStatus;
    @Bind(R.id.mDistriDetailQuyuTv)
    TextView mMDistriDetailQuyuTv;
    @Bind(R.id.mDistriDetailLingdaoTv)
    TextView mMDistriDetailLingdaoTv;
    @Bind(R.id.mDistriDetailYejiTv)
    TextView mMDistriDetailYejiTv;
    @Bind(R.id.mDistriDetailFanliTv)
    TextView mMDistriDetailFanliTv;
    @Bind(R.id.mDistriLoginTimeTv)
    TextView mMDistriLoginTimeTv;
    @Bind(R.id.mDistriCreateTimeTv)
    TextView mMDistriCreateTimeTv;
    private int serviceproviderid;
    SearchType mSearchType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_distributor_detail);
        ButterKnife.bind(this);
        // "obj" is the key startGoActivity writes; mSearchType must be set here before
        // requestHttp, which dereferences it.
        mSearchType = getIntent().getExtras().getParcelable("obj");
        // Runs after ButterKnife.bind so that mPublicTitleBarRoot is already filled when the title
        // bar is configured.
        bindTitleBar();
        requestHttp();
    }

    //请求网络数据
    private void requestHttp() {
        // The wait dialog opened here is closed in all three callbacks. onFailure also toasts the
        // message it receives, while onAppFailure closes the dialog without any message.
        LoadingView.startWaitDialog(this);
        mPuhuiAppLication.getNetAppAction().serviceproviderdetail(this, mSearchType.getDetailApi(), mSearchType.getPostMapkey(), getIntent().getExtras().getString("serviceproviderid"), new ActionCallbackListener() {
            @Override
            public void onSuccess(EntityBO data) {
                LoadingView.finishWaitDialog();
                // The response is cast to DistrilDetailMode, the same class handed in as the
                // request's last argument.
                loadViewData((DistrilDetailMode) data);
            }

            @Override
            public void onFailure(String errorEvent, String message) {
                ToastUtil.showToast(DistriDetailActivity.this, message);
                LoadingView.finishWaitDialog();
            }

            @Override
            public void onAppFailure(String message) {
                LoadingView.finishWaitDialog();
            }

        }, DistrilDetailMode.class);
    }

    private void loadViewData(DistrilDetailMode detailMode) {

        setImageViewGlide(detailMode.getIconurl(), mMDetailUsercenterIcon);
        mMDistriDetailPhone.setText(detailMode.getTel()); //手机号
        mMDistriDetailName.setText(detailMode.getName());
        mMDistriDetailQuyuTv.setText(detailMode.getArea());
        mMDistriDetailLingdaoTv.setText(detailMode.getLeader());
        // Both amounts go through Util.formatNumb and get "元" appended; every other field is shown
        // exactly as received.
        mMDistriDetailYejiTv.setText(Util.formatNumb(detailMode.getPerform())+"元");
        mMDistriDetailFanliTv.setText(Util.formatNumb(detailMode.getRebates())+"元");
        mMDistriLoginTimeTv.setText(detailMode.getLastlogintime());
        mMDistriCreateTimeTv.setText(detailMode.getCreatetime());

    }

    //启动Activity
    public static void startGoActivity(BaseSearchActivity searchSaleActivity, String serviceId, String name, SearchType obj) {
        // These bundle keys must match the reads: "obj" in onCreate, "serviceproviderid" in
        // requestHttp and "name" in bindTitleBar.
        Intent intent = new Intent(searchSaleActivity, DistriDetailActivity.class);
        Bundle b = new Bundle();
        b.putParcelable("obj", obj);
        b.putString("serviceproviderid", serviceId);
        b.putString("name", name);
        intent.putExtras(b);
        searchSaleActivity.startActivity(intent);
    }


    @Override
    public void bindTitleBar() {
        mPublicTitleBarRoot.setLeftImageResouse(R.drawable.ic_title_back)
                .setLeftLinearLayoutListener(new TapBarLayout.LeftOnClickListener() {
                    @Override
                    public void onClick() {
                        finish();
                    }
                }).setTitleBarTitle(getIntent().getExtras().getString("name"));
        // buildFinish comes last, after the chained setters have set the back icon, the back
        // action and the title.
        mPublicTitleBarRoot.buildFinish();
    }
}
