/*
 * Wraps an out-of-range snap target back to the first card. For example, with 5 items a target of
 * 5 becomes 0.
 */
package com.zenvalio.cardslideview;

import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;

public class CardPagerSnapHelper extends PagerSnapHelper {

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        int tarPos = super.findTargetSnapPosition(layoutManager, velocityX, velocityY);
        if (tarPos >= layoutManager.getItemCount()) {
            return 0;
        }
        return tarPos;
    }

}
