/*
 * Declares two no-argument callbacks, adShow and adClose, for listeners to implement.
 */
package com.pelrara.town.dialog;

public interface AdListener {
    public void adShow();

    public void adClose();
}
