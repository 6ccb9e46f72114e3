/*
 * Shows a two-button title bar whose radio group swaps a left or right fragment into one frame,
 * and passes search keys to the fragment attached most recently. onCreate binds the views, sets up
 * search and then the title bar, where checking the left button loads the first fragment. The last
 * key is kept so that returning from another activity repeats the search.
 */
package com.zallevex.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zallevex.R;
import com.zallevex.view.fragment.BaseKufangFragment;
import com.zallevex.view.fragment.TodoLeftFragment;
import com.zallevex.view.fragment.TodoRightFragment;
import com.zallevex.view.view.ClearEditText;

public class TodoActivity extends BaseSearchActivity {

    /**
     * Launches this screen from the given activity, with no extras.
     */
    public static void startGoActivity(Activity sunvalleyActivity) {
        Intent sIn = new Intent(sunvalleyActivity, TodoActivity.class);
        sunvalleyActivity.startActivity(sIn);
    }

    @Bind(R.id.two_button_title_left_iv)
    ImageView twoButtonTitleLeftIv;
    @Bind(R.id.two_button_title_left_bt)
    RadioButton twoButtonTitleLeftBt;
    @Bind(R.id.two_button_title_right_bt)
    RadioButton twoButtonTitleRightBt;
    @Bind(R.id.two_button_title_radioGroup)
    RadioGroup twoButtonTitleRadioGroup;
    @Bind(R.id.mTodoFrameLayout)
    FrameLayout mMTodoFrameLayout;
    @Bind(R.id.search_icon_img)
    ImageView mSearchIconImg;
    @Bind(R.id.search_hint_tv)
    TextView mSearchHintTv;
    @Bind(R.id.warpView)
    LinearLayout mWarpView;
    @Bind(R.id.filter_edit)
    ClearEditText mFilterEdit;
    /**
     * Set by onAttachFragment as each fragment attaches, so after a tab switch it points at the
     * replacement.
     */
    BaseKufangFragment mBaseFragment;

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);

        // Every fragment attached to this activity must be a BaseKufangFragment, or this cast
        // throws.
        mBaseFragment = (BaseKufangFragment) fragment;
    }

    @Override
    public void search(String key) {
        // search needs a fragment to have attached first, since mBaseFragment is only set in
        // onAttachFragment.
        searchKey = key;
        mBaseFragment.search(key);
    }

    private String searchKey = "";


    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_todo);
        // Binding must follow setContentView so the ids resolve, and must precede bindTitleBar,
        // which uses the bound fields.
        ButterKnife.bind(this);
        buidSearch();
        bindTitleBar();
        search_hint_tv.setText("姓名/日期（如：20160315）");
    }

    @Override
    public void bindTitleBar() {
        twoButtonTitleLeftBt.setText("待办");
        twoButtonTitleRightBt.setText("已办");

        twoButtonTitleLeftIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        twoButtonTitleRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                switch (checkedId) {
                    case R.id.two_button_title_left_bt:
                        // Switching tabs calls cancel and empties mClearEditText before replacing
                        // the fragment, so the new list starts without a key.
                        cancel();
                        mClearEditText.setText("");
                        getSupportFragmentManager().beginTransaction().replace(R.id.mTodoFrameLayout, new TodoLeftFragment()).commitAllowingStateLoss();
                        break;
                    case R.id.two_button_title_right_bt:
                        cancel();
                        mClearEditText.setText("");
                        getSupportFragmentManager().beginTransaction().replace(R.id.mTodoFrameLayout, new TodoRightFragment()).commitAllowingStateLoss();
                        break;
                    default:

                        break;
                }
            }
        });
        twoButtonTitleLeftBt.setChecked(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Repeats the last key passed to search, or its initial value if none was, so the current
        // fragment refreshes after any returning activity, whatever the request or result code.
        search(searchKey);
        super.onActivityResult(requestCode, resultCode, data);
    }
}
