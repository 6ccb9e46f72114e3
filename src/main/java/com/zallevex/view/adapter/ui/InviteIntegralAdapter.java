/*
 * ListView adapter for invite-points records. getView inflates a row on first use, caches its
 * three text views in a Holder stored as the row's tag, and reuses that Holder when the list
 * recycles the row. Each row shows the record's type, its time, and its points with a leading plus
 * sign.
 */
package com.zallevex.view.adapter.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.daldavia.response.InviteIntegralMode;
import com.zallevex.R;
import com.zallevex.view.activity.InviteIntegralActivity;

import java.util.List;

public class InviteIntegralAdapter extends BaseAdapter
{
    private final InviteIntegralActivity activity;
    private LayoutInflater layoutInflater;
    private final List<InviteIntegralMode> datas;

    public InviteIntegralAdapter(InviteIntegralActivity activity, List<InviteIntegralMode> datas)
    {
        this.activity = activity;
        this.datas = datas;
        layoutInflater = LayoutInflater.from(activity);
    }

    @Override
    public int getCount()
    {
        // A null list reports zero rows, so the list asks neither getItem nor getView for entries.
        return datas == null ? 0 : datas.size();
    }

    @Override
    public Object getItem(int i)
    {
        return datas.get(i);
    }

    @Override
    public long getItemId(int i)
    {
        // The position serves as the id, so an item's id changes when entries are inserted or
        // removed before it.
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup)
    {
        Holder holder;
        if (view==null)
        {
            holder = new Holder();
            // Passing the parent with attachToRoot false applies the row's XML layout params
            // without adding the row to the list.
            view = layoutInflater.inflate(R.layout.item_invite_integral,viewGroup,false);
            holder.type = (TextView) view.findViewById(R.id.item_invite_integral_type_tv);
            holder.time = (TextView) view.findViewById(R.id.item_invite_integral_time_tv);
            holder.integral = (TextView) view.findViewById(R.id.item_invite_integral_integral_tv);
            view.setTag(holder);
        }
        else
        {
            holder = (Holder) view.getTag();
        }

        holder.type.setText(datas.get(position).getType());
        holder.time.setText(datas.get(position).getTime());
        // Points of 50 display as "+50".
        holder.integral.setText("+"+datas.get(position).getIntegral());

        return view;
    }

    private class Holder
    {
        public TextView integral;
        public TextView time;
        public TextView type;
    }
}
