/*
 * Mutable holder for a day number, a balance kept as a String and an int flag, isBreak. Values
 * pass through unchecked, and same-package code can also set the package-private fields directly.
 */
package com.pelrara.town.event;

public class FirstOpenAppEvent {
    int day;
    String currentBalance;
    int isBreak;

    public FirstOpenAppEvent(int day, String currentBalance, int isBreak) {
        this.day = day;
        this.currentBalance = currentBalance;
        this.isBreak = isBreak;
    }

    public String getCurrentBalance() {
        return currentBalance;
    }

    public void setCurrentBalance(String currentBalance) {
        this.currentBalance = currentBalance;
    }

    public int getIsBreak() {
        return isBreak;
    }

    public void setIsBreak(int isBreak) {
        this.isBreak = isBreak;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }
}
