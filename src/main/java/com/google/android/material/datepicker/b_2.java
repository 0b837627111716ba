package com.google.android.material.datepicker;

/**
 * Short name of CalendarConstraints.Builder as compiled code sets it: the validator of the dates
 * that can be picked (e), and a(), which builds the constraints.
 */
public final class b_2 {
    public CalendarConstraints.DateValidator e;

    public CalendarConstraints a() {
        CalendarConstraints.Builder builder = new CalendarConstraints.Builder();
        if (e != null) {
            builder.setValidator(e);
        }
        return builder.build();
    }
}
