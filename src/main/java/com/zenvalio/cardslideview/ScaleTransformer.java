/*
 * Shrinks each card by 20% per unit of distance from the center. At 0 the scale is 1, and at ±1 it
 * is 0.8.
 */
package com.zenvalio.cardslideview;

import android.support.annotation.NonNull;
import android.view.View;

class ScaleTransformer implements PageTransformer{
    @Override
    public void transformPage(@NonNull View card, float position, int layoutReverse) {
        final float scale = 1 - 0.2f * Math.abs(position);
        card.setScaleX(scale);
        card.setScaleY(scale);
    }
}
