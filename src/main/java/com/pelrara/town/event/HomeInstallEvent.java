/*
 * ShowDiversionEvent subtype with no state of its own; both arguments pass straight through.
 */
package com.pelrara.town.event;

public class HomeInstallEvent extends ShowDiversionEvent {
    public HomeInstallEvent(String packName, boolean isInstallTime) {
        super(packName, isInstallTime);
    }
}
