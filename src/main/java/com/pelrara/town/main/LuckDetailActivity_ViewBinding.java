/*
 * Binds a LuckDetailActivity to its layout: the constructor assigns the seven typed views the
 * activity reads to its fields and routes debounced iv_back clicks to back, and unbind nulls those
 * fields and removes the listener. Each lookup throws if its id is missing or the view has another
 * type, with the description string naming the field in the error.
 */
package com.pelrara.town.main;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrara.town.R;
import com.pelrara.town.widget.ScratchCard;

public class LuckDetailActivity_ViewBinding implements Unbinder {
  private LuckDetailActivity target;

  private View viewIvBack;

  public LuckDetailActivity_ViewBinding(final LuckDetailActivity target, View source) {
    this.target = target;

    View view;
    target.ivReward = Utils.findRequiredViewAsType(source, R.id.iv_reward, "field 'ivReward'", ImageView.class);
    target.tvRewardNumber = Utils.findRequiredViewAsType(source, R.id.tv_reward_number, "field 'tvRewardNumber'", TextView.class);
    target.tvRewardType = Utils.findRequiredViewAsType(source, R.id.tv_reward_type, "field 'tvRewardType'", TextView.class);
    target.ivBackgroup = Utils.findRequiredViewAsType(source, R.id.iv_backgroup, "field 'ivBackgroup'", ImageView.class);
    target.scratchCard = Utils.findRequiredViewAsType(source, R.id.scratchCard, "field 'scratchCard'", ScratchCard.class);
    target.gvCard = Utils.findRequiredViewAsType(source, R.id.gv_card, "field 'gvCard'", GridView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    // Only iv_back gets a listener, so it is the only view this binding keeps for unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    this.viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    LuckDetailActivity target = this.target;
    // The local copy lets the activity's fields be cleared after target is nulled; a second call
    // finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivReward = null;
    target.tvRewardNumber = null;
    target.tvRewardType = null;
    target.ivBackgroup = null;
    target.scratchCard = null;
    target.gvCard = null;
    target.ivIcon = null;

    this.viewIvBack.setOnClickListener(null);
    this.viewIvBack = null;
  }
}
