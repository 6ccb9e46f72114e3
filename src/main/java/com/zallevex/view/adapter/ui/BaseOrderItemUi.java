/*
 * Abstract base for order rows with up to three action buttons. A subclass supplies listeners
 * through a constructor and button labels and styles through the setters. onBindViews looks up
 * every view by id and then calls setButtonVisible, so the subclass runs with all views found.
 * onSetViews styles each button that has a listener and hides each that lacks one. The click
 * handlers expect the order entity to be the clicked view's tag; nothing in this class sets that
 * tag.
 */
package com.zallevex.view.adapter.ui;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.daldavia.response.AllOrderMode;
import com.zallevex.R;
import com.zallevex.view.adapter.util.AdapterItem;

public abstract class BaseOrderItemUi implements AdapterItem<AllOrderMode.OrderforminfoEntity> {
    @Bind(R.id.mItemOrderImg)
    ImageView mItemOrderImg;
    @Bind(R.id.mItemOrderTitle)
    TextView mItemOrderTitle;
    @Bind(R.id.mItemOrderTitleTwo)
    TextView mItemOrderTitleTwo;
    TextView mItemOrderSubTitle;

    @Bind(R.id.mItemOrderCount)
    TextView mItemOrderCount;
    TextView mItemOrderStatus;
    ImageView mItemOrderMore1;
    ImageView mItemOrderMore2;

    @Bind(R.id.mItemOrderTotalCountTv)
    TextView mItemOrderTotalCountTv;

    @Bind(R.id.mItemOrderTotalPrice)
    TextView mItemOrderTotalPrice;

    @Bind(R.id.mItemOrderTotalPriceTv)
    TextView mItemOrderTotalPriceTv;

    @Bind(R.id.mItemOrderRightBt)
    Button mItemOrderRightBt;
    @Bind(R.id.mItemOrderCenterBt)
    Button mItemOrderCenterBt;
    @Bind(R.id.mItemOrderLeftBt)
    Button mItemOrderLeftBt;

    @Bind(R.id.mitemOrderNo)
    TextView mitemOrderNo;
    LinearLayout mitemOrderRoot;
    RelativeLayout item_orderd_onegoods;
    RelativeLayout moreRLayout;

    /**
     * Labels are read once, in onSetViews, so a setter called after that does not change the
     * button text.
     */
    public String leftButton;
    public String centerButton;
    public String rightButton;

    public Context con;

    public void setLeftButton(String leftButton) {
        this.leftButton = leftButton;
    }

    public void setCenterButton(String centerButton) {
        this.centerButton = centerButton;
    }

    public void setRightButton(String rightButton) {
        this.rightButton = rightButton;
    }

    /**
     * 0 means "keep the layout's value" in onSetViews, so a colour int of 0 cannot be applied
     * through these fields.
     */
    public int leftButtonBackground;
    public int leftButtonColor;

    public int centerButtonBackground;
    public int centerButtonColor;

    public int rightButtonBackground;
    public int rightButtonColor;

    public void setLeftButtonBackground(int res, int color) {
        this.leftButtonBackground = res;
        this.leftButtonColor = color;
    }

    public void setCenterButtonBackground(int res, int color) {
        this.centerButtonBackground = res;
        this.centerButtonColor = color;
    }

    public void setRightButtonBackground(int res, int color) {
        this.rightButtonBackground = res;
        this.rightButtonColor = color;
    }

    public LeftButtonListener mLeftButtonListener;

    public RightButtonListener mRightButtonListener;

    public CenterButtonListener mCenterButtonListener;

    /**
     * Listeners that are not passed become null, and onSetViews hides the matching buttons; with
     * this constructor only the left button can stay visible.
     */
    public BaseOrderItemUi(Context context, LeftButtonListener leftButtonListener) {
        this(context, leftButtonListener, null);
    }

    public BaseOrderItemUi(Context context, LeftButtonListener leftButtonListener, CenterButtonListener centerButtonListener) {
        this(context, leftButtonListener,centerButtonListener, null);
    }

    /**
     * onItem is left null here, so rows built this way get no root click handler.
     */
    public BaseOrderItemUi(Context context, LeftButtonListener leftButtonListener, CenterButtonListener centerButtonListener, RightButtonListener rightButtonListener) {
        con = context;
        this.mLeftButtonListener = leftButtonListener;
        this.mRightButtonListener = rightButtonListener;

        mCenterButtonListener = centerButtonListener;
    }

    /**
     * 点击item
     */
    public BaseOrderItemUi(Context context,RecyclerViewItemListener onitem, LeftButtonListener leftButtonListener, CenterButtonListener centerButtonListener, RightButtonListener rightButtonListener) {
        // Only this constructor sets onItem, which enables the whole-row click in onSetViews.
        con = context;
        this.mLeftButtonListener = leftButtonListener;
        this.mRightButtonListener = rightButtonListener;

        mCenterButtonListener = centerButtonListener;
        this.onItem=onitem;
    }
    @Override
    public int getLayoutResId() {
        return R.layout.item_orderd_item;
    }

