/*
 * JSON-stored game record: type, save time in epoch milliseconds and a count; the no-arg
 * constructor serves parsing.
 */
package com.pelrara.town.helper;

public class GameBean {
    public int gameType;
    public long lastUpdateTime;
    public int count;

    public GameBean() {
    }

    public GameBean(int gameType, long lastUpdateTime, int count) {
        this.gameType = gameType;
        this.lastUpdateTime = lastUpdateTime;
        this.count = count;
    }
}
