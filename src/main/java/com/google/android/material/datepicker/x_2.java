package com.google.android.material.datepicker;

/** Short name of MaterialPickerOnPositiveButtonClickListener: told the selection when the user confirms it. */
public interface x_2 extends MaterialPickerOnPositiveButtonClickListener<Object> {
}
