/*
 * Shows the splash layout, then after 3000 ms opens WelcomeActivity while the stored first-use
 * flag is true, or MainActivity otherwise, and finishes itself. The delayed runnable is kept in a
 * field so onDestroy can cancel it.
 */
package com.zallevex.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.zallevex.R;

import share.SharedPreUtils;

public class SplushActivity extends Activity {

    private Runnable mJumpRunnable;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splush);
        getWindow().getDecorView().postDelayed(mJumpRunnable = new Runnable() {
            @Override
            public void run() {
                if(SharedPreUtils.getFirstUse(SplushActivity.this)){
                    Intent intent=new Intent(SplushActivity.this,WelcomeActivity.class);
                    startActivity(intent);

                }else{
                    Intent intent=new Intent(SplushActivity.this,MainActivity.class);
                    startActivity(intent);
                }

                finish();

            }
        }, 3000);
    }

    @Override
    protected void onDestroy() {
        // If the screen is destroyed before the 3000 ms are up, removing the callback stops the
        // later jump from starting another activity.
        getWindow().getDecorView().removeCallbacks(mJumpRunnable);
        super.onDestroy();
    }


}
