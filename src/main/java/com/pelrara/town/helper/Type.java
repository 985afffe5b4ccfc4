/*
 * Groups integer codes for the game kinds and reward kinds as constants in nested interfaces.
 */
package com.pelrara.town.helper;

public interface Type {

    /**
     * The game codes run from 1 to 6 with no 0, so a zero value matches none of them.
     */
    interface GameType {
        /**
         * 签到
         */
        int TYPE_SIGN_IN = 1;
        /**
         * 转盘
         */
        int TYPE_LUCKY_WHEEL = 2;
        /**
         * 砸蛋
         */
        int TYPE_EGG_FRENZY = 3;
        /**
         * 摇钱树
         */
        int TYPE_MONEY_TREE = 4;
        /**
         * 刮刮卡
         */
        int TYPE_SCRATCH_CARD = 5;
        /**
         * 红包雨
         */
        int TYPE_RED_RAIN = 6;
    }

    interface RewardType {
        /**
         * 金币奖励
         */
        int TYPE_GOLD = 1;
        int TYPE_CRASH = 2;
    }
}
