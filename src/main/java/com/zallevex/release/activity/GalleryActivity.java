/*
 * The images field points at one of the Bimp lists itself, not a copy, so deleting a page edits
 * the shared selection directly. The pager and the send button follow that change, and so does
 * Bimp.max when the screen was opened from the compose page. Each page is a plain ImageView built
 * from its item's bitmap, and every deletion rebuilds them all. The "ID" extra gives the starting
 * page, 0 if absent.
 */
package com.zallevex.release.activity;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.zallevex.BaseActivity;
import com.zallevex.R;
import com.zallevex.release.relaseUtil.Bimp;
import com.zallevex.release.relaseUtil.ImageItem;
import com.zallevex.release.relaseUtil.PublicWay;
import com.zallevex.release.relaseUtil.Res;
import com.zallevex.view.activity.CircleReleaseActivity;

import java.util.ArrayList;

/**
 * 图片预览：左右滑动查看，可删除当前图片。从编写页面打开（isMain）时看的是 Bimp.selectBitmap，
 * 从相册打开时看的是相册里刚选的 Bimp.tempSelectBitmap，点完成返回 RESULT_OK。
 */
public class GalleryActivity extends BaseActivity implements View.OnClickListener {

    private ArrayList<ImageItem> images;
    private boolean isMain;
    private ViewPager pager;
    private Button sendButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.plugin_camera_gallery);
        isMain = getIntent().getBooleanExtra(CircleReleaseActivity.IS_MAIN, false);
        // Assigns a reference, so removals below change the Bimp list itself.
        images = isMain ? Bimp.selectBitmap : Bimp.tempSelectBitmap;
        pager = (ViewPager) findViewById(R.id.gallery01);
        pager.setAdapter(pagerAdapter);
        pager.setCurrentItem(getIntent().getIntExtra("ID", 0));
        sendButton = (Button) findViewById(R.id.send_button);
        sendButton.setOnClickListener(this);
        findViewById(R.id.gallery_back).setOnClickListener(this);
        findViewById(R.id.gallery_del).setOnClickListener(this);
        updateSendButton();
    }

    @Override
    public void bindTitleBar() {

    }

    private void updateSendButton() {
        // From the compose page only the post's pictures count. From the album, the post's
        // pictures plus the new picks count, matching the album's label: 3 + 2 shows (5/limit).
        int count = isMain ? Bimp.selectBitmap.size() : Bimp.selectBitmap.size() + Bimp.tempSelectBitmap.size();
        sendButton.setText(Res.getString(R.string.finish) + "(" + count + "/" + PublicWay.num + ")");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.gallery_back:
                finish();
                break;
            case R.id.send_button:
                // The album treats RESULT_OK as confirming its picks.
                setResult(RESULT_OK);
                finish();
                break;
            case R.id.gallery_del:
                // Removes the picture on the page currently shown.
                images.remove(pager.getCurrentItem());
                if (isMain) {
                    // The compose grid counts its loaded pictures in Bimp.max, which must not
                    // stay above the selection size.
                    Bimp.max = Bimp.selectBitmap.size();
                }
                // With nothing left the screen closes, and the result stays at the default
                // RESULT_CANCELED, so the album only redraws.
                if (images.isEmpty()) {
                    finish();
                } else {
                    // Because getItemPosition answers POSITION_NONE, this drops all pages and
                    // rebuilds them from the shortened list.
                    pagerAdapter.notifyDataSetChanged();
                    updateSendButton();
                }
                break;
        }
    }

    private PagerAdapter pagerAdapter = new PagerAdapter() {
        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView = new ImageView(GalleryActivity.this);
            imageView.setImageBitmap(images.get(position).getBitmap());
            container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Pairs with instantiateItem: each page view is added there and taken out here when
            // the pager drops it.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the ImageView itself as the page key, so the key and the
            // view are the same object.
            return view == object;
        }

        /**
         * Rebuilds every page after a deletion, so the pages follow the shortened list.
         */
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    };
}
