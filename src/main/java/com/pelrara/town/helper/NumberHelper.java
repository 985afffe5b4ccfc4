/*
 * Computes reward amounts, countdown values, sign-in images and ad choices for the app. Most
 * reward methods read a stored total from HubDatabaseHelper.totalGoldNum, with 0 for the icon
 * rewards and 1 for the jar and red-envelope money. They then pick an inclusive random range by
 * tier, and higher totals get smaller ranges. The rest map fixed type codes to fixed numbers or
 * resources, or keep call counters in TownDataStore. The only state is persisted through
 * TownDataStore, PrefsHelper and HubDatabaseHelper, and each random draw uses a new Random.
 */
package com.pelrara.town.helper;

import android.graphics.Typeface;

import com.pelrara.town.R;
import com.pelrara.town.TownDataStore;
import com.pelrara.town.dao.HubDatabaseHelper;
import com.sdk.AppState;
import com.sdk.PrefsHelper;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

public class NumberHelper {

    /**
     * Tiers are checked from the lowest coin total upward, so each threshold is an inclusive
     * upper bound; above 280000 the draw is 1 to 5.
     */
    public static int getEggFrenzyIcon() {
        int minIcon;
        int maxIcon;
        if (HubDatabaseHelper.getInstance(AppState.getContext()).totalGoldNum(0) <= 120000) {
            minIcon = 80;
            maxIcon = 280;
        } else if (HubDatabaseHelper.getInstance(AppState.getContext()).totalGoldNum(0) <= 160000) {
            minIcon = 40;
            maxIcon = 200;
        } else if (HubDatabaseHelper.getInstance(AppState.getContext()).totalGoldNum(0) <= 200000) {
            minIcon = 1;
            maxIcon = 100;
        } else if (HubDatabaseHelper.getInstance(AppState.getContext()).totalGoldNum(0) <= 250000) {
            minIcon = 1;
            maxIcon = 50;
        } else if (HubDatabaseHelper.getInstance(AppState.getContext()).totalGoldNum(0) <= 280000) {
            minIcon = 1;
            maxIcon = 20;
        } else {
            minIcon = 1;
            maxIcon = 5;
        }
        // nextInt(bound) returns 0 to bound-1, so adding minIcon gives minIcon to maxIcon
        // inclusive; for example, the lowest tier draws nextInt(201)+80, which is 80 to 280.
        return new Random().nextInt(maxIcon - minIcon + 1) + minIcon;
    }

    /**
     * Totals up to 160000 draw 100 to 300, up to 200000 draw 50 to 200, up to 250000 draw 50 to
     * 100, up to 280000 draw 1 to 10, and beyond that 1 to 5; the two lowest tiers share one
     * range.
     */
    public static int getTreeIcon() {
        int minIcon;
        int maxIcon;
        if (HubDatabaseHelper.getInstance(AppState.getContext()).totalGoldNum(0) <= 120000) {
            minIcon = 100;
            maxIcon = 300;
        } else if (HubDatabaseHelper.getInstance(AppState.getContext()).totalGoldNum(0) <= 160000) {
            minIcon = 100;
            maxIcon = 300;
        } else if (HubDatabaseHelper.getInstance(AppState.getContext()).totalGoldNum(0) <= 200000) {
            minIcon = 50;
            maxIcon = 200;
        } else if (HubDatabaseHelper.getInstance(AppState.getContext()).totalGoldNum(0) <= 250000) {
            minIcon = 50;
            maxIcon = 100;
        } else if (HubDatabaseHelper.getInstance(AppState.getContext()).totalGoldNum(0) <= 280000) {
            minIcon = 1;
            maxIcon = 10;
        } else {
            minIcon = 1;
            maxIcon = 5;
        }
        return new Random().nextInt(maxIcon - minIcon + 1) + minIcon;
    }

