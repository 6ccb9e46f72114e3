package com.zallevex.view.adapter.ui;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.daldavia.response.BannderBO;
import com.daldavia.response.CircleModeListData;
import com.zallevex.R;
import com.zallevex.Utils.ScreenUtils;
import com.zallevex.Utils.StringUtils;
import com.zallevex.view.activity.CircleImgDetailActivity;
import com.zallevex.view.activity.PersonalCircleActivity;
import com.zallevex.view.activity.PersonalMaterialActivity;
import com.zallevex.view.view.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Feed of one person's circle posts. Position 0 is a header row and every later position is a post
 * row with a nine-image grid. The header counts toward datas.size(), so a null or empty list shows
 * no header either.
 */
public class PersonalCircleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private PersonalCircleActivity personalCircleActivity;
    private int rootType=0;
    private View root;
    private List<CircleModeListData>datas;
    private MyHolder myHolder;
    public PersonalCircleAdapter(PersonalCircleActivity personalCircleActivity,List<CircleModeListData>datas){
        this.personalCircleActivity=personalCircleActivity;
        this.datas=datas;
    }

    @Override
    public int getItemViewType(int position) {
        // Stores the type as well as returning it, because onCreateViewHolder and the MyHolder
        // constructor read rootType instead of the viewType argument.
        rootType=position==0?0:1;
        return rootType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout follows rootType from the most recent getItemViewType call.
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
        if(position>0){
            // Position 1 shows fixed images and the label 今天 ("today"). Other post rows get their
            // time text from StringUtils.setString.
            if(1==position){
                myHolder.oneImgIv.setImageResource(R.drawable.three_d_manor);
                myHolder.fiveImgIv.setImageResource(R.drawable.demo_head);
                myHolder.timeTv.setText("今天");
            }else{
                StringUtils.setString(myHolder.timeTv,"","2015年\n","12月30",R.color.c_666666,14,personalCircleActivity);
            }

            // One LayoutParams object, taken from the second image, is shared by all nine images,
            // so any later change to it resizes them all. Each side is a third of the screen width
            // less 118 dp. For example, if 118 dp is 354 px on a 1080 px screen, each side is
            // (1080 - 354) / 3 = 242 px.
            ViewGroup.LayoutParams layoutParams = myHolder.twoImgIv.getLayoutParams();
            layoutParams.height=(ScreenUtils.getScreenWidthPixels(personalCircleActivity)-ScreenUtils.dip2px(personalCircleActivity,118))/3;
            layoutParams.width=layoutParams.height;

            myHolder.oneImgIv.setLayoutParams(layoutParams);
            myHolder.twoImgIv.setLayoutParams(layoutParams);
            myHolder.threeImgIv.setLayoutParams(layoutParams);
            myHolder.fourImgIv.setLayoutParams(layoutParams);
            myHolder.fiveImgIv.setLayoutParams(layoutParams);
            myHolder.sixImgIv.setLayoutParams(layoutParams);
            myHolder.sevenImgIv.setLayoutParams(layoutParams);
            myHolder.eightImgIv.setLayoutParams(layoutParams);
            myHolder.nineImgIv.setLayoutParams(layoutParams);

            // The type number picks the action in MyListener: 1 to 9 are the grid images, 10 the
            // whole row and 11 the header avatar.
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
            // Only the header holder has headViewHeadIv; the post-row fields are null here.
            myHolder.headViewHeadIv.setOnClickListener(new MyListener(position,datas,11,personalCircleActivity));
        }

    }

    @Override
    public int getItemCount() {
        if(datas!=null){
            return datas.size();
        }
        return 0;
    }

    /**
     * Looks up only the views of the layout chosen by rootType. Fields of the other layout stay
     * null, so binding must take the branch that matches the position.
     */
    private class MyHolder extends RecyclerView.ViewHolder{
        private View rootLayout;
        private ImageView headViewBackground;
        private CircleImageView headViewHeadIv;
        private TextView headViewNameTv,timeTv;
        private ImageView oneImgIv,twoImgIv,threeImgIv,fourImgIv,fiveImgIv,sixImgIv,sevenImgIv,eightImgIv,nineImgIv;

        public MyHolder(View itemView) {
            super(itemView);
            // As an inner class this reads the adapter's rootType, set just before
            // onCreateViewHolder builds the holder.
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
     * Types 1 to 10 all open CircleImgDetailActivity with the same three fixed images. Type 11
     * opens PersonalMaterialActivity with an empty string, and any other type does nothing.
     */
    private class MyListener implements View.OnClickListener{
        private int type;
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
            // A new list is built on each click, so each opened screen gets its own list.
            ArrayList<BannderBO> list=new ArrayList<>();
            list.add(new BannderBO(0,"https://images.example/heardImg/img/webgood/833f6ebe-8e8b-4b37-b580-d820d8ce5730.png",""));
            list.add(new BannderBO(0,"https://images.example/heardImg/img/webgood/d3bb45af-44c3-4b45-a80d-a8b06c1ae9c4.png",""));
            list.add(new BannderBO(0,"https://images.example/heardImg/img/webgood/93206c58-b6fa-4f23-aa0b-1331f7b409af.png",""));
            switch (type){
                case 1:
                    CircleImgDetailActivity.startActivity(activity,list);
                    break;
                case 2:
                    CircleImgDetailActivity.startActivity(activity,list);
                    break;
                case 3:
                    CircleImgDetailActivity.startActivity(activity,list);
                    break;
                case 4:
                    CircleImgDetailActivity.startActivity(activity,list);
                    break;
                case 5:
                    CircleImgDetailActivity.startActivity(activity,list);
                    break;
                case 6:
                    CircleImgDetailActivity.startActivity(activity,list);
                    break;
                case 7:
                    CircleImgDetailActivity.startActivity(activity,list);
                    break;
                case 8:
                    CircleImgDetailActivity.startActivity(activity,list);
                    break;
                case 9:
                    CircleImgDetailActivity.startActivity(activity,list);
                    break;
                case 10:
                    CircleImgDetailActivity.startActivity(activity,list);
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
