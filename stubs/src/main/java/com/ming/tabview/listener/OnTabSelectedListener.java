// Stand-in for the com.ming.tabview tab library (see widget.TabContainerView): told of each tab chosen.
package com.ming.tabview.listener;

import com.ming.tabview.widget.TabItemView;

public interface OnTabSelectedListener {

    void onTabSelected(TabItemView itemView);
}
