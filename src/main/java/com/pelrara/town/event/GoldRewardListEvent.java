/*
 * Holds a list of GoldRewardEntity. The reference is stored as passed, with no copy or null check,
 * so later changes to that list show through the getter.
 */
package com.pelrara.town.event;

import com.pelrara.town.DataBean.GoldRewardEntity;

import java.util.List;

public class GoldRewardListEvent {
  List<GoldRewardEntity> goldRewardEntities;

  public GoldRewardListEvent(List<GoldRewardEntity> goldRewardEntities) {
    this.goldRewardEntities = goldRewardEntities;
  }

  public List<GoldRewardEntity> getGoldRewardEntities() {
    return goldRewardEntities;
  }

  public void setGoldRewardEntities(List<GoldRewardEntity> goldRewardEntities) {
    this.goldRewardEntities = goldRewardEntities;
  }
}
