/*
 * Immutable BaseEvent carrying one float, set once at construction.
 */
package com.pelrara.town.event;

public class LtEvent extends BaseEvent {
    private float lotus;

    public LtEvent(float lotus) {
        this.lotus = lotus;
    }

    public float getLotus() {
        return lotus;
    }
}
