/*
 * A title bar that keeps its settings in fields and shows them through refresh, which writes every
 * field onto the views. buildFinish inflates the layout again, binds the view fields, wires the
 * left and right click areas and then calls refresh. The constructor calls buildFinish once, so
 * the setters, which write a field and mostly call refresh, can run at any time. The right slot
 * shows a chosen image or, when the cart is shown, a cart icon with a count badge.
 */
package com.zallevex.view.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zallevex.R;

/**
 * 公用标题栏: 左按钮(图片/文字)、标题(文字或图片)、右按钮(图片或购物车角标)。
 * The setters keep what the screen asks for and show it at once; buildFinish rebuilds the bar's
 * views from that state, so a screen that cleared the bar with removeAllViews gets it back.
 */
public class TapBarLayout extends RelativeLayout {

    private LinearLayout mLeftLayout;
    private ImageView mLeftIv;
    private TextView mLeftTv;
    private TextView mTitleTv;
    private ImageView mTitleIv;
    private LinearLayout mRightLayout;
    private ImageView mRightIv;
    private TextView mCartNumTv;

    /**
     * 0 means there is no left image, and then the image is hidden whatever leftImageVisibility
     * holds.
     */
    private int leftImageRes;
    /**
     * Defaults: the left image shows when it has a resource, the left text and the cart stay
     * hidden, and the title shows as text.
     */
    private int leftImageVisibility = View.VISIBLE;
    private String leftText;
    private int leftTextVisibility = View.GONE;
    private View.OnClickListener leftTextListener;
    private LeftOnClickListener leftListener;
    private String title;
    private boolean showTitleImage;
    private int rightImageRes;
    private int cartVisibility = View.GONE;
    private String cartNum;
    private RightOnClickListener rightListener;

    public TapBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A background given in the XML attributes is kept; only a bar without one gets the title
        // bar colour.
        if (getBackground() == null) {
            setBackgroundResource(R.color.titlebar_bg);
        }
        setMinimumHeight(getResources().getDimensionPixelSize(R.dimen.item_height));
        // The views have to exist before any setter runs, since refresh writes to them directly.
        buildFinish();
    }

    public TapBarLayout setLeftImageResouse(int resId) {
        leftImageRes = resId;
        refresh();
        return this;
    }

    public TapBarLayout setLeftLinearLayoutListener(LeftOnClickListener listener) {
        leftListener = listener;
        return this;
    }

    public TapBarLayout setTitleBarTitle(String title) {
        this.title = title;
        // Setting a text brings the text title back even after setTitleImag.
        showTitleImage = false;
        refresh();
        return this;
    }

    /**
     * Changes the title of a bar that is already built.
     */
    public void changeTitleBar(String title) {
        setTitleBarTitle(title);
    }

    /**
     * Shows the title picture in place of the title text.
     */
    public void setTitleImag() {
        showTitleImage = true;
        refresh();
    }

    public void setLeftInvisible() {
        leftImageVisibility = View.INVISIBLE;
        refresh();
    }

    public void setLeftText(String text, int visibility) {
        leftText = text;
        leftTextVisibility = visibility;
        refresh();
    }

    public void setLeftTextGone() {
        leftTextVisibility = View.GONE;
        refresh();
    }

    public void setLeftTextListen(View.OnClickListener listener) {
        leftTextListener = listener;
        refresh();
    }

    public void setRightImageResouse(int resId) {
        rightImageRes = resId;
        refresh();
    }

    public void setRightLinearLayoutListener(RightOnClickListener listener) {
        rightListener = listener;
    }

    /**
     * Shows the cart button (with its count badge) on the right with the given visibility.
     */
    public void setChardImage(int visibility) {
        cartVisibility = visibility;
        refresh();
    }

    /**
     * The badge shows the count; an empty count or "0" hides it.
     */
    public void setShopCardNum(String num) {
        cartNum = num;
        refresh();
    }

    /**
     * Rebuilds the bar's views from the current settings.
     */
    public void buildFinish() {
        // Removing the old views first keeps a second call from stacking a second copy of the
        // layout, and the view fields are then bound to the new views.
        removeAllViews();
        LayoutInflater.from(getContext()).inflate(R.layout.pubic_title_bar, this, true);
        mLeftLayout = (LinearLayout) findViewById(R.id.public_title_bar_left);
        mLeftIv = (ImageView) findViewById(R.id.back);
        mLeftTv = (TextView) findViewById(R.id.public_title_bar_left_tv);
        mTitleTv = (TextView) findViewById(R.id.titleBarTitle);
        mTitleIv = (ImageView) findViewById(R.id.ic_title);
        mRightLayout = (LinearLayout) findViewById(R.id.public_title_bar_right);
        mRightIv = (ImageView) findViewById(R.id.more);
        mCartNumTv = (TextView) findViewById(R.id.search_title_shop_car_num);
        // Each tap reads the listener field at that moment, so setting a listener needs no
        // refresh, and with no listener the tap does nothing.
        mLeftLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (leftListener != null) {
                    leftListener.onClick();
                }
            }
        });
        mRightLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rightListener != null) {
                    rightListener.onClick();
                }
            }
        });
        refresh();
    }

    private void refresh() {
        if (leftImageRes != 0) {
            // The stored visibility only applies when an image exists; setLeftInvisible keeps the
            // image's space (INVISIBLE) rather than removing it.
            mLeftIv.setImageResource(leftImageRes);
            mLeftIv.setVisibility(leftImageVisibility);
        } else {
            mLeftIv.setVisibility(View.GONE);
        }
        mLeftTv.setText(leftText);
        mLeftTv.setVisibility(leftTextVisibility);
        // A null listener leaves the text view's current listener in place.
        if (leftTextListener != null) {
            mLeftTv.setOnClickListener(leftTextListener);
        }
        mTitleTv.setText(title);
        mTitleTv.setVisibility(showTitleImage ? View.GONE : View.VISIBLE);
        mTitleIv.setVisibility(showTitleImage ? View.VISIBLE : View.GONE);
        boolean showCart = cartVisibility == View.VISIBLE;
        // A chosen right image takes the place of the cart icon. E.g. rightImageRes 0 with
        // cartVisibility VISIBLE shows ic_title_cart, and with neither the whole right area is
        // hidden.
        int rightRes = rightImageRes != 0 ? rightImageRes : (showCart ? R.drawable.ic_title_cart : 0);
        if (rightRes != 0) {
            mRightIv.setImageResource(rightRes);
            mRightLayout.setVisibility(View.VISIBLE);
        } else {
            mRightLayout.setVisibility(View.GONE);
        }
        // The badge needs the cart to be shown and a count that is neither empty nor "0"; e.g. "3"
        // shows it, while "0" hides it and leaves the cart icon.
        boolean showNum = showCart && !TextUtils.isEmpty(cartNum) && !"0".equals(cartNum);
        mCartNumTv.setText(cartNum);
        mCartNumTv.setVisibility(showNum ? View.VISIBLE : View.GONE);
    }

    public interface LeftOnClickListener {
        void onClick();
    }

    public interface RightOnClickListener {
        void onClick();
    }
}
