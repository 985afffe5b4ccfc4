package com.pelrara.town.event;

/**
 * Carries the step counter's raw step total.
 */
public class IntAttribute extends BaseEvent {
    private int value;

    public IntAttribute(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
