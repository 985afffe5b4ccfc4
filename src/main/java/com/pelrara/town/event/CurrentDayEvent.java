package com.pelrara.town.event;

/**
 * Carries the current day of the seven-day gold chain (1 to 7).
 */
public class CurrentDayEvent {
    Integer day;

    public CurrentDayEvent(Integer day) {
        this.day = day;
    }

    public Integer getDay() {
        return day;
    }
}
