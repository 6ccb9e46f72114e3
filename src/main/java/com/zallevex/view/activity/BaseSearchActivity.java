/*
 * Animated search bar for subclass screens. A subclass calls buidSearch after its layout is set to
 * bind the views. Tapping the bar runs search(), which slides warpView left over 500 ms, shows the
 * edit field and, when the animation ends, focuses the field and opens the keyboard; cancel()
 * clears the text and slides back to zero. Submitting with the send action or Enter hides the
 * keyboard and passes the text to the subclass's abstract search(String). The status field and the
 * searchParent tag together track whether the bar is open.
 */
package com.zallevex.view.activity;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zallevex.BaseActivity;
import com.zallevex.R;
import com.zallevex.Utils.ScreenUtils;
import com.zallevex.view.view.ClearEditText;

import java.util.ArrayList;

import utils.Util;

public abstract class BaseSearchActivity extends BaseActivity implements View.OnClickListener {
    private AnimatorSet mAnimatorSet2;
    /**
     * True between search() and cancel(); the animation end listener reads it so only the opening
     * slide brings up the keyboard.
     */
    private boolean status;
    protected ClearEditText mClearEditText;
    protected TextView search_hint_tv;
    protected RelativeLayout searchParent;
    protected ImageView searchicon_img;
    protected LinearLayout warpView;

    private String searchKey;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views are not bound here; buidSearch must run after the subclass sets a layout
        // containing searchParent, search_icon_img, search_hint_tv, warpView and filter_edit.
        super.onCreate(savedInstanceState);

    }

    public void buidSearch() {
        searchParent = (RelativeLayout) findViewById(R.id.searchParent);
        searchParent.setOnClickListener(this);
        searchicon_img = (ImageView) findViewById(R.id.search_icon_img);
        search_hint_tv = (TextView) findViewById(R.id.search_hint_tv);
        warpView = (LinearLayout) findViewById(R.id.warpView);
        mAnimatorSet2 = new AnimatorSet();
        // This listener is carried over to each new AnimatorSet by animateTranslationX.
        mAnimatorSet2.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (status) {
                    mClearEditText.requestFocus();
                    InputMethodManager inputManager = (InputMethodManager) mClearEditText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                }

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        mClearEditText = (ClearEditText) findViewById(R.id.filter_edit);
        mClearEditText.clearFocus();
        mClearEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handleReturn = false;
                // IME actions may arrive with a null event, hence the null check; a hardware Enter
                // arrives as a key event with any action id.
                if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    handleReturn = true;
                    hintInput();
                    String key = mClearEditText.getText().toString();
                    // search(key) is called only when the text differs from searchKey.
                    if (!key.equals(searchKey)) {
                        search(mClearEditText.getText().toString());
                    }
                }
                return handleReturn;
            }
        });
        mClearEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // Left padding is set to 15 dp on gaining focus and is not reset on losing it.
                    mClearEditText.setPadding(Util.dip2px(BaseSearchActivity.this, 15), 0, 0, 0);
                }
            }
        });

        mClearEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                // INVISIBLE rather than GONE keeps the hint's space in the layout while text is
                // present.
                search_hint_tv.setVisibility(TextUtils.isEmpty(text.toString()) ? View.VISIBLE : View.INVISIBLE);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    public abstract void search(String key);

    public void setHit(String str) {
        search_hint_tv.setText(str);
    }

    public void hintInput() {
        InputMethodManager imm = (InputMethodManager) mClearEditText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mClearEditText.getWindowToken(), 0);
    }

    /**
     * The field status is set true first; the local Boolean read from the tag then shadows it for
     * the rest of the method. A null or false tag means closed, so repeated taps while open do
     * nothing.
     */
    private void search() {
        status = true;
        Boolean status = (Boolean) searchParent.getTag();
        if (null == status || !status) {
            searchParent.setTag(true);
            mClearEditText.setVisibility(View.VISIBLE);
            mClearEditText.setFocusable(true);
            mClearEditText.setFocusableInTouchMode(true);
            ViewGroup vg = (ViewGroup) warpView.getParent();
            // Example: with parent left 0, warpView left 300 px, and 15 dp at density 2 equal to
            // 30 px, trX = 0 - 300 + 30 = -270, so warpView slides 270 px left.
            final int trX = vg.getLeft() - warpView.getLeft() + ScreenUtils.dip2px(this, 15);
            searchicon_img.setImageResource(R.drawable.search_input);
            animateTranslationX(0, trX);
        }
    }

    public void cancel() {
        // Cleared before animating so the end of the closing slide does not reopen the keyboard;
        // clearing the text also makes the watcher show the hint.
        status = false;
        mClearEditText.setText("");
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = getCurrentFocus();
        if (view != null && imm.isActive(view)) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        searchParent.setTag(false);
        mClearEditText.setVisibility(View.INVISIBLE);
        search_hint_tv.setVisibility(View.VISIBLE);
        searchicon_img.setImageResource(R.drawable.search_before);
        // Starting from the current translation lets a cancel during the opening slide reverse
        // from where the view is.
        animateTranslationX(warpView.getTranslationX(), 0);
    }

    private void animateTranslationX(float from, float to) {
        // Listeners are copied and removed before cancel, because cancelling an AnimatorSet
        // notifies onAnimationEnd, which would otherwise open the keyboard for the abandoned run;
        // the copies are then attached to the fresh set.
        ArrayList<Animator.AnimatorListener> listeners = new ArrayList<Animator.AnimatorListener>(mAnimatorSet2.getListeners());
        mAnimatorSet2.removeAllListeners();
        mAnimatorSet2.cancel();
        mAnimatorSet2 = new AnimatorSet();
        for (Animator.AnimatorListener listener : listeners) {
            mAnimatorSet2.addListener(listener);
        }
        // With keyframes from, to, to, the value reaches "to" halfway through the interpolated
        // progress and holds there for the rest of the 500 ms.
        mAnimatorSet2.playTogether(ObjectAnimator.ofFloat(warpView, "translationX", from, to, to));
        mAnimatorSet2.setDuration(500);
        mAnimatorSet2.start();
    }

    @Override
    public void bindTitleBar() {

    }

    @Override
    public void onClick(View view) {
        // Only taps on searchParent act; other views registered with this listener are ignored.
        switch (view.getId()) {
            case R.id.searchParent:
                search();
                break;
            default:
                break;
        }
    }
}
