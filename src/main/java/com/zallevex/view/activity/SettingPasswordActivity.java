/*
 * Shows the change-password layout with the old password, new password and repeated new password
 * inputs and a submit button, all bound by ButterKnife in onCreate. The generated binder routes
 * submit clicks to passwordOnClickListener.
 */
package com.zallevex.view.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zallevex.BaseActivity;
import com.zallevex.R;

public class SettingPasswordActivity extends BaseActivity {



    @Bind(R.id.oldPasswordEt)
    EditText oldPasswordEt;
    @Bind(R.id.newPasswordEt)
    EditText newPasswordEt;
    @Bind(R.id.newPasswordAgainEt)
    EditText newPasswordAgainEt;
    @Bind(R.id.passwordPostBt)
    Button passwordPostBt;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_changepassword);
        ButterKnife.bind(this);
    }

    @Override
    public void bindTitleBar() {

    }

    /**
     * Called from the binder's debounced click listener on passwordPostBt.
     */
    @OnClick(R.id.passwordPostBt)
    public void passwordOnClickListener() {

    }
}
