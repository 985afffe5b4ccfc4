/*
 * Two callbacks for a card: onCreateView inflates its view, and onBindView fills it from one item
 * and its position.
 */
package com.zenvalio.cardslideview;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public interface CardHolder<T> {

    View onCreateView(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup parent);

    void onBindView(@NonNull CardViewHolder viewHolder, T data, int position);
}
