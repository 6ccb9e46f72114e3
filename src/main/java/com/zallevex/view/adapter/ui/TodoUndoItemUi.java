package com.zallevex.view.adapter.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.daldavia.response.TodoUnBObo;
import com.zallevex.R;
import com.zallevex.view.adapter.util.AdapterItem;

/**
 * 待办
 */
public class TodoUndoItemUi implements AdapterItem<TodoUnBObo.TodoinfoEntity> {

    TextView mMItemSearchDBNameTv;
    TextView mMItemSearchDBDateTv;
    TextView mMItemSearchDBjxsNameTv;
    TextView mItemSearchDBjxs;
    TextView mMItemSearchDBygNameTv;
    TextView mItemSearchDByg;
    TextView mMItemTodoAddressTv;

    @Override
    public int getLayoutResId() {
        return R.layout.item_todo;
    }


    @Override
    public void onBindViews(View root) {
        mMItemSearchDBNameTv = ButterKnife.findById(root, R.id.mItemSearchDBNameTv);
        mMItemSearchDBDateTv = ButterKnife.findById(root, R.id.mItemSearchDBDateTv);
        mMItemSearchDBjxsNameTv = ButterKnife.findById(root, R.id.mItemSearchDBjxsNameTv);
        mItemSearchDBjxs = ButterKnife.findById(root, R.id.mItemSearchDBjxs);
        mMItemSearchDBygNameTv = ButterKnife.findById(root, R.id.mItemSearchDBygNameTv);
        mItemSearchDByg = ButterKnife.findById(root, R.id.mItemSearchDByg);
        mMItemTodoAddressTv = ButterKnife.findById(root, R.id.mItemTodoAddressTv);

    }

    @Override
    public void onSetViews() {

    }

    @Override
    public void onUpdateViews(TodoUnBObo.TodoinfoEntity model, int position) {

        if (Integer.parseInt(model.getTodotype()) == 2) {//报损
            mMItemTodoAddressTv.setVisibility(View.GONE);
            mMItemSearchDBNameTv.setText("商品破损");
            mItemSearchDBjxs.setText("负责人: ");
            mMItemSearchDBjxsNameTv.setText(model.getTodocharge());

            mItemSearchDByg.setText("商品总额: ");
            mMItemSearchDBygNameTv.setText(model.getTodosum());
        } else {
            mMItemTodoAddressTv.setVisibility(View.VISIBLE);
            mMItemSearchDBNameTv.setText("员工纳新");
            mItemSearchDBjxs.setText("经销商: ");
            mMItemSearchDBjxsNameTv.setText(model.getTodosername());

            mItemSearchDByg.setText("员工: ");
            mMItemSearchDBygNameTv.setText(model.getTodomemname());
            mMItemTodoAddressTv.setText("所在地：" + model.getTodoarea());
        }


        // The date is shown the same way in both cases.
        mMItemSearchDBDateTv.setText(model.getTodotime());


    }
}
