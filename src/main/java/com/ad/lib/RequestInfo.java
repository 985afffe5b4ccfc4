package com.ad.lib;

/**
 * One ad request: slot id, image size, ad slot type and, for the scene requests, the network
 * source that AdManager.getAdController takes.
 */
public class RequestInfo {

    protected String id;

    protected int width;

    protected int height;

    protected int type;

    protected int adType;

    protected int downloadIcon;

    protected int rewardIcon;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getAdType() {
        return adType;
    }

    public int getDownloadIcon() {
        return downloadIcon;
    }

    public void setDownloadIcon(int downloadIcon) {
        this.downloadIcon = downloadIcon;
    }

    public int getRewardIcon() {
        return rewardIcon;
    }

    public void setRewardIcon(int rewardIcon) {
        this.rewardIcon = rewardIcon;
    }
}
