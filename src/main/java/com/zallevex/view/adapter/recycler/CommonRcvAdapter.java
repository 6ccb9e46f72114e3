package com.zallevex.view.adapter.recycler;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zallevex.view.adapter.util.AdapterItem;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter whose rows are built by AdapterItems. The list passed in is used as it is,
 * not copied, so changes the caller makes to it show after a notify call.
 * <p>
 * Each type object from getItemViewType(T) gets its own int view type. A view holder keeps its
 * AdapterItem: the layout is inflated and onBindViews/onSetViews run once per holder, and
 * onUpdateViews runs on every bind.
 */
public abstract class CommonRcvAdapter<T> extends RecyclerView.Adapter<CommonRcvAdapter<T>.ItemHolder> {

    private List<T> mDataList;

    /**
     * Type objects seen so far; the index of a type is its int view type.
     */
    private final List<Object> mTypes = new ArrayList<>();

    public CommonRcvAdapter(List<T> data) {
        mDataList = data;
    }

    /**
     * Builds the AdapterItem for rows of the given type.
     */
    public abstract AdapterItem<T> getItemView(Object type);

    /**
     * Type of the row showing this model.
     */
    public abstract Object getItemViewType(T t);

    @Override
    public int getItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        Object type = getItemViewType(mDataList.get(position));
        int index = mTypes.indexOf(type);
        if (index < 0) {
            mTypes.add(type);
            index = mTypes.size() - 1;
        }
        return index;
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AdapterItem<T> item = getItemView(mTypes.get(viewType));
        View view = LayoutInflater.from(parent.getContext()).inflate(item.getLayoutResId(), parent, false);
        item.onBindViews(view);
        item.onSetViews();
        return new ItemHolder(view, item);
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        holder.item.onUpdateViews(mDataList.get(position), position);
    }

    public class ItemHolder extends RecyclerView.ViewHolder {
        final AdapterItem<T> item;

        ItemHolder(View itemView, AdapterItem<T> item) {
            super(itemView);
            this.item = item;
        }
    }
}
