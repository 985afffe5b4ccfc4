/*
 * Keeps a fling from snapping to the first or last card. With 5 items, targets 0 and 4 become -1,
 * so no snap target is chosen.
 */
package com.zenvalio.cardslideview;

import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.RecyclerView;

public class CardLinearSnapHelper extends LinearSnapHelper {

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        int tarPos = super.findTargetSnapPosition(layoutManager, velocityX, velocityY);
        if (tarPos >= layoutManager.getItemCount() - 1) {
            return -1;
        }
        if (tarPos == 0) {
            return -1;
        }
        return tarPos;
    }

}
