/*
 * Memberless BaseEvent subtype; instances differ from others only by class.
 */
package com.pelrara.town.event;

public class SharedWXEvent extends BaseEvent {
}
