/*
 * Binds the single type image of a card grid cell to its ViewHolder field, and nulls it on unbind.
 */
package com.pelrara.town.main;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrara.town.R;

public class CardGridAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CardGridAdapter.ViewHolder target;

  public CardGridAdapter$ViewHolder_ViewBinding(CardGridAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws at bind time if the cell lacks an ImageView with this id.
    target.ivType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'ivType'", ImageView.class);
  }

  @Override
  public void unbind() {
    CardGridAdapter.ViewHolder target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivType = null;
  }
}
