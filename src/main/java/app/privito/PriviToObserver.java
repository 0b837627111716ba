/*
 * Callback bound to a PriviToFragment whose caseIndex picks what it does with each value: 0
 * submits a list to the fragment's adapter, 1 shows or hides the swipe-refresh indicator, and any
 * other index sends a string to the view model by starting collectFromSource with a new
 * MessageState. Each call returns Unit.
 */
package app.privito;

import app.support.AppUtilsKt;

import java.util.List;

import app.databinding.PriviToBinding;
import app.function.UnaryFunction;
import app.payment3.CoroutineFlowUtils;

import kotlin.jvm.internal.Lambda;

import kotlin.reflect.KProperty;

import ru.selvotec.feature_documents_impl.acts.presentation.groups.PriviToFragment;

public final class PriviToObserver extends Lambda implements UnaryFunction {
    public final int caseIndex;
    public final PriviToFragment fragment;

    public PriviToObserver(PriviToFragment priviToFragment, int i10) {
        super(1);
        this.caseIndex = i10;
        this.fragment = priviToFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        PriviToFragment fragment = this.fragment;
        switch (caseIndex) {
            case 0:
                List list = (List) obj;
                AppUtilsKt.checkNotNullParameter(list, "it");
                fragment.adapter.submitList(list);
                return unit;
            case 1:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                KProperty[] kPropertyArr = PriviToFragment.propertyDelegates;
                fragment.getClass();
                // The binding is fetched through the fragment's viewBindingProperty with the first
                // entry of propertyDelegates, then its swipeRefresh state follows the boolean.
                KProperty[] kPropertyArr2 = PriviToFragment.propertyDelegates;
                ((PriviToBinding) fragment.viewBindingProperty.getValue(fragment, kPropertyArr2[0])).swipeRefresh.setRefreshing(booleanValue);
                return unit;
            default:
                String str = (String) obj;
                AppUtilsKt.checkNotNullParameter(str, "it");
                // The view model is looked up on every call, and the string becomes the first
                // MessageState argument.
                PriviToViewModel viewModel = fragment.getViewModel();
                viewModel.getClass();
                CoroutineFlowUtils.collectFromSource(viewModel, true, new MessageState(str, null));
                return unit;
        }
    }
}
