/*
 * Keeps one daily count per game type through SharedPreUtils.getInstance(), each under its own key
 * as a JSON GameBean stamped with the save time. Reads resolve the key from the type and fall back
 * to a default when nothing was stored or the stamp is from another local day. They also clamp
 * negatives to zero. Writes overwrite the key with a fresh timestamp.
 */
package com.pelrara.town.helper;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

public class LotteryDataCache {
    private static final String OVER_COUNT_LUCKY_WHEEL = "over_count_lucky_wheel";
    private static final String OVER_COUNT_EGG_FRENZY = "over_count_egg_frenzy";
    private static final String OVER_COUNT_MONEY_TREE = "over_count_money_tree";
    private static final String OVER_COUNT_SCRATCH_CARD = "over_count_scratch_card";
    private static final String OVER_COUNT_RED_RAIN = "over_count_red_rain";

    public static int getGameOverCount(int gameType) {
        // Types other than 2 to 6 keep the empty string and so get the default of 10.
        String json = "";
        switch (gameType) {
            case 2:
                json = SharedPreUtils.getInstance().getString(OVER_COUNT_LUCKY_WHEEL, "");
                break;
            case 3:
                json = SharedPreUtils.getInstance().getString(OVER_COUNT_EGG_FRENZY, "");
                break;
            case 4:
                json = SharedPreUtils.getInstance().getString(OVER_COUNT_MONEY_TREE, "");
                break;
            case 5:
                json = SharedPreUtils.getInstance().getString(OVER_COUNT_SCRATCH_CARD, "");
                break;
            case 6:
                json = SharedPreUtils.getInstance().getString(OVER_COUNT_RED_RAIN, "");
                break;

        }
        // no record for today: red rain (6) starts at 4, the other games at 10
        if (TextUtils.isEmpty(json)) {
            return (6 == gameType) ? 4 : 10;
        } else {
            GameBean gameBean = JSON.parseObject(json, GameBean.class);
            long lastDate = gameBean.lastUpdateTime;
            long curDate = System.currentTimeMillis();
            // A record saved yesterday with count 3 returns 10, or 4 for type 6; one saved today
            // with count -1 returns 0.
            if (DateUtils.isSameDate(lastDate, curDate)) {
                return gameBean.count < 0 ? 0 : gameBean.count;
            } else {
                return (6 == gameType) ? 4 : 10;
            }
        }
    }

    public static void setGameOverCount(int gameType, int count) {
        String json = JSON.toJSONString(new GameBean(gameType, System.currentTimeMillis(), count));
        // Unknown types match no case, so the serialized record is discarded and nothing is
        // stored.
        switch (gameType) {
            case 2:
                SharedPreUtils.getInstance().putString(OVER_COUNT_LUCKY_WHEEL, json);
                break;
            case 3:
                SharedPreUtils.getInstance().putString(OVER_COUNT_EGG_FRENZY, json);
                break;
            case 4:
                SharedPreUtils.getInstance().putString(OVER_COUNT_MONEY_TREE, json);
                break;
            case 5:
                SharedPreUtils.getInstance().putString(OVER_COUNT_SCRATCH_CARD, json);
                break;
            case 6:
                SharedPreUtils.getInstance().putString(OVER_COUNT_RED_RAIN, json);
                break;

        }
    }

}
