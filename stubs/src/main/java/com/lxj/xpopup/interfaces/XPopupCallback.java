/*
 * Stand-in for XPopup (com.lxj.xpopup): the popup's show and dismiss callback.
 */
package com.lxj.xpopup.interfaces;

public interface XPopupCallback {

    void onShow();

    void onDismiss();
}
