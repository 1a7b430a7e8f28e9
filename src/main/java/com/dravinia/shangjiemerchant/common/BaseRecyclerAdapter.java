/*
 * Keeps rows in one mutable list that getItemCount, getItemData and the bind path all read.
 * addData and clearData change that list and redraw the whole of it.
 */
package com.dravinia.shangjiemerchant.common;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over a list of T. Subclasses create their holders and fill them in
 * bindData; a tap on a row reaches the OnItemClickListener with the row's position.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected Context mContext;
    protected LayoutInflater mInflater;
    /**
     * Starts empty, so an adapter that has had no addData call shows zero rows.
     */
    protected List<T> mData = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;

    public BaseRecyclerAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    public abstract void bindData(RecyclerView.ViewHolder holder, int position);

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        bindData(holder, position);
        // A new listener is set on every bind and captures the position passed in at that moment,
        // so a tap reports the row's position as of its last bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Appends the rows and redraws; null adds nothing.
     */
    public void addData(List<T> data) {
        if (data != null) {
            mData.addAll(data);
            notifyDataSetChanged();
        }
    }

    public void clearData() {
        mData.clear();
        notifyDataSetChanged();
    }

    public List<T> getData() {
        // Returns the live backing list. Changes made through it are not followed by a redraw
        // unless the caller triggers one.
        return mData;
    }

    public T getItemData(int position) {
        // Throws IndexOutOfBoundsException for a position outside 0..size-1.
        return mData.get(position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }
}
