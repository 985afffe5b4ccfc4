package com.pelrara.town.widget.barrage;

/**
 * 一条弹幕
 */
public class Barrage {

    private String content;

    public Barrage(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
