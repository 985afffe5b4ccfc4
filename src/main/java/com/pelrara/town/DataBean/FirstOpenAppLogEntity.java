package com.pelrara.town.DataBean;

/**
 * One row per day the app was first opened, dated yyyy-MM-dd.
 */
public class FirstOpenAppLogEntity {

    Long id;
    String time;

    public FirstOpenAppLogEntity(Long id, String time) {
        this.id = id;
        this.time = time;
    }

    public FirstOpenAppLogEntity() {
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
}
