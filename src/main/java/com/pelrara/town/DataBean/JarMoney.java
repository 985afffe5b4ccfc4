package com.pelrara.town.DataBean;

/**
 * One money-jar slot of a day (index 0 to 4); number is the amount in ten-thousandths of a yuan.
 */
public class JarMoney {

    Long id;
    String dateTime;
    boolean isGet;
    int index;
    int number;

    public JarMoney(Long id, String dateTime, boolean isGet, int index, int number) {
        this.id = id;
        this.dateTime = dateTime;
        this.isGet = isGet;
        this.index = index;
        this.number = number;
    }

    public JarMoney() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public boolean getIsGet() {
        return isGet;
    }

    public void setIsGet(boolean isGet) {
        this.isGet = isGet;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }
}
