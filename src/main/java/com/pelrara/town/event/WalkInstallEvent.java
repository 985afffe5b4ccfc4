/*
 * Adds nothing to ShowDiversionEvent; the constructor only forwards both values.
 */
package com.pelrara.town.event;

public class WalkInstallEvent extends ShowDiversionEvent {
    public WalkInstallEvent(String packName, boolean isInstallTime) {
        super(packName, isInstallTime);
    }
}
