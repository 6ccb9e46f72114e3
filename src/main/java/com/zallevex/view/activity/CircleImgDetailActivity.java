/*
 * Shows the pictures of one life-circle post in a swipeable pager, with the post's text, time,
 * like count and comment count beneath them. startActivity packs the picture list and the post as
 * JSON into the intent. onCreate unpacks both, fills the text views and attaches the pager
 * adapter, which builds one PhotoPreview page per picture. Clicks arrive through onClick, which
 * either opens the post's detail screen or shows a popup of further actions anchored on the more
 * button.
 */
package com.zallevex.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daldavia.response.BannderBO;
import com.daldavia.response.CircleModeListData;
import com.google.gson.Gson;
import com.zallevex.BaseActivity;
import com.zallevex.R;
import com.zallevex.view.view.MorePopWindow;
import com.zallevex.view.view.PhotoPreview;

import java.util.ArrayList;
import java.util.List;

import net.JsonUtils;

/**
 * 生活圈的图片详情 activity
 *
 */
public class CircleImgDetailActivity extends BaseActivity{

    /**
     * 启动activity
     * @param mActivity
     * @param imgList
     * @param post the post the pictures belong to, for the line below them
     */
    public static void startActivity(BaseActivity mActivity,ArrayList<BannderBO> imgList,CircleModeListData post){
        Intent intent=new Intent(mActivity,CircleImgDetailActivity.class);
        intent.putParcelableArrayListExtra(IMG_LIST,imgList);
        // The post travels as a JSON string, not a Parcelable; onCreate parses it back with Gson,
        // so both sides must agree on the JSON shape of CircleModeListData.
        intent.putExtra(POST,JsonUtils.getJsonCom_body(post));
        mActivity.startActivity(intent);
    }

    /**
     * imgViewPager 的传参
     */
    private final static String IMG_LIST="imgList";
    private final static String POST="post";


    @Bind(R.id.activity_circle_img_detail_viewPager)
    ViewPager imgViewPager;

    @Bind(R.id.activity_circle_img_detail_time_tv)
    TextView timeTv;

    @Bind(R.id.activity_circle_img_detail_good_tv)
    TextView goodTv;

    @Bind(R.id.activity_circle_img_detail_evaluate_tv)
    TextView evaluateTv;

    @Bind(R.id.activity_circle_img_detail_content_tv)
    TextView contentTv;

    @Bind(R.id.activity_circle_img_detail_more_button)
    ImageButton moreButton;

    /**
     * 图片的数据集
     */
    private ArrayList<BannderBO> imgList;
    /**
     * Set once in onCreate from the intent; onClick reads its id to open the detail screen.
     */
    private CircleModeListData post;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_circle_img_detail);
        // Binding must come before the text views are used below, because the fields are null
        // until then.
        ButterKnife.bind(this);
        //获取相关传参
        imgList=getIntent().getParcelableArrayListExtra(IMG_LIST);
        // Gson returns null for a missing POST extra, so this screen depends on being started
        // through startActivity.
        post=new Gson().fromJson(getIntent().getStringExtra(POST),CircleModeListData.class);
        contentTv.setText(post.getTrendsContent());
        timeTv.setText(post.getTime());
        // Counts are shown after a fixed label, e.g. a goodNum of 12 displays as 点赞 12.
        goodTv.setText("点赞 "+post.getGoodNum());
        evaluateTv.setText("评论 "+post.getEvaluateNum());
        // mPagerAdapter is a field initializer, so it already exists when onCreate runs.
        imgViewPager.setAdapter(mPagerAdapter);
    }

    @Override
    public void bindTitleBar() {

    }

    public void onBack(View view){
        finish();
    }

    @OnClick({R.id.activity_circle_img_detail_good_tv,R.id.activity_circle_img_detail_evaluate_tv,R.id.activity_circle_img_detail_more_button,R.id.activity_circle_img_detail_tv})
    public void onClick(View view) {
        switch (view.getId()){
            // The caption view has no field; a tap on it opens the post's detail screen by id.
            case R.id.activity_circle_img_detail_tv://启动生活圈消息详情
                CircleDetailActivity.startActivity(this,post.getId());
                break;
            case R.id.activity_circle_img_detail_more_button://更多操作

                showMore();
              break;

        }

    }

    /**
     * Builds three entries, send, save and delete, whose handlers only show a toast with their own
     * label, and shows them in a popup anchored on moreButton.
     */
    private void showMore(){
        List<MorePopWindow.MorePopData> morePopDatas = new ArrayList<>();

        MorePopWindow.MorePopData morePopData = new MorePopWindow.MorePopData();
        morePopData.setText("发送当前图片");
        morePopData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(v.getContext(),"发送当前图片",Toast.LENGTH_SHORT).show();
            }
        });
        morePopDatas.add(morePopData);

        morePopData = new MorePopWindow.MorePopData();
        morePopData.setText("保存到手机");
        morePopData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(v.getContext(),"保存到手机",Toast.LENGTH_SHORT).show();
            }
        });
        morePopDatas.add(morePopData);

        morePopData = new MorePopWindow.MorePopData();
        morePopData.setText("删除");
        morePopData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(v.getContext(),"删除",Toast.LENGTH_SHORT).show();
            }
        });
        morePopDatas.add(morePopData);

        MorePopWindow morePopWindow = new MorePopWindow(this,morePopDatas);
        morePopWindow.showPopupWindow(moreButton);
    }

    private PagerAdapter mPagerAdapter =new PagerAdapter() {
        @Override
        public int getCount() {
            // imgList is null when the IMG_LIST extra was absent; the pager then shows no pages
            // instead of failing.
            return imgList==null?0:imgList.size();
        }

        @Override
        public View instantiateItem(ViewGroup container, int position) {
            // Each page is a new PhotoPreview added to the container and returned as the page key,
            // which isViewFromObject and destroyItem rely on.
            PhotoPreview photoPreview = new PhotoPreview(getApplicationContext());
            container.addView(photoPreview);
            photoPreview.loadImage(imgList.get(position));
            return  photoPreview;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    };
}
