package com.pelrara.town.utils;

import java.util.Random;

public class RandomUtils {

    /**
     * Returns a value in [min, max], both ends included. For example, min 2 and max 5 gives
     * nextInt(4) + 2, so 2 to 5. max must be at least min, or nextInt throws.
     */
    public static final int getRandomNum(int min, int max) {
        Random random = new Random();
        return random.nextInt(max + 1 - min) + min;
    }
}
