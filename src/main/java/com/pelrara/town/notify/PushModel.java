package com.pelrara.town.notify;

/**
 * 推送消息的设置：flag 为通知的 flags
 */
public class PushModel {
    private int flag;

    public int getFlag() {
        return flag;
    }
}
