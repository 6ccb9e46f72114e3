/*
 * Renders one shopping-cart row and turns the user's quantity edits into model updates and
 * listener calls. onBindViews caches the row's views, and onSetViews installs the click and text
 * listeners. onUpdateViews fills the views for each bound entity and stores that entity in the
 * views' tags, which is how the listeners later find the current item. The quantity EditText is
 * the hub: the plus and minus buttons only change its text, and its TextWatcher writes the number
 * back to the entity and reports it through the listeners. Items with comid "15" are held at a
 * quantity of one.
 */
package com.zallevex.view.adapter.ui;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.daldavia.response.ShopCardList;
import com.zallevex.R;
import com.zallevex.view.activity.ShopCartActvity;
import com.zallevex.view.adapter.util.AdapterItem;

import utils.Util;
import utils.XLog;

public class ShopCartItemUi implements AdapterItem<ShopCardList.ShopcartinfoEntity> {

    ImageView mItemShopcartIconTv;
    TextView mItemShopcartTitleTv;
    TextView mItemShopcartSubTitleTv;
    TextView mItemShopcartTotalPriceTv;
    ImageButton mItemShopCartAddImg;
    ImageButton mItemShopCartLessImg;
    CheckBox mItemShopcartCk;
    EditText mItemShopcartTotalInputTv;
    private TextView shopNum;
    private View shopAddLayout;

    /**
     * Told of each checkbox toggle through addCard and of each quantity the watcher accepts
     * through updateCard.
     */
    ShopCardItemChecekListener itemCheckListener;
    ShopCardItemCountListener mCardItemCountListener;

    /**
     * Null when the three-argument constructor is used; every toast call is guarded, so comid "15"
     * corrections then happen with no notice.
     */
    ShopcartinfoEntityLibaoListener libaoListener;
    /**
     * Host activity, used as the Glide context and asked for isEdit() on each bind.
     */
    private ShopCartActvity con;

    public ShopCartItemUi(ShopCartActvity con, ShopCardItemChecekListener itemCheckListener, ShopCardItemCountListener listener) {

        this.con = con;
        this.itemCheckListener = itemCheckListener;
        mCardItemCountListener = listener;
    }

    public ShopCartItemUi(ShopCartActvity con, ShopCardItemChecekListener itemCheckListener, ShopCardItemCountListener listener, ShopcartinfoEntityLibaoListener libaoListener) {

        this.con = con;
        this.itemCheckListener = itemCheckListener;
        mCardItemCountListener = listener;
        this.libaoListener = libaoListener;
    }


    @Override
    public int getLayoutResId() {
        return R.layout.item_shopcart;
    }

    @Override
    public void onBindViews(View root) {
        mItemShopcartCk = (CheckBox) root.findViewById(R.id.mItemShopcartCk);
        mItemShopcartIconTv = (ImageView) root.findViewById(R.id.mItemShopcartIconTv);
        mItemShopcartTitleTv = (TextView) root.findViewById(R.id.mItemShopcartTitleTv);
        mItemShopcartSubTitleTv = (TextView) root.findViewById(R.id.mItemShopcartSubTitleTv);
        mItemShopcartTotalPriceTv = (TextView) root.findViewById(R.id.mItemShopcartTotalPriceTv);
        mItemShopCartLessImg = (ImageButton) root.findViewById(R.id.mItemShopCartLessTv);
        mItemShopCartAddImg = (ImageButton) root.findViewById(R.id.mItemShopCartAddTv);
        mItemShopcartTotalInputTv = (EditText) root.findViewById(R.id.mItemShopcartTotalInputTv);
        shopNum = (TextView) root.findViewById(R.id.item_shopcart_num);
        shopAddLayout = root.findViewById(R.id.item_shopcart_add_num_layout);
    }

