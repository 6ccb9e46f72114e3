/*
 * Shows one person's circle posts in a RecyclerView, with position 0 as a header row and each
 * later position as a post row holding a date label and up to nine picture cells. getItemViewType
 * stores the row type in the shared rootType field. onCreateViewHolder reads that field to pick
 * the layout, and the MyHolder constructor reads it to look up that layout's views.
 * onBindViewHolder fills a post row from datas, sizes its cells from the screen width, and gives
 * each cell, the row and the header avatar a MyListener with a click type number. On click,
 * MyListener hands the post to CircleDetailImgsListen or starts PersonalMaterialActivity, as that
 * number decides.
 */
package com.zallevex.view.adapter.ui;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.daldavia.response.BannderBO;
import com.daldavia.response.CircleModeListData;
import com.zallevex.R;
import com.zallevex.Utils.ScreenUtils;
import com.zallevex.Utils.StringUtils;
import com.zallevex.Utils.TimeStringUtils;
import com.zallevex.view.activity.CircleImgDetailActivity;
import com.zallevex.view.activity.PersonalCircleActivity;
import com.zallevex.view.activity.PersonalMaterialActivity;
import com.zallevex.view.listener.CircleDetailImgsListen;
import com.zallevex.view.view.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class PersonalCircleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private PersonalCircleActivity personalCircleActivity;
    /**
     * 0 for the header row, 1 for a post row. getItemViewType writes it, and both
     * onCreateViewHolder and the MyHolder constructor read it, so it must still hold the type of
     * the row being created when they run.
     */
    private int rootType=0;
    private View root;
    /**
     * Row data shared with every MyListener. Index 0 belongs to the header row and is never drawn
     * as a post, so a list of four elements gives a header and three post rows.
     */
    private List<CircleModeListData>datas;
    private MyHolder myHolder;
    public PersonalCircleAdapter(PersonalCircleActivity personalCircleActivity,List<CircleModeListData>datas){
        this.personalCircleActivity=personalCircleActivity;
        this.datas=datas;
    }

    @Override
    public int getItemViewType(int position) {
        // Positions 0, 1 and 2 give 0, 1 and 1; the value is also kept in rootType for
        // onCreateViewHolder.
        rootType=position==0?0:1;
        return rootType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout follows rootType rather than the viewType argument, and MyHolder looks up its
        // views by the same field.
        if(rootType==0){
            root= LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_circle_head,null);
        }else{
            root= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_personal_circle,null);
        }
        return new MyHolder(root);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        myHolder=(MyHolder)holder;
        // Only holders built for type 1 have the post views; on a header holder those fields are
        // null, so the work is split by position.
        if(position>0){
            // A post of today shows the label 今天 ("today"). Other posts show the year over the
            // month and day of their time ("yyyy-MM-dd HH:mm:ss"), e.g. 2025年 over 6月1.
            CircleModeListData post=datas.get(position);
            // A time of 2025-06-01 12:30:00 splits on the dashes and the space into 2025, 06, 01
            // and 12:30:00, and only the first three parts are used.
            String[] ymd=post.getTime().split("[- ]");
            if(post.getTime().startsWith(TimeStringUtils.getCurrentDate())){
                myHolder.timeTv.setText("今天");
            }else{
                // parseInt turns 06 into 6 and 01 into 1 for the label; a time with fewer than
                // three date parts, or with non-digits in them, throws here.
                StringUtils.setString(myHolder.timeTv,"",ymd[0]+"年\n",Integer.parseInt(ymd[1])+"月"+Integer.parseInt(ymd[2]),R.color.c_666666,14,personalCircleActivity);
            }
            // The post's pictures fill the first cells in order; the cells left over are hidden.
            ImageView[] cells={myHolder.oneImgIv,myHolder.twoImgIv,myHolder.threeImgIv,myHolder.fourImgIv,myHolder.fiveImgIv,myHolder.sixImgIv,myHolder.sevenImgIv,myHolder.eightImgIv,myHolder.nineImgIv};
            // Every cell gets its visibility set on each bind because holders are reused: a holder
            // that showed nine pictures must hide six of them for a post with three. Pictures past
            // the ninth are not shown.
            for(int i=0;i<cells.length;i++){
                cells[i].setVisibility(i<post.getImgList().size()?View.VISIBLE:View.GONE);
                if(i<post.getImgList().size()){
                    Glide.with(personalCircleActivity).load(post.getImgList().get(i).getSmallImgUrl()).error(R.drawable.circle_img_default_error).into(cells[i]);
                }
            }

            ViewGroup.LayoutParams layoutParams = myHolder.twoImgIv.getLayoutParams();
            // Cells are square: a third of the screen width less dip2px of 118, in integer
            // division. On a 1080-pixel screen where dip2px gives 354, each side is (1080 − 354) /
            // 3 = 242 pixels.
            layoutParams.height=(ScreenUtils.getScreenWidthPixels(personalCircleActivity)-ScreenUtils.dip2px(personalCircleActivity,118))/3;
            layoutParams.width=layoutParams.height;

            // All nine cells, hidden ones too, take the same LayoutParams object with that size.
            myHolder.oneImgIv.setLayoutParams(layoutParams);
            myHolder.twoImgIv.setLayoutParams(layoutParams);
            myHolder.threeImgIv.setLayoutParams(layoutParams);
            myHolder.fourImgIv.setLayoutParams(layoutParams);
            myHolder.fiveImgIv.setLayoutParams(layoutParams);
            myHolder.sixImgIv.setLayoutParams(layoutParams);
            myHolder.sevenImgIv.setLayoutParams(layoutParams);
            myHolder.eightImgIv.setLayoutParams(layoutParams);
            myHolder.nineImgIv.setLayoutParams(layoutParams);

            // Click types 1 to 9 follow the cell order, 10 is the whole row and 11 is the header
            // avatar. Each listener keeps the position from this bind to pick its post from datas.
            myHolder.oneImgIv.setOnClickListener(new MyListener(position,datas,1,personalCircleActivity));
            myHolder.twoImgIv.setOnClickListener(new MyListener(position,datas,2,personalCircleActivity));
            myHolder.threeImgIv.setOnClickListener(new MyListener(position,datas,3,personalCircleActivity));
            myHolder.fourImgIv.setOnClickListener(new MyListener(position,datas,4,personalCircleActivity));
            myHolder.fiveImgIv.setOnClickListener(new MyListener(position,datas,5,personalCircleActivity));
            myHolder.sixImgIv.setOnClickListener(new MyListener(position,datas,6,personalCircleActivity));
            myHolder.sevenImgIv.setOnClickListener(new MyListener(position,datas,7,personalCircleActivity));
            myHolder.eightImgIv.setOnClickListener(new MyListener(position,datas,8,personalCircleActivity));
            myHolder.nineImgIv.setOnClickListener(new MyListener(position,datas,9,personalCircleActivity));
            myHolder.rootLayout.setOnClickListener(new MyListener(position,datas,10,personalCircleActivity));
        }else{
            myHolder.headViewHeadIv.setOnClickListener(new MyListener(position,datas,11,personalCircleActivity));
        }

    }

    @Override
    public int getItemCount() {
        // A null list gives no rows at all, not even the header.
        if(datas!=null){
            return datas.size();
        }
        return 0;
    }

    /**
     * Holds either the three header views or the post row's views, never both, chosen by rootType
     * when the holder is built; the set it skips stays null.
     */
    private class MyHolder extends RecyclerView.ViewHolder{
        private View rootLayout;
        private ImageView headViewBackground;
        private CircleImageView headViewHeadIv;
        private TextView headViewNameTv,timeTv;
        private ImageView oneImgIv,twoImgIv,threeImgIv,fourImgIv,fiveImgIv,sixImgIv,sevenImgIv,eightImgIv,nineImgIv;

        public MyHolder(View itemView) {
            super(itemView);
            if(rootType==0){
                headViewBackground=(ImageView)itemView.findViewById(R.id.activity_circle_head_background);
                headViewHeadIv=(CircleImageView)itemView.findViewById(R.id.activity_circle_head_my_head_iv);
                headViewNameTv=(TextView)itemView.findViewById(R.id.activity_circle_head_my_name_tv);
            }else{
                rootLayout=itemView.findViewById(R.id.item_personal_circle_layout);
                timeTv=(TextView)itemView.findViewById(R.id.item_personal_circle_time_tv);
                oneImgIv=(ImageView)itemView.findViewById(R.id.item_personal_circle_one_img_iv);
                twoImgIv=(ImageView)itemView.findViewById(R.id.item_personal_circle_two_img_iv);
                threeImgIv=(ImageView)itemView.findViewById(R.id.item_personal_circle_three_img_iv);
                fourImgIv=(ImageView)itemView.findViewById(R.id.item_personal_circle_four_img_iv);
                fiveImgIv=(ImageView)itemView.findViewById(R.id.item_personal_circle_five_img_iv);
                sixImgIv=(ImageView)itemView.findViewById(R.id.item_personal_circle_six_img_iv);
                sevenImgIv=(ImageView)itemView.findViewById(R.id.item_personal_circle_seven_img_iv);
                eightImgIv=(ImageView)itemView.findViewById(R.id.item_personal_circle_eight_img_iv);
                nineImgIv=(ImageView)itemView.findViewById(R.id.item_personal_circle_nine_img_iv);
            }
        }
    }
    /**
     * Types 1 to 10 all open CircleImgDetailActivity with the row's post and its pictures. Type 11
     * opens PersonalMaterialActivity with an empty string, and any other type does nothing.
     */
    private class MyListener implements View.OnClickListener{
        private int type;
        /**
         * Index into datas fixed when the row was bound; the click reads datas at that index when
         * it happens, not earlier.
         */
        private int position;
        private List<CircleModeListData>datas;
        private PersonalCircleActivity activity;
        public MyListener(int position,List<CircleModeListData>datas,int type,PersonalCircleActivity activity){
            this.position=position;
            this.datas=datas;
            this.type=type;
            this.activity=activity;
        }

        @Override
        public void onClick(View v) {
            // The row's post opens its own pictures (the header row's blank item is never shown so).
            View.OnClickListener pictures=new CircleDetailImgsListen(activity,datas.get(position));
            switch (type){
                case 1:
                    pictures.onClick(v);
                    break;
                case 2:
                    pictures.onClick(v);
                    break;
                case 3:
                    pictures.onClick(v);
                    break;
                case 4:
                    pictures.onClick(v);
                    break;
                case 5:
                    pictures.onClick(v);
                    break;
                case 6:
                    pictures.onClick(v);
                    break;
                case 7:
                    pictures.onClick(v);
                    break;
                case 8:
                    pictures.onClick(v);
                    break;
                case 9:
                    pictures.onClick(v);
                    break;
                case 10:
                    pictures.onClick(v);
                    break;
                case 11:
                    PersonalMaterialActivity.startActivity(activity,"");
                    break;
                default:
                    break;
            }
        }
    }
}
