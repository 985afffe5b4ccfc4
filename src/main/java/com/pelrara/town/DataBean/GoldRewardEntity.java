/*
 * Mutable record of one day's gold reward: a day index, target and actual gold amounts, expected
 * and actual reward text, start and finish time strings, and three int flags or counts. Values go
 * in and out only through the eleven-argument constructor or through the no-argument constructor
 * with setters. No field is derived from another or validated, so any consistency between them,
 * such as actualGold against targetGold or finishTime against isFinished, is left entirely to
 * callers.
 */
package com.pelrara.town.DataBean;

public class GoldRewardEntity {
    /**
     * Boxed so the id may be null; under the no-argument constructor the int fields start at 0 and
     * the String fields at null.
     */
    Long id;
    int dayIndex;
    int targetGold;
    int actualGold;
    String expectedReward;
    String actualReward;
    String actionTime;
    String finishTime;
    /**
     * isFinished, multiple and isBack are plain ints; this class gives their values no meaning and
     * accepts any int.
     */
    int isFinished;
    int multiple;
    int isBack;

    public int getIsBack() {
        return isBack;
    }

    public void setIsBack(int isBack) {
        this.isBack = isBack;
    }

    public int getMultiple() {
        return multiple;
    }

    public void setMultiple(int multiple) {
        this.multiple = multiple;
    }

    public int getIsFinished() {
        return isFinished;
    }

    public void setIsFinished(int isFinished) {
        this.isFinished = isFinished;
    }

    public String getFinishTime() {
        return finishTime;
    }

    public void setFinishTime(String finishTime) {
        this.finishTime = finishTime;
    }

    public String getActualReward() {
        return actualReward;
    }

    public void setActualReward(String actualReward) {
        this.actualReward = actualReward;
    }

    public String getExpectedReward() {
        return expectedReward;
    }

    public void setExpectedReward(String expectedReward) {
        this.expectedReward = expectedReward;
    }

    public int getActualGold() {
        return actualGold;
    }

    public void setActualGold(int actualGold) {
        this.actualGold = actualGold;
    }

    public int getTargetGold() {
        return targetGold;
    }

    public void setTargetGold(int targetGold) {
        this.targetGold = targetGold;
    }

    public int getDayIndex() {
        return dayIndex;
    }

    public void setDayIndex(int dayIndex) {
        this.dayIndex = dayIndex;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getActionTime() {
        return this.actionTime;
    }

    public void setActionTime(String actionTime) {
        this.actionTime = actionTime;
    }

    /**
     * Parameters follow field declaration order, so swapping two adjacent int or String arguments
     * still compiles and silently stores values in the wrong fields.
     */
    public GoldRewardEntity(Long id, int dayIndex, int targetGold, int actualGold,
                            String expectedReward, String actualReward, String actionTime,
                            String finishTime, int isFinished, int multiple, int isBack) {
        this.id = id;
        this.dayIndex = dayIndex;
        this.targetGold = targetGold;
        this.actualGold = actualGold;
        this.expectedReward = expectedReward;
        this.actualReward = actualReward;
        this.actionTime = actionTime;
        this.finishTime = finishTime;
        this.isFinished = isFinished;
        this.multiple = multiple;
        this.isBack = isBack;
    }

    public GoldRewardEntity() {
    }

    /**
     * Includes every field; each String field is wrapped in single quotes and shows as 'null' when
     * unset, e.g. finishTime='null'.
     */
    @Override
    public String toString() {
        return "GoldRewardEntity{" +
                "id=" + id +
                ", dayIndex=" + dayIndex +
                ", targetGold=" + targetGold +
                ", actualGold=" + actualGold +
                ", expectedReward='" + expectedReward + '\'' +
                ", actualReward='" + actualReward + '\'' +
                ", actionTime='" + actionTime + '\'' +
                ", finishTime='" + finishTime + '\'' +
                ", isFinished=" + isFinished +
                ", multiple=" + multiple +
                ", isBack=" + isBack +
                '}';
    }
}
