/*
 * Shared string keys, a withdrawal page prefix and a game count limit.
 */
package com.pelrara.town.helper;

public interface Constant {
    String WEB_URL = "web_url";
    String WEB_TITLE = "web_title";
    String URL_WITHDRAW = "https://app.example/xiaoxiaoqi_web/#/withdrawal?userId=";
    String USER_ID = "user_id";

    int GAME_MAX_COUNT = 10;

    /**
     * Concatenates the decimal userId onto URL_WITHDRAW, so 42 appends the text 42.
     */
    static String getWithdrawUrl(int userId) {
        return URL_WITHDRAW + userId;
    }
}
