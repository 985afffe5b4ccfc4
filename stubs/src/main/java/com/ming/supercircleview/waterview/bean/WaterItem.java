/*
 * Stand-in for WaterItem (com.ming.supercircleview.waterview.bean): one reward bubble, its amount
 * and its name.
 */
package com.ming.supercircleview.waterview.bean;

public class WaterItem {

    private final int number;
    private final String name;

    public WaterItem(int number, String name) {
        this.number = number;
        this.name = name;
    }

    public int getNumber() {
        return number;
    }

    public String getName() {
        return name;
    }
}
