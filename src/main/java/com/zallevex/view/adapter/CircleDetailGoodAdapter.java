/*
 * Supplies one row per like record but fills only the head image, loaded by Glide. Each bind hides
 * the name view, whatever the record holds. Rows are recycled through a holder kept in the view's
 * tag.
 */
package com.zallevex.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.daldavia.response.CircleGoodModel;
import com.zallevex.BaseActivity;
import com.zallevex.R;

import java.util.List;

/**
 * Lists the users who liked a post by their head pictures.
 */
public class CircleDetailGoodAdapter extends BaseAdapter {
	
	private List<CircleGoodModel> goodDatas;
	private BaseActivity activity;

	public CircleDetailGoodAdapter(BaseActivity activity, List<CircleGoodModel> goodDatas) {
		this.activity = activity;
		this.goodDatas = goodDatas;
	}

	@Override
	public int getCount() {
		// A null list reports zero rows, so getItem and getView are never reached with a null
		// list.
		return goodDatas==null?0:goodDatas.size();
	}

	@Override
	public Object getItem(int position) {
		return goodDatas.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		MyHolder myHolder;
		// The holder is created and tagged only when a fresh view is inflated; recycled views read
		// it back from the tag.
		if (convertView==null){
			myHolder = new MyHolder();
			convertView = LayoutInflater.from(activity).inflate(R.layout.item_circle_good_users, null);
			myHolder.headIv = (ImageView) convertView.findViewById(R.id.item_circle_good_users_ib);
			myHolder.nameTv = (TextView) convertView.findViewById(R.id.item_circle_good_users_tv);
			convertView.setTag(myHolder);
		}else {
			myHolder = (MyHolder) convertView.getTag();
		}
		//设置数据
		myHolder.nameTv.setVisibility(View.GONE);
		// demo_head is used both while loading and on failure, so a recycled image view never
		// keeps the previous row's head during a new load.
		Glide.with(activity).load(goodDatas.get(position).getHead()).error(R.drawable.demo_head).placeholder(R.drawable.demo_head).into(myHolder.headIv);
		return convertView;
	}
	private class MyHolder{
		ImageView headIv;
		TextView nameTv;
	}
}
