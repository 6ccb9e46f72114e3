/*
 * Shows the detail of one storehouse record. onCreate reads the ctrlid extra, opens a wait dialog
 * and calls request, whose callback fills three header texts and the item list from one
 * KufangMingxiDetailMode response. Every callback path closes the wait dialog, and on either
 * failure the screen simply stays empty. Two click handlers, wired through the binder, show or
 * hide an extra panel. startGoActivity is the entry point that packs ctrlid into the intent.
 */
package com.zallevex.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daldavia.response.EntityBO;
import com.daldavia.response.KufangMingxiDetailMode;
import com.zallevex.BaseActivity;
import com.zallevex.R;
import com.zallevex.Utils.LoadingView;
import com.zallevex.view.adapter.abs.CommonAdapter;
import com.zallevex.view.adapter.ui.KuFangDetailMingxiItemUI;
import com.zallevex.view.adapter.util.AdapterItem;
import com.zallevex.view.view.TapBarLayout;

import java.util.ArrayList;
import java.util.List;

import net.ActionCallbackListener;

public class KuFangMangerMingxiDetailActivity extends BaseActivity {
    @Bind(R.id.public_title_bar_root)
    TapBarLayout mPublicTitleBarRoot;
    @Bind(R.id.mKufangDetailListView)
    ListView mMKufangDetailListView;


    @Bind(R.id.kufang_mingxi_companyNameId)
    TextView mKufangMingxiCompanyNameId;
    @Bind(R.id.kufang_mingxi_handlePersonNameId)
    TextView mKufangMingxiHandlePersonNameId;
    @Bind(R.id.kufang_mingxi_RemarkNameId)
    TextView mKufangMingxiRemarkNameId;
    @Bind(R.id.mKufangDetailOtherView)
    RelativeLayout mKufangDetailOtherView;
    List<EntityBO> lists;
    /**
     * Record id taken from the launching intent and sent as the first argument of the detail
     * request.
     */
    private String ctrlid;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kufang_mingxi_detail);
        // Binding must follow setContentView, because bindTitleBar right after it and the request
        // callback both use the bound fields.
        ButterKnife.bind(this);
        bindTitleBar();
        // Assumes the intent carries extras. Launches through startGoActivity always put the
        // ctrlid entry, and a launch without any extras would fail here.
        ctrlid = getIntent().getExtras().getString("ctrlid");
        lists = new ArrayList<>();
        LoadingView.startWaitDialog(this);
        request();
    }

    private void request() {
        // The class passed as the last argument lets onSuccess cast the returned EntityBO to
        // KufangMingxiDetailMode.
        mPuhuiAppLication.getNetAppAction().storehousedetaillist(this, ctrlid, "", new ActionCallbackListener() {
            @Override
            public void onSuccess(EntityBO data) {
                LoadingView.finishWaitDialog();

                KufangMingxiDetailMode lendDetailModle = (KufangMingxiDetailMode) data;
                loadView(lendDetailModle);//加载视图
                // The header and the list come from the same response object, so both are filled
                // in the same callback.
                loadListView(lendDetailModle.getStorehousedetailinfo());//加载列表
            }

            @Override
            public void onFailure(String errorEvent, String message) {
                LoadingView.finishWaitDialog();
            }

            @Override
            public void onAppFailure(String message) {
                LoadingView.finishWaitDialog();
            }
        }, KufangMingxiDetailMode.class);
    }

    @OnClick(R.id.mKufangDetailOtherLayout)
    public void mKufangDetailOtherLayout() {
        mKufangDetailOtherView.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.mKufangDetailOtherViewGone)
    public void mKufangDetailOtherViewGone() {
        mKufangDetailOtherView.setVisibility(View.GONE);
    }

    private void loadView(KufangMingxiDetailMode lendDetailModle) {
        //头部数据加载
        mKufangMingxiRemarkNameId.setText(lendDetailModle.getRemark());
        mKufangMingxiHandlePersonNameId.setText(lendDetailModle.getAttn());
        mKufangMingxiCompanyNameId.setText(lendDetailModle.getCompanyname());
    }

    private void loadListView(List<KufangMingxiDetailMode.StorehousedetailinfoEntity> datas) {
        // Each call sets a new adapter over the given list. Every row is drawn by a new
        // KuFangDetailMingxiItemUI whatever the type argument is.
        mMKufangDetailListView.setAdapter(new CommonAdapter<KufangMingxiDetailMode.StorehousedetailinfoEntity>(datas) {
            @Override
            @NonNull
            public AdapterItem<KufangMingxiDetailMode.StorehousedetailinfoEntity> getItemView(Object type) {
                return new KuFangDetailMingxiItemUI();
            }
        });
    }

    @Override
    public void bindTitleBar() {
        mPublicTitleBarRoot.setTitleBarTitle("库房管理");
        mPublicTitleBarRoot.setLeftImageResouse(R.drawable.ic_title_back);
        mPublicTitleBarRoot.setLeftLinearLayoutListener(new TapBarLayout.LeftOnClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });
        mPublicTitleBarRoot.buildFinish();
    }

    /**
     * Accepts only a KuFangMangerActivity as the caller. The id is stored under the same "ctrlid"
     * key that onCreate reads back.
     */
    public static void startGoActivity(KuFangMangerActivity context, String ctrlid) {
        Intent intent = new Intent(context, KuFangMangerMingxiDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("ctrlid", ctrlid);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
