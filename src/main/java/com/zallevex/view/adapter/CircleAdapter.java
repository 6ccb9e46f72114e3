/*
 * Drives a feed of circle posts in a RecyclerView. Position 0 is a header built from the stored
 * profile, and every later position binds one post from the shared data list. The adapter field
 * rootType carries the view type from getItemViewType into onCreateViewHolder and the MyHolder
 * constructor, so those calls must run in that order for the same item. Taps on any control go
 * through MyListener, which flips the per-post panel flags kept in the data model or opens another
 * screen. The like and comment panels share one extendLayout per row and fill their lists with
 * asynchronous network requests whose callbacks update both the model and the row's views.
 */
package com.zallevex.view.adapter;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.daldavia.response.BannderBO;
import com.daldavia.response.CircleEvaluateMode;
import com.daldavia.response.CircleEvaluateModel;
import com.daldavia.response.CircleModeListData;
import com.daldavia.response.CirclePraiseMode;
import com.daldavia.response.EntityBO;
import com.zallevex.R;
import com.zallevex.Utils.CircleMovementMethod;
import com.zallevex.Utils.KeyBoardUtils;
import com.zallevex.Utils.ScreenUtils;
import com.zallevex.Utils.SpannableClickable;
import com.zallevex.Utils.TimeStringUtils;
import com.zallevex.view.activity.CircleActivity;
import com.zallevex.view.activity.CircleDetailActivity;
import com.zallevex.view.activity.CircleImgDetailActivity;
import com.zallevex.view.activity.CircleNewsActivity;
import com.zallevex.view.activity.PersonalCircleActivity;
import com.zallevex.view.view.CircleImageView;
import com.zallevex.view.view.OneRowDialog;
import com.zallevex.view.view.SharePopuWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.ActionCallbackListener;

import share.SharedPreUtils;

/**
 * Element 0 of mDates is consumed by the header row, so post data starts at index 1 and the count
 * reported to RecyclerView includes that header slot.
 */
