/*
 * Pairs two int values, multiple and todayIcon. As primitives they can't be null, and no range is
 * enforced, so zero or negative values pass through.
 */
package com.pelrara.town.event;

public class UpToStandardEvent {

    private int multiple;
    private int todayIcon;

    public UpToStandardEvent(int multiple, int todayIcon) {
        this.multiple = multiple;
        this.todayIcon = todayIcon;
    }

    public int getMultiple() {
        return multiple;
    }

    public void setMultiple(int multiple) {
        this.multiple = multiple;
    }

    public int getTodayIcon() {
        return todayIcon;
    }

    public void setTodayIcon(int todayIcon) {
        this.todayIcon = todayIcon;
    }
}
