/*
 * Loads every picture path once in onCreate. The grid, the finish button label and the preview all
 * read the shared Bimp lists, so each toggle refreshes both the adapter and the button. Cancel
 * clears only the album's own picks. Confirming, here or through the preview's RESULT_OK, moves
 * those picks into the post's list. The preview starts without the IS_MAIN extra, so it works on
 * the album's picks rather than the post's.
 */
package com.zallevex.release.activity;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zallevex.BaseActivity;
import com.zallevex.R;
import com.zallevex.release.relaseUtil.Bimp;
import com.zallevex.release.relaseUtil.ImageItem;
import com.zallevex.release.relaseUtil.PublicWay;
import com.zallevex.release.relaseUtil.Res;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 相册：列出手机里的图片供选择。选中的图片先放在 Bimp.tempSelectBitmap，点完成后加入
 * Bimp.selectBitmap。
 */
public class AlbumActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Lets onActivityResult tell the preview's result apart from other results.
     */
    private static final int REQUEST_PREVIEW = 1;

    private List<ImageItem> images;
    private AlbumAdapter adapter;
    private Button okButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.plugin_camera_album);
        // The list is read only here, so pictures added while the screen is open do not appear.
        images = loadImages();
        adapter = new AlbumAdapter();
        GridView gridView = (GridView) findViewById(R.id.myGrid);
        gridView.setAdapter(adapter);
        // The myText view shows instead of the grid when the query gave no rows or no cursor.
        gridView.setEmptyView(findViewById(R.id.myText));
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter shows the same list, so a grid position indexes images directly.
                toggle(images.get(position));
            }
        });
        okButton = (Button) findViewById(R.id.ok_button);
        okButton.setOnClickListener(this);
        findViewById(R.id.preview).setOnClickListener(this);
        findViewById(R.id.cancel).setOnClickListener(this);
        updateOkButton();
    }

    @Override
    public void bindTitleBar() {

    }

    /**
     * Every picture of the media store, newest first, as an ImageItem holding its file path.
     */
    private List<ImageItem> loadImages() {
        List<ImageItem> list = new ArrayList<>();
        String[] projection = {MediaStore.Images.Media.DATA};
        // The projection has one column, so index 0 below is the DATA file path.
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        // A null cursor leaves the list empty, and the grid then shows its empty view.
        if (cursor != null) {
            while (cursor.moveToNext()) {
                ImageItem item = new ImageItem();
                item.setImagePath(cursor.getString(0));
                list.add(item);
            }
            cursor.close();
        }
        return list;
    }

    /**
     * Selects or deselects one picture. The pictures already in the post and the new picks
     * together stay within PublicWay.num.
     */
    private void toggle(ImageItem item) {
        // The picks are the same ImageItem objects the grid shows, so a second tap on a cell finds
        // the pick and deselects it.
        if (Bimp.tempSelectBitmap.contains(item)) {
            Bimp.tempSelectBitmap.remove(item);
        } else if (Bimp.selectBitmap.size() + Bimp.tempSelectBitmap.size() >= PublicWay.num) {
            showToast(Res.getString(R.string.only_choose_num));
            // Returns before the refresh below, since nothing changed.
            return;
        } else {
            Bimp.tempSelectBitmap.add(item);
        }
        adapter.notifyDataSetChanged();
        updateOkButton();
    }

    private void updateOkButton() {
        // Shows both lists against the limit: 2 pictures in the post plus 3 picks with a limit of
        // 9 gives (5/9) after the finish text.
        okButton.setText(Res.getString(R.string.finish) + "("
                + (Bimp.selectBitmap.size() + Bimp.tempSelectBitmap.size()) + "/" + PublicWay.num + ")");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ok_button:
                confirm();
                break;
            case R.id.preview:
                // Opens only when there is something to show, starting at the first pick.
                if (Bimp.tempSelectBitmap.size() > 0) {
                    Intent intent = new Intent(this, GalleryActivity.class);
                    intent.putExtra("ID", 0);
                    startActivityForResult(intent, REQUEST_PREVIEW);
                }
                break;
            case R.id.cancel:
                // Drops only this screen's picks, and the post's list is left as it was.
                Bimp.tempSelectBitmap.clear();
                finish();
                break;
        }
    }

    private void confirm() {
        // The picks must be added before the temporary list is cleared, or nothing would be added.
        Bimp.selectBitmap.addAll(Bimp.tempSelectBitmap);
        Bimp.tempSelectBitmap.clear();
        finish();
    }

    /**
     * The preview may have removed picks. Confirming there confirms the album as well.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PREVIEW) {
            if (resultCode == RESULT_OK) {
                confirm();
            } else {
                // Back from the preview keeps the remaining picks, so only the check marks and the
                // count are redrawn.
                adapter.notifyDataSetChanged();
                updateOkButton();
            }
        }
    }

    class AlbumAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public Object getItem(int position) {
            return images.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.plugin_camera_select_imageview, parent, false);
            }
            ImageItem item = images.get(position);
            ImageView imageView = (ImageView) convertView.findViewById(R.id.image_view);
            // Glide loads the file center-cropped into the recycled cell.
            Glide.with(AlbumActivity.this).load(new File(item.getImagePath())).centerCrop().into(imageView);
            // The mark is set in both cases, because a recycled cell may still show the state of
            // another picture.
            convertView.findViewById(R.id.choosedbt).setVisibility(
                    Bimp.tempSelectBitmap.contains(item) ? View.VISIBLE : View.GONE);
            return convertView;
        }
    }
}