public class CircleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View most recently inflated by onCreateViewHolder, or the share control most recently
     * tapped; share() looks up its popup anchor through it.
     */
    private View root;
    private CircleActivity mActivity;
    private List<CircleModeListData> mDates;
    /**
     * Written by getItemViewType and read by onCreateViewHolder and MyHolder, so it only holds the
     * right type between a getItemViewType call and the creation that follows it.
     */
    private int rootType = 0;
    /**
     * Popup from the latest share() call; the grid item listener dismisses whatever window this
     * holds when the item is tapped.
     */
    private SharePopuWindow window;
    /**
     * Comment input of the most recently built comment panel; a row-body tap checks it to close
     * the keyboard instead of opening the detail screen.
     */
    private EditText evaluateInputEt;

    /**
     * The list is kept by reference, not copied, so panel flags and counters changed by listeners
     * persist in the caller's list and survive view recycling.
     */
    public CircleAdapter(CircleActivity activity, List<CircleModeListData> datas) {
        this.mActivity = activity;
        this.mDates = datas;

    }

    /**
     * Besides returning the type, this stores it in the rootType field, which later creation steps
     * read instead of their viewType argument.
     */
    @Override
    public int getItemViewType(int position) {
        // first row is the header, the rest are circle items
        rootType = position == 0 ? 0 : 1;
        return rootType;
    }

    /**
     * Chooses the layout from rootType, not viewType; this relies on RecyclerView asking for the
     * item's type just before it creates a holder for that item.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (rootType == 0) {
            root = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_circle_head, null);
        } else {
            root = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_circle, null);
        }
        return new MyHolder(root);
    }

    /**
     * Header and post rows share this method; position 0 takes the header branch, every other
     * position the full post binding.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {

        MyHolder holder = (MyHolder) viewHolder;
        // Order matters: index i of this list is grid cell i, which both image loading and the
        // click codes i + 7 depend on.
        List<ImageView> imageViews = new ArrayList<ImageView>();
        if (position > 0) {
            imageViews.add(holder.oneImgIv);
            imageViews.add(holder.twoImgIv);
            imageViews.add(holder.threeImgIv);
            imageViews.add(holder.fourImgIv);
            imageViews.add(holder.fiveImgIv);
            imageViews.add(holder.sixImgIv);
            imageViews.add(holder.sevenImgIv);
            imageViews.add(holder.eightImgIv);
            imageViews.add(holder.nineImgIv);

            // The open panel is rebuilt from the model flags on each bind, so a recycled row
            // reopens the same panel and refetches its list; like takes precedence if both flags
            // were set.
            if (mDates.get(position).isShowGoodExtend()) {
                addGoodLayout(holder.extendLayout, mDates, position, this, holder.goodTv);
            } else if (mDates.get(position).isShowEvaluateExtend()) {
                addEvaluateLayout(holder.extendLayout, mDates, position, this, holder.evaluateTv);
            } else {
                holder.extendLayout.setVisibility(View.GONE);
            }


            // vipType "1" to "7" picks a badge. Any other value clears the badge.
            switch (mDates.get(position).getVipType()) {
                case "1":
                    holder.vipTypeIv.setImageResource(R.drawable.search_vip_picture);
                    break;
                case "2":
                    holder.vipTypeIv.setImageResource(R.drawable.search_gold_picture);
                    break;
                case "3":
                    holder.vipTypeIv.setImageResource(R.drawable.search_platinum_picture);
                    break;
                case "4":
                    holder.vipTypeIv.setImageResource(R.drawable.search_diamond_picture);
                    break;
                case "5":
                    holder.vipTypeIv.setImageResource(R.drawable.search_gold_diamond_picture);
                    break;
                case "6":
                    holder.vipTypeIv.setImageResource(R.drawable.search_cellar_picture);
                    break;
                case "7":
                    holder.vipTypeIv.setImageResource(R.drawable.search_suzerain_picture);
                    break;
                default:
                    holder.vipTypeIv.setImageDrawable(null);
                    break;
            }

            // Both drawables are always assigned by the default branches below, so the setBounds
            // calls never see null.
            Drawable drawable = null;
            Drawable evaluateDrawable = null;
            // "1" picks the marked icon for the like and comment counters; any other value the plain one.
            switch (mDates.get(position).getIsGood()) {
                case "1":
                    drawable = mActivity.getResources().getDrawable(R.drawable.circle_gooded);
                    break;
                default:
                    drawable = mActivity.getResources().getDrawable(R.drawable.circle_good);
                    break;
            }
            // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
            // minimum size first; without them the icon would not show at its natural size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            holder.goodTv.setCompoundDrawables(drawable, null, null, null);

            switch (mDates.get(position).getIsEvaluate()) {
                case "1":
                    evaluateDrawable = mActivity.getResources().getDrawable(R.drawable.circle_evaluated);
                    break;
                default:
                    evaluateDrawable = mActivity.getResources().getDrawable(R.drawable.circle_evaluate);
                    break;
            }
            evaluateDrawable.setBounds(0, 0, evaluateDrawable.getMinimumWidth(), evaluateDrawable.getMinimumHeight());
            holder.evaluateTv.setCompoundDrawables(evaluateDrawable, null, null, null);

            // A single image goes in the large view. Two or more use the nine-cell grid. A null or
            // empty list hides both.
            if (mDates.get(position).getImgList() != null && 1 == mDates.get(position).getImgList().size()) {
                holder.onlyOneImgIv.setVisibility(View.VISIBLE);
                holder.moreImgLayout.setVisibility(View.GONE);

                Glide.with(mActivity).load(mDates.get(position).getImgList().get(0).getSmallImgUrl()).error(R.drawable.circle_img_default_error).into(holder.onlyOneImgIv);
            } else if (mDates.get(position).getImgList() != null && 1 < mDates.get(position).getImgList().size()) {
                holder.onlyOneImgIv.setVisibility(View.GONE);
                holder.moreImgLayout.setVisibility(View.VISIBLE);
                // A recycled row may still show cells from a post with more images, so all nine
                // are hidden before the first size() cells are shown again.
                for (int i = 0; i < imageViews.size(); i++) {
                    imageViews.get(i).setVisibility(View.GONE);
                }
                for (int i = 0; i < mDates.get(position).getImgList().size(); i++) {
                    imageViews.get(i).setVisibility(View.VISIBLE);
                    Glide.with(mActivity).load(mDates.get(position).getImgList().get(i).getSmallImgUrl()).error(R.drawable.circle_img_default_error).into(imageViews.get(i));
                }

                ViewGroup.LayoutParams li = holder.twoImgIv.getLayoutParams();
                // Three cells fit across the screen after removing 104 dp of margin; if dip2px
                // gives 312 for 104 on a 1080-pixel-wide screen, each cell is (1080 - 312) / 3 =
                // 256 pixels square.
                li.height = (ScreenUtils.getScreenWidthPixels(mActivity) - ScreenUtils.dip2px(mActivity, 104)) / 3;
                li.width = li.height;

                // One LayoutParams object is shared by all nine cells, so any later change to it
                // resizes every cell at once.
                holder.oneImgIv.setLayoutParams(li);
                holder.twoImgIv.setLayoutParams(li);
                holder.threeImgIv.setLayoutParams(li);
                holder.fourImgIv.setLayoutParams(li);
                holder.fiveImgIv.setLayoutParams(li);
                holder.sixImgIv.setLayoutParams(li);
                holder.sevenImgIv.setLayoutParams(li);
                holder.eightImgIv.setLayoutParams(li);
                holder.nineImgIv.setLayoutParams(li);
            } else {
                holder.onlyOneImgIv.setVisibility(View.GONE);
                holder.moreImgLayout.setVisibility(View.GONE);
            }


            holder.contentTv.setText(mDates.get(position).getTrendsContent());
            holder.nameTv.setText(mDates.get(position).getName());
            // The counters show the model's numbers; the request callbacks rewrite this same text
            // after a like, unlike or comment.
            holder.goodTv.setText("点赞 " + mDates.get(position).getGoodNum());
            holder.evaluateTv.setText("评论 " + mDates.get(position).getEvaluateNum());

            // With disk caching off and the memory cache skipped, each bind fetches the head image
            // again instead of reusing a cached copy.
            Glide.with(mActivity).load(mDates.get(position).getHead()).diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true).placeholder(R.drawable.ic_usericon_defout).error(R.drawable.ic_usericon_defout).into(holder.headIv);

            // The thresholds treat the value as minutes: 0 gives the just-now label, 45 gives 45
            // minutes, 90 gives 90 / 60 = 1 hour, 2000 gives yesterday, 3000 gives the day before,
            // and 5000 gives 5000 / 60 / 24 = 3 days.
            long time = TimeStringUtils.timeDisparity(mDates.get(position).getTime());
            if (time < 1) {
                holder.timeTv.setText("刚刚");
            } else if (time < 60) {
                holder.timeTv.setText(time + "分钟前");
            } else if (time < 24 * 60) {
                holder.timeTv.setText(time / 60 + "小时前");
            } else if (time < 24 * 60 * 2) {
                holder.timeTv.setText("昨天");
            } else if (time < 24 * 60 * 3) {
                holder.timeTv.setText("前天");
            } else {
                holder.timeTv.setText(time / 60 / 24 + "天前");
            }


            // Listeners are rebuilt on every bind so each one captures this bind's position; the
            // like and comment ones also capture the row's counter and panel views.
            holder.headIv.setOnClickListener(new MyListener(null, null, position, mDates, 5, mActivity));
            holder.onlyOneImgIv.setOnClickListener(new MyListener(null, null, position, mDates, 6, mActivity));
            for (int i = 0; i < imageViews.size(); i++) {
                // Grid cell i gets code i + 7, so cell 0 maps to 7 and cell 8 to 15.
                imageViews.get(i).setOnClickListener(new MyListener(null, null, position, mDates, i + 7, mActivity));
            }
            holder.goodTv.setOnClickListener(new MyListener(holder.goodTv, holder.extendLayout, position, mDates, 1, mActivity));
            holder.evaluateTv.setOnClickListener(new MyListener(holder.evaluateTv, holder.extendLayout, position, mDates, 2, mActivity));
            holder.shareTv.setOnClickListener(new MyListener(null, null, position, mDates, 3, mActivity));
            holder.rootLayout.setOnClickListener(new MyListener(null, null, position, mDates, 4, mActivity));

        } else {
            // The header reads the stored nickname and head. A tap there opens the personal circle
            // with the stored uid (type 16), a poster's head (type 5) with the poster's uid. A tap
            // on the cover opens the circle messages (type 17).
            holder.headViewNameTv.setText(SharedPreUtils.getNikeName(mActivity));
            Glide.with(mActivity).load(SharedPreUtils.getUserHead(mActivity)).error(R.drawable.ic_head_defout).placeholder(R.drawable.ic_head_defout).into(holder.headViewHeadIv);
            holder.headViewHeadIv.setOnClickListener(new MyListener(null, null, position, mDates, 16, mActivity));
            holder.headViewBackground.setOnClickListener(new MyListener(null, null, position, mDates, 17, mActivity));
        }
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty, so no header row appears either.
        return null == mDates ? 0 : mDates.size();
    }

    /**
     * Holds views for either layout; only the fields of the layout chosen by rootType are looked
     * up, and the other group stays null.
     */
    private class MyHolder extends RecyclerView.ViewHolder {
        private View rootLayout;


        private ImageView headIv;
        private TextView nameTv;
        private TextView contentTv;
        private TextView timeTv;
        private ImageView vipTypeIv;

        private ImageView onlyOneImgIv;
        private View moreImgLayout;
        private ImageView oneImgIv;
        private ImageView twoImgIv;
        private ImageView threeImgIv;
        private ImageView fourImgIv;
        private ImageView fiveImgIv;
        private ImageView sixImgIv;
        private ImageView sevenImgIv;
        private ImageView eightImgIv;
        private ImageView nineImgIv;

        private TextView goodTv;
        private TextView evaluateTv;
        private TextView shareTv;
        private LinearLayout extendLayout;

        private ImageView headViewBackground;
        private CircleImageView headViewHeadIv;
        private TextView headViewNameTv;

        public MyHolder(View itemView) {
            super(itemView);
            // Reads the adapter's rootType rather than any argument, so the lookup set matches the
            // layout that onCreateViewHolder just inflated.
            if (rootType == 0) {
                headViewBackground = (ImageView) itemView.findViewById(R.id.activity_circle_head_background);
                headViewHeadIv = (CircleImageView) itemView.findViewById(R.id.activity_circle_head_my_head_iv);
                headViewNameTv = (TextView) itemView.findViewById(R.id.activity_circle_head_my_name_tv);
            } else {
                rootLayout = itemView.findViewById(R.id.item_circle_layout);
                headIv = (ImageView) itemView.findViewById(R.id.item_circle_head_iv);
                nameTv = (TextView) itemView.findViewById(R.id.item_circle_name_tv);
                contentTv = (TextView) itemView.findViewById(R.id.item_circle_content_tv);
                timeTv = (TextView) itemView.findViewById(R.id.item_circle_time_tv);
                vipTypeIv = (ImageView) itemView.findViewById(R.id.item_circle_vip_type_iv);

                onlyOneImgIv = (ImageView) itemView.findViewById(R.id.item_circle_only_one_img_iv);
                moreImgLayout = itemView.findViewById(R.id.item_circle_more_img_layout);
                oneImgIv = (ImageView) itemView.findViewById(R.id.item_circle_one_img_iv);
                twoImgIv = (ImageView) itemView.findViewById(R.id.item_circle_two_img_iv);
                threeImgIv = (ImageView) itemView.findViewById(R.id.item_circle_three_img_iv);
                fourImgIv = (ImageView) itemView.findViewById(R.id.item_circle_four_img_iv);
                fiveImgIv = (ImageView) itemView.findViewById(R.id.item_circle_five_img_iv);
                sixImgIv = (ImageView) itemView.findViewById(R.id.item_circle_six_img_iv);
                sevenImgIv = (ImageView) itemView.findViewById(R.id.item_circle_seven_img_iv);
                eightImgIv = (ImageView) itemView.findViewById(R.id.item_circle_eight_img_iv);
                nineImgIv = (ImageView) itemView.findViewById(R.id.item_circle_nine_img_iv);

                goodTv = (TextView) itemView.findViewById(R.id.item_circle_good_tv);
                evaluateTv = (TextView) itemView.findViewById(R.id.item_circle_evaluate_tv);
                shareTv = (TextView) itemView.findViewById(R.id.item_circle_share_tv);
                extendLayout = (LinearLayout) itemView.findViewById(R.id.item_circle_extend_layout);
            }
        }
    }

    /**
     * One click handler for every control in a row, switched on type. Codes: 1 like, 2 comment, 3
     * share, 4 row body, 5 poster head, 6 single image, 7 to 15 the grid images (7 + grid index,
     * so index 0 gives 7 and index 8 gives 15), 16 the header's own head, 17 the header's cover.
     */
    private class MyListener implements View.OnClickListener {

        /**
         * Each listener keeps the position and list from the bind that made it, so the post it
         * acts on is the one bound at that moment.
         */
        private int position;
        private TextView buttonTv;
        private List<CircleModeListData> datas;
        private int type;
        private LinearLayout extendLayout;
        private CircleActivity activity;

        /**
         * The first argument is whichever counter the listener serves, like or comment; it is
         * stored as buttonTv and is null for the other codes.
         */
        public MyListener(TextView goodTv, LinearLayout extendLayout, int position, List<CircleModeListData> datas, int type, CircleActivity activity) {
            this.buttonTv = goodTv;
            this.extendLayout = extendLayout;
            this.position = position;
            this.datas = datas;
            this.type = type;
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {

            // The post's pictures, for the image screen (the header row has none).
            List<BannderBO> imgs = new ArrayList<BannderBO>();
            // The null check sits in the loop condition, so a post without images yields an empty
            // list rather than an exception.
            for (int i = 0; datas.get(position).getImgList() != null && i < datas.get(position).getImgList().size(); i++) {
                imgs.add(new BannderBO(0, datas.get(position).getImgList().get(i).getSmallImgUrl(), ""));
            }

            switch (type) {
                case 1:
                    // The like and comment panels share extendLayout: opening the like panel
                    // clears its views and clears the comment flag, so at most one panel's flag is
                    // left set.
                    if (!datas.get(position).isShowGoodExtend()) {
                        addGoodLayout(extendLayout, datas, position, CircleAdapter.this, buttonTv);
                        datas.get(position).setShowEvaluateExtend(false);
                    } else {
                        extendLayout.setVisibility(View.GONE);
                    }
                    // The flag flips after the views change, so it records the state just reached:
                    // true now means the like panel is showing.
                    datas.get(position).setShowGoodExtend(!datas.get(position).isShowGoodExtend());
                    break;
                case 2:
                    if (!datas.get(position).isShowEvaluateExtend()) {
                        addEvaluateLayout(extendLayout, datas, position, CircleAdapter.this, buttonTv);
                        datas.get(position).setShowGoodExtend(false);
                    } else {
                        extendLayout.setVisibility(View.GONE);
                    }
                    // Same toggle as the like case, written with a conditional; it inverts the
                    // comment flag after opening or hiding the panel.
                    datas.get(position).setShowEvaluateExtend(datas.get(position).isShowEvaluateExtend() ? false : true);
                    break;
                case 3:
                    // share() anchors the popup by finding the share control's id under root; the
                    // tapped view here is that control, so the lookup returns the view itself.
                    root = v;
                    share();
                    break;
                case 4:
                    // A first tap on the body while the comment keyboard is up only closes the
                    // keyboard; the next tap opens the post's detail screen.
                    if (evaluateInputEt != null && KeyBoardUtils.isShowKeyBord(evaluateInputEt, activity)) {
                        KeyBoardUtils.closeKeyBord(evaluateInputEt, activity);
                    } else {
                        CircleDetailActivity.startActivity(mActivity, datas.get(position).getId());
                    }
                    break;
                case 5:
                    // Opens the personal circle for the poster's uid from the model; code 16 opens
                    // it for the stored uid instead.
                    PersonalCircleActivity.startActivity(activity, datas.get(position).getUid());
                    break;
                case 6:
                    // Codes 6 through 15 all open the image screen with the full picture list and
                    // the post; the tapped cell index is not passed on.
                    CircleImgDetailActivity.startActivity(mActivity, (ArrayList<BannderBO>) imgs, datas.get(position));
                    break;
                case 7:
                    CircleImgDetailActivity.startActivity(mActivity, (ArrayList<BannderBO>) imgs, datas.get(position));
                    break;
                case 8:
                    CircleImgDetailActivity.startActivity(mActivity, (ArrayList<BannderBO>) imgs, datas.get(position));
                    break;
                case 9:
                    CircleImgDetailActivity.startActivity(mActivity, (ArrayList<BannderBO>) imgs, datas.get(position));
                    break;
                case 10:
                    CircleImgDetailActivity.startActivity(mActivity, (ArrayList<BannderBO>) imgs, datas.get(position));
                    break;
                case 11:
                    CircleImgDetailActivity.startActivity(mActivity, (ArrayList<BannderBO>) imgs, datas.get(position));
                    break;
                case 12:
                    CircleImgDetailActivity.startActivity(mActivity, (ArrayList<BannderBO>) imgs, datas.get(position));
                    break;
                case 13:
                    CircleImgDetailActivity.startActivity(mActivity, (ArrayList<BannderBO>) imgs, datas.get(position));
                    break;
                case 14:
                    CircleImgDetailActivity.startActivity(mActivity, (ArrayList<BannderBO>) imgs, datas.get(position));
                    break;
                case 15:
                    CircleImgDetailActivity.startActivity(mActivity, (ArrayList<BannderBO>) imgs, datas.get(position));
                    break;
                case 16:
                    // The header's own head opens the signed-in user's circle, taking the uid from
                    // shared preferences rather than from the data list.
                    PersonalCircleActivity.startActivity(activity, SharedPreUtils.getUid(activity));
                    break;
                case 17:
                    CircleNewsActivity.startGoActivity(activity);
                    break;
            }
        }
    }

    /**
     * Builds the like panel inside the row: clears extendLayout, inflates the panel, starts the
     * likers fetch, and sets the toggle button from the model's isGood value.
     */
    private void addGoodLayout(LinearLayout extendLayout, final List<CircleModeListData> listDatas, final int position, final CircleAdapter adapter, final TextView goodTv) {
        extendLayout.removeAllViews();
        extendLayout.setVisibility(View.VISIBLE);
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_circle_good, null);
        final ImageButton imageButton = (ImageButton) view.findViewById(R.id.item_circle_good_ib);
        final LinearLayout listLayout = (LinearLayout) view.findViewById(R.id.item_circle_good_list_layout);
        addGoodList(listLayout, listDatas.get(position));
        // The button shows the cancel image only when isGood is "1"; any other value, including
        // null, shows the plain like image.
        if ("1".equals(listDatas.get(position).getIsGood())) {
            imageButton.setImageResource(R.drawable.circle_cancel_good_selector);
        } else {
            imageButton.setImageResource(R.drawable.circle_good_selector);
        }
        imageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isGood "0" sends a like and "1" removes it, both as option type 1; any other
                // value makes the button do nothing.
                if ("0".equals(listDatas.get(position).getIsGood())) {
                    addGoodEvaluRequest(listLayout, listDatas.get(position), imageButton, 1, goodTv, null, "", "");
                } else if ("1".equals(listDatas.get(position).getIsGood())) {
                    deletGoodEvaluRequest(listLayout, listDatas.get(position), imageButton, 1, goodTv);
                }

            }
        });
        // The panel is added after its list fetch has started; the fetch fills listLayout
        // asynchronously, so the rows can arrive after the panel is already showing.
        extendLayout.addView(view);
    }

    /**
     * Sends a like (type 1) or a comment (type 2) for the post; on success it updates the model,
     * the counter's icon and text, and refetches the matching list into listLayout.
     */
    private void addGoodEvaluRequest(final LinearLayout listLayout, final CircleModeListData circleModeListData, final ImageButton imageButton, final int type, final TextView goodEvaluButton, final EditText editText, String bid, String btype) {
        // The option type goes as its decimal string, so 1 becomes "1"; a null editText sends
        // empty text, which the like path relies on.
        mActivity.mPuhuiAppLication.getNetAppAction().addTrendsOption(mActivity, circleModeListData.getId(), bid, btype, type + "", editText == null ? "" : editText.getText().toString(), new ActionCallbackListener<EntityBO>() {
            @Override
            public void onSuccess(EntityBO data) {
                switch (type) {
                    case 1:
                        // The model is changed before the views, so a later rebind of this row
                        // shows the new like state and count.
                        circleModeListData.setIsGood("1");
                        imageButton.setImageResource(R.drawable.circle_cancel_good_selector);
                        Drawable drawable = mActivity.getResources().getDrawable(R.drawable.circle_gooded);
                        // The count goes up by exactly one locally instead of being reread from
                        // the server; 4 likes become "点赞 5".
                        circleModeListData.setGoodNum(circleModeListData.getGoodNum() + 1);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        goodEvaluButton.setCompoundDrawables(drawable, null, null, null);
                        goodEvaluButton.setText("点赞 " + circleModeListData.getGoodNum());
                        addGoodList(listLayout, circleModeListData);
                        break;
                    case 2:
                        // Comment sends pass a null imageButton, and this branch never touches it;
                        // it needs editText, which only the comment panel supplies.
                        circleModeListData.setIsEvaluate("1");
                        circleModeListData.setEvaluateNum(circleModeListData.getEvaluateNum() + 1);
                        drawable = mActivity.getResources().getDrawable(R.drawable.circle_evaluated);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        goodEvaluButton.setCompoundDrawables(drawable, null, null, null);
                        goodEvaluButton.setText("评论 " + circleModeListData.getEvaluateNum());
                        // The input is cleared only on success, so after a failed send the text
                        // stays for another try. The comments are refetched so the new one appears.
                        editText.setText("");
                        addEvaluateList(listLayout, editText, circleModeListData);
                        break;
                }
            }

            @Override
            public void onFailure(String errorEvent, String message) {
                mActivity.showToast("失败,请稍后再试");
            }

            @Override
            public void onAppFailure(String message) {
                // Only the message "9001" produces a toast here. Every other message ends
                // silently.
                if ("9001".equals(message)) {
                    mActivity.showToast("失败,请稍后再试");
                }
            }
        }, EntityBO.class);
    }

    /**
     * Removes the user's like; the server call takes the post id and type, and on success the
     * model and views go back to the unliked state.
     */
    private void deletGoodEvaluRequest(final LinearLayout listLayout, final CircleModeListData circleModeListData, final ImageButton imageButton, final int type, final TextView buttonTv) {
        mActivity.mPuhuiAppLication.getNetAppAction().delTrendsOption(mActivity, circleModeListData.getId(), type + "", new ActionCallbackListener<EntityBO>() {
            @Override
            public void onSuccess(EntityBO data) {
                // Only type 1 changes anything locally; other types reach the server but leave the
                // model and views as they were.
                switch (type) {
                    case 1:
                        circleModeListData.setIsGood("0");
                        imageButton.setImageResource(R.drawable.circle_good_selector);
                        Drawable drawable = mActivity.getResources().getDrawable(R.drawable.circle_good);
                        // The count drops by exactly one locally; 5 likes become "点赞 4".
                        circleModeListData.setGoodNum(circleModeListData.getGoodNum() - 1);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        buttonTv.setCompoundDrawables(drawable, null, null, null);
                        buttonTv.setText("点赞 " + circleModeListData.getGoodNum());
                        addGoodList(listLayout, circleModeListData);
                        break;
                }
            }

            @Override
            public void onFailure(String errorEvent, String message) {
                mActivity.showToast("失败,请稍后再试");
            }

            @Override
            public void onAppFailure(String message) {
                if ("9001".equals(message)) {
                    mActivity.showToast("失败,请稍后再试");
                }
            }
        }, EntityBO.class);
    }

    /**
     * Clears the list right away, then fills it only when the likers fetch succeeds; on either
     * failure callback it stays empty.
     */
    private void addGoodList(final LinearLayout listLayout, CircleModeListData circleModeListData) {
        listLayout.removeAllViews();
        mActivity.mPuhuiAppLication.getNetAppAction().getTrendsSpraiseList(mActivity, circleModeListData.getId(), new ActionCallbackListener<CirclePraiseMode>() {
            @Override
            public void onSuccess(EntityBO response) {
                CirclePraiseMode data = (CirclePraiseMode) response;
                // Each liker becomes one inflated row with head and nickname; an empty server list
                // leaves the panel with no rows.
                List<CirclePraiseMode.PraiseInfo> List = data.getAppTrendspraiseList();
                for (int i = 0; i < List.size(); i++) {
                    View view = LayoutInflater.from(mActivity).inflate(R.layout.item_circle_good_users, null);
                    CircleImageView imageButton = (CircleImageView) view.findViewById(R.id.item_circle_good_users_ib);
                    TextView nameTv = (TextView) view.findViewById(R.id.item_circle_good_users_tv);

                    Glide.with(mActivity).load(List.get(i).getHeadImgUrl()).error(R.drawable.ic_usericon_defout).placeholder(R.drawable.ic_usericon_defout).into(imageButton);
                    imageButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mActivity.showToast("点赞头像");
                        }
                    });

                    nameTv.setText(List.get(i).getNikename());
                    // Rows go in at index i, which matches the server's order because the list was
                    // cleared before the fetch.
                    listLayout.addView(view, i);
                }

            }

            @Override
            public void onFailure(String errorEvent, String message) {

            }

            @Override
            public void onAppFailure(String message) {

            }
        }, CirclePraiseMode.class);

    }

    /**
     * Builds the comment panel: clears extendLayout, inflates the input, send button and list,
     * records the input in evaluateInputEt and starts the comment fetch.
     */
    private void addEvaluateLayout(LinearLayout extendLayout, List<CircleModeListData> listDatas, final int position, CircleAdapter adapter, final TextView evaluateButton) {
        extendLayout.removeAllViews();
        extendLayout.setVisibility(View.VISIBLE);
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_circle_evaluate, null);
        final ImageButton sendButton = (ImageButton) view.findViewById(R.id.item_circle_evaluate_send_ib);
        final EditText inputEt = (EditText) view.findViewById(R.id.item_circle_evaluate_input_et);
        // Stored adapter-wide so the row-body click can tell whether this input has the keyboard
        // open; opening a panel in another row replaces it.
        evaluateInputEt = inputEt;
        final LinearLayout listLayout = (LinearLayout) view.findViewById(R.id.item_circle_evaluate_listLayout);
        final List<CircleModeListData> datas = listDatas;
        // The shared field is passed here, but it was just set to this panel's input, so it is the
        // same EditText.
        addEvaluateList(listLayout, evaluateInputEt, listDatas.get(position));
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty input does nothing: no request is sent and the keyboard stays as it is.
                if (!TextUtils.isEmpty(inputEt.getText().toString())) {
                    // A non-empty hint picks the reply toast and an empty hint the send toast;
                    // either way the same request below is sent with empty bid and btype.
                    if (inputEt.getHint() != null && !TextUtils.isEmpty(inputEt.getHint().toString())) {

                        mActivity.showToast("回复");
                    } else {
                        mActivity.showToast("发送");
                    }

                    // Sent as type 2 with no image button; the input is read now, but it is
                    // cleared only in the success callback.
                    addGoodEvaluRequest(listLayout, datas.get(position), null, 2, evaluateButton, inputEt, "", "");

                    // The keyboard closes as soon as the request starts, without waiting for the
                    // server's answer.
                    KeyBoardUtils.closeKeyBord(inputEt, mActivity);
                }
            }
        });
        extendLayout.addView(view);
    }

    /**
     * Clears the list, then fetches the post's comments; addEvaluateRows inflates one row per
     * comment. Each row gets its own movement method, so its tap state is separate from other rows.
     */
    private void addEvaluateList(final LinearLayout listLayout, EditText editText, CircleModeListData circleModeListData) {
        listLayout.removeAllViews();
        // Rows are added only on success; both failure callbacks leave the list empty after the
        // clear above.
        mActivity.mPuhuiAppLication.getNetAppAction().getTrendsReviewList(mActivity, circleModeListData.getId(), new ActionCallbackListener<CircleEvaluateMode>() {
            @Override
            public void onSuccess(EntityBO response) {
                CircleEvaluateMode data = (CircleEvaluateMode) response;
                addEvaluateRows(listLayout, data.getData());
            }

            @Override
            public void onFailure(String errorEvent, String message) {

            }

            @Override
            public void onAppFailure(String message) {

            }
        }, CircleEvaluateMode.class);
    }

    /**
     * Each comment becomes one row of text: commenter name, a fixed reply word, replied-to name, a
     * colon and the content, with the two names as clickable spans.
     */
    private void addEvaluateRows(LinearLayout listLayout, List<CircleEvaluateModel> datas) {
        for (int i = 0; i < datas.size(); i++) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.item_circle_evaluate_list, null);
            TextView contentTv = (TextView) view.findViewById(R.id.item_circle_evaluate_list_evaluate_tv);
            // The same color is passed as both arguments, so the movement method gets one color
            // for both of its slots.
            int itemColor = mActivity.getResources().getColor(R.color.gay_bg);
            final CircleMovementMethod circleMovementMethod = new CircleMovementMethod(itemColor, itemColor);
            String clickTv = datas.get(i).getEvaluateName();
            String clickTv1 = datas.get(i).getReplyName();
            // With names "A" and "B" and content "hi" the text is "A回复B:hi"; the spans cover "A"
            // at 0 to 1 and "B" at 3 to 4, because the reply word is two characters.
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append(setClickableSpan(clickTv));
            builder.append("回复");
            builder.append(setClickableSpan(clickTv1));
            builder.append(":");
            builder.append(datas.get(i).getEvaluateContent());

            contentTv.setText(builder);
            // The movement method lets the spans take taps; without it their onClick would never
            // run.
            contentTv.setMovementMethod(circleMovementMethod);
            contentTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The delete dialog opens only when the movement method's isPassToTv reports
                    // true; otherwise the tap on the row text is ignored here.
                    if (circleMovementMethod.isPassToTv()) {
                        final OneRowDialog deleteDialog = new OneRowDialog(mActivity);
                        deleteDialog.setTextView("删除", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mActivity.showToast("删除");
                                deleteDialog.dismiss();
                            }
                        });
                        deleteDialog.show();
                    }
                }
            });
            listLayout.addView(view);
        }

    }

    /**
     * Wraps the whole string in one clickable span that shows a toast with the name; the span
     * covers indices 0 to length, marked exclusive at both ends.
     */
    private CharSequence setClickableSpan(final String s) {
        SpannableString ss = new SpannableString(s);
        ss.setSpan(new SpannableClickable() {
                       @Override
                       public void onClick(View widget) {
                           mActivity.showToast("点击" + s);
                       }
                   }, 0, ss.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return ss;
    }

    /**
     * Builds the share popup: a grid of the six icons from getData, a listener mapping grid
     * positions to targets, and a window anchored at the share control under root.
     */
    private void share() {
        View v = LayoutInflater.from(mActivity).inflate(R.layout.view_share, null);
        GridView mGridView = (GridView) v.findViewById(R.id.view_share_gridview);
        // SimpleAdapter binds each map's "img" entry to the item's image view, so the grid order
        // follows the list order from getData.
        SimpleAdapter adapter = new SimpleAdapter(mActivity, getData(), R.layout.view_share_item, new String[]{"img"}, new int[]{R.id.mViewItemImg});
        mGridView.setAdapter(adapter);
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Positions 0 to 5 match the order of the maps in getData, so changing one order
                // without the other sends a tap to the wrong target.
                switch (position) {
                    case 0://微博
                        mActivity.showToast("微博分享");
                        break;
                    case 1://微信
                        mActivity.showToast("微信分享");
                        break;
                    case 2://朋友圈
                        mActivity.showToast("朋友圈分享");
                        break;
                    case 3://qq
                        mActivity.showToast("QQ分享");
                        break;
                    case 4://空间
                        mActivity.showToast("QQ空间分享");
                        break;
                    case 5:
                        mActivity.showToast("示例庄园分享");
                        break;

                }
                // Dismisses after any item, including a position the switch does not list; window
                // was assigned before show, so it is set by the time a tap arrives.
                window.dismiss();
            }
        });
        window = new SharePopuWindow(v, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, false);
        // The anchor is found under root, which case 3 set to the tapped share control, so the
        // popup attaches to that row's control.
        window.showAclocation(root.findViewById(R.id.item_circle_share_tv), 0);
    }

    /**
     * Returns six maps, each holding only the "img" key SimpleAdapter reads; their order sets the
     * grid positions 0 to 5 used by the share listener.
     */
    private List getData() {
        List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
        Map<String, Object> map;

        map = new HashMap<String, Object>();
        // A fresh map is made for each icon; reusing one map would leave every entry pointing at
        // the last icon.
        map.put("img", R.drawable.share_wb_selector);
        list.add(map);

        map = new HashMap<String, Object>();
        map.put("img", R.drawable.share_wx_selector);
        list.add(map);

        map = new HashMap<String, Object>();
        map.put("img", R.drawable.share_py_selector);
        list.add(map);

        map = new HashMap<String, Object>();
        map.put("img", R.drawable.share_qq_selector);
        list.add(map);

        map = new HashMap<String, Object>();
        map.put("img", R.drawable.share_qzone_selector);
        list.add(map);
        map = new HashMap<String, Object>();
        map.put("img", R.drawable.share_manor_wine_selector);
        list.add(map);

        return list;
    }
}
