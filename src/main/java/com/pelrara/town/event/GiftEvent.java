/*
 * Wraps a list of GiftEntiy; the constructor and setter store the given reference with no copy or
 * null check.
 */
package com.pelrara.town.event;

import com.pelrara.town.DataBean.GiftEntiy;

import java.util.List;

public class GiftEvent {
  private List<GiftEntiy> gift;

  public GiftEvent(List<GiftEntiy> gift) {
    this.gift = gift;
  }

  public List<GiftEntiy> getGift() {
    return gift;
  }

  public void setGift(List<GiftEntiy> gift) {
    this.gift = gift;
  }
}
