package com.google.android.material.datepicker;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import java.util.LinkedHashSet;

/**
 * Short name of MaterialDatePicker that compiled code calls: the positive-button listeners (s5)
 * and negative-button listeners (t5) that callers add, and k0, which shows the library's picker
 * made from the builder's settings and hands its button clicks to those listeners.
 */
public final class w_2 {
    public final LinkedHashSet<MaterialPickerOnPositiveButtonClickListener> s5 = new LinkedHashSet<>();
    public final LinkedHashSet<View.OnClickListener> t5 = new LinkedHashSet<>();
    private final v_2 builder;

    w_2(v_2 builder) {
        this.builder = builder;
    }

    /** show(fragmentManager, tag). */
    @SuppressWarnings("unchecked")
    public void k0(FragmentManager fragmentManager, String tag) {
        MaterialDatePicker.Builder pickerBuilder = MaterialDatePicker.Builder.customDatePicker(builder.a);
        if (builder.e != null) {
            pickerBuilder.setSelection(builder.e);
        }
        if (builder.b != 0) {
            pickerBuilder.setTheme(builder.b);
        }
        if (builder.c != null) {
            pickerBuilder.setCalendarConstraints(builder.c);
        }
        MaterialDatePicker picker = pickerBuilder.build();
        picker.addOnPositiveButtonClickListener(selection -> {
            for (MaterialPickerOnPositiveButtonClickListener listener : s5) {
                listener.onPositiveButtonClick(selection);
            }
        });
        picker.addOnNegativeButtonClickListener(view -> {
            for (View.OnClickListener listener : t5) {
                listener.onClick(view);
            }
        });
        picker.show(fragmentManager, tag);
    }
}
