/*
 * Mutable pair of a package name and an install-time flag; HomeInstallEvent and WalkInstallEvent
 * extend it and add nothing.
 */
package com.pelrara.town.event;

public class ShowDiversionEvent {
    private String packName;
    private boolean isInstallTime;

    public ShowDiversionEvent(String packName, boolean isInstallTime) {
        this.packName = packName;
        this.isInstallTime = isInstallTime;
    }

    public String getPackName() {
        return packName;
    }

    public void setPackName(String packName) {
        this.packName = packName;
    }

    public boolean isInstallTime() {
        return isInstallTime;
    }

    /**
     * Bean-style naming: isInstallTime reads the flag, and this setter writes it without the is
     * prefix.
     */
    public void setInstallTime(boolean installTime) {
        isInstallTime = installTime;
    }
}
