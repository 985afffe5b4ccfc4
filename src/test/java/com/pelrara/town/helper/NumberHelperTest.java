package com.pelrara.town.helper;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class NumberHelperTest {

    @Test
    public void coinsTurnIntoMoneyWithHalfCentsRoundedUp() {
        assertEquals(0.01, NumberHelper.getMoney(50), 0);
        assertEquals(0.11, NumberHelper.getMoney(1050), 0);
        assertEquals(1.23, NumberHelper.getMoney(12345), 0);
        assertEquals(3.88, NumberHelper.getMoney(38800), 0);
    }
}
