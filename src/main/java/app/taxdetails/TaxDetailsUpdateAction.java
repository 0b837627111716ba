/*
 * Function1 that applies state values to a TaxDetailsFragment, chosen by kind. Kind 0 sets a
 * String as the toolbar title. Any other kind submits a List to the fragment's adapter. Both
 * branches return Unit.
 */
package app.taxdetails;

import app.taxdetails.binding.TaxDetailsBinding;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

import ru.selvotec.feature_taxes.presentation.details.TaxDetailsFragment;

public final class TaxDetailsUpdateAction extends Lambda implements Function1 {
    public final int kind;
    public final TaxDetailsFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        TaxDetailsFragment taxDetailsFragment = this.fragment;
        switch (i) {
            case 0:
                String str = (String) obj;
                // A null title throws NullPointerException before the binding is read.
                Intrinsics.checkNotNullParameter(str, "it");
                KProperty[] properties = TaxDetailsFragment.bindingProperties;
                taxDetailsFragment.getClass();
                ((TaxDetailsBinding) taxDetailsFragment.bindingDelegate.getValue(taxDetailsFragment, TaxDetailsFragment.bindingProperties[0])).tbTaxDetails.setTitle(str);
                break;
            default:
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "it");
                // A null list throws at the check above, so the adapter only ever receives a list.
                taxDetailsFragment.adapter.p(list);
                break;
        }
        return unit;
    }

    public TaxDetailsUpdateAction(TaxDetailsFragment taxDetailsFragment, int i) {
        super(1);
        this.kind = i;
        this.fragment = taxDetailsFragment;
    }
}
