/*
 * Renders one circle-news row. The adapter framework asks getLayoutResId for the layout,
 * onBindViews caches the row's child views once, and onUpdateViews fills them from each model and
 * attaches fresh listeners. The owning CircleNewsActivity is shared by image loading and by the
 * row actions. A tap shows a toast, while a long press opens a confirmation dialog whose confirm
 * callback asks the activity to delete the news by its stid. onBindViews must run before
 * onUpdateViews, because the latter writes into the views it caches.
 */
package com.zallevex.view.adapter.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.daldavia.response.CircleNewsMode;
import com.zallevex.BaseActivity;
import com.zallevex.R;
import com.zallevex.view.activity.CircleNewsActivity;
import com.zallevex.view.adapter.util.AdapterItem;

/**
 * 圈子消息界面
 */

public class CircleNewsItemUi implements AdapterItem<CircleNewsMode>
{
    /**
     * Serves as the Glide context and receives the toast, dialog and delete calls made by the
     * listeners.
     */
    private CircleNewsActivity circleNewsActivity;
    private View root;
    private ImageView headIv, goodIv, trendsIv, vipTypeIv;
    private TextView nameTv, newsContentTv, timeTv;


    public CircleNewsItemUi(CircleNewsActivity circleNewsActivity)
    {
        this.circleNewsActivity = circleNewsActivity;
    }

    @Override
    public int getLayoutResId()
    {
        return R.layout.item_circle_news;
    }

    @Override
    public void onBindViews(View root)
    {
        // Kept so that onUpdateViews can attach the click and long-click listeners to the whole
        // row.
        this.root = root;
        headIv = (ImageView) root.findViewById(R.id.item_circle_news_head_iv);
        goodIv = (ImageView) root.findViewById(R.id.item_circle_news_good_iv);
        nameTv = (TextView) root.findViewById(R.id.item_circle_news_name_tv);
        newsContentTv = (TextView) root.findViewById(R.id.item_circle_news_content_tv);
        timeTv = (TextView) root.findViewById(R.id.item_circle_news_time_tv);
        trendsIv = (ImageView) root.findViewById(R.id.item_circle_news_trends_iv);
        vipTypeIv = (ImageView) root.findViewById(R.id.item_circle_news_vip_type_iv);
    }

    @Override
    public void onSetViews()
    {

    }

    @Override
    public void onUpdateViews(CircleNewsMode model, int position)
    {
        // Picks a membership badge for vip types "1" through "7". Any other string sets nothing,
        // so a recycled row keeps the badge it showed before, and a null type throws
        // NullPointerException from the string switch.
        switch (model.getVipType())
        {
            case "1":
                vipTypeIv.setImageResource(R.drawable.search_vip_picture);
                break;
            case "2":
                vipTypeIv.setImageResource(R.drawable.search_gold_picture);
                break;
            case "3":
                vipTypeIv.setImageResource(R.drawable.search_platinum_picture);
                break;
            case "4":
                vipTypeIv.setImageResource(R.drawable.search_diamond_picture);
                break;
            case "5":
                vipTypeIv.setImageResource(R.drawable.search_gold_diamond_picture);
                break;
            case "6":
                vipTypeIv.setImageResource(R.drawable.search_cellar_picture);
                break;
            case "7":
                vipTypeIv.setImageResource(R.drawable.search_suzerain_picture);
                break;
        }

        // Type "1" shows the like icon in place of the text, and type "2" shows the text.
        // INVISIBLE keeps the hidden view's space, so the row layout does not shift. Any other
        // value leaves both views as they were.
        switch (model.getNewsType())
        {
            case "1":
                newsContentTv.setVisibility(View.INVISIBLE);
                goodIv.setVisibility(View.VISIBLE);
                break;
            case "2":
                newsContentTv.setVisibility(View.VISIBLE);
                goodIv.setVisibility(View.INVISIBLE);
                break;
        }

        nameTv.setText(model.getName());
        newsContentTv.setText(model.getContent());
        timeTv.setText(model.getTime());
        // Binding Glide to the activity ties the load to the activity's lifecycle. The default
        // avatar shows while loading and on failure.
        Glide.with(circleNewsActivity).load(model.getHead()).error(R.drawable.ic_usericon_defout).placeholder(R.drawable.ic_usericon_defout).into(headIv);
        // No placeholder is set here, so a recycled row can show its previous image until this
        // load finishes.
        Glide.with(circleNewsActivity).load(model.getTrendsImg()).error(R.drawable.circle_img_default_error).into(trendsIv);

        // New listeners on every bind capture this row's model, so a recycled view acts on its
        // current item, not an earlier one.
        root.setOnLongClickListener(new LongClickListener(circleNewsActivity, model));
        root.setOnClickListener(new ClickListener(circleNewsActivity, model));
    }

    private class ClickListener implements View.OnClickListener
    {
        private CircleNewsActivity activity;
        private CircleNewsMode model;

        public ClickListener(CircleNewsActivity activity, CircleNewsMode model)
        {
            this.activity = activity;
            this.model = model;
        }

        @Override
        public void onClick(View view)
        {
            activity.showToast("点击");
        }
    }


    private class LongClickListener implements View.OnLongClickListener
    {
        private CircleNewsActivity activity;
        private CircleNewsMode model;

        public LongClickListener(CircleNewsActivity circleNewsActivity, CircleNewsMode model)
        {
            activity = circleNewsActivity;
            this.model = model;
        }

        @Override
        public boolean onLongClick(View view)
        {
            deleteNews();
            // Returning true consumes the long press, so no click follows it.
            return true;
        }

        private void deleteNews()
        {
            // The delete request is sent only from eventGo, the dialog's confirm callback, using
            // the stid that the listener captured at bind time.
            activity.showDialog("提示", "确定删除该条消息", new BaseActivity.MydialogConfirmListener()
            {
                @Override
                public void eventGo()
                {
                    activity.deleteNews(model.getStid());
                }
            });
        }
    }
}
