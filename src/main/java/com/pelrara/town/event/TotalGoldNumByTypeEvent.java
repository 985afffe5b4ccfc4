package com.pelrara.town.event;

/**
 * Carries the gold total of one source type over all dates.
 */
public class TotalGoldNumByTypeEvent {
    Integer goldNum;

    public TotalGoldNumByTypeEvent(Integer goldNum) {
        this.goldNum = goldNum;
    }

    public Integer getGoldNum() {
        return goldNum;
    }
}
