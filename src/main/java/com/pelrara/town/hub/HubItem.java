package com.pelrara.town.hub;

/**
 * 收益中心的一行：日期行只显示日期，其余的行显示“时间: 行为”
 */
public class HubItem {

    public enum Type {
        DATE, TIME
    }

    private Type type;
    private String date;
    private String time;
    private String behaviour;

    public HubItem(Type type, String date, String time, String behaviour) {
        this.type = type;
        this.date = date;
        this.time = time;
        this.behaviour = behaviour;
    }

    public Type getType() {
        return type;
    }

    public String getDate() {
        return date;
    }

    public String getTime() {
        return time;
    }

    public String getBehaviour() {
        return behaviour;
    }
}
