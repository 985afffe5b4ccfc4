package com.pelrara.town.dao;

/**
 * A hub note, listed newest first by datetime (milliseconds).
 */
public class HubNotes {

    Long id;
    long datetime;

    public HubNotes(Long id, long datetime) {
        this.id = id;
        this.datetime = datetime;
    }

    public HubNotes() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getDatetime() {
        return datetime;
    }

    public void setDatetime(long datetime) {
        this.datetime = datetime;
    }
}
