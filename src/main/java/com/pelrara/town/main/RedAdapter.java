package com.pelrara.town.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelrara.town.DataBean.StatsBean;
import com.pelrara.town.R;

import java.util.Locale;

/**
 * 拆红包列表: the eight timed red envelopes (5 min … 12 h), each showing the time left on its
 * countdown, or that it can be opened once the countdown is 0.
 */
public class RedAdapter extends BaseAdapter {
    private static final String[] NAMES = {"5分钟", "10分钟", "30分钟", "1小时", "3小时", "6小时", "9小时", "12小时"};
    private final Context context;
    private StatsBean data;

    public RedAdapter(Context context) {
        this.context = context;
    }

    public void setData(StatsBean data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data == null ? 0 : NAMES.length;
    }

    @Override
    public Long getItem(int position) {
        long[] countdowns = {data.getStatB(), data.getStatF(), data.getStatJ(), data.getStatN(),
                data.getStatR(), data.getStatV(), data.getStatZ(), data.getStatCapD()};
        return countdowns[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_gv_red, parent, false);
        }
        long second = getItem(position);
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(NAMES[position] + "红包");
        TextView clock = convertView.findViewById(R.id.tv_clock);
        clock.setText(second > 0 ? String.format(Locale.US, "%02d:%02d:%02d", second / 3600, second / 60 % 60, second % 60) : "拆红包");
        clock.setSelected(second == 0);
        return convertView;
    }
}
