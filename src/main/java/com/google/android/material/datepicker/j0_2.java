package com.google.android.material.datepicker;

import java.util.Calendar;

/** Short name of the date picker's UTC dates: f() is today at midnight, in UTC. */
public final class j0_2 {
    private j0_2() {
    }

    public static Calendar f() {
        return UtcDates.getTodayCalendar();
    }
}
