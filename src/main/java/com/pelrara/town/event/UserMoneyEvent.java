package com.pelrara.town.event;

/**
 * Carries a money milestone reached for the first time.
 */
public class UserMoneyEvent {
    int money;

    public UserMoneyEvent(int money) {
        this.money = money;
    }

    public int getMoney() {
        return money;
    }
}
