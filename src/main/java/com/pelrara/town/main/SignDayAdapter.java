/*
 * Fills a grid of daily sign-in cells, where each item is the coin amount for one day and is shown
 * with a day label that starts at 1. The stored sign count decides how a cell looks: cells before
 * it read as claimed, the cell at it marks today, and later cells stay plain. The view holder
 * keeps the two text views in each recycled cell's tag.
 */
package com.pelrara.town.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.adapter.BaseListAdapter;
import com.pelrara.town.R;
import com.pelrara.town.TownDataStore;
import com.pelrara.town.dao.HubDatabaseHelper;

public class SignDayAdapter extends BaseListAdapter<Integer> {
    public SignDayAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Only a new cell is inflated and given a holder. A recycled cell reuses the holder
        // already in its tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_gv_sign_day, parent, false);
            convertView.setTag(new SignDayAdapter.ViewHolder(convertView));
        }
        ViewHolder holder = (ViewHolder) convertView.getTag();
        // Position 0 gets the label for day 1.
        holder.tvDay.setText(position + 1 + "天");
        holder.tvNumber.setText(String.valueOf(getItem(position)));

        // Days before the sign count are claimed; the next day is today's unless today is signed
        if (TownDataStore.getInstance(getContext()).getSignCount() > position) {
            holder.tvNumber.setBackgroundResource(R.mipmap.ic_icon_have_get_bg);
            holder.tvNumber.setText("已领取");
        } else if (TownDataStore.getInstance(getContext()).getSignCount() == position) {
            // With a sign count of 3, cell 3 gets the plain background if today is already signed
            // and the highlighted one if it is not.
            if (HubDatabaseHelper.getInstance(getContext()).getSignByDay()) {
                holder.tvNumber.setBackgroundResource(R.mipmap.ic_icon_bg);
            } else {
                holder.tvNumber.setBackgroundResource(R.mipmap.ic_icon_now_bg);
            }
        } else {
            holder.tvNumber.setBackgroundResource(R.mipmap.ic_icon_bg);
        }
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_number)
        TextView tvNumber;
        @BindView(R.id.tv_day)
        TextView tvDay;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