    /**
     * Uses the same tiers and ranges as getTreeIcon, with a separate draw on each call.
     */
    public static int getWheel() {
        int minIcon;
        int maxIcon;
        if (HubDatabaseHelper.getInstance(AppState.getContext()).totalGoldNum(0) <= 120000) {
            minIcon = 100;
            maxIcon = 300;
        } else if (HubDatabaseHelper.getInstance(AppState.getContext()).totalGoldNum(0) <= 160000) {
            minIcon = 100;
            maxIcon = 300;
        } else if (HubDatabaseHelper.getInstance(AppState.getContext()).totalGoldNum(0) <= 200000) {
            minIcon = 50;
            maxIcon = 200;
        } else if (HubDatabaseHelper.getInstance(AppState.getContext()).totalGoldNum(0) <= 250000) {
            minIcon = 50;
            maxIcon = 100;
        } else if (HubDatabaseHelper.getInstance(AppState.getContext()).totalGoldNum(0) <= 280000) {
            minIcon = 1;
            maxIcon = 10;
        } else {
            minIcon = 1;
            maxIcon = 5;
        }
        return new Random().nextInt(maxIcon - minIcon + 1) + minIcon;
    }

    /**
     * Up to a sign streak of 4, one of 100, 200 or 400 is picked with equal odds; beyond that
     * the result is a fixed 100.
     */
    public static int getRain() {
        List<Integer> integerList = Arrays.asList(100, 200, 400);
        if (HubDatabaseHelper.getInstance(AppState.getContext()).getSignContinuDay() <= 4) {
            return integerList.get(new Random().nextInt(integerList.size()));
        }
        return 100;
    }

    /**
     * The coin-total check comes before type, so at 250000 or more every type gets 10 to 50.
     */
    public static int getFloat(int type) {
        int minIcon;
        int maxIcon;
        if (HubDatabaseHelper.getInstance(AppState.getContext()).totalGoldNum(0) >= 250000) {
            minIcon = 10;
            maxIcon = 50;
        } else if (type <= 3) {
            minIcon = 200;
            maxIcon = 400;
        } else {
            minIcon = 10;
            maxIcon = 200;
        }
        return new Random().nextInt(maxIcon - minIcon + 1) + minIcon;
    }

    /**
     * A user card count of exactly 1 returns the fixed 666 and skips the tiers entirely.
     */
    public static int getCard() {
        //new user
        if (TownDataStore.getInstance(AppState.getContext()).getUserCardCount() == 1) {
            return 666;
        }

        int minIcon;
        int maxIcon;

        // Past the new-user check the tiers match getTreeIcon; for example, a total of 150000
        // falls in the second tier and draws nextInt(201)+100.
        if (HubDatabaseHelper.getInstance(AppState.getContext()).totalGoldNum(0) <= 120000) {
            minIcon = 100;
            maxIcon = 300;
        } else if (HubDatabaseHelper.getInstance(AppState.getContext()).totalGoldNum(0) <= 160000) {
            minIcon = 100;
            maxIcon = 300;
        } else if (HubDatabaseHelper.getInstance(AppState.getContext()).totalGoldNum(0) <= 200000) {
            minIcon = 50;
            maxIcon = 200;
        } else if (HubDatabaseHelper.getInstance(AppState.getContext()).totalGoldNum(0) <= 250000) {
            minIcon = 50;
            maxIcon = 100;
        } else if (HubDatabaseHelper.getInstance(AppState.getContext()).totalGoldNum(0) <= 280000) {
            minIcon = 1;
            maxIcon = 10;
        } else {
            minIcon = 1;
            maxIcon = 5;
        }
        return new Random().nextInt(maxIcon - minIcon + 1) + minIcon;

    }

    /**
     * nextInt(9) gives 0 to 8, so the result runs from 1 to 9.
     */
    public static int getRewardIcon() {
        return new Random().nextInt(9) + 1;
    }

    /**
     * nextInt(9000)+1000 spans 1000 to 9999, so the number always has four digits with no leading
     * zero.
     */
    public static int getPhone() {
        //4个数的随机数：
        return new Random().nextInt(9000) + 1000;
    }

    /**
     * nextInt(61) gives 0 to 60, and the offset of 40 makes the range 40 to 100 inclusive.
     */
    public static int getTask() {
        //40~100 的随机数
        return new Random().nextInt(61) + 40;
    }

