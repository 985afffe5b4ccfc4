package com.pelrara.town.event;

/**
 * Marker event: the coin count or the money balance changed.
 */
public class IconChangedEvent {
}
