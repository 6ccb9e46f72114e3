/*
 * Lists the user's saved delivery addresses from the network and lets the user pick, edit, add or
 * delete one. reqeust loads the list, and setData then shows either the empty view or a fresh
 * adapter with tap and long-press handlers over that same list. The from field, set by the start
 * methods, decides what a tap does: 0 returns the tapped address to the caller, and any other
 * value opens it for editing. Both a successful delete and an incoming result with request and
 * result code 101 call reqeust again.
 */
package com.zallevex.view.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daldavia.response.AddressBO;
import com.daldavia.response.EntityBO;
import com.zallevex.BaseActivity;
import com.zallevex.R;
import com.zallevex.Utils.LoadingView;
import com.zallevex.view.adapter.abs.CommonAdapter;
import com.zallevex.view.adapter.ui.AddressItemUi;
import com.zallevex.view.adapter.util.AdapterItem;
import com.zallevex.view.view.MyAlertDialog;
import com.zallevex.view.view.TapBarLayout;

import net.ActionCallbackListener;

public class AddressManagerActivity extends BaseActivity implements AdapterView.OnItemLongClickListener {

    @Bind(R.id.mAddressManagerListView)
    ListView mAddressManagerListView;
    @Bind(R.id.mAddressManagerNewBt)
    Button mAddressManagerNewBt;
    @Bind(R.id.public_title_bar_root)
    TapBarLayout mPublicTitleBarRoot;
    @Bind(R.id.viewEmptyButtonLayout)
    LinearLayout viewEmptyButtonLayout;
    private CommonAdapter<AddressBO.AddrlistinfoEntity> adapter;
    /**
     * Holds the mode taken from the "from" extra. 0, which is also the value when the extra is
     * absent, means selection mode; any other value means edit mode.
     */
    int from = 0;
    private String addId;
    /**
     * Starts at -1. It becomes 0 whenever extras exist without a "select" key, because
     * Bundle.getInt defaults to 0; startGoActivity is one such case.
     */
    private int selectAddresss = -1;

    /**
     * Opens the screen in selection mode, since from is not passed and stays 0, and passes the id
     * of the address currently in use. The pick comes back to the caller under request code 101.
     */
    public static void startGoActivityFromOrder(BaseActivity context, String addId) {
        Intent intent = new Intent(context, AddressManagerActivity.class);
        Bundle data = new Bundle();
        data.putString("addId", addId);
        intent.putExtras(data);
        context.startActivityForResult(intent, 101);
    }
    /**
     * All three start methods use request code 101. This screen checks that same code in its own
     * onActivityResult.
     */
    public static void startGoActivityFromOrder(BaseActivity context, int select,int from) {
        Intent intent = new Intent(context, AddressManagerActivity.class);
        Bundle data = new Bundle();
        data.putInt("select", select);
        data.putInt("from", from);
        intent.putExtras(data);
        context.startActivityForResult(intent, 101);
    }

