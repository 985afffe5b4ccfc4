/*
 * Stand-in for com.ming.supercircleview (circle, dashboard, water and icon views), which no registry
 * serves: one bubble of an IconView and its number; the name is given but not shown.
 */
package com.ming.supercircleview.waterview.model;

public class Water {

    private int number;

    public Water(int number, String name) {
        this.number = number;
    }

    public int getNumber() {
        return number;
    }
}
