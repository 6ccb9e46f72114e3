/*
 * Shows one post, looked up by the id passed in its starting Intent. onCreate binds the views,
 * collects the nine grid image views in order and calls request, whose answer setData writes into
 * the texts, images and two lists. Clicks arrive in onClick, which reads the last answer kept in
 * post. Likes, comments and deletes go to the server with a callback built by answer, which on
 * success fetches the post again or, after a delete, closes the screen, so the display changes
 * only through request and setData. Before the first answer, post is null and the like, avatar and
 * single-image clicks do nothing.
 */
package com.zallevex.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.daldavia.response.CircleEvaluateModel;
import com.daldavia.response.CircleGoodModel;
import com.daldavia.response.CircleModeListData;
import com.daldavia.response.EntityBO;
import com.zallevex.BaseActivity;
import com.zallevex.R;
import com.zallevex.Utils.KeyBoardUtils;
import com.zallevex.view.HorizontalListView;
import com.zallevex.view.adapter.CircleDetailEvaluateAdapter;
import com.zallevex.view.adapter.CircleDetailGoodAdapter;
import com.zallevex.view.listener.CircleDetailImgsListen;
import com.zallevex.view.view.CircleImageView;
import com.zallevex.view.view.TapBarLayout;

import java.util.ArrayList;
import java.util.List;

import net.ActionCallbackListener;

/**
 * mPuhuiAppLication and showToast are not declared here; they come from BaseActivity.
 */
public class CircleDetailActivity extends BaseActivity {

    /**
     * Intent extra key written by startActivity and read back in onCreate; both must use it for
     * the post id to arrive.
     */
    private static final String TRENDS_ID = "trendsId";
    @Bind(R.id.public_title_bar_root)
    TapBarLayout publicTitleBarRoot;
    @Bind(R.id.activity_circle_Detail_head_iv)
    CircleImageView headIv;
    @Bind(R.id.activity_circle_Detail_name_tv)
    TextView nameTv;
    @Bind(R.id.activity_circle_Detail_time_tv)
    TextView timeTv;
    @Bind(R.id.activity_circle_Detail_content_tv)
    TextView contentTv;
    @Bind(R.id.activity_circle_Detail_only_one_img_iv)
    ImageView onlyOneImgIv;
    @Bind(R.id.activity_circle_Detail_one_img_iv)
    ImageView oneImgIv;
    @Bind(R.id.activity_circle_Detail_two_img_iv)
    ImageView twoImgIv;
    @Bind(R.id.activity_circle_Detail_three_img_iv)
    ImageView threeImgIv;
    @Bind(R.id.activity_circle_Detail_four_img_iv)
    ImageView fourImgIv;
    @Bind(R.id.activity_circle_Detail_five_img_iv)
    ImageView fiveImgIv;
    @Bind(R.id.activity_circle_Detail_six_img_iv)
    ImageView sixImgIv;
    @Bind(R.id.activity_circle_Detail_seven_img_iv)
    ImageView sevenImgIv;
    @Bind(R.id.activity_circle_Detail_eight_img_iv)
    ImageView eightImgIv;
    @Bind(R.id.activity_circle_Detail_nine_img_iv)
    ImageView nineImgIv;
    @Bind(R.id.activity_circle_Detail_more_img_layout)
    LinearLayout moreImgLayout;
    @Bind(R.id.activity_circle_Detail_good_tv)
    TextView goodTv;
    @Bind(R.id.activity_circle_Detail_evaluate_tv)
    TextView evaluateTv;
    @Bind(R.id.activity_circle_Detail_good_listView)
    HorizontalListView goodListView;
    @Bind(R.id.activity_circle_Detail_evaluate_listView)
    ListView evaluateListView;
    @Bind(R.id.activity_circle_Detail_extend_layout)
    LinearLayout extendLayout;
    @Bind(R.id.activity_circle_Detail_input_et)
    EditText inputEt;

