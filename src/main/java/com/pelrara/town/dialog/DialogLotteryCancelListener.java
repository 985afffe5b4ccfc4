/*
 * Declares a single no-argument close callback for listeners to implement.
 */
package com.pelrara.town.dialog;

public interface DialogLotteryCancelListener {
    public void close();
}
