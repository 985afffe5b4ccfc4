/*
 * Empty BaseEvent subtype; it adds no fields, only a distinct type.
 */
package com.pelrara.town.event;

public class IconEvent extends BaseEvent {
}
