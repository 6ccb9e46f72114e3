package com.zallevex.view.adapter.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.daldavia.response.EntityBO;
import com.daldavia.response.OrderBO;
import com.zallevex.BaseActivity;
import com.zallevex.R;
import com.zallevex.view.adapter.util.AdapterItem;

import net.ActionCallbackListener;

import share.SharedPreUtils;

/**
 * Row for one reservation order: fills the item_order layout from an OrderInfoEntity and, for user
 * type "3", marks unread orders and reports them as read.
 */
public class OrderItemUi implements AdapterItem<OrderBO.OrderInfoEntity> {

    private BaseActivity activity;                  // 上下文
    private TextView nameTv;                        // 姓名
    private TextView tellTv;                        // 电话
    private TextView timeTv;                        // 时间
    private ImageView vipIv;                        // vip等级
    private TextView orderNumTv;                    // 订餐人数
    private TextView carNumberTv;                   // 车牌号

    private TextView comeTimeTv;                    // 来店时间
    private TextView leaveTimeTv;                   // 离店时间
    private TextView remarkTv;                      // 备注
    private TextView statusTv;                      // 订单状态
    private TextView unreadTv;                      // 未读标记

    private TextView agencyTv;                      // 经纪人
    private TextView consultantTv;                  // 顾问

    public OrderItemUi(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_order;
    }

    @Override
    public void onBindViews(View root) {
        // These lookups run once per inflated row, and onUpdateViews reuses the references for
        // every model bound to the row.
        nameTv = (TextView) root.findViewById(R.id.item_order_name_tv);
        tellTv = (TextView) root.findViewById(R.id.item_order_tell_tv);
        timeTv = (TextView) root.findViewById(R.id.item_order_time_tv);
        vipIv = (ImageView) root.findViewById(R.id.item_order_vip_iv);
        orderNumTv = (TextView) root.findViewById(R.id.item_order_num_tv);
        carNumberTv = (TextView) root.findViewById(R.id.item_order_car_number_tv);

        comeTimeTv = (TextView) root.findViewById(R.id.item_order_come_time_tv);
        leaveTimeTv = (TextView) root.findViewById(R.id.item_order_leave_time_tv);
        remarkTv = (TextView) root.findViewById(R.id.item_order_remark_tv);
        statusTv = (TextView) root.findViewById(R.id.item_order_status_tv);
        unreadTv = (TextView) root.findViewById(R.id.item_order_unread_tv);

        agencyTv = (TextView) root.findViewById(R.id.item_order_agency_tv);
        consultantTv = (TextView) root.findViewById(R.id.item_order_consultant_tv);
    }

    @Override
    public void onSetViews() {
    }

    @Override
    public void onUpdateViews(OrderBO.OrderInfoEntity model, int position) {
        nameTv.setText(model.getAoAmName());
        tellTv.setText(model.getAoAmTel());
        timeTv.setText(model.getCreateTime());
        // Appends the unit to the head count, e.g. 4 becomes "4人".
        orderNumTv.setText(model.getAoPersonNum() + "人");
        carNumberTv.setText(model.getAoCarNum());

        comeTimeTv.setText(model.getAoBookStime());
        leaveTimeTv.setText(model.getAoBookEtime());
        // A null or empty remark shows "无".
        remarkTv.setText(TextUtils.isEmpty(model.getAoRemark()) ? "无" : model.getAoRemark());
        // Null, empty or "0" shows "否", and any other value, e.g. "1" or "2", shows "是". The
        // consultant flag below follows the same rule.
        agencyTv.setText(!TextUtils.isEmpty(model.getAoIsDtogether()) && !("0".equals(model.getAoIsDtogether())) ? "是" : "否");
        consultantTv.setText(!TextUtils.isEmpty(model.getAoIsCtogether()) && !("0".equals(model.getAoIsCtogether())) ? "是" : "否");

        // A null AoIsDeal throws NullPointerException here. A value other than "0", "1" or "2"
        // leaves the status text as the row last had it.
        switch (model.getAoIsDeal()) {
            case "0":
                statusTv.setText("预订中...");
                break;
            case "1":
                statusTv.setTextColor(activity.getResources().getColor(R.color.now_income_background));
                statusTv.setText("预订成功");

                break;
            case "2":
                statusTv.setTextColor(activity.getResources().getColor(R.color.red_bt));
                statusTv.setText("预订失败");
                break;
        }

        // AoAmLevel must not be null. "1" and any value not listed fall to the standard vip badge.
        switch (model.getAoAmLevel()) {
            case "2":
                vipIv.setImageResource(R.drawable.search_gold_picture);
                break;
            case "3":
                vipIv.setImageResource(R.drawable.search_platinum_picture);
                break;
            case "4":
                vipIv.setImageResource(R.drawable.search_diamond_picture);

                break;
            case "5":
                vipIv.setImageResource(R.drawable.search_gold_diamond_picture);

                break;
            case "6":
                vipIv.setImageResource(R.drawable.search_cellar_picture);

                break;
            case "7":
                vipIv.setImageResource(R.drawable.search_suzerain_picture);
                break;
            case "1":
            default:
                vipIv.setImageResource(R.drawable.search_vip_picture);
                break;
        }

        // 未读订单显示标记，并上报已读
        if ("3".equals(SharedPreUtils.getUtype(activity))) {
            unreadTv.setVisibility("0".equals(model.getAoIsRead()) ? View.VISIBLE : View.GONE);
            // The model's AoIsRead stays "0", so each rebind of the same unread order sends the
            // read request again.
            if ("0".equals(model.getAoIsRead()))
                requestRead(model.getAoId());
        }
    }

    /**
     * Results and failures are ignored, and nothing in the row changes after the request returns.
     */
    private void requestRead(String aoId) {
        activity.mPuhuiAppLication.getNetAppAction().readOrder(activity, aoId, new ActionCallbackListener() {
            @Override
            public void onSuccess(EntityBO data) {
            }

            @Override
            public void onFailure(String errorEvent, String message) {
            }

            @Override
            public void onAppFailure(String message) {
            }
        }, EntityBO.class);
    }
}
