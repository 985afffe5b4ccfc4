package com.pelrara.town.event;

/**
 * Marker event: a stored attribute (card count, level flag) changed.
 */
public class AttributeHolder {
}
