package com.pelrara.town.DataBean;

import java.io.Serializable;

/**
 * One scratch card of a day. cardResource is an asset folder under card/, status 0 is unused,
 * gridView holds the nine cells as digits joined by "-". Passed between screens as a Serializable
 * extra.
 */
public class Card implements Serializable {

    Long id;
    String dateTime;
    String cardResource;
    int status;
    int rewardType;
    int rewardNumber;
    String gridView;

    public Card(Long id, String dateTime, String cardResource, int status, int rewardType, int rewardNumber, String gridView) {
        this.id = id;
        this.dateTime = dateTime;
        this.cardResource = cardResource;
        this.status = status;
        this.rewardType = rewardType;
        this.rewardNumber = rewardNumber;
        this.gridView = gridView;
    }

    public Card() {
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

    public String getCardResource() {
        return cardResource;
    }

    public void setCardResource(String cardResource) {
        this.cardResource = cardResource;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getRewardType() {
        return rewardType;
    }

    public void setRewardType(int rewardType) {
        this.rewardType = rewardType;
    }

    public int getRewardNumber() {
        return rewardNumber;
    }

    public void setRewardNumber(int rewardNumber) {
        this.rewardNumber = rewardNumber;
    }

    public String getGridView() {
        return gridView;
    }

    public void setGridView(String gridView) {
        this.gridView = gridView;
    }
}
