package com.zallevex.view.adapter.abs;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.zallevex.view.adapter.util.AdapterItem;

import java.util.List;
import java.util.Objects;

/**
 * ListView adapter whose rows are built by AdapterItems. The list passed in is used as it is, not
 * copied, so changes the caller makes to it show after notifyDataSetChanged.
 * <p>
 * Each row view keeps its AdapterItem: the item's layout is inflated and onBindViews/onSetViews
 * run once per view, and onUpdateViews runs on every bind. A recycled view is reused only for a
 * row of the same type (getItemViewType(T)).
 */
public abstract class CommonAdapter<T> extends BaseAdapter {

    private List<T> mDataList;

    public CommonAdapter(List<T> data) {
        mDataList = data;
    }

    /**
     * Builds the AdapterItem for rows of the given type.
     */
    public abstract AdapterItem<T> getItemView(Object type);

    /**
     * Type of the row showing this model; all rows share one type unless overridden.
     */
    public Object getItemViewType(T t) {
        return -1;
    }

    /**
     * Appends the models to the adapter's list and refreshes.
     */
    public void addLists(List<T> list) {
        mDataList.addAll(list);
        notifyDataSetChanged();
    }

    public List<T> getDataList() {
        return mDataList;
    }

    @Override
    public int getCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    @Override
    public T getItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    @SuppressWarnings("unchecked")
    public View getView(int position, View convertView, ViewGroup parent) {
        T model = mDataList.get(position);
        Object type = getItemViewType(model);
        ItemHolder holder = convertView == null ? null : (ItemHolder) convertView.getTag();
        if (holder == null || !Objects.equals(holder.type, type)) {
            AdapterItem<T> item = getItemView(type);
            convertView = LayoutInflater.from(parent.getContext()).inflate(item.getLayoutResId(), parent, false);
            item.onBindViews(convertView);
            item.onSetViews();
            holder = new ItemHolder(type, item);
            convertView.setTag(holder);
        }
        holder.item.onUpdateViews(model, position);
        return convertView;
    }

    private class ItemHolder {
        final Object type;
        final AdapterItem<T> item;

        ItemHolder(Object type, AdapterItem<T> item) {
            this.type = type;
            this.item = item;
        }
    }
}
