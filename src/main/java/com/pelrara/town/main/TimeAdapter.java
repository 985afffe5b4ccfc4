package com.pelrara.town.main;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelrara.town.helper.NumberHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 存钱罐的时间条：一天五个罐子的出现时间，已领取的罐子标成“已领”。
 */
public class TimeAdapter extends RecyclerView.Adapter<TimeAdapter.ViewHolder> {

    private static final int COUNT = 5;

    private List<Integer> index = new ArrayList<>();

    public void setIndex(List<Integer> index) {
        this.index = index;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView textView = new TextView(parent.getContext());
        textView.setGravity(Gravity.CENTER);
        textView.setLayoutParams(new RecyclerView.LayoutParams(parent.getResources().getDisplayMetrics().widthPixels / COUNT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(textView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        boolean got = index.contains(position);
        holder.textView.setText(NumberHelper.getMoneyTime(position) + ":00\n" + (got ? "已领" : "未领"));
        holder.textView.setTextColor(got ? Color.GRAY : Color.parseColor("#F4511E"));
    }

    @Override
    public int getItemCount() {
        return COUNT;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView textView;

        ViewHolder(TextView textView) {
            super(textView);
            this.textView = textView;
        }
    }
}
