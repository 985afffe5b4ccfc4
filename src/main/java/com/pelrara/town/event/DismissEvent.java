/*
 * Declares nothing at all, so an instance carries only its class.
 */
package com.pelrara.town.event;

public class DismissEvent {
}
