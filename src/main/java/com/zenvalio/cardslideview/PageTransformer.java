package com.zenvalio.cardslideview;

import android.support.annotation.NonNull;
import android.view.View;

/**
 * layoutReverse is passed through unchanged for implementations that mirror the effect.
 */
public interface PageTransformer {
    /**
     * Transform a card of {@link android.support.v7.widget.RecyclerView}.
     *
     * @param card     Card to transform
     * @param position Position of card relative to the current front-and-center position
     */

    void transformPage(@NonNull View card, float position, int layoutReverse);
}
