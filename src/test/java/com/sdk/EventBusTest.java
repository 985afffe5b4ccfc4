package com.sdk;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class EventBusTest {

    @Test
    public void aListenerThatLeavesWhileHearingLetsTheNextOneHear() {
        final EventBus bus = EventBus.getInstance();
        final int[] heard = new int[1];
        EventBus.Listener leaver = new EventBus.Listener() {
            @Override
            public void onEvent(int id) {
                bus.removeListener(id, this);
                heard[0]++;
            }
        };
        EventBus.Listener stayer = id -> heard[0]++;
        bus.addListener(EventBus.TYPE_SECONDARY, leaver);
        bus.addListener(EventBus.TYPE_SECONDARY, stayer);

        bus.dispatch(EventBus.TYPE_SECONDARY);
        bus.removeListener(EventBus.TYPE_SECONDARY, stayer);
        assertEquals(2, heard[0]);
    }
}