    /**
     * 10000 icons count as 1.00; for example 12345 becomes 1.2345 and rounds half-up to 1.23, and
     * 1050 becomes 0.105 and rounds to 0.11.
     */
    public static double getMoney(int icon) {
        // movePointLeft(4) divides by 10000 exactly, so rounding happens only at setScale; half-up
        // rounds away from zero, so -1050 becomes -0.11.
        BigDecimal score = new BigDecimal(
                icon).movePointLeft(4);
        return score.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

    }

    /**
     * A PrefsHelper download count below 2 gives the fixed 188 whatever the total is; after that
     * the amount falls by tier, so a total of 210000 returns 38.
     */
    public static int getDownloadIcon() {
        if (PrefsHelper.getTWDownload(AppState.getContext()) < 2) {
            return 188;
        }
        if (HubDatabaseHelper.getInstance(AppState.getContext()).totalGoldNum(0) <= 120000) {
            return 88;
        }
        if (HubDatabaseHelper.getInstance(AppState.getContext()).totalGoldNum(0) <= 160000) {
            return 68;
        }
        if (HubDatabaseHelper.getInstance(AppState.getContext()).totalGoldNum(0) <= 200000) {
            return 58;
        }
        if (HubDatabaseHelper.getInstance(AppState.getContext()).totalGoldNum(0) <= 250000) {
            return 38;
        }
        if (HubDatabaseHelper.getInstance(AppState.getContext()).totalGoldNum(0) <= 280000) {
            return 20;
        } else {
            return 10;
        }
    }

    /**
     * A new Typeface is built from the asset on every call, and createFromAsset throws if the font
     * is not in the assets.
     */
    public static Typeface getTextType() {
        return Typeface.createFromAsset(AppState.getContext().getAssets(), "fonts/Impact.ttf");
    }

    public static int getAdType() {
        // 24 * 3600 * 1000 is 86400000 ms, one day after the stored install time; outside that
        // window, or when the inner test fails, the result is 2.
        if (System.currentTimeMillis() - PrefsHelper.getInstallTime(AppState.getContext()) < 24 * 3600 * 1000) {
            if ("bbj1".equalsIgnoreCase("bbj3") || "bbj1".equalsIgnoreCase("bbj4") || "bbj1".equalsIgnoreCase("bbj5")) {
                return 1;
            }
        }
        return 2;
    }

    /**
     * The stored counter goes up by one on each call and resets to 0 once it reaches 10. Starting
     * from 0, calls return 0,0,0,1,0,0,0,0,1,3 and then repeat. A stored value already at 10 or
     * more gives 0 and resets.
     */
    public static int getVideoAdType() {
        int type = 0;
        int value = TownDataStore.getInstance(AppState.getContext()).getAdVideoType();
        value++;
        if (value == 4 || value == 9) {
            type = 1;
        } else if (value == 10) {
            type = 3;
        }
        if (value >= 10) {
            //10次则重新开始
            TownDataStore.getInstance(AppState.getContext()).setAdVideoType(0);
        } else {
            TownDataStore.getInstance(AppState.getContext()).setAdVideoType(value);
        }
        return type;
    }

    /**
     * Keeps the same ten-call cycle as getVideoAdType, but on its own banner counter; the tenth
     * call here returns 0, so only the 4th and 9th return 1.
     */
    public static int getBannerAdType() {
        int type = 0;
        int value = TownDataStore.getInstance(AppState.getContext()).getAdBannerType();
        value++;
        if (value == 4 || value == 9) {
            type = 1;
        }
        if (value >= 10) {
            //10次则重新开始
            TownDataStore.getInstance(AppState.getContext()).setAdBannerType(0);
        } else {
            TownDataStore.getInstance(AppState.getContext()).setAdBannerType(value);
        }
        return type;
    }

    /**
     * Reverses the scale of getMoney, so 0.5 becomes 5000. The cast truncates toward zero rather
     * than rounding, and a null argument throws when it is unboxed.
     */
    public static int getGoldNumber(Double aDouble) {
        return (int) (aDouble * 10000);
    }

