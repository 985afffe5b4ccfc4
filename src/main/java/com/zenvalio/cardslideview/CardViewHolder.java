/*
 * Caches child views by id, so each findViewById runs once per holder.
 */
package com.zenvalio.cardslideview;

import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;

public class CardViewHolder extends RecyclerView.ViewHolder {
    private SparseArray<View> mViewArray;

    CardViewHolder(@NonNull View itemView) {
        super(itemView);
        mViewArray = new SparseArray<>();
    }

    @SuppressWarnings("unchecked")
    public <T> T getView(@IdRes int viewId) {
        View view = mViewArray.get(viewId);
        // A view that is not found is stored as null, so the same lookup repeats on every later
        // call.
        if (view == null) {
            view = itemView.findViewById(viewId);
            mViewArray.put(viewId, view);
        }
        // The cast is unchecked, so a wrong T fails with ClassCastException where the caller
        // assigns it.
        return (T) view;
    }
}
