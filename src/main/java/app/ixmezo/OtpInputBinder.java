/*
 * Function1 that applies one value to the code entry views; variant chooses which. Variant 0 takes
 * a Boolean and sets the visibility of the root frame. Variant 1 takes a String, writes it as the
 * code text and moves the cursor to the end. Any other variant takes a Number and installs a
 * length limit. Every call returns Unit, and a value of the wrong type fails its cast.
 */
package app.ixmezo;

import android.text.InputFilter;
import android.widget.FrameLayout;

import com.google.android.material.textfield.TextInputEditText;

import kotlin.Unit;
import databinding.OtpConfirmationBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.support.AppUtilsKt;
import views.ViewUtils;

public final class OtpInputBinder extends Lambda implements Function1 {
    // 0 shows or hides the loading overlay, 1 sets the code text, any other value sets the code length
    public final int variant;
    public final OtpConfirmationBinding binding;

    public OtpInputBinder(OtpConfirmationBinding ixmeZoBinding, int i) {
        super(1);
        this.variant = i;
        this.binding = ixmeZoBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.variant;
        OtpConfirmationBinding ixmeZoBinding = this.binding;
        switch (i) {
            case 0:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                FrameLayout frameLayout = ixmeZoBinding.root.frame;
                // requireNotNullNamed fails immediately if the binding has no frame, instead of
                // failing later inside setVisible.
                AppUtilsKt.requireNotNullNamed(frameLayout, "getRoot(...)");
                ViewUtils.setVisible(frameLayout, booleanValue);
                return unit;
            case 1:
                String str = (String) obj;
                AppUtilsKt.checkNotNullParameter(str, "it");
                TextInputEditText textInputEditText = ixmeZoBinding.codeField;
                AppUtilsKt.requireNotNullNamed(textInputEditText, "tietIxmeZoCode");
                com.bumptech.glide.c_2.V(textInputEditText, str);
                TextInputEditText textInputEditText2 = ixmeZoBinding.codeField;
                AppUtilsKt.requireNotNullNamed(textInputEditText2, "tietIxmeZoCode");
                // The cursor is placed after the last character so further typing appends; for
                // code "123" the selection becomes 3.
                textInputEditText2.setSelection(textInputEditText2.getText().length());
                return unit;
            default:
                int intValue = ((Number) obj).intValue();
                // The field's whole filter array is replaced by this single LengthFilter, dropping
                // any earlier filters; a value of 6 caps input at six characters, and 0 allows
                // none.
                ixmeZoBinding.codeField.setFilters((InputFilter[]) new InputFilter.LengthFilter[]{new InputFilter.LengthFilter(intValue)});
                return unit;
        }
    }
}
