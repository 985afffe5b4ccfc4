package com.pelrara.town.event;

import java.util.List;

/**
 * Carries a sign-in count, a today flag and a list of sign timestamps.
 */
public class SignContinuDayEvent {
        Integer integer;
    Integer signToday;
       List<Long> signTime;

    /**
     * The int argument is boxed into signToday, so a null can appear only through the setter.
     */
    public SignContinuDayEvent(Integer integer, int i, List<Long> longs) {
        this.integer = integer;
        signToday = i;
        signTime = longs;
    }

    public Integer getSignToday() {
        return signToday;
    }

    public void setSignToday(Integer signToday) {
        this.signToday = signToday;
    }

    public Integer getInteger() {
        return integer;
    }

    public void setInteger(Integer integer) {
        this.integer = integer;
    }

    public List<Long> getSignTime() {
        return signTime;
    }

    public void setSignTime(List<Long> signTime) {
        this.signTime = signTime;
    }
}
