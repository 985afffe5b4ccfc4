/*
 * Immutable BaseEvent carrying one double, fixed when constructed.
 */
package com.pelrara.town.event;

public class McEvent extends BaseEvent {
    private double money;

    public McEvent(double money) {
        this.money = money;
    }

    public double getMoney() {
        return money;
    }
}
