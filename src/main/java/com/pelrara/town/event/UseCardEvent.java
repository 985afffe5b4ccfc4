/*
 * Class with no declared members; its instances hold no state.
 */
package com.pelrara.town.event;

public class UseCardEvent {
}
