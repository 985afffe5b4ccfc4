/*
 * Plain mutable record of one progress entry: an id, a start and end time, a tier, a star count,
 * and attempt and win tallies. Nothing links the fields: setters accept any value, so endTime may
 * precede startTime and wins may exceed attempts unless callers keep them consistent.
 */
package com.pelrara.town.DataBean;

public class ProgressBean {
    Long id;

    /**
     * Stored as primitive long, so the no-arg constructor leaves both times 0 rather than unset.
     */
    long startTime;
    long endTime;
    int tier;
    int stars;
    int attempts;
    int wins;

    public int getWins() {
        return wins;
    }

    public void setWins(int wins) {
        this.wins = wins;
    }

    public int getAttempts() {
        return attempts;
    }

    public void setAttempts(int attempts) {
        this.attempts = attempts;
    }

    public int getStars() {
        return stars;
    }

    public void setStars(int stars) {
        this.stars = stars;
    }

    public int getTier() {
        return tier;
    }

    public void setTier(int tier) {
        this.tier = tier;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public ProgressBean(Long id, long startTime, long endTime, int tier, int stars, int attempts, int wins) {
        this.id = id;
        this.startTime = startTime;
        this.endTime = endTime;
        this.tier = tier;
        this.stars = stars;
        this.attempts = attempts;
        this.wins = wins;
    }

    public ProgressBean() {
    }
}
