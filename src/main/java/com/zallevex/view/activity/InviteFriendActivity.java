/*
 * Shows the user's invite points, the number of invited friends and two rule texts. Clicking the
 * friend count opens the invited-friends list, and the invite button opens a five-icon share
 * popup. The values come in as intent extras that startActivity writes and onCreate reads back
 * into fields. Those fields later feed the share calls. The popup is kept in a field so that
 * onDestroy can dismiss it.
 */
package com.zallevex.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zallevex.BaseActivity;
import com.zallevex.Constant;
import com.zallevex.R;
import com.zallevex.Utils.StringUtils;
import com.zallevex.view.view.SharePopuWindow;
import com.zallevex.view.view.TapBarLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 邀请好友
 */

public class InviteFriendActivity extends BaseActivity{

    /**
     * The view fields are filled by ButterKnife.bind in onCreate and set back to null by
     * ButterKnife.unbind in onDestroy.
     */
    @Bind(R.id.activity_invite_friend_integral_tv)
    TextView integralTv;
    @Bind(R.id.activity_invite_friend_people_num_tv)
    TextView peopleNumTv;
    @Bind(R.id.activity_invite_friend_rule_one_tv)
    TextView ruleOneTv;
    @Bind(R.id.activity_invite_friend_rule_two_tv)
    TextView ruleTwoTv;
    @Bind(R.id.public_title_bar_root)
    TapBarLayout publicTitleBarRoot;
    /**
     * Any of these may be null when the caller passed null or the extra is missing. The display
     * and share code handles empty values with defaults or an early return.
     */
    private String score;
    private String perNum;
    private String shareUrl;
    private String shareTitle;
    private String shareImgUrl;

