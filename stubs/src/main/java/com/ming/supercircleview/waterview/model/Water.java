/*
 * Stand-in for com.ming.supercircleview (circle, dashboard, water and icon views), which no registry
 * serves: one bubble of an IconView, its number and its name.
 */
package com.ming.supercircleview.waterview.model;

public class Water {

    private int number;
    private String name;

    public Water(int number, String name) {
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
