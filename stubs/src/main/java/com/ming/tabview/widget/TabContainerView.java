/*
 * Stand-in for the com.ming.tabview tab library, which no registry serves: the adapter's fragments as
 * swipeable pages above a bar of tabs. The tab titles are the string array given as android:entries in
 * the layout; choosing a tab, by a tap or a swipe, shows its page and tells the listener.
 */
package com.ming.tabview.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.ming.tabview.adapter.FragmentTabAdapter;
import com.ming.tabview.listener.OnTabSelectedListener;

public class TabContainerView extends LinearLayout {
    private final CharSequence[] titles;
    private final ViewPager pager;
    private final LinearLayout tabBar;
    private OnTabSelectedListener listener;

    public TabContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int entries = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "entries", 0);
        titles = entries == 0 ? new CharSequence[0] : context.getResources().getTextArray(entries);
        setOrientation(VERTICAL);
        pager = new ViewPager(context);
        pager.setId(View.generateViewId());
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        tabBar = new LinearLayout(context);
        addView(tabBar, new LayoutParams(LayoutParams.MATCH_PARENT, (int) (48 * getResources().getDisplayMetrics().density)));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
    }

    public void setAdapter(FragmentTabAdapter adapter) {
        tabBar.removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            final TabItemView item = new TabItemView(getContext(), i < titles.length ? titles[i] : "", i);
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    pager.setCurrentItem(item.getPosition());
                }
            });
            tabBar.addView(item, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        pager.setOffscreenPageLimit(adapter.getOffscreenPageLimit());
        pager.setAdapter(adapter);
        select(0);
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.listener = listener;
    }

    private void select(int position) {
        for (int i = 0; i < tabBar.getChildCount(); i++) {
            tabBar.getChildAt(i).setSelected(i == position);
        }
        if (listener != null) {
            listener.onTabSelected((TabItemView) tabBar.getChildAt(position));
        }
    }
}
