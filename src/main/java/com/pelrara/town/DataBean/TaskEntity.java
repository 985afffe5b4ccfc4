/*
 * Mutable holder of a finished count and an int receive flag, with no id field; both start at 0
 * under the no-argument constructor and the setters accept any int.
 */
package com.pelrara.town.DataBean;

public class TaskEntity {

    int finishedNum;
    int isReceive;

    public int getIsReceive() {
        return isReceive;
    }

    public void setIsReceive(int isReceive) {
        this.isReceive = isReceive;
    }

    public TaskEntity(int finishedNum, int isReceive) {
        this.finishedNum = finishedNum;
        this.isReceive = isReceive;
    }

    public TaskEntity() {
    }

    public int getFinishedNum() {
        return finishedNum;
    }

    public void setFinishedNum(int finishedNum) {
        this.finishedNum = finishedNum;
    }
}
