/*
 * Switches the main screen's four tabs when the checked radio button changes. Each case looks up
 * its fragment by tag, hides the activity's current fragment, shows the found one or adds a new
 * one to the main layout, records it with setOldFragment and commits. The activity's old fragment
 * is the shared state: it decides what is hidden next and lets a tap on the showing tab return
 * before anything is committed.
 */
package com.zallevex.view.listener;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.zallevex.Constant;
import com.zallevex.R;
import com.zallevex.view.activity.MainActivity;
import com.zallevex.view.fragment.FindFragment;
import com.zallevex.view.fragment.MeFragment;
import com.zallevex.view.fragment.SunGrainFragment;
import com.zallevex.view.fragment.WineFriendFragment;

public class HomeNavigationListener implements RadioGroup.OnCheckedChangeListener {
    private MainActivity mainActivity;
    private RadioButton sunGrainButton;
    private RadioButton findButton;
    private RadioButton wineFriendButton;
    private RadioButton meButton;


    public HomeNavigationListener(MainActivity mainActivity, RadioButton sunGrainButton, RadioButton findButton, RadioButton wineFriendButton, RadioButton meButton) {
        this.mainActivity = mainActivity;
        this.sunGrainButton = sunGrainButton;
        this.findButton = findButton;
        this.wineFriendButton = wineFriendButton;
        this.meButton = meButton;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {

        FragmentManager fragmentManager = mainActivity.getSupportFragmentManager();
        // One transaction is begun for every change; an early return or an unknown id leaves it
        // uncommitted, so the screen stays as it is.
        FragmentTransaction supportFragmentTransaction = fragmentManager.beginTransaction();

        switch (checkedId) {
            case R.id.activity_main_sun_grain_radioButton:
                SunGrainFragment sunGrainFragment = (SunGrainFragment) fragmentManager.findFragmentByTag("sunGrainFragment");
                // Identity check: if the tagged fragment is already the current one, nothing is
                // done.
                if (mainActivity.getOldFragment() == sunGrainFragment) {
                    return;
                }
                // 如果Fragment已经存在了，直接显示，否则动态的添加fragment
                if (sunGrainFragment == null) {
                    sunGrainFragment = new SunGrainFragment();

                    supportFragmentTransaction.hide(mainActivity.getOldFragment());

                    // The tag given here must match the one passed to findFragmentByTag above, or
                    // later taps would add a second copy.
                    supportFragmentTransaction.add(R.id.activity_main_layout, sunGrainFragment, "sunGrainFragment");

                } else {
                    supportFragmentTransaction.hide(mainActivity.getOldFragment());
                    supportFragmentTransaction.show(sunGrainFragment);
                }
                mainActivity.setOldFragment(sunGrainFragment); // 更新oldFragement

                // This tab and the Me tab commit while allowing state loss, so they do not throw
                // if the activity's state was already saved; the two tabs that use commit do throw
                // in that case.
                supportFragmentTransaction.commitAllowingStateLoss(); // 使这个改变生效

                break;

            case R.id.activity_main_find_radioButton:

                FindFragment findFragment = (FindFragment) fragmentManager.findFragmentByTag("findFragment");

                if (mainActivity.getOldFragment() == findFragment) {
                    return;
                }

                if (findFragment == null) {
                    findFragment = new FindFragment();

                    supportFragmentTransaction.hide(mainActivity.getOldFragment());
                    supportFragmentTransaction.add(R.id.activity_main_layout, findFragment, "findFragment");

                } else {
                    supportFragmentTransaction.hide(mainActivity.getOldFragment());
                    supportFragmentTransaction.show(findFragment);
                }

                mainActivity.setOldFragment(findFragment); // 更新oldFragement
                supportFragmentTransaction.commit();

                break;

            case R.id.activity_main_wine_friend_radioButton:

                WineFriendFragment wineFriendFragment = (WineFriendFragment) fragmentManager.findFragmentByTag("wineFriendFragment");

                if (mainActivity.getOldFragment() == wineFriendFragment) {
                    return;
                }
                // Reuses the tagged fragment when it exists, so its state is kept between visits.
                if (wineFriendFragment == null) {
                    wineFriendFragment = new WineFriendFragment();
                    supportFragmentTransaction.hide(mainActivity.getOldFragment());
                    supportFragmentTransaction.add(R.id.activity_main_layout, wineFriendFragment, "wineFriendFragment");

                } else {

                    supportFragmentTransaction.hide(mainActivity.getOldFragment());
                    supportFragmentTransaction.show(wineFriendFragment);
                }

                mainActivity.setOldFragment(wineFriendFragment); // 更新oldFragement
                supportFragmentTransaction.commit();

                break;

            case R.id.activity_main_me_radioButton:
                // Cleared as soon as the Me tab is checked, before the check for it already
                // showing.
                Constant.noMeFragment = false;
                MeFragment meFragment = (MeFragment) fragmentManager.findFragmentByTag("meFragment");
                if (mainActivity.getOldFragment() == meFragment) {
                    return;
                }

                // Unlike the other tabs, a new MeFragment is added on every visit, so its content
                // is rebuilt. The earlier instance is removed from the container.
                if (meFragment != null) {
                    supportFragmentTransaction.remove(meFragment);
                }
                meFragment = new MeFragment();

                supportFragmentTransaction.hide(mainActivity.getOldFragment());
                supportFragmentTransaction.add(R.id.activity_main_layout, meFragment, "meFragment");


                // The new instance becomes the current fragment, so the next tab switch hides it.
                mainActivity.setOldFragment(meFragment); // 更新oldFragement
                supportFragmentTransaction.commitAllowingStateLoss();
                break;
        }

    }
}
