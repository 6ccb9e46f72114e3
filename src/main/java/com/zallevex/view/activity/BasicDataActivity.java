/*
 * Hosts a single fragment under a title bar. onCreate inflates the layout and binds the title-bar
 * field through ButterKnife. It then gives the bar a title and a back button that finishes the
 * activity, and swaps a new BasicDataFragment into the R.id.fragment container. The public fields
 * managerInfo, sheng, shi, qu and phone are shared state for hosted code to read or write; nothing
 * in this class assigns them. Callers open the screen through startGoActivity.
 */
package com.zallevex.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.daldavia.response.managerinfoBO;
import com.zallevex.BaseActivity;
import com.zallevex.R;
import com.zallevex.view.fragment.BasicDataFragment;
import com.zallevex.view.view.BaseFragment;
import com.zallevex.view.view.TapBarLayout;

public class BasicDataActivity extends BaseActivity {

    public managerinfoBO.ManagerinfoEntity managerInfo;

    @Bind(R.id.public_title_bar_root)
    TapBarLayout mPublicTitleBarRoot;
    public String sheng, shi, qu;
    public String phone;
    Fragment mFragment;
    BaseFragment mBaseFragment;

    /**
     * Remembers the most recently attached fragment in mFragment before passing the event on to
     * the superclass.
     */
    public void onAttachFragment(Fragment fragment) {
        mFragment = fragment;
        super.onAttachFragment(fragment);
    }

    public void setTitleBar(final String title) {
        mPublicTitleBarRoot.changeTitleBar(title);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_costom);
        // bindTitleBar must run after this call, because it dereferences the bound
        // mPublicTitleBarRoot field.
        ButterKnife.bind(this);
        bindTitleBar();
        // commitAllowingStateLoss lets the swap go ahead even if instance state has already been
        // saved, where a plain commit would throw.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment, new BasicDataFragment()).commitAllowingStateLoss();
    }


    @Override
    public void bindTitleBar() {
        mPublicTitleBarRoot.setTitleBarTitle("基本资料");

        mPublicTitleBarRoot.setLeftImageResouse(R.drawable.ic_title_back);
        mPublicTitleBarRoot.setLeftLinearLayoutListener(new TapBarLayout.LeftOnClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });

        mPublicTitleBarRoot.buildFinish();
    }

    public static void startGoActivity(BaseActivity baseActivity) {
        Intent mIntent = new Intent(baseActivity, BasicDataActivity.class);
        baseActivity.startActivity(mIntent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


}
