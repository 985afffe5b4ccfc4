/*
 * Immutable serializable cell holding a numeric item type and a money amount, zero for non-money
 * types in generated data.
 */
package com.pelrara.town.home;

import java.io.Serializable;

public class HomeItem implements Serializable{
    private int type;
    private double money;

    public HomeItem(int type,double money){
        this.type = type;
        this.money = money;
    }

    public int getType() {
        return type;
    }

    public double getMoney() {
        return money;
    }
}
