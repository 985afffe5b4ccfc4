// Stand-in for ToSdk's VideoLoadingView (not served): the spinner shown while a video loads.
package com.to.tosdk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class VideoLoadingView extends ProgressBar {
    public VideoLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void show() {
        setVisibility(VISIBLE);
    }
}
