package com.zallevex.view.adapter.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.daldavia.response.TodoDOBO;
import com.zallevex.R;
import com.zallevex.view.adapter.util.AdapterItem;

/**
 * 已办
 */
public class TodoDoItemUi implements AdapterItem<TodoDOBO> {

    /**
     * Package-private rather than private, so the generated ViewBinder in this package can assign
     * it.
     */
    @Bind(R.id.mItemSearchDBNameTv)
    TextView mMItemSearchDBNameTv;
    @Bind(R.id.mItemSearchDBDateTv)
    TextView mMItemSearchDBDateTv;
    @Bind(R.id.mItemSearchDBjxsNameTv)
    TextView mMItemSearchDBjxsNameTv;
    @Bind(R.id.mItemSearchDBygNameTv)
    TextView mMItemSearchDBygNameTv;
    @Bind(R.id.mItemTodoAddressTv)
    TextView mMItemTodoAddressTv;

    @Override
    public int getLayoutResId() {
        return R.layout.item_todo;
    }


    @Override
    public void onBindViews(View root) {
        // Each lookup searches root for the id and returns the view typed to the field; a missing
        // id leaves the field null.
        mMItemSearchDBNameTv = ButterKnife.findById(root, R.id.mItemSearchDBNameTv);
        mMItemSearchDBDateTv = ButterKnife.findById(root, R.id.mItemSearchDBDateTv);
        mMItemSearchDBjxsNameTv = ButterKnife.findById(root, R.id.mItemSearchDBjxsNameTv);
        mMItemSearchDBygNameTv = ButterKnife.findById(root, R.id.mItemSearchDBygNameTv);
        mMItemTodoAddressTv = ButterKnife.findById(root, R.id.mItemTodoAddressTv);
    }

    @Override
    public void onSetViews() {

    }

    @Override
    public void onUpdateViews(TodoDOBO model, int position) {


    }
}
