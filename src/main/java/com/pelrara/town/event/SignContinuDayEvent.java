/*
 * Holds a streak count, a value for today and a list of Long sign times, all in boxed,
 * package-private fields.
 */
package com.pelrara.town.event;

import java.util.List;

public class SignContinuDayEvent {
        Integer continuDay;
    Integer signToday;
       List<Long> signTime;

    /**
     * signToday arrives as an int and is boxed, so the constructor never stores null there, but
     * setSignToday can; unboxing a null return throws NullPointerException.
     */
    public SignContinuDayEvent(Integer continuDay, int signToday, List<Long> signTime) {
        this.continuDay = continuDay;
        this.signToday = signToday;
        this.signTime = signTime;
    }

    public Integer getSignToday() {
        return signToday;
    }

    public void setSignToday(Integer signToday) {
        this.signToday = signToday;
    }

    public Integer getContinuDay() {
        return continuDay;
    }

    public void setContinuDay(Integer continuDay) {
        this.continuDay = continuDay;
    }

    public List<Long> getSignTime() {
        return signTime;
    }

    public void setSignTime(List<Long> signTime) {
        this.signTime = signTime;
    }
}
