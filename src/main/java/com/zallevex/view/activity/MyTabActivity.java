/*
 * Shows a swipeable tab screen whose three or four pages are child activities hosted through a
 * LocalActivityManager, each given the tabUrl of the matching TabBean from the launch intent.
 * onCreate reads the tab list and starts the manager, then bindViews builds the pages
 * (initViewPager), the radio-button tab bar (addTabContentView), and finally the ViewPager and
 * PagerSlidingTabStrip. Tapping a radio button moves the pager, and swiping the pager checks the
 * radio button at the same index, so the bar and pages stay in step. An optional "tel" extra shows
 * a call button in onResume, and onDestroy passes destruction on to the hosted activities.
 */
package com.zallevex.view.activity;

import android.app.Activity;
import android.app.LocalActivityManager;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.zallevex.BaseActivity;
import com.zallevex.R;
import com.zallevex.app.bean.TabBean;
import com.zallevex.view.view.PagerSlidingTabStrip;
import com.zallevex.view.view.TapBarLayout;

import java.util.ArrayList;
import java.util.List;

import utils.Util;
import utils.XLog;

public class MyTabActivity extends BaseActivity {
    private ViewPager mViewPaper;
    private List<View> listViews; // Tab页面列表
    private ImageView back;
    private PagerSlidingTabStrip mTrip;
    private MyPagerAdapter mAdapter;
    private RadioGroup mTabLayout;
    /**
     * Tab descriptors from the "obj" extra. The size of this list decides which layout is used and
     * how many child pages are built, and entry i supplies the label and URL of tab i.
     */
    ArrayList<TabBean> tabLists;

    /**
     * Hosts the embedded tab activities. It is created in onCreate and destroyed in onDestroy, so
     * the children follow this activity's lifecycle.
     */
    private LocalActivityManager manager;

    private LinearLayout mTabRadioGroupLl;
    TapBarLayout mTapBarLayout;

