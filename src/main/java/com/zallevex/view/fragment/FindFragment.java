/*
 * Draws the seven circle buttons of the tab according to the user's level, and on a tap opens a
 * circle, sends a logged-out user to login, or shows a toast. The three arrays are parallel: index
 * i holds the button id, locked picture and open picture of circle type i + 1. The level is read
 * from SharedPreUtils through openLevel each time it is needed. The pictures are redrawn when the
 * fragment resumes or is shown again, so a login or level change shows on return to the tab.
 */
package com.zallevex.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.zallevex.BaseActivity;
import com.zallevex.R;
import com.zallevex.view.activity.CircleActivity;
import com.zallevex.view.activity.LoginaActivity;
import com.zallevex.view.view.BaseFragment;
import com.zallevex.view.view.TapBarLayout;

import share.SharedPreUtils;

/**
 * 发现 tab: the seven level circles, from 普卡级 (circleType "1") up to 庄主级 ("7"). A logged-in
 * member enters the circles up to the stored user level; those show their "finish" picture.
 */
public class FindFragment extends BaseFragment implements View.OnClickListener {

    /**
     * The order here fixes the circle type: index 0 is type "1" and index 6 is type "7", and the
     * two picture arrays must follow the same order.
     */
    private static final int[] CIRCLE_IDS = {R.id.find_fragment_vip_circle_ib, R.id.find_fragment_vip_gold_ib,
            R.id.find_fragment_vip_platinum_ib, R.id.find_fragment_vip_diamond_ib,
            R.id.find_fragment_vip_gold_diamond_ib, R.id.find_fragment_vip_cellar_ib,
            R.id.find_fragment_vip_suzerain_ib};
    private static final int[] LOCKED_IMGS = {R.drawable.find_vip_text, R.drawable.find_gold_text,
            R.drawable.find_platinum_text, R.drawable.find_diamond_text, R.drawable.find_gold_diamond_text,
            R.drawable.find_cellar_text, R.drawable.find_suzerain_text};
    private static final int[] OPEN_IMGS = {R.drawable.find_vip_text_finish, R.drawable.find_gold_text_finish,
            R.drawable.find_platinum_text_finish, R.drawable.find_diamond_text_finish,
            R.drawable.find_gold_diamond_text_finish, R.drawable.find_cellar_text_finish,
            R.drawable.find_suzerain_text_finish};

    /**
     * Filled in onCreateView; showLevel and onClick both index it, so they need the view to exist.
     */
    private View[] circleViews = new View[CIRCLE_IDS.length];

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_find, container, false);
        TapBarLayout titleBar = (TapBarLayout) view.findViewById(R.id.public_title_bar_root);
        titleBar.setTitleBarTitle("发现");
        titleBar.buildFinish();
        for (int i = 0; i < CIRCLE_IDS.length; i++) {
            circleViews[i] = view.findViewById(CIRCLE_IDS[i]);
            circleViews[i].setOnClickListener(this);
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        showLevel();
    }

    /**
     * The tabs are switched by hide and show, which does not resume the fragment.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            showLevel();
        }
    }

    /**
     * Level 0 (and a logged-out user) opens no circle.
     */
    private int openLevel() {
        // The stored level counts how many circles are open, starting from the lowest.
        return SharedPreUtils.getIsLogin(getActivity()) ? SharedPreUtils.getUserLevel(getActivity()) : 0;
    }

    private void showLevel() {
        int level = openLevel();
        for (int i = 0; i < circleViews.length; i++) {
            // With level 3, indices 0 to 2 (circles 1 to 3) get their open pictures and indices 3
            // to 6 stay locked.
            circleViews[i].setBackgroundResource(i < level ? OPEN_IMGS[i] : LOCKED_IMGS[i]);
        }
    }

    @Override
    public void onClick(View view) {
        // A logged-out tap on any circle goes to login instead of showing the level toast.
        if (!SharedPreUtils.getIsLogin(getActivity())) {
            LoginaActivity.startGoActivity(getActivity());
            return;
        }
        for (int i = 0; i < CIRCLE_IDS.length; i++) {
            if (view.getId() == CIRCLE_IDS[i]) {
                // With level 2, tapping index 1 opens circle "2", while tapping index 2 gives 2 <
                // 2 false and shows the toast.
                if (i < openLevel()) {
                    // CircleActivity.startActivity takes a BaseActivity, so the host activity is
                    // cast to one.
                    CircleActivity.startActivity((BaseActivity) getActivity(), String.valueOf(i + 1));
                } else {
                    Toast.makeText(getActivity(), "您的会员等级还不能进入这个圈子", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }
}