    public static int getJarMoney(int number) {
        int minIcon;
        int maxIcon;
        // A number of 0 returns the fixed 38800 before the money total is read.
        if (number == 0) {
            return 38800;
        }
        // Reads totalGoldNum(1); for example, 150000 draws 3000 to 10000, and above 250000 the
        // fixed 100 returns with no draw.
        if (HubDatabaseHelper.getInstance(AppState.getContext()).totalGoldNum(1) <= 100000) {
            minIcon = 3000;
            maxIcon = 15000;
        } else if (HubDatabaseHelper.getInstance(AppState.getContext()).totalGoldNum(1) <= 200000) {
            minIcon = 3000;
            maxIcon = 10000;
        } else if (HubDatabaseHelper.getInstance(AppState.getContext()).totalGoldNum(1) <= 250000) {
            minIcon = 1000;
            maxIcon = 3000;
        } else {
            return 100;
        }
        return new Random().nextInt(maxIcon - minIcon + 1) + minIcon;
    }

    public static int getRedMoney() {

        int minIcon;
        int maxIcon;

        //新用户
        if (!TownDataStore.getInstance(AppState.getContext()).getRedMoney()) {
            // The flag is set before the return, so only the first call made while getRedMoney is
            // false gets 10800, and later calls fall through to the tiers.
            TownDataStore.getInstance(AppState.getContext()).setRedMoney();
            return 10800;
        }
        // For example, a total of 220000 is in the third tier and draws nextInt(901)+100, which is
        // 100 to 1000.
        if (HubDatabaseHelper.getInstance(AppState.getContext()).totalGoldNum(1) <= 100000) {
            minIcon = 1000;
            maxIcon = 5000;
        } else if (HubDatabaseHelper.getInstance(AppState.getContext()).totalGoldNum(1) <= 200000) {
            minIcon = 1000;
            maxIcon = 2000;
        } else if (HubDatabaseHelper.getInstance(AppState.getContext()).totalGoldNum(1) <= 250000) {
            minIcon = 100;
            maxIcon = 1000;
        } else {
            return 100;
        }
        return new Random().nextInt(maxIcon - minIcon + 1) + minIcon;


    }

    public static int getFirst() {
        return 18800;
    }

    /**
     * Codes 0 to 5 map to rising amounts; any other code, negatives included, yields 0.
     */
    public static int getGift(int type) {
        switch (type) {
            case 0:
                return 118;
            case 1:
                return 388;
            case 2:
                return 888;
            case 3:
                return 1188;
            case 4:
                return 1688;
            case 5:
                return 2888;
            default:
                return 0;
        }
    }

    /**
     * Code 0 and any unlisted code fall to the default, so codes 0 to 5 give 8, 12, 16, 18, 20,
     * 22.
     */
    public static int getGiftTime(int type) {
        switch (type) {
            case 1:
                return 12;
            case 2:
                return 16;
            case 3:
                return 18;
            case 4:
                return 20;
            case 5:
                return 22;
            default:
                return 8;
        }
    }

    /**
     * Codes 0 to 4 give 8, 10, 13, 19, 22, and unlisted codes give 0, unlike getGiftTime, whose
     * default is 8.
     */
    public static int getMoneyTime(int type) {
        switch (type) {
            case 0:
                return 8;
            case 1:
                return 10;
            case 2:
                return 13;
            case 3:
                return 19;
            case 4:
                return 22;
            default:
                return 0;
        }
    }

    /**
     * Code 0 and unlisted codes give 88, so codes 0 to 6 yield 88, 188, 388, 888, 1888, 3888,
     * 5888.
     */
    public static int getSign(int type) {
        switch (type) {
            case 1:
                return 188;
            case 2:
                return 388;
            case 3:
                return 888;
            case 4:
                return 1888;
            case 5:
                return 3888;
            case 6:
                return 5888;
            default:
                return 88;
        }
    }

    /**
     * The index is one behind the resource name: 1 gives ic_sign_two and 6 gives ic_sign_seven,
     * while 0 and any other value give ic_sign_one.
     */
    public static int getSignLogo(int i) {
        switch (i) {
            case 1:
                return R.mipmap.ic_sign_two;
            case 2:
                return R.mipmap.ic_sign_three;
            case 3:
                return R.mipmap.ic_sign_four;
            case 4:
                return R.mipmap.ic_sign_five;
            case 5:
                return R.mipmap.ic_sign_six;
            case 6:
                return R.mipmap.ic_sign_seven;
            default:
                return R.mipmap.ic_sign_one;
        }
    }
}