    @Override
    public void onUpdateViews(final ShopCardList.ShopcartinfoEntity model, int position) {

        // Disk and memory caches are both bypassed, so the image is fetched again on every bind;
        // the same drawable serves as placeholder and error image.
        Glide.with(con).load(model.getImgurl()).diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .error(R.drawable.goods_detail_like_img)
                .placeholder(R.drawable.goods_detail_like_img).into(mItemShopcartIconTv);
        // This must stay before setText, because the tag is put back only after the other views
        // are filled.
        mItemShopcartTotalInputTv.setTag(null);
        mItemShopcartTotalInputTv.setText(model.getNum());
        mItemShopcartTitleTv.setText(model.getNamech());
        mItemShopcartSubTitleTv.setText(model.getNameen());
        // This value is provisional: updateTotalPrice below overwrites it with singleprice times
        // the quantity now in the field.
        mItemShopcartTotalPriceTv.setText("¥" + Util.formatNumb(model.getTotalprice()));

        // The listeners from onSetViews read the item from these tags, so a recycled row acts on
        // the entity bound last.
        mItemShopcartCk.setTag(model);
        mItemShopCartAddImg.setTag(model);
        mItemShopCartLessImg.setTag(model);
        mItemShopcartTotalInputTv.setTag(model);

        // Driven by the model's isChecked flag, so a recycled row shows the new item's check state
        // rather than the previous one.
        mItemShopcartCk.setChecked(model.isChecked);
        updateTotalPrice(model, mItemShopcartTotalInputTv.getText().toString());

        // Edit mode shows the read-only "X n" label and hides the stepper with INVISIBLE, which
        // keeps its space in the layout.
        if (con.isEdit()) {
            shopNum.setVisibility(View.VISIBLE);
            shopAddLayout.setVisibility(View.INVISIBLE);
        } else {
            shopNum.setVisibility(View.INVISIBLE);
            shopAddLayout.setVisibility(View.VISIBLE);
        }
        shopNum.setText("X " + model.getNum());


    }


    /**
     * Shows singleprice times testCount; for example, singleprice "12.5" and count "3" give 37.5,
     * which is passed to Util.formatNumb. For comid "15" the count is forced to "1" in both the
     * model and the calculation. Both strings must parse as doubles, since Double.parseDouble
     * throws NumberFormatException on empty or non-numeric text.
     */
    public void updateTotalPrice(ShopCardList.ShopcartinfoEntity model, String testCount) {

        if (model.getComid().equals("15")) {
            model.setNum("1");
            testCount = "1";
        }
        double testCountD = Double.parseDouble(model.getSingleprice()) * Double.parseDouble(testCount);

        mItemShopcartTotalPriceTv.setText("¥" + Util.formatNumb(testCountD));
    }

