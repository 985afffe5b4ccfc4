package com.pelrara.town.event;

/**
 * Posted when a gold read or write on the database fails; carries 0.
 */
public class ObtailnGoldEvent {
    int goldNum;

    public ObtailnGoldEvent(int goldNum) {
        this.goldNum = goldNum;
    }

    public int getGoldNum() {
        return goldNum;
    }
}
