/*
 * Fills one address row through the AdapterItem steps: onBindViews looks up the views once, then
 * onUpdateViews writes each entry. An entry whose type is "1" gets a prefix label in a fixed 16dp
 * size and a visible marker image. The check image is handled only when from is 0. A non-empty
 * addId decides the check by address id and overrides the position-based choice. The row
 * background follows the entry's own selected flag.
 */
package com.zallevex.view.adapter.ui;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.daldavia.response.AddressBO;
import com.zallevex.R;
import com.zallevex.view.adapter.util.AdapterItem;

public class AddressItemUi implements AdapterItem<AddressBO.AddrlistinfoEntity> {

    View rootView;
    private ImageView itemAddressCheckimg;
    TextView mItemAddressNameTv;
    TextView mItemAddressTv;
    TextView mItemAddressPhoneTv;
    RelativeLayout mItemAddressLayout;

    /**
     * -1 matches no position, so with no selection and no addId every row shows the unselected
     * image.
     */
    private int selectAdress = -1;
    private String addId;
    /**
     * Only 0 makes onUpdateViews show and set the check image; any other value leaves its
     * visibility as the layout has it.
     */
    private int from = 0;

    public AddressItemUi(int select, String addId, int from) {
        this.selectAdress = select;
        this.addId = addId;
        this.from = from;
    }

    private ImageView nowAddressIv;

    @Override
    public int getLayoutResId() {
        return R.layout.item_address;
    }

    @Override
    public void onBindViews(View root) {
        this.rootView = root;
        itemAddressCheckimg = ((ImageView) root.findViewById(R.id.itemAddressCheckimg));
        mItemAddressNameTv = ((TextView) root.findViewById(R.id.itemAddressNameTv));
        mItemAddressTv = ((TextView) root.findViewById(R.id.itemAddressTv));
        mItemAddressPhoneTv = ((TextView) root.findViewById(R.id.itemAddressPhoneTv));
        mItemAddressLayout = ((RelativeLayout) root.findViewById(R.id.itemAddressLayout));
        nowAddressIv = (ImageView) root.findViewById(R.id.now_address_iv);
    }

    @Override
    public void onSetViews() {


    }


    @Override
    public void onUpdateViews(AddressBO.AddrlistinfoEntity model, int position) {
        // The literal is on the left, so a null type falls to the plain branch instead of
        // throwing.
        if ("1".equals(model.getType())) {
            String str = "[默认]\t";
            // The prefix "[默认]\t" is 5 chars, so for an address "X" the text is "[默认]\tX" and the
            // size span covers indices 0 to 5, leaving the address at the view's own size.
            SpannableStringBuilder ssb = new SpannableStringBuilder(str + model.getAddr());
            AbsoluteSizeSpan mAbsoluteSizeSpan = new AbsoluteSizeSpan(16, true);//第二个参数boolean dip，如果为true，表示前面的字体大小单位为dip，否则为像素
            ssb.setSpan(mAbsoluteSizeSpan, 0, str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//这一步骤是对要显示文件的样式进行定义
            mItemAddressTv.setText(ssb);
            nowAddressIv.setVisibility(View.VISIBLE);
        } else {
            mItemAddressTv.setText(model.getAddr());
            nowAddressIv.setVisibility(View.INVISIBLE);
        }
        // Background comes from model.isSelected(), separately from the check image, so the two
        // can disagree.
        mItemAddressLayout.setBackgroundColor(model.isSelected() ? mItemAddressLayout.getContext().getResources().getColor(R.color.register_send_background) : mItemAddressLayout.getContext().getResources().getColor(android.R.color.white));
        if (from == 0) {
            itemAddressCheckimg.setVisibility(View.VISIBLE);
            // For example, with selectAdress 2 only the row at position 2 gets address_selected
            // here, unless addId overrides below.
            if (selectAdress == position) {
                itemAddressCheckimg.setImageResource(R.drawable.address_selected);
            } else {
                itemAddressCheckimg.setImageResource(R.drawable.address_no_selected);
            }
            // With selectAdress 2 and addId "a7", row 2 whose id is "b3" ends up unselected, and
            // whichever row has id "a7" is checked.
            if (!TextUtils.isEmpty(addId)) {
                if (addId.equals(model.getAddrid())) {
                    itemAddressCheckimg.setImageResource(R.drawable.address_selected);
                } else {
                    itemAddressCheckimg.setImageResource(R.drawable.address_no_selected);
                }
            }
        }

        mItemAddressNameTv.setText(model.getName());
        mItemAddressPhoneTv.setText(model.getTel());
    }

}
