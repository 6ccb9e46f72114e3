/*
 * Shows a drop-down menu in a popup whose rows come from MorePopData items, each with an optional
 * icon, optional text and a click listener. The constructor inflates the popup layout, fixes its
 * width at a third of the screen plus 50 px, and binds a MyAdapter over the list it was given.
 * showPopupWindow toggles between showing the popup under an anchor and dismissing it.
 */
package com.zallevex.view.view;

import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zallevex.BaseActivity;
import com.zallevex.R;
import com.zallevex.Utils.ScreenUtils;

import java.util.List;

/**
 * 公用popwindow
 */
public class MorePopWindow extends PopupWindow {
    private View rootView;
    private BaseActivity activity;
    /**
     * Popup width in px; showPopupWindow also uses it to shift the popup left.
     */
    private int with;
    private List<MorePopData> datas;
    private MyAdapter myAdapter;

    public MorePopWindow(BaseActivity context, List<MorePopData> datas) {
        super(context);
        this.activity=context;
        rootView = LayoutInflater.from(context).inflate(R.layout.pop_window_more,null);
        with=ScreenUtils.getScreenWidthPixels(context)/3+50;
        setContentView(rootView);
        // 设置弹出窗体的宽
        setWidth(with);
        // 设置弹出窗体的高
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可点击
        setFocusable(true);
        // With the background drawable set next, a touch outside the popup closes it.
        setOutsideTouchable(true);
        // Fully transparent background, so only the inflated layout is seen.
        setBackgroundDrawable(new ColorDrawable(0));
        setAnimationStyle(R.style.AnimationPreview);

        // The adapter is built over this same list object.
        this.datas=datas;
        initView();
    }

    private void initView(){
        ListView listView= (ListView) rootView.findViewById(R.id.pop_window_more_listView);
        myAdapter=new MyAdapter(activity,datas);
        listView.setAdapter(myAdapter);
    }

    /**
     * One menu row: img is a drawable resource id with 0 meaning no icon, and empty text hides the
     * label.
     */
    public static class  MorePopData{
        private int img;
        private String text;
       private View.OnClickListener onClickListener;

        public View.OnClickListener getOnClickListener() {
            return onClickListener;
        }

        public void setOnClickListener(View.OnClickListener onClickListener) {
            this.onClickListener = onClickListener;
        }

        public int getImg() {
            return img;
        }

        public void setImg(int img) {
            this.img = img;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }

    private class MyAdapter extends BaseAdapter{
        private BaseActivity activity;
        private List<MorePopData> datas;
        private LayoutInflater layoutInflater;

        public MyAdapter(BaseActivity activity,List<MorePopData> datas) {
            this.activity = activity;
            this.datas=datas;
            layoutInflater=LayoutInflater.from(activity);
        }

        @Override
        public int getCount() {
            // A null list shows an empty menu instead of throwing.
            return datas==null?0:datas.size();
        }

        @Override
        public Object getItem(int i) {
            return datas.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            MyHolder myHolder;
            // Inflates and caches the child views once; recycled rows reuse the holder stored in
            // the tag.
            if(view==null){
                myHolder=new MyHolder();
                view=layoutInflater.inflate(R.layout.item_more_pop,null);
                myHolder.root=view.findViewById(R.id.item_more_pop_root_layout);
                myHolder.imageView= (ImageView) view.findViewById(R.id.item_more_pop_img_iv);
                myHolder.textView= (TextView) view.findViewById(R.id.item_more_pop_text_tv);
                view.setTag(myHolder);
            }else{
                myHolder= (MyHolder) view.getTag();
            }

            // Both branches set visibility, since a recycled row may still carry the previous
            // row's GONE.
            if(datas.get(i).getImg()==0){
                myHolder.imageView.setVisibility(View.GONE);
            }else{
                myHolder.imageView.setVisibility(View.VISIBLE);
                myHolder.imageView.setImageResource(datas.get(i).getImg());
            }
            if(TextUtils.isEmpty(datas.get(i).getText())){
              myHolder.textView.setVisibility(View.GONE);
            }else{
                myHolder.textView.setVisibility(View.VISIBLE);
                myHolder.textView.setText(datas.get(i).getText());
            }
            // Set on every bind, so a null listener also clears the one left from a recycled row.
            myHolder.root.setOnClickListener(datas.get(i).getOnClickListener());

            return view;
        }


        private class MyHolder {
            ImageView imageView;
            TextView textView;
            View root;
        }
    }

    public void showPopupWindow(View parent) {
        if (!this.isShowing()) {
            // The x offset puts the popup's left edge width - 60 px left of the anchor, so its
            // right edge lands 60 px past the anchor's left edge; e.g. width 410 gives -350.
            this.showAsDropDown(parent,-with+60,0);

        } else {
            this.dismiss();
        }
    }
}
