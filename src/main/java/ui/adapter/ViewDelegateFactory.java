/*
 * One-argument function with four shared instances covering two jobs. Variants 0 and 2 turn a
 * parent ViewGroup into a LayoutInflater; variants 1 and 3 configure an AdapterBindingScope and
 * return Unit. invoke picks the job from the variant, so the argument type must match it or the
 * cast throws ClassCastException.
 */
package ui.adapter;

import app.acquiring.ExternalDispatchingLambda;

import app.adapters.ExternalStateBinder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.ui.binding.TextHintItemBinding;

import com.google.android.gms.internal.measurement.h7_2;

import kotlin.Unit;

import app.ui.delegates2.AdapterBindingScope;

import app.function.UnaryFunction;

import ru.selvotec.R;

import kotlin.jvm.internal.Lambda;

import app.support.AppUtilsKt;

public final class ViewDelegateFactory extends Lambda implements UnaryFunction {
    public static final ViewDelegateFactory clickBinder;
    public static final ViewDelegateFactory footerBinder;
    public static final ViewDelegateFactory headerInflater;
    public static final ViewDelegateFactory subtitleInflater;
    public final int variant;

    static {
        // headerInflater is variant 0, clickBinder 1, subtitleInflater 2 and footerBinder 3; the
        // field names do not change behaviour, only the variant does.
        int subtitleId = 2;
        int footerId = 3;
        headerInflater = new ViewDelegateFactory(0);
        clickBinder = new ViewDelegateFactory(1);
        subtitleInflater = new ViewDelegateFactory(subtitleId);
        footerBinder = new ViewDelegateFactory(footerId);
    }

    public ViewDelegateFactory(int variant) {
        super(1);
        this.variant = variant;
    }

    // Inflater taken from the parent's context
    public final LayoutInflater createInflater(ViewGroup group) {
        // Both branches make the same call, so variants 0 and 2 give the same inflater.
        switch (this.variant) {
            case 0:
                return h7_2.g(group, "parent", "from(parent.context)");
            default:
                return h7_2.g(group, "parent", "from(parent.context)");
        }
    }

    public final void bindView(AdapterBindingScope adapterBindingScope) {
        switch (this.variant) {
            // Variant 1 only registers an ExternalStateBinder as the bind callback; every other
            // variant styles the text first.
            case 1:
                AppUtilsKt.checkNotNullParameter(adapterBindingScope, "$this$adapterDelegateViewBinding");
                adapterBindingScope.onBind(new ExternalStateBinder(adapterBindingScope, 20));
                return;
            default:
                AppUtilsKt.checkNotNullParameter(adapterBindingScope, "$this$adapterDelegateViewBinding");
                // The cast assumes the scope was built around a TextHintItemBinding.
                TextHintItemBinding textHintItemBinding = (TextHintItemBinding) adapterBindingScope.binding;
                textHintItemBinding.textView.setTextAppearance(R.style.TextAppearance_Jump_Subtitle1_Bold);
                int color = adapterBindingScope.getColor(R.color.colorSecondary2);
                // This is set after setTextAppearance because a text appearance style can also set
                // the text colour, which would otherwise override colorSecondary2.
                textHintItemBinding.textView.setTextColor(color);
                adapterBindingScope.onBind(new ExternalDispatchingLambda(textHintItemBinding, 29, adapterBindingScope));
                return;
        }
    }

    @Override // app.function.UnaryFunction
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                return createInflater((ViewGroup) obj);
            case 1:
                bindView((AdapterBindingScope) obj);
                return unit;
            case 2:
                return createInflater((ViewGroup) obj);
            default:
                bindView((AdapterBindingScope) obj);
                return unit;
        }
    }
}
