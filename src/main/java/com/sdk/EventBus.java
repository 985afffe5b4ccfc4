/*
 * Keeps listener lists keyed by event type in one shared instance and calls every listener of a
 * type when that type is dispatched. All list operations lock on the bus.
 */
package com.sdk;

import java.util.ArrayList;
import java.util.HashMap;

public class EventBus {

	public interface Listener {
		void onEvent(int id);
	}


	public static int TYPE_PRIMARY = 0;
    public static int TYPE_SECONDARY = 1;

	public static EventBus INSTANCE = new EventBus();

	public static EventBus getInstance() {
		return INSTANCE;
	}

    private HashMap<Integer, ArrayList<Listener>> listeners = new HashMap<>();

    private EventBus() {
		listeners.put(TYPE_PRIMARY, new ArrayList<EventBus.Listener>());
        listeners.put(TYPE_SECONDARY, new ArrayList<EventBus.Listener>());
	}

	public synchronized void addListener(int id, Listener l) {
		listeners.get(id).add(l);
	}

	public synchronized void dispatch(int id) {
		// Iterating over a copy lets a listener add or remove listeners during dispatch without
		// disturbing the loop.
		for (Listener l : new ArrayList<>(listeners.get(id))) {
			l.onEvent(id);
		}
	}

	public synchronized void removeListener(int id, Listener l) {
		listeners.get(id).remove(l);
	}

}
