/*
 * Holds an open flag and a type. A type above 2 is replaced by a random value: 0 to 2 in the
 * constructor, 0 or 1 in setType. Values up to 2, negatives included, are kept as given.
 */
package com.controller;

import java.util.Random;

public class IADConfig {

    private boolean open;
    private int type;

    public IADConfig(boolean open, int type) {
        this.open = open;
        if (type > 2) {
            this.type = new Random().nextInt(3);
        } else {
            this.type = type;
        }

    }

    public IADConfig() {
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        if (type > 2) {
            this.type = new Random().nextInt(2);
        } else {
            this.type = type;
        }

    }

    @Override
    public String toString() {
        return "open=" + open + "     type=" + type;
    }
}
