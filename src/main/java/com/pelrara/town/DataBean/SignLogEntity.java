package com.pelrara.town.DataBean;

/**
 * One sign-in: the date (yyyy-MM-dd) and the moment in milliseconds.
 */
public class SignLogEntity {

    Long id;
    String time;
    long signTime;

    public SignLogEntity(Long id, String time, long signTime) {
        this.id = id;
        this.time = time;
        this.signTime = signTime;
    }

    public SignLogEntity() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public long getSignTime() {
        return signTime;
    }

    public void setSignTime(long signTime) {
        this.signTime = signTime;
    }
}
