/*
 * Stand-in for XPopup (com.lxj.xpopup): an XPopupCallback whose methods do nothing.
 */
package com.lxj.xpopup.interfaces;

public class SimpleCallback implements XPopupCallback {

    @Override
    public void onShow() {
    }

    @Override
    public void onDismiss() {
    }
}