    /**
     * The bundle keys must match the getStringExtra keys in onCreate, or the values arrive as
     * null.
     */
    public static void startActivity(Activity activity,String score,String perNum,String shareUrl,
                                     String shareTitle,String shareImgUrl){
        Intent intent  = new Intent(activity,InviteFriendActivity.class);
        Bundle b = new Bundle();
        b.putString("score",score);
        b.putString("perNum",perNum);
        b.putString("shareUrl",shareUrl);
        b.putString("shareTitle",shareTitle);
        b.putString("shareImgUrl",shareImgUrl);
        intent.putExtras(b);
        activity.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite_friend);
        // Must run before bindTitleBar and before the text setup, since both use fields that only
        // this call fills.
        ButterKnife.bind(this);
        bindTitleBar();
        score = getIntent().getStringExtra("score");
        perNum = getIntent().getStringExtra("perNum");
        shareUrl = getIntent().getStringExtra("shareUrl");
        shareTitle = getIntent().getStringExtra("shareTitle");
        shareImgUrl = getIntent().getStringExtra("shareImgUrl");
        // Both counts fall back to "0" when null or empty. The friend count gets the suffix 人 and
        // the points none, both with size 14.
        StringUtils.setStringSize(peopleNumTv,  TextUtils.isEmpty(perNum)?"0":perNum  ,"人","",14);
        StringUtils.setStringSize(integralTv, TextUtils.isEmpty(score)?"0":score  , "", "", 14);
        // Each rule is split into a prefix, a highlighted middle part drawn in money_color, and a
        // suffix.
        StringUtils.setStringColor(ruleOneTv, "1.当您年消费累计超过", "10000元", "后，即可开启邀请好友功能。并通过“分享我的邀请码”" +
                "邀请好友注册晨光农场APP。",R.color.money_color,this);
        StringUtils.setStringColor(ruleTwoTv, "2.成功邀请好友并产生实际消费后，系统会按照您好友实际" +
                "付款总额的", "20%", "折算成积分返还到您的账户中。您" +
                "可以在积分商城兑换各类商品。",R.color.money_color,this);
    }

    @Override
    protected void onDestroy() {
        // The window is null until the invite button has opened the share popup at least once.
        if (window != null) {
            window.dismiss();
        }
        super.onDestroy();
        ButterKnife.unbind(this);
    }


    @Override
    public void bindTitleBar() {
        publicTitleBarRoot.setTitleBarTitle("邀请好友");
        publicTitleBarRoot.removeAllViews();
        publicTitleBarRoot.setLeftImageResouse(R.drawable.ic_title_back);
        publicTitleBarRoot.setLeftLinearLayoutListener(new TapBarLayout.LeftOnClickListener() {

            @Override
            public void onClick() {
                finish();
            }
        });
        publicTitleBarRoot.buildFinish();

    }

    @OnClick({R.id.activity_invite_friend_integral_layout, R.id.activity_invite_friend_people_num_layout,
            R.id.activity_invite_friend_button})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.activity_invite_friend_integral_layout:

                break;
            case R.id.activity_invite_friend_people_num_layout:
                InviteFriendListActivity.startActivity(this);
                break;
            case R.id.activity_invite_friend_button:
                // Without a share URL no popup is shown, only a toast saying the code unlocks
                // after 10000 yuan of spending.
                if(TextUtils.isEmpty(shareUrl)){
                    showToast("您暂时没有邀请码，当累计消费超过10000元时，即可开通，快去选购吧");
                    return;
                }
                View v = this.getLayoutInflater().inflate(R.layout.view_share, null);
                GridView mGridView = (GridView) v.findViewById(R.id.view_share_gridview);
                // Each grid cell binds the "img" drawable from getData to mViewItemImg, so grid
                // positions follow the list order in getData.
                SimpleAdapter adapter = new SimpleAdapter(this, getData(), R.layout.view_share_item,
                        new String[] { "img" },
                        new int[] { R.id.mViewItemImg });
                mGridView.setAdapter(adapter);
                mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int id, long point) {
                        // The position maps to a platform in the order getData builds its icons: 0
                        // WeChat, 1 WeChat Moments, 2 QQ, 3 QZone, 4 Weibo. Each case uses the
                        // same image, URL and fallback title when shareTitle is empty, and passes
                        // "" as the last argument.
                        switch (id) {
                            case 0:
                                //微信
                                showShare(Constant.WeChat,
                                        shareImgUrl,
                                        shareUrl,
                                        TextUtils.isEmpty(shareTitle)?"来自晨光农场的邀请函":shareTitle,"");
                                break;
                            case 1:
                                showShare(Constant.WechatMoments,
                                        shareImgUrl,
                                        shareUrl,
                                        TextUtils.isEmpty(shareTitle)?"来自晨光农场的邀请函":shareTitle,"");
                                break;
                            case 2:
                                showShare(Constant.QQ,
                                        shareImgUrl,
                                        shareUrl,
                                        TextUtils.isEmpty(shareTitle)?"来自晨光农场的邀请函":shareTitle,"");
                                break;
                            case 3:
                                showShare(Constant.QZone,
                                        shareImgUrl,
                                        shareUrl,
                                        TextUtils.isEmpty(shareTitle)?"来自晨光农场的邀请函":shareTitle,"");
                                break;
                            case 4:
                                showShare(Constant.SinaWbo,
                                        shareImgUrl,
                                        shareUrl,
                                        TextUtils.isEmpty(shareTitle)?"来自晨光农场的邀请函":shareTitle,"");
                                break;

                        }
                        // The popup closes after any item click, whichever platform was chosen.
                        window.dismiss();
                    }
                });
                 // Each press creates a new popup and replaces the field, so onDestroy dismisses
                 // only the most recent one.
                 window = new SharePopuWindow(v,
                        WindowManager.LayoutParams.MATCH_PARENT,
                        WindowManager.LayoutParams.WRAP_CONTENT,
                        false);
                // The popup is anchored to the invite button with an offset of 0.
                window.showAclocation(findViewById(R.id.activity_invite_friend_button), 0);
                break;
        }
    }
    SharePopuWindow window;

    /**
     * Builds five rows, each holding a single drawable under "img". Their order sets the
     * position-to-platform mapping used in onItemClick.
     */
    private List getData(){
        List<Map<String, Object>> list = new ArrayList<>();

        Map<String, Object> map = new HashMap<>();
        map.put("img",R.drawable.share_wx_selector);
        list.add(map);

        Map<String, Object> map1 = new HashMap<>();
        map1.put("img",R.drawable.share_py_selector);
        list.add(map1);

        Map<String, Object> map2 = new HashMap<>();
        map2.put("img",R.drawable.share_qq_selector);
        list.add(map2);

        Map<String, Object> map3 = new HashMap<>();
        map3.put("img",R.drawable.share_qzone_selector);
        list.add(map3);

        Map<String, Object> map4 = new HashMap<>();
        map4.put("img",R.drawable.share_wb_selector);
        list.add(map4);

        return list;
    }


}
