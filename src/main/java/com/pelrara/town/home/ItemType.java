/*
 * Names six item kinds; their ordinals run 0 to 5.
 */
package com.pelrara.town.home;

public enum ItemType {
    BOMB_ITEM, LUCK_NEXT, EARN_MONEY, POWER, TIMES_OUT, ALIVE_QW
}
