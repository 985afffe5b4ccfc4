/*
 * Pairs a gold count with a money count as boxed Integers; either may be null, and unboxing a null
 * into an int throws NullPointerException.
 */
package com.pelrara.town.event;

public class TotalGoldNumEvent {
    Integer goldNum;
    Integer moneyNum;

    public Integer getGoldNum() {
        return goldNum;
    }

    public void setGoldNum(Integer goldNum) {
        this.goldNum = goldNum;
    }

    public Integer getMoneyNum() {
        return moneyNum;
    }

    public void setMoneyNum(Integer moneyNum) {
        this.moneyNum = moneyNum;
    }

    public TotalGoldNumEvent(Integer goldNum, Integer moneyNum) {
        this.goldNum = goldNum;
        this.moneyNum = moneyNum;

    }
}
