// Stand-in for the com.ming.tabview tab library (see TabContainerView): one tab's label in the tab bar.
package com.ming.tabview.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class TabItemView extends TextView {
    private final int position;

    public TabItemView(Context context, CharSequence title, int position) {
        super(context);
        this.position = position;
        setText(title);
        setGravity(Gravity.CENTER);
        setTextSize(16);
        setSelected(false);
    }

    public int getPosition() {
        return position;
    }

    /** The chosen tab is white on orange, the others dark grey on light grey. */
    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        setTextColor(selected ? Color.WHITE : Color.DKGRAY);
        setBackgroundColor(selected ? 0xFFFF8C00 : 0xFFEEEEEE);
    }
}
