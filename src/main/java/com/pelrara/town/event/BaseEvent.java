/*
 * Empty superclass extended by several event types here; declares no members.
 */
package com.pelrara.town.event;

public class BaseEvent {
}
