package com.pelrara.town.event;

/**
 * Carries today's gold total.
 */
public class TodayTotalGoldNumEvent {
    Integer goldNum;

    public TodayTotalGoldNumEvent(Integer goldNum) {
        this.goldNum = goldNum;
    }

    public Integer getGoldNum() {
        return goldNum;
    }
}
