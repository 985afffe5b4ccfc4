package com.pelrara.town.DataBean;

/**
 * A timed gift by rank; startTime is in milliseconds, 0 until started.
 */
public class GiftEntiy {

    Long id;
    int rankPosition;
    long startTime;

    public GiftEntiy(Long id, int rankPosition, long startTime) {
        this.id = id;
        this.rankPosition = rankPosition;
        this.startTime = startTime;
    }

    public GiftEntiy() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getRankPosition() {
        return rankPosition;
    }

    public void setRankPosition(int rankPosition) {
        this.rankPosition = rankPosition;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }
}
