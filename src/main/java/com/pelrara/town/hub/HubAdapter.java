/*
 * Shows the income center's activity as a list of two kinds of row, date headers and time rows,
 * each drawn in its own layout with one text view.
 */
package com.pelrara.town.hub;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelrara.town.R;

import java.util.List;

/**
 * desc 收益中心的任务
 */

public class HubAdapter extends RecyclerView.Adapter<HubAdapter.ViewHolder> {
    private Context mContext;
    private List<HubItem> mDataList;

    public HubAdapter(Context context, List<HubItem> dataList) {
        mContext = context;
        mDataList = dataList;
    }

    @NonNull
    @Override
    public HubAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder vh;
        // viewType is the enum ordinal returned by getItemViewType, so DATE gets the date layout
        // and every other type gets the time layout.
        if (viewType == HubItem.Type.DATE.ordinal()) {
            vh = new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.hub_item_view_date, null));
        } else {
            vh = new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.hub_item_view_time, null));
        }
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull HubAdapter.ViewHolder holder, int position) {
        HubItem item = mDataList.get(position);
        if (item.getType() == HubItem.Type.DATE) {
            holder.textTv.setText(item.getDate());
        } else {
            // Time rows read as the time, a colon and a space, then the behaviour.
            holder.textTv.setText(item.getTime() + ": " + item.getBehaviour());
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows, and RecyclerView asks for types and bindings only at
        // positions below this count.
        return mDataList != null ? mDataList.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        return mDataList.get(position).getType().ordinal();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        private TextView textTv;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Both layouts must contain a view with id text, the only view this holder binds.
            textTv = itemView.findViewById(R.id.text);
        }
    }
}
