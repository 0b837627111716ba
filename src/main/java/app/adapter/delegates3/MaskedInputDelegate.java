/*
 * Sets up a phone number row for an adapter delegate. The edit field gets the phone input type and
 * a MaskedTextChangedListener, acting as both text watcher and focus listener, that formats what
 * is typed. Every change the mask reports goes through FormattedValueListener to the callback
 * given at construction. The start icon is set, and a TextFieldBinder is registered through onBind
 * for the item data.
 */
package app.adapter.delegates3;

import android.text.InputType;
import com.google.android.material.textfield.TextInputEditText;
import com.redmadrobot.inputmask.MaskedTextChangedListener;
import com.redmadrobot.inputmask.helper.AffinityCalculationStrategy;

import kotlin.Unit;
import app.function.BinaryFunction;
import app.function.UnaryFunction;
import kotlin.jvm.internal.Lambda;
import app.ui.binding.TextInputItemBinding;
import app.ui.delegates2.AdapterBindingScope;
import kotlin.collections.ArraysKt;

/**
 * viewType 0 binds a masked phone field. viewType 1 (the referral paragraph) stands in
 * ExternalMaskedInputDelegate.
 */
public final class MaskedInputDelegate extends Lambda implements UnaryFunction {
    /**
     * Always 0 here, since the only constructor sets it, so invoke and bindItem take the phone
     * branch.
     */
    public final int viewType;
    public final int iconRes;
    /**
     * Holds the callback as Object; bindItem casts it back to BinaryFunction, so any other type
     * would throw ClassCastException.
     */
    public final Object payload;

    public MaskedInputDelegate(int iconRes, BinaryFunction callback) {
        super(1);
        this.viewType = 0;
        this.iconRes = iconRes;
        this.payload = callback;
    }

    public final Object invoke(Object p1) {
        switch (viewType) {
            case 0:
                bindItem((AdapterBindingScope) p1);
                return Unit.INSTANCE;
            default:
                bindItem((AdapterBindingScope) p1);
                return Unit.INSTANCE;
        }
    }

    public final void bindItem(AdapterBindingScope $this$adapterDelegateViewBinding) {
        switch (viewType) {
            case 0: {
                BinaryFunction callback = (BinaryFunction) payload;
                TextInputItemBinding binding = (TextInputItemBinding) $this$adapterDelegateViewBinding.binding;
                binding.inputEdit.setInputType(InputType.TYPE_CLASS_PHONE);
                TextInputEditText etTextInput4 = binding.inputEdit;
                FormattedValueListener formattedValueListener = new FormattedValueListener(binding, callback, $this$adapterDelegateViewBinding);
                // The primary mask has a one-digit group after the plus; the three affine masks
                // allow two, three or four digits there, and AffinityCalculationStrategy.CAPACITY
                // chooses among all four.
                MaskedTextChangedListener maskedInputListener = new MaskedTextChangedListener("+[0] [000] [000]-[00]-[00]", ArraysKt.asList(new String[]{"+[00] [000] [000]-[00]-[00]", "+[000] [000] [000]-[00]-[00]", "+[0000] [000] [000]-[00]-[00]"}), AffinityCalculationStrategy.CAPACITY, etTextInput4,
                        // The listener hears (filled, formatted text, value, tail); the row forwards the formatted text.
                        (filled, formatted, value, tail) -> {
                            // The lambda's second argument becomes FormattedValueListener's third,
                            // which is the one forwarded to the callback.
                            formattedValueListener.invoke(filled, value, formatted);
                            return Unit.INSTANCE;
                        });
                etTextInput4.addTextChangedListener(maskedInputListener);
                // The same listener object is registered for focus changes too, so text and focus
                // events reach one mask state.
                etTextInput4.setOnFocusChangeListener(maskedInputListener);
                binding.outerLayout.setStartIconDrawable(iconRes);
                // Listeners are attached in this call; item values are left to the
                // TextFieldBinder, built with mode 2, that is handed to onBind.
                $this$adapterDelegateViewBinding.onBind(new TextFieldBinder(binding, $this$adapterDelegateViewBinding, 2));
                break;
            }
        }
    }
}
