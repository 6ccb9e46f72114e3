/*
 * Turns a list of reply records into rows. Each row shows the replier's name, "回复", then the name
 * being replied to, with the reply text below. Both names are clickable spans that show a toast.
 * Recycled rows keep their two text views in a holder stored as the view's tag.
 */
package com.zallevex.view.adapter;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.daldavia.response.CircleEvaluateModel;
import com.zallevex.BaseActivity;
import com.zallevex.R;
import com.zallevex.Utils.CircleMovementMethod;
import com.zallevex.Utils.SpannableClickable;

import java.util.List;

public class CircleDetailEvaluateAdapter extends BaseAdapter {
	
	private List<CircleEvaluateModel> evaluateDatas;
	private BaseActivity activity;

	public CircleDetailEvaluateAdapter(BaseActivity activity, List<CircleEvaluateModel> evaluateDatas) {
		this.activity = activity;
		this.evaluateDatas = evaluateDatas;
	}

	@Override
	public int getCount() {
		// A null list reports zero rows, so the list never asks getItem or getView for a position;
		// both of those index the list directly.
		return evaluateDatas==null?0:evaluateDatas.size();
	}

	@Override
	public Object getItem(int position) {
		return evaluateDatas.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		MyHolder myHolder;
		// The holder is created and tagged only on first inflation, and later calls read it back
		// from the tag, so both views must be found here.
		if (convertView==null){
			myHolder = new MyHolder();
			convertView = LayoutInflater.from(activity).inflate(R.layout.item_circle_detail_evaluate, null);
			myHolder.nameTv = (TextView) convertView.findViewById(R.id.item_circle_detail_evaluate_name_tv);
			myHolder.contentTv = (TextView) convertView.findViewById(R.id.item_circle_detail_evaluate_content_tv);
			convertView.setTag(myHolder);
		}else {
			myHolder = (MyHolder) convertView.getTag();
		}
		// The two names become separate spans, so a tap reports whichever name was touched, and
		// the "回复" text between them stays plain.
		SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
		stringBuilder.append(setClickableSpan(evaluateDatas.get(position).getEvaluateName()));
		stringBuilder.append("回复");
		stringBuilder.append(setClickableSpan(evaluateDatas.get(position).getReplyName()));
		myHolder.nameTv.setText(stringBuilder);
		// Clickable spans only receive taps when the TextView has a movement method that routes
		// touches to them.
		myHolder.nameTv.setMovementMethod(new CircleMovementMethod());
		myHolder.contentTv.setText(evaluateDatas.get(position).getEvaluateContent());
		return convertView;
	}
	private class MyHolder{
		TextView nameTv;
		TextView contentTv;
	}

	/**
	 * The span covers the whole name, from index 0 to its length, so any tap on the name fires
	 * onClick.
	 */
	private CharSequence setClickableSpan(final String text) {
		SpannableString spannableString = new SpannableString(text);
		spannableString.setSpan(new SpannableClickable() {
			@Override
			public void onClick(View widget) {
				// text is captured by the anonymous span, so each span keeps the name it was built
				// for, even after the row is rebound.
				activity.showToast("点击" + text);
			}
		}, 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		return spannableString;
	}
}
