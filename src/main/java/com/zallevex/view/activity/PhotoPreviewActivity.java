/*
 * Shows the BannderBO photos from the intent as full-screen ViewPager pages, opening on the
 * requested index. Each page is a new PhotoPreview, created when the pager asks for it and removed
 * from the container when the pager drops it.
 */
package com.zallevex.view.activity;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.daldavia.response.BannderBO;
import com.zallevex.BaseActivity;
import com.zallevex.R;
import com.zallevex.view.view.PhotoPreview;

import java.util.ArrayList;

/**
 * 全屏看图：extras "photos"（ArrayList<BannderBO>）为图片，"position" 为打开时显示的页。
 */
public class PhotoPreviewActivity extends BaseActivity {

    private ArrayList<BannderBO> photos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photopreview);
        // The list is read before setAdapter, since the pager calls getCount, which reads photos,
        // once the adapter is set.
        photos = getIntent().getParcelableArrayListExtra("photos");
        ViewPager viewPager = (ViewPager) findViewById(R.id.vp_base_app);
        viewPager.setAdapter(mPagerAdapter);
        // ViewPager clamps a position past the last page to the last page.
        viewPager.setCurrentItem(getIntent().getIntExtra("position", 0));
    }

    @Override
    public void bindTitleBar() {

    }

    /**
     * Built with the activity, but only used from setAdapter onward, after photos has been read in
     * onCreate.
     */
    private PagerAdapter mPagerAdapter = new PagerAdapter() {
        @Override
        public int getCount() {
            return photos.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            PhotoPreview photoPreview = new PhotoPreview(PhotoPreviewActivity.this);
            container.addView(photoPreview);
            // The view is added to the container before the photo is loaded into it.
            photoPreview.loadImage(photos.get(position));
            return photoPreview;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // The page key returned by instantiateItem is the PhotoPreview view itself, so an
            // identity check matches a view to its page.
            return view == object;
        }
    };
}
