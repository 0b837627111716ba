/*
 * One lambda class with two behaviours, chosen by kind. Kind 0 casts its argument to a ViewGroup
 * and returns what h7_2.g gives for it. Any other kind binds a new CommissionRowBinding into the
 * AdapterBindingScope it receives and returns Unit. TITLE_INSTANCE and VALUE_INSTANCE are the
 * shared instances for kinds 0 and 1.
 */
package withdrawal.commission;

import android.view.ViewGroup;

import app.function.UnaryFunction;

import kotlin.jvm.internal.Lambda;

import app.support.AppUtilsKt;

import app.ui.delegates2.AdapterBindingScope;

import kotlin.Unit;

import com.google.android.gms.internal.measurement.h7_2;

import referrals.adapter.CommissionRowBinding;

public final class CommissionDelegateFactory extends Lambda implements UnaryFunction {
    public static final CommissionDelegateFactory TITLE_INSTANCE = new CommissionDelegateFactory(0);
    public static final CommissionDelegateFactory VALUE_INSTANCE = new CommissionDelegateFactory(1);
    public final int kind;

    public CommissionDelegateFactory(int i) {
        super(1);
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return h7_2.g((ViewGroup) obj, "parent", "from(parent.context)");
            // Every kind other than 0 lands in this branch, not only 1.
            default:
                AdapterBindingScope adapterBindingScope = (AdapterBindingScope) obj;
                AppUtilsKt.checkNotNullParameter(adapterBindingScope, "$this$adapterDelegateViewBinding");
                adapterBindingScope.bind(new CommissionRowBinding(adapterBindingScope, adapterBindingScope, 10));
                return Unit.INSTANCE;
        }
    }
}
