/*
 * Holds the views of one date row as fields, so callers reach them without looking each one up.
 * The constructor only stores the four references it is given, and getRoot returns the layout that
 * contains the others.
 */
package binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;

import ru.selvotec.coreviews.view.AppTextInputLayout;

/**
 * Views of R.layout.item_date_picker: the date field and the view over it that opens the picker.
 */
public final class DatePickerBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextInputEditText et_date_picker;
    public final AppTextInputLayout til_date_picker;
    public final View view_date_picker;

    public DatePickerBinding(ConstraintLayout rootView, TextInputEditText etDatePicker,
            AppTextInputLayout tilDatePicker, View viewDatePicker) {
        this.rootView = rootView;
        this.et_date_picker = etDatePicker;
        this.til_date_picker = tilDatePicker;
        this.view_date_picker = viewDatePicker;
    }

    /**
     * Narrows the contract's View to ConstraintLayout, so callers can use the root as a constraint
     * layout without a cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
