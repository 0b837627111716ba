package com.google.android.material.datepicker;

/**
 * Short name of MaterialDatePicker.Builder that compiled code calls: the selector, and the theme
 * overlay (b, 0 for the default), calendar constraints (c) and preset selection (e) that callers
 * set as fields; a() gives the picker (w_2), which builds the library's own when it is shown.
 */
public final class v_2 {
    public final DateSelector a;
    public int b;
    public CalendarConstraints c;
    public Object e;

    public v_2(DateSelector selector) {
        this.a = selector;
    }

    public w_2 a() {
        return new w_2(this);
    }
}
