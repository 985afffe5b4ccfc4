package com.pelrara.town.home;

import java.util.ArrayList;

/**
 * 首页一个等级的配置：等级和它的格子
 */
public class HomeLevelConfig {

    private int level;
    private ArrayList<HomeItem> items = new ArrayList<>();

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public ArrayList<HomeItem> getItems() {
        return items;
    }

    public void setItems(ArrayList<HomeItem> items) {
        this.items = items;
    }
}
