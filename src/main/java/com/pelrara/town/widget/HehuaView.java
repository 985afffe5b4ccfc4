/*
 * Compound view that inflates R.layout.view_hehua into itself and, once inflation finishes, keeps
 * references to its container, two images and a text label.
 */
package com.pelrara.town.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelrara.town.R;

public class HehuaView extends LinearLayout {

    private RelativeLayout container;
    private ImageView bottomImage;
    private ImageView topImage;
    private TextView textView;
    private Rect hitBounds = null;

    public HehuaView(Context context) {
        this(context, null);
    }

    public HehuaView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HehuaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Passing this as root attaches the layout's views as children of this LinearLayout.
        LayoutInflater.from(context).inflate(R.layout.view_hehua, this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Runs after the constructor's inflate, so these ids resolve; a child of a different type
        // makes the cast throw.
        container = (RelativeLayout) findViewById(R.id.hehua_container);
        bottomImage = (ImageView) findViewById(R.id.hehua_bottom);
        topImage = (ImageView) findViewById(R.id.hehua_top);
        textView = (TextView) findViewById(R.id.hehua_text);
    }

    /**
     * NULL is an ordinary constant, not Java null.
     */
    public static enum HitPosition {
        LEFT, RIGHT, NULL
    }
}