    public static void startGoActivity(BaseActivity context, int from) {
        Intent intent = new Intent(context, AddressManagerActivity.class);
        Bundle data = new Bundle();
        data.putInt("from", from);
        intent.putExtras(data);
        context.startActivityForResult(intent, 101);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_manager);
        ButterKnife.bind(this);
        bindTitleBar();
        reqeust();
        // When the intent has no extras, the fields keep their defaults: from 0, selectAddresss -1
        // and addId null.
        if (getIntent().getExtras()!=null){
            from = getIntent().getExtras().getInt("from");
            selectAddresss=getIntent().getExtras().getInt("select");
            addId=getIntent().getExtras().getString("addId");
        }
    }

    /**
     * Each callback closes the wait dialog, but only success passes the AddressBO on to setData. A
     * failure therefore leaves whatever list was shown before.
     */
    public void reqeust() {
        LoadingView.startWaitDialog(this);
        mPuhuiAppLication.getNetAppAction().getAdressList(this, new ActionCallbackListener() {
            @Override
            public void onSuccess(EntityBO data) {
                LoadingView.finishWaitDialog();
                AddressBO entity = ((AddressBO) data);
                setData(entity);

            }

            @Override
            public void onFailure(String errorEvent, String message) {
                LoadingView.finishWaitDialog();
            }

            @Override
            public void onAppFailure(String message) {
                LoadingView.finishWaitDialog();
            }
        });
    }

    public void setData(AddressBO list) {
        // A null or empty list switches to the empty-address view and returns before any adapter
        // or listener is installed.
        if (list.getAddrlistinfo() == null || list.getAddrlistinfo().size() == 0) {
            setEmptyViewButton(viewEmptyButtonLayout, mAddressManagerListView, 0, R.drawable.empty_address, null);
            return;
        }
        setShowList(mAddressManagerListView, viewEmptyButtonLayout, null);
        // A new adapter is built on every successful load. The field keeps it so that
        // onItemLongClick works on the same data list as the tap handler.
        mAddressManagerListView.setAdapter(adapter = new CommonAdapter<AddressBO.AddrlistinfoEntity>(list.getAddrlistinfo()) {
            @NonNull
            @Override
            public AdapterItem<AddressBO.AddrlistinfoEntity> getItemView(Object type) {
                // Each row view is created with the launch-time selection position, addId and
                // mode.
                return new AddressItemUi(selectAddresss,addId,from);
            }
        });
        mAddressManagerListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position < 0 || position > list.getAddrlistinfo().size()) {
                    return;
                }
                // In edit mode, opens AddAdressActivity with the tapped address id. "defout" is
                // true only for position 0, so only the first entry in the list is flagged that
                // way.
                if (from != 0) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", list.getAddrlistinfo().get(position).getAddrid());
                    bundle.putBoolean("defout", position == 0 ? true : false);
                    AddAdressActivity.startForActivity(AddressManagerActivity.this, bundle);
                } else {
                    // In selection mode, returns the tapped address as the "obj" parcelable and
                    // its index as "selectAddress", using result code 101, and then closes the
                    // screen.
                    Intent intent = new Intent();
                    Bundle data = new Bundle();
                    data.putParcelable("obj", list.getAddrlistinfo().get(position));
                    data.putInt("selectAddress", position);
                    intent.putExtras(data);
                    setResult(101, intent);
                    finish();
                }
                // Marks only the tapped entry as selected and redraws the list. For example,
                // tapping position 2 of 4 clears the flags on 0, 1 and 3 and sets the flag on 2.
                for (int i = 0; i < list.getAddrlistinfo().size(); i++) {
                    list.getAddrlistinfo().get(i).setSelected(false);
                }
                list.getAddrlistinfo().get(position).setSelected(true);
                adapter.notifyDataSetChanged();
            }
        });
        mAddressManagerListView.setOnItemLongClickListener(this);
    }

    @Override
    public void bindTitleBar() {
        mPublicTitleBarRoot.setLeftImageResouse(R.drawable.ic_title_back);
        mPublicTitleBarRoot.setTitleBarTitle("收货地址");
        mPublicTitleBarRoot.setLeftLinearLayoutListener(new TapBarLayout.LeftOnClickListener() {
            @Override
            public void onClick() {
              finish();
            }
        });
        mPublicTitleBarRoot.buildFinish();
    }

    @OnClick(R.id.mAddressManagerNewBt)
    public void addAdressOnClick() {
        AddAdressActivity.startForActivity(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the pair 101/101 reloads the list. Any other result, including a cancelled return,
        // leaves the list as it is.
        if (requestCode == 101 && resultCode == 101) {
            reqeust();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
        // Highlights the pressed row before asking for confirmation, using the data list of the
        // adapter installed by the latest setData.
        for (int i = 0; i < adapter.getDataList().size(); i++) {
            adapter.getDataList().get(i).setSelected(false);
        }
        adapter.getDataList().get(position).setSelected(true);
        adapter.notifyDataSetChanged();

        final MyAlertDialog.Builder mb = new MyAlertDialog.Builder(this);
        mb.createView(R.layout.my_dialog);
        mb.setTitle(R.id.dialog_title, "提示");
        mb.setMessage(R.id.dialog_content, "确定删除吗？");
        mb.setNegativeButton(R.id.dialog_cancel, "取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        }).setPositiveButton(R.id.dialog_confirm, "确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Deletes by the row's address id and type, with position captured as final. On
                // success the whole list is reloaded rather than the row being removed locally; on
                // failure only a toast is shown.
                mPuhuiAppLication.getNetAppAction().userAddrDel(
                        AddressManagerActivity.this, adapter.getDataList().get(position).getAddrid(),
                        adapter.getDataList().get(position).getType(), new ActionCallbackListener() {
                            @Override
                            public void onSuccess(EntityBO data) {
                                LoadingView.finishWaitDialog();
                                reqeust();
                            }

                            @Override
                            public void onFailure(String errorEvent, String message) {
                                LoadingView.finishWaitDialog();
                                showToast("删除失败 ");
                            }

                            @Override
                            public void onAppFailure(String message) {
                                LoadingView.finishWaitDialog();
                            }
                        });
                mb.build().dismiss();
            }
        });
        mb.build().show();
        // Returning true consumes the long press, so the item-click handler does not also run for
        // the same touch.
        return true;
    }
}
