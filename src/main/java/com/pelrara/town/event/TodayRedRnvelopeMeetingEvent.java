/*
 * Wraps a list of GoldObtainLogEntiy, stored by reference with no copy. The getter returns that
 * same list, so edits made by either side are shared.
 */
package com.pelrara.town.event;

import com.pelrara.town.DataBean.GoldObtainLogEntiy;

import java.util.List;

public class TodayRedRnvelopeMeetingEvent {
  List<GoldObtainLogEntiy> goldObtainLogEntiys;

  public TodayRedRnvelopeMeetingEvent(List<GoldObtainLogEntiy> goldObtainLogEntiys) {
    this.goldObtainLogEntiys = goldObtainLogEntiys;
  }

  public List<GoldObtainLogEntiy> getGoldObtainLogEntiys() {
    return goldObtainLogEntiys;
  }

  public void setGoldObtainLogEntiys(List<GoldObtainLogEntiy> goldObtainLogEntiys) {
    this.goldObtainLogEntiys = goldObtainLogEntiys;
  }
}
