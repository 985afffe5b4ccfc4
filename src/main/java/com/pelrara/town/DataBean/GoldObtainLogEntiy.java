/*
 * Plain mutable record of one gold-obtaining entry: a nullable Long id, a gold amount, several int
 * codes, a time string and an index. It is filled either through the all-fields constructor or
 * through the no-argument constructor plus setters, and every accessor reads or writes its field
 * directly with nothing validated or computed.
 */
package com.pelrara.town.DataBean;

public class GoldObtainLogEntiy {

    /**
     * Boxed Long so an entry can carry a null id, while the int fields default to 0 under the
     * no-argument constructor.
     */
    Long id;
    int goldNum;
    int obtailnType;
    int remart;
    /**
     * Time is kept exactly as the String given; no format is parsed or checked here.
     */
    String time;
    int isDouble;
    int rewardType;
    int index;

    /**
     * The eight arguments are assigned one to one in field order with no checks.
     */
    public GoldObtainLogEntiy(Long id, int goldNum, int obtailnType, int remart, String time, int isDouble,
                              int rewardType, int index) {
        this.id = id;
        this.goldNum = goldNum;
        this.obtailnType = obtailnType;
        this.remart = remart;
        this.time = time;
        this.isDouble = isDouble;
        this.rewardType = rewardType;
        this.index = index;
    }

    public GoldObtainLogEntiy() {
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getRemart() {
        return remart;
    }

    public void setRemart(int remart) {
        this.remart = remart;
    }

    public int getObtailnType() {
        return obtailnType;
    }

    public void setObtailnType(int obtailnType) {
        this.obtailnType = obtailnType;
    }

    public int getGoldNum() {
        return goldNum;
    }

    public void setGoldNum(int goldNum) {
        this.goldNum = goldNum;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getIsDouble() {
        return isDouble;
    }

    public void setIsDouble(int isDouble) {
        this.isDouble = isDouble;
    }

    /**
     * Lists each field except rewardType and index, so those two never appear in text built from
     * this string.
     */
    @Override
    public String toString() {
        return "GoldObtainLogEntiy{" +
                "id=" + id +
                ", goldNum=" + goldNum +
                ", obtailnType=" + obtailnType +
                ", remart=" + remart +
                ", time='" + time + '\'' +
                ", isDouble=" + isDouble +
                '}';
    }

    public int getIndex() {
        return this.index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getRewardType() {
        return this.rewardType;
    }

    public void setRewardType(int rewardType) {
        this.rewardType = rewardType;
    }
}
