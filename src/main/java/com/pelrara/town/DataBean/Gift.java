package com.pelrara.town.DataBean;

/**
 * A gift slot by position with its status.
 */
public class Gift {

    Long id;
    int position;
    int status;

    public Gift(Long id, int position, int status) {
        this.id = id;
        this.position = position;
        this.status = status;
    }

    public Gift() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
