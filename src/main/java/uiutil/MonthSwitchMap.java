/*
 * Maps each java.time.Month ordinal to the month's number from 1 to 12 for switch statements. Each
 * assignment is guarded so that a missing constant leaves a 0 slot instead of failing
 * initialization.
 */
package uiutil;

import java.time.Month;

public abstract class MonthSwitchMap {
    public static final int[] $SwitchMap$java$time$Month;

    static {
        // Month ordinals run from 0 to 11, so every slot ends up holding its ordinal plus one. For
        // example, MARCH has ordinal 2 and its slot holds 3.
        int[] monthMap = new int[Month.values().length];
        try {
            monthMap[Month.JANUARY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            monthMap[Month.FEBRUARY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            monthMap[Month.MARCH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            monthMap[Month.APRIL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            monthMap[Month.MAY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            monthMap[Month.JUNE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            monthMap[Month.JULY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            monthMap[Month.AUGUST.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            monthMap[Month.SEPTEMBER.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            monthMap[Month.OCTOBER.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            monthMap[Month.NOVEMBER.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            monthMap[Month.DECEMBER.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        // The table is published only after all twelve assignments finish, during static
        // initialization.
        $SwitchMap$java$time$Month = monthMap;
    }
}