    @Override
    public void onSetViews() {


        mItemShopcartCk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the item from the tag set by the latest bind.
                ShopCardList.ShopcartinfoEntity item = (ShopCardList.ShopcartinfoEntity) mItemShopcartCk.getTag();
                XLog.d("item" + item.isChecked);
                // The model flag is the source of truth: it is flipped and the checkbox is set to
                // match it. The listener then gets the item whether it became checked or
                // unchecked.
                item.isChecked = !item.isChecked;

                XLog.d("item after " + item.isChecked);
                mItemShopcartCk.setChecked(item.isChecked);
                if (itemCheckListener != null) {
                    itemCheckListener.addCard(item);
                }
            }
        });

        mItemShopcartTotalInputTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                ShopCardList.ShopcartinfoEntity itemBO = (ShopCardList.ShopcartinfoEntity) mItemShopcartTotalInputTv.getTag();


                // The tag is null until the first bind and while a bind sets the text, so those
                // edits are ignored.
                if (itemBO != null) {
                    // A comid "15" quantity of 2 or more is reported to updateCard as "1" and
                    // stored as "1" in the model. Integer.parseInt throws on non-numeric text.
                    if ("15".equals(itemBO.getComid()) && !TextUtils.isEmpty(s) && Integer.parseInt(s.toString()) >= 2) {// 礼包

                        if (itemCheckListener != null) {
                            itemCheckListener.updateCard(itemBO.getShopcartid(), "1");
                        }
                        if (libaoListener != null) {
                            libaoListener.showLibaoToast();
                        }
                        itemBO.setNum("1");
                        return;
                    }

                    // Empty input becomes 1. setText("1") re-enters this watcher with "1", which
                    // takes the general path below and reports 1 before this call stores "1" and
                    // returns.
                    if (TextUtils.isEmpty(s)) {// 不能为空
                        if (itemCheckListener != null) {
                            itemCheckListener.updateCard(itemBO.getShopcartid(), "1");
                        }
                        mItemShopcartTotalInputTv.setText("1");
                        itemBO.setNum("1");
                        return;
                    }

                    // The accepted text goes to the model first; itemCount and then updateCard run
                    // only when a count listener is present.
                    itemBO.setNum(s.toString());
                    if (mCardItemCountListener != null) {
                        mCardItemCountListener.itemCount(itemBO);
                        itemCheckListener.updateCard(itemBO.getShopcartid(), itemBO.getNum());
                    }
                }
            }
        });

        mItemShopCartLessImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // The item comes from the button's tag, so it is the entity of the latest bind.
                final ShopCardList.ShopcartinfoEntity item = (ShopCardList.ShopcartinfoEntity) v.getTag();
                // When the quantity is 1 or less, checkIsCanLess has already reset the field to
                // "1", so nothing more happens here.
                if (checkIsCanLess(item) == true) {
                    if ("15".equals(item.getComid())) {// 礼包
                        mItemShopcartTotalInputTv.setText("1");
                        if (libaoListener != null) {
                            libaoListener.showLibaoToast();
                        }
                    } else {
                        // For example, num "3" becomes "2"; setting the field text then fires the
                        // watcher, which stores "2" again and notifies the listeners.
                        int count = Integer.parseInt(item.getNum()) - 1;
                        item.setNum(count + "");
                        mItemShopcartTotalInputTv.setText(item.getNum());
                    }

                }
            }
        });
        mItemShopCartAddImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShopCardList.ShopcartinfoEntity item = (ShopCardList.ShopcartinfoEntity) v.getTag();
                if (checkIsCanAdd(item) == true) {
                    if ("15".equals(item.getComid())) {// 礼包
                        if (libaoListener != null) {
                            libaoListener.showLibaoToast();
                        }
                        mItemShopcartTotalInputTv.setText("1");
                    } else

                    {

                        // Counts from the field text, not the model: a field showing "4" becomes
                        // "5" in both, and the watcher then reports it.
                        int count = Integer.parseInt(mItemShopcartTotalInputTv.getText().toString()) + 1;
                        item.setNum(count + "");
                        mItemShopcartTotalInputTv.setText(count + "");
                    }
                }
            }
        });

    }

    /**
     * Returns false at 1 or below, after writing the parsed count back and setting the field to
     * "1". That setText triggers the watcher, which stores and reports "1". The stored num must
     * parse as an int.
     */
    private boolean checkIsCanLess(ShopCardList.ShopcartinfoEntity itemBO) {
        int count = Integer.parseInt(itemBO.getNum());
        if (count <= 1) {
            itemBO.setNum(count + "");
            mItemShopcartTotalInputTv.setText("1");
            return false;
        }

        return true;
    }

    /**
     * Always permits the increase.
     */
    private boolean checkIsCanAdd(ShopCardList.ShopcartinfoEntity itemBO) {
        return true;
    }


    /**
     * Callbacks from a row to the cart screen; quantities travel as strings, keyed by the shopcart
     * id.
     */
    public interface ShopCardItemChecekListener {

        public void addCard(ShopCardList.ShopcartinfoEntity item);

        public void removeAddCard(ShopCardList.ShopcartinfoEntity item);

        public void updateCard(String shopCartId, String num);
    }

    /**
     * Called with the entity after the watcher has updated its num.
     */
    public interface ShopCardItemCountListener {

        public void itemCount(ShopCardList.ShopcartinfoEntity item);
    }


    /**
     * Asked to show a notice whenever a comid "15" quantity is held at one.
     */
    public interface ShopcartinfoEntityLibaoListener {
        public void showLibaoToast();
    }
}
