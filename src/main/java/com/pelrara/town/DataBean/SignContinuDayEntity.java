/*
 * Mutable pair of a nullable Long id and an int day count, set by constructor or setters with no
 * checks; dayNum starts at 0 under the no-argument constructor.
 */
package com.pelrara.town.DataBean;

public class SignContinuDayEntity {
    Long id;
    int dayNum;

    public int getDayNum() {
        return dayNum;
    }

    public void setDayNum(int dayNum) {
        this.dayNum = dayNum;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public SignContinuDayEntity(Long id, int dayNum) {
        this.id = id;
        this.dayNum = dayNum;
    }

    public SignContinuDayEntity() {
    }


}