    /**
     * These are the lists held by the current adapters. setData points them at the answer's lists
     * and builds new adapters with them.
     */
    private List<CircleGoodModel> goodDatas;
    private List<CircleEvaluateModel> evaluateDatas;
    /**
     * Grid views in display order, so index i of the answer's image list lands in slot i: index 0
     * in oneImgIv, index 8 in nineImgIv.
     */
    private ArrayList<ImageView> imageViews;

    /**
     * Id of the shown post, read from the Intent once and sent with every request. getStringExtra
     * gives null if the extra was absent.
     */
    private String trendsId;
    /** The post as getTrends last answered, null until then. */
    private CircleModeListData post;

    /**
     * 跳转
     */
    public static void startActivity(BaseActivity activity, String trendsId) {
        Intent intent = new Intent(activity, CircleDetailActivity.class);
        intent.putExtra(TRENDS_ID, trendsId);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_circle_detail);
        // Binding must come before anything reads the @Bind fields, including bindTitleBar and the
        // image view list built below.
        ButterKnife.bind(this);
        trendsId = getIntent().getStringExtra(TRENDS_ID);
        bindTitleBar();
        imageViews = new ArrayList<>();
        imageViews.add(oneImgIv);
        imageViews.add(twoImgIv);
        imageViews.add(threeImgIv);
        imageViews.add(fourImgIv);
        imageViews.add(fiveImgIv);
        imageViews.add(sixImgIv);
        imageViews.add(sevenImgIv);
        imageViews.add(eightImgIv);
        imageViews.add(nineImgIv);
        // The request is sent before the adapters below exist. setData sets its own adapters when
        // the answer comes, so it does not rely on these.
        request();
        // Likers and comments are empty until getTrends answers (setData).
        goodDatas = new ArrayList<CircleGoodModel>();
        CircleDetailGoodAdapter circleDetailGoodAdapter=new CircleDetailGoodAdapter(this,goodDatas);
        goodListView.setAdapter(circleDetailGoodAdapter);
        // One ItemClick class serves both lists, and each instance tells them apart by the
        // parent's id.
        goodListView.setOnItemClickListener(new ItemClick());
        evaluateDatas=new ArrayList<CircleEvaluateModel>();
        CircleDetailEvaluateAdapter circleDetailEvaluateAdapter=new CircleDetailEvaluateAdapter(this,evaluateDatas);
        evaluateListView.setAdapter(circleDetailEvaluateAdapter);
        evaluateListView.setOnItemClickListener(new ItemClick());
    }

    private void request() {
        // Both failure callbacks do nothing, so the screen keeps what it last showed; on the first
        // load that means empty views.
        mPuhuiAppLication.getNetAppAction().getTrends(this, trendsId, new ActionCallbackListener() {
            @Override
            public void onSuccess(EntityBO data) {
                //请求成功
                CircleModeListData circleModeListData = (CircleModeListData) data;
                setData(circleModeListData);
            }

            @Override
            public void onFailure(String errorEvent, String message) {

            }

            @Override
            public void onAppFailure(String message) {

            }
        }, CircleModeListData.class);
    }

    /**
     * Fills every view from one answer. It runs for the first load and after each refetch started
     * from answer, so each step overwrites rather than adds.
     */
    private void setData(CircleModeListData data) {
        //设置值
        post = data;
        nameTv.setText(data.getName());
        contentTv.setText(data.getTrendsContent());
        Glide.with(this).load(data.getHead()).error(R.drawable.ic_usericon_defout)
                .placeholder(R.drawable.ic_usericon_defout).into(headIv);
        timeTv.setText(data.getTime());
        // Each counter shows its label followed by the count in parentheses; for example, a like
        // count of 5 gives "点赞 (5)".
        goodTv.setText("点赞 (" + data.getGoodNum() + ")");
        evaluateTv.setText("评论 (" + data.getEvaluateNum() + ")");
        // New adapters are built because the list fields now point to the answer's lists, which
        // the old adapters do not hold.
        goodDatas = data.getGoodList();
        goodListView.setAdapter(new CircleDetailGoodAdapter(this, goodDatas));
        evaluateDatas = data.getEvaluateList();
        evaluateListView.setAdapter(new CircleDetailEvaluateAdapter(this, evaluateDatas));
        // The image count picks the layout. No list or an empty list hides both image areas, one
        // image shows only the large single view, and more than one shows the grid.
        if (data.getImgList() == null || data.getImgList().size() == 0) {
            //没有图片
            onlyOneImgIv.setVisibility(View.GONE);
            moreImgLayout.setVisibility(View.GONE);
        } else if (data.getImgList() != null && data.getImgList().size() == 1) {
            //一张图
            onlyOneImgIv.setVisibility(View.VISIBLE);
            moreImgLayout.setVisibility(View.GONE);
            Glide.with(this).load(data.getImgList().get(0).getSmallImgUrl())
                    .error(R.drawable.ic_usericon_defout)
                    .placeholder(R.drawable.ic_usericon_defout).into(onlyOneImgIv);
        } else if (data.getImgList() != null && data.getImgList().size() > 1) {
            //显示多个九宫格的
            onlyOneImgIv.setVisibility(View.GONE);
            moreImgLayout.setVisibility(View.VISIBLE);
            // Slot i gets image i and a CircleDetailImgsListen that replaces the binder's listener
            // on that slot. With three images, slots 0 to 2 are loaded and slots 3 to 8 keep
            // whatever they held before.
            for (int i = 0; i < data.getImgList().size(); i++) {
                Glide.with(this).load(data.getImgList().get(i).getSmallImgUrl())
                        .error(R.drawable.ic_usericon_defout)
                        .placeholder(R.drawable.ic_usericon_defout).into(imageViews.get(i));
                imageViews.get(i).setOnClickListener(new CircleDetailImgsListen(this,data));
            }
        }


    }

    @Override
    public void bindTitleBar() {
        // The back arrow on the left finishes the activity. buildFinish is called once the icon,
        // listener and title are set.
        publicTitleBarRoot.setLeftImageResouse(R.drawable.ic_title_back)
                .setLeftLinearLayoutListener(new TapBarLayout.LeftOnClickListener() {
                    @Override
                    public void onClick() {
                        finish();
                    }
                });
        publicTitleBarRoot.setTitleBarTitle("详情");
        publicTitleBarRoot.buildFinish();

    }

    @OnClick({R.id.activity_circle_Detail_head_iv,
            R.id.activity_circle_Detail_only_one_img_iv,
            R.id.activity_circle_Detail_one_img_iv,
            R.id.activity_circle_Detail_two_img_iv,
            R.id.activity_circle_Detail_three_img_iv,
            R.id.activity_circle_Detail_four_img_iv,
            R.id.activity_circle_Detail_five_img_iv,
            R.id.activity_circle_Detail_six_img_iv,
            R.id.activity_circle_Detail_seven_img_iv,
            R.id.activity_circle_Detail_eight_img_iv,
            R.id.activity_circle_Detail_nine_img_iv,
            R.id.activity_circle_Detail_good_tv,
            R.id.activity_circle_Detail_evaluate_tv,
            R.id.activity_circle_Detail_delete_tv,
            R.id.activity_circle_Detail_send_ib})
    public void onClick(View view) {
        // The ids match the @OnClick list. The nine grid cases do nothing here; clicks on grid
        // slots that got an image reach the CircleDetailImgsListen set in setData instead.
        switch (view.getId()) {
            case R.id.activity_circle_Detail_head_iv:
                // Opens the author's circle, using the uid from the last answer.
                if (post != null) {
                    PersonalCircleActivity.startActivity(this, post.getUid());
                }
                break;
            case R.id.activity_circle_Detail_only_one_img_iv:
                if (post != null) {
                    // The single image is handled by the same image listener the grid uses, built
                    // with the last answer.
                    new CircleDetailImgsListen(this, post).onClick(view);
                }
                break;
            case R.id.activity_circle_Detail_one_img_iv:
                break;
            case R.id.activity_circle_Detail_two_img_iv:
                break;
            case R.id.activity_circle_Detail_three_img_iv:
                break;
            case R.id.activity_circle_Detail_four_img_iv:
                break;
            case R.id.activity_circle_Detail_five_img_iv:
                break;
            case R.id.activity_circle_Detail_six_img_iv:
                break;
            case R.id.activity_circle_Detail_seven_img_iv:
                break;
            case R.id.activity_circle_Detail_eight_img_iv:
                break;
            case R.id.activity_circle_Detail_nine_img_iv:
                break;
            case R.id.activity_circle_Detail_good_tv:
                if (post == null) {
                    break;
                }
                // When the last answer's IsGood is "1", the click sends delTrendsOption, otherwise
                // addTrendsOption. Both pass option type "1" and refetch through answer(1), so the
                // toggle state always comes from the server rather than being flipped locally.
                if ("1".equals(post.getIsGood())) {
                    mPuhuiAppLication.getNetAppAction().delTrendsOption(this, trendsId, "1", answer(1), EntityBO.class);
                } else {
                    mPuhuiAppLication.getNetAppAction().addTrendsOption(this, trendsId, "", "", "1", "", answer(1), EntityBO.class);
                }
                break;
            case R.id.activity_circle_Detail_evaluate_tv:
                // Focuses the input and opens the keyboard. Sending happens only through the send
                // button.
                inputEt.requestFocus();
                KeyBoardUtils.openKeyBord(inputEt, this);
                break;
            case R.id.activity_circle_Detail_delete_tv:
                // Sent without checking post. On success, answer(3) closes the screen.
                mPuhuiAppLication.getNetAppAction().delTrends(this, trendsId, answer(3), EntityBO.class);
                break;
            case R.id.activity_circle_Detail_send_ib:
                // Empty input is ignored, as in the feed.
                if (!TextUtils.isEmpty(inputEt.getText().toString())) {
                    // Option type "2" carries the typed text. The input is emptied only when the
                    // server says yes, so after a failed send the text is still there.
                    mPuhuiAppLication.getNetAppAction().addTrendsOption(this, trendsId, "", "", "2", inputEt.getText().toString(), answer(2), EntityBO.class);
                    KeyBoardUtils.closeKeyBord(inputEt, this);
                }
                break;
        }
    }

    /**
     * The server's yes to a like or unlike (1), a comment (2) or a delete (3): the post is fetched again so its
     * likers, comments and counts show (a sent comment also empties the input); a deleted post closes the
     * screen. A refusal toasts as the feed's.
     */
    private ActionCallbackListener<EntityBO> answer(final int type) {
        return new ActionCallbackListener<EntityBO>() {
            @Override
            public void onSuccess(EntityBO data) {
                // A deleted post cannot be fetched again, so the screen closes and request is
                // skipped.
                if (type == 3) {
                    finish();
                    return;
                }
                if (type == 2) {
                    inputEt.setText("");
                }
                // Refetching rather than editing locally lets setData redraw the counts, lists and
                // like state from the server's answer.
                request();
            }

            @Override
            public void onFailure(String errorEvent, String message) {
                showToast("失败,请稍后再试");
            }

            @Override
            public void onAppFailure(String message) {
                // Only this one message value produces a toast; every other app failure is silent.
                if ("9001".equals(message)) {
                    showToast("失败,请稍后再试");
                }
            }
        };
    }

    /**
     * Answers an item tap in either list with a toast naming the list and the tapped position; for
     * example, position 2 in the like list shows "点赞2".
     */
    private class ItemClick implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            switch (parent.getId()){
                case R.id.activity_circle_Detail_good_listView:
                    showToast("点赞"+position);
                    break;
                case R.id.activity_circle_Detail_evaluate_listView:
                    showToast("评论"+position);
                    break;
            }
        }
    }
}
