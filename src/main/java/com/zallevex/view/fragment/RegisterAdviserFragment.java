/*
 * Shows the advisers for the sheng, shi and qu strings passed in the fragment arguments and lets
 * the user pick one during registration. onViewCreated binds the views, writes the three strings
 * into the header text and requests the adviser list through the host activity's network action.
 * On success the rows go into lists, which backs a CommonAdapter. Tapping a row stores that
 * adviser's code in the host activity's managerInfo and, once the user confirms a dialog, replaces
 * the fragment container with PhoneCodeFragment. The host must be a RegisterCostomActivity because
 * onAttach casts to it.
 */
package com.zallevex.view.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.daldavia.response.EntityBO;
import com.daldavia.response.managerinfoBO;
import com.zallevex.BaseActivity;
import com.zallevex.R;
import com.zallevex.Utils.LoadingView;
import com.zallevex.view.activity.RegisterCostomActivity;
import com.zallevex.view.adapter.abs.CommonAdapter;
import com.zallevex.view.adapter.ui.AdviserItemUi;
import com.zallevex.view.adapter.util.AdapterItem;
import com.zallevex.view.view.BaseFragment;
import com.zallevex.view.view.PublicListView;

import java.util.ArrayList;
import java.util.List;

import net.ActionCallbackListener;

import utils.ToastUtil;

/**
 * 选择会籍顾问
 */

public class RegisterAdviserFragment extends BaseFragment {
    @Bind(R.id.register_code_listv)
    PublicListView registerCodeListv;
    @Bind(R.id.madviserLocalAddressTv)
    TextView madviserLocalAddre;

    /**
     * Filled only in onSuccess; the click listener indexes into it by row position, so it has to
     * match the rows the adapter shows.
     */
    private List<managerinfoBO.ManagerinfoEntity> lists;
    RegisterCostomActivity mRegisterCostomActivity;
    private String sheng;
    private String shi;
    private String qu;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast throws ClassCastException for any other host activity; the click handler and
        // the network call both go through this reference.
        mRegisterCostomActivity = (RegisterCostomActivity) activity;

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null parent means the layout_* attributes on the layout's root are not
        // applied.
        return inflater.inflate(R.layout.activity_register_costom_adviser, null);
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
        lists = new ArrayList<>();
        registerCodeListv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // With three advisers loaded, only positions 0 to 2 get through; any other
                // position does nothing.
                if (position < 0 || position >= lists.size()) {
                    return;
                }
                // managerInfo is written on the tap, before the dialog is confirmed;
                // RegisterSettingPasswordFragment later sends this value in its register call.
                mRegisterCostomActivity.managerInfo = lists.get(position).getManagercode();
                String name = lists.get(position).getManagername();
                mRegisterCostomActivity.showDialog("提示", "确认选择" + name + "为您好顾问？\n1 选择常驻地后，将由所选地点所在的会籍顾问为你服务。\n2会籍顾问一旦选择将不能更改", new BaseActivity.MydialogConfirmListener() {
                    @Override
                    public void eventGo() {
                        mRegisterCostomActivity.setTitleBar("注册");
                        // commitAllowingStateLoss lets the replace run even after the activity has
                        // saved its state, and the back stack entry named after this class lets
                        // Back return to the list.
                        getFragmentManager().beginTransaction().replace(R.id.fragment, new PhoneCodeFragment()).addToBackStack(RegisterAdviserFragment.class.getSimpleName()).commitAllowingStateLoss();
                    }
                });
            }
        });
        Bundle bundle = getArguments();
        // With no arguments nothing is requested, so the list stays empty and the header keeps its
        // layout text.
        if (null != bundle) {
            sheng = bundle.getString("sheng");
            shi = bundle.getString("shi");
            qu = bundle.getString("qu");
            registerCodeListv.setFooterIsViewVisivle(false);
            // With sheng A, shi B and qu C the header reads 选择常住地：A  B  C; a missing key is
            // concatenated as the text null.
            madviserLocalAddre.setText("选择常住地：" + sheng + "  " + shi + "  " + qu);

            // Each of the three callbacks below closes this wait dialog.
            LoadingView.startWaitDialog(mRegisterCostomActivity);
            mRegisterCostomActivity.mPuhuiAppLication.getNetAppAction().getmanagerinfolist(getContext(), sheng, shi, qu, new ActionCallbackListener() {
                @Override
                public void onSuccess(EntityBO data) {
                    LoadingView.finishWaitDialog();
                    managerinfoBO info = (managerinfoBO) data;
                    List<managerinfoBO.ManagerinfoEntity> arrayList = info.getManagerinfo();

                    // Rows are appended to the existing list, and a fresh adapter is set over it
                    // on each success.
                    lists.addAll(arrayList);
                    registerCodeListv.setAdapter(new CommonAdapter<managerinfoBO.ManagerinfoEntity>(lists) {
                        @NonNull
                        @Override
                        public AdapterItem getItemView(Object type) {
                            // Every row uses an AdviserItemUi whatever the type argument is.
                            return new AdviserItemUi(mRegisterCostomActivity);
                        }
                    });

                }

                @Override
                public void onFailure(String errorEvent, String message) {
                    // The toast shows errorEvent; message is not displayed.
                    ToastUtil.showToast(mRegisterCostomActivity, errorEvent);
                    LoadingView.finishWaitDialog();
                }

                @Override
                public void onAppFailure(String message) {
                    // App-level failures only close the wait dialog, with no toast.
                    LoadingView.finishWaitDialog();
                }
            });

        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields so the destroyed view hierarchy is no longer referenced.
        ButterKnife.unbind(this);
    }

}
