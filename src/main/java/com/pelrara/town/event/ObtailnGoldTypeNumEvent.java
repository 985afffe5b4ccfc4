package com.pelrara.town.event;

/**
 * Carries today's number of gold entries of one source type, with that type.
 */
public class ObtailnGoldTypeNumEvent {
    Integer num;
    int type;

    public ObtailnGoldTypeNumEvent(Integer num, int type) {
        this.num = num;
        this.type = type;
    }

    public Integer getNum() {
        return num;
    }

    public int getType() {
        return type;
    }
}