    @Override
    public void onBindViews(View root) {
        // mitemOrderRoot is the view that gets the row click listener when onItem is set.
        mitemOrderRoot = ((LinearLayout) ButterKnife.findById(root, R.id.mitemOrderRoot));

        item_orderd_onegoods = ((RelativeLayout) ButterKnife.findById(root, R.id.item_orderd_onegoods));

        mitemOrderNo = ((TextView) ButterKnife.findById(root, R.id.mitemOrderNo));

        mItemOrderImg = ((ImageView) ButterKnife.findById(root, R.id.mItemOrderImg));

        mItemOrderTitle = ((TextView) ButterKnife.findById(root, R.id.mItemOrderTitle));
        mItemOrderTitleTwo = ((TextView) ButterKnife.findById(root, R.id.mItemOrderTitleTwo));
        mItemOrderSubTitle = ((TextView) ButterKnife.findById(root, R.id.mItemOrderSubTitle));

        mItemOrderCount = ((TextView) ButterKnife.findById(root, R.id.mItemOrderCount));
        mItemOrderTotalCountTv = ((TextView) ButterKnife.findById(root, R.id.mItemOrderTotalCountTv));
        mItemOrderTotalPrice = ((TextView) ButterKnife.findById(root, R.id.mItemOrderTotalPrice));
        mItemOrderTotalPriceTv = ((TextView) ButterKnife.findById(root, R.id.mItemOrderTotalPriceTv));

        mItemOrderRightBt = ((Button) ButterKnife.findById(root, R.id.mItemOrderRightBt));
        mItemOrderCenterBt = ((Button) ButterKnife.findById(root, R.id.mItemOrderCenterBt));
        mItemOrderLeftBt = ((Button) ButterKnife.findById(root, R.id.mItemOrderLeftBt));

        mItemOrderStatus = ((TextView) ButterKnife.findById(root, R.id.mItemOrderStatus));

        moreRLayout = ((RelativeLayout) ButterKnife.findById(root, R.id.item_orderd_item));
        mItemOrderMore1 = ((ImageView) ButterKnife.findById(root, R.id.mItemOrderMore1));
        mItemOrderMore2 = ((ImageView) ButterKnife.findById(root, R.id.mItemOrderMore2));
        // Called last, so a subclass can read or change any view found above.
        setButtonVisible();
    }

    @Override
    public void onSetViews() {

        // The button is styled and wired only when it has a listener; otherwise it is set to GONE,
        // and nothing in this class makes it visible again.
        if (mLeftButtonListener != null) {
            mItemOrderLeftBt.setText(leftButton);
            if (leftButtonBackground != 0) {
                mItemOrderLeftBt.setBackgroundResource(leftButtonBackground);
            }
            if (leftButtonColor != 0) {
                mItemOrderLeftBt.setTextColor(leftButtonColor);
            }
            mItemOrderLeftBt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The entity comes from the button's tag, not from a captured model, so the
                    // listener receives whatever was last tagged on that button, or null.
                    AllOrderMode.OrderforminfoEntity entityBO = (AllOrderMode.OrderforminfoEntity) v.getTag();
                    mLeftButtonListener.onItemLeftClick(entityBO);
                }
            });
        } else {
            mItemOrderLeftBt.setVisibility(View.GONE);
        }
        if (mCenterButtonListener != null) {
            mItemOrderCenterBt.setText(centerButton);
            if (centerButtonBackground != 0) {
                mItemOrderCenterBt.setBackgroundResource(centerButtonBackground);
            }
            if (centerButtonColor != 0) {
                mItemOrderCenterBt.setTextColor(centerButtonColor);
            }
            mItemOrderCenterBt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AllOrderMode.OrderforminfoEntity entityBO = (AllOrderMode.OrderforminfoEntity) v.getTag();
                    mCenterButtonListener.onItemCenterClick(entityBO);
                }
            });
        } else {
            mItemOrderCenterBt.setVisibility(View.GONE);
        }
        if (mRightButtonListener != null) {
            mItemOrderRightBt.setText(rightButton);
            if (rightButtonBackground != 0) {
                mItemOrderRightBt.setBackgroundResource(rightButtonBackground);
            }
            if (rightButtonColor != 0) {
                mItemOrderRightBt.setTextColor(rightButtonColor);
            }
            mItemOrderRightBt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AllOrderMode.OrderforminfoEntity entityBO = (AllOrderMode.OrderforminfoEntity) v.getTag();
                    mRightButtonListener.OnItemRightClick(entityBO);
                }
            });
        } else {
            mItemOrderRightBt.setVisibility(View.GONE);
        }

        // Row taps are reported through onItemLeftClick of the item listener, with the entity read
        // from the root view's tag.
        if(onItem!=null) {
            mitemOrderRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AllOrderMode.OrderforminfoEntity entityBO = (AllOrderMode.OrderforminfoEntity) v.getTag();
                    onItem.onItemLeftClick(entityBO);
                }
            });
        }
    }
    /**
     * Set only by the five-argument constructor; a null value leaves the row without a click
     * handler.
     */
    RecyclerViewItemListener onItem;

    /**
     * Empty here, so any per-order data is written by subclasses that override this method.
     */
    @Override
    public void onUpdateViews(AllOrderMode.OrderforminfoEntity model, int position) {
    }

    /**
     * Runs at the end of onBindViews, before onSetViews applies the listener-based hiding.
     */
    public abstract void setButtonVisible();
}
