package com.pelrara.town.event;

/**
 * Carries an Integer value and a gold amount; both boxed fields may be null.
 */
public class SignEvent {
    Integer integer;
    Integer goldNum;

    public Integer getGoldNum() {
        return goldNum;
    }

    public void setGoldNum(Integer goldNum) {
        this.goldNum = goldNum;
    }

    public SignEvent(Integer integer, Integer goldNum) {
        this.integer = integer;
        this.goldNum = goldNum;
    }

    /**
     * The sign count changed; both fields stay null.
     */
    public SignEvent() {
    }

    public Integer getInteger() {
        return integer;
    }

    public void setInteger(Integer integer) {
        this.integer = integer;
    }
}