    /**
     * Launches this screen with the tab list under "obj" and no "tel" extra, so onResume leaves
     * the call button hidden.
     */
    public static void startGoActivity(Activity activity, ArrayList<TabBean> objs) {
        Intent in = new Intent(activity, MyTabActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("obj", objs);
        in.putExtras(bundle);
        activity.startActivity(in);
    }

    /**
     * Works like the two-argument launcher but also stores tel, which onResume uses both to show
     * the call button and as the number to dial.
     */
    public static void startGoActivity(Activity activity, ArrayList<TabBean> objs, String tel) {
        Intent in = new Intent(activity, MyTabActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("obj", objs);
        bundle.putString("tel", tel);
        in.putExtras(bundle);
        activity.startActivity(in);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zhengzhifuwu);
        // The title bar must be bound before bindViews, because addTabContentView calls
        // changeTitleBar on mTapBarLayout.
        bindTitleBar();
        listViews = new ArrayList<>();
        // getExtras is used without a null check, so the intent must carry extras, as the
        // startGoActivity methods guarantee.
        tabLists = (this.getIntent().getExtras()).getParcelableArrayList("obj");
        manager = new LocalActivityManager(this, true);
        // dispatchCreate has to run before bindViews, which starts the child activities through
        // this manager.
        manager.dispatchCreate(savedInstanceState);
        bindViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // An empty or absent tel leaves the button in its layout state. The click listener is set
        // again on every resume and replaces the previous one.
        if (!TextUtils.isEmpty(getIntent().getExtras().getString("tel"))) {
            findViewById(R.id.mtabTel).setVisibility(View.VISIBLE);
            findViewById(R.id.mtabTel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    callTel(getIntent().getExtras().getString("tel"), "如需预定服务或购买有机食品\n请联系客服人员");
                }
            });
        }
    }

    @Override
    public void bindTitleBar() {
        mTapBarLayout = (TapBarLayout) findViewById(R.id.public_title_bar_root);
        mTapBarLayout.setLeftImageResouse(R.drawable.ic_title_back).setTitleBarTitle("走进太阳谷");
        mTapBarLayout.setLeftLinearLayoutListener(new TapBarLayout.LeftOnClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });
        mTapBarLayout.buildFinish();
    }

    protected void bindViews() {
        mTabRadioGroupLl = (LinearLayout) findViewById(R.id.mTabRadioGroupLl);
        // initViewPager throws IndexOutOfBoundsException when tabLists has fewer entries than its
        // branch reads; for example, two tabs go to the four-tab branch and fail at get(2). Any
        // exception is printed, and the method returns before the pager is created.
        try {
            initViewPager();
            addTabContentView();

        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        mViewPaper = (ViewPager) findViewById(R.id.container);
        mAdapter = new MyPagerAdapter(listViews);
        mViewPaper.setAdapter(mAdapter);
        mViewPaper.setCurrentItem(0);
        // ViewPager raises any offscreen limit below 1 to 1, so the neighbouring pages stay
        // attached.
        mViewPaper.setOffscreenPageLimit(0);
        mViewPaper.setPageMargin(54);
        mTrip = (PagerSlidingTabStrip) findViewById(R.id.tabStrip);
        mTrip.setView(mTabLayout);
        mTrip.setViewPager(mViewPaper);

        mViewPaper.setPageTransformer(true, new ViewPager.PageTransformer() {

            @Override
            public void transformPage(View page, float position) {
            }
        });
        // Page changes arrive through the strip. Checking the radio button at the new index fires
        // onCheckedChanged, which sets that same page again without animation.
        mTrip.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                ((RadioButton) mTabLayout.getChildAt(position)).setChecked(true);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Labels radio button i with the title of tabLists entry i, so the list needs at least as many
     * entries as the group has buttons. A null title shows as the text "null" because of the
     * string concatenation.
     */
    public void setRadioButton() {
        int childCount = mTabLayout.getChildCount();
        for (int i = 0; i < childCount; i++) {
            RadioButton tempRadio = (RadioButton) mTabLayout.getChildAt(i);
            tempRadio.setText("" + tabLists.get(i).title);
        }
    }

    private void addTabContentView() {
        View view;
        // Only a size of exactly 3 selects the three-button bar and its title. Every other size,
        // including more than four, uses the four-button bar.
        if (tabLists.size() == 3) {
            view = this.getLayoutInflater().inflate(R.layout.view_tab_three_group,
                    null);
            mTabLayout = (RadioGroup) view.findViewById(R.id.tabRadioGorup);
            mTapBarLayout.changeTitleBar("增值服务");
        } else {
            view = this.getLayoutInflater().inflate(R.layout.view_tab_four_group,
                    null);
            mTabLayout = (RadioGroup) view.findViewById(R.id.tabRadioGorup);
            mTapBarLayout.changeTitleBar("走进太阳谷");
        }
        setRadioButton();
        LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
                LinearLayout.LayoutParams.FILL_PARENT);
        // The width stays FILL_PARENT, and the height is replaced with the value Util.dip2px
        // returns for 45.
        ll.height = Util.dip2px(this, 45);
        mTabRadioGroupLl.addView(view, ll);
        mTabLayout.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each button's tag must be a String holding an integer page index, otherwise the
                // cast or parseInt throws. The checked button moves the pager to its tag index
                // without smooth scrolling and turns white; every other button turns grey.
                for (int i = 0; i < group.getChildCount(); i++) {
                    RadioButton rb = (RadioButton) group.getChildAt(i);
                    int tag = Integer.parseInt((String) rb.getTag());
                    if (rb.isChecked()) {
                        setCurrentItem(tag);
                        rb.setTextColor(getResources().getColor(R.color.white_color));

                    } else {
                        rb.setTextColor(getResources().getColor(R.color.c_666666));
                    }

                }

            }
        });

    }

    private void setCurrentItem(int pos) {
        mViewPaper.setCurrentItem(pos, false);
    }

    /**
     * Starts TabLeftActivity, TabCenterActivity, TabRightActivity and, outside the three-tab case,
     * TabFourActivity under the ids A to D, each receiving the matching tabUrl as its "url" extra.
     * Only indexes 0 to 3 are read, so a list longer than four still yields four pages.
     */
    private void initViewPager() throws IndexOutOfBoundsException {

        if (tabLists.size() == 3) {
            listViews = new ArrayList<>();
            Intent intent = new Intent(this, TabLeftActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("url", tabLists.get(0).tabUrl);
            intent.putExtras(bundle);
            listViews.add(getView("A", intent));
            Intent intent2 = new Intent(this, TabCenterActivity.class);
            Bundle bundle1 = new Bundle();
            bundle1.putString("url", tabLists.get(1).tabUrl);
            intent2.putExtras(bundle1);
            listViews.add(getView("B", intent2));
            Intent intent4 = new Intent(this, TabRightActivity.class);
            Bundle bundle2 = new Bundle();
            bundle2.putString("url", tabLists.get(2).tabUrl);
            intent4.putExtras(bundle2);
            listViews.add(getView("C", intent4));
        } else {
            listViews = new ArrayList<>();
            Intent intent = new Intent(this, TabLeftActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("url", tabLists.get(0).tabUrl);
            intent.putExtras(bundle);
            listViews.add(getView("A", intent));
            Intent intent2 = new Intent(this, TabCenterActivity.class);
            Bundle bundle1 = new Bundle();
            bundle1.putString("url", tabLists.get(1).tabUrl);
            intent2.putExtras(bundle1);
            listViews.add(getView("B", intent2));
            Intent intent4 = new Intent(this, TabRightActivity.class);
            Bundle bundle2 = new Bundle();
            bundle2.putString("url", tabLists.get(2).tabUrl);
            intent4.putExtras(bundle2);
            listViews.add(getView("C", intent4));
            Intent intent6 = new Intent(this, TabFourActivity.class);
            Bundle bundle3 = new Bundle();
            bundle3.putString("url", tabLists.get(3).tabUrl);
            intent6.putExtras(bundle3);
            listViews.add(getView("D", intent6));
        }

    }

    /**
     * Starts the child activity under the given id in the local manager and returns the decor view
     * of its window, which becomes one pager page.
     */
    private View getView(String id, Intent intent) {
        XLog.iTag("main", "getView......");
        return manager.startActivity(id, intent).getDecorView();
    }

    /**
     * ViewPager适配器
     */
    public class MyPagerAdapter extends PagerAdapter {
        /**
         * This is the same list that initViewPager built. Views are never recreated, so a page
         * removed in destroyItem is later added back as the same object.
         */
        public List<View> mListViews;

        public MyPagerAdapter(List<View> mListViews) {
            this.mListViews = mListViews;
        }

        @Override
        public void destroyItem(View container, int position, Object object) {
            ((ViewPager) container).removeView(mListViews.get(position));
        }

        @Override
        public void finishUpdate(View container) {
        }

        @Override
        public int getCount() {
            return mListViews.size();
        }

        @Override
        public Object instantiateItem(View container, int position) {
            mListViews.get(position).setTag(position);
            ((ViewPager) container).addView(mListViews.get(position), 0);
            // The view itself serves as the page key, which isViewFromObject matches by identity.
            return mListViews.get(position);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // isFinishing tells the manager whether the children are finishing for good or are only
        // being destroyed along with this instance.
        manager.dispatchDestroy(isFinishing());
    }

}
