package com.pelrara.town.event;

/**
 * Carries the sign-in streak and a gold amount; both boxed fields may be null.
 */
public class SignEvent {
    Integer continuDay;
    Integer goldNum;

    public Integer getGoldNum() {
        return goldNum;
    }

    public void setGoldNum(Integer goldNum) {
        this.goldNum = goldNum;
    }

    public SignEvent(Integer continuDay, Integer goldNum) {
        this.continuDay = continuDay;
        this.goldNum = goldNum;
    }

    /**
     * The sign count changed; both fields stay null.
     */
    public SignEvent() {
    }

    public Integer getContinuDay() {
        return continuDay;
    }

    public void setContinuDay(Integer continuDay) {
        this.continuDay = continuDay;
    }
}
