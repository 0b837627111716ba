/*
 * A two-argument fragment-result callback bound to a BalanceDetailsFragment. invoke takes the
 * result key and the Bundle, checks both are non-null, and hands a new RequisiteFormViewModel for
 * the fragment's view model to collectFromSource. Both kinds follow the same path, and the
 * contents of the key and the bundle are never read.
 */
package app.competition.loader;

import app.support.AppUtilsKt;

import android.os.Bundle;

import app.function.BinaryFunction;
import app.payment3.CoroutineFlowUtils;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import ru.selvotec.feature_balances_impl.presentation.details.BalanceDetailsFragment;

public final class ResultListener extends Lambda implements BinaryFunction {
    public final BalanceDetailsFragment fragment;

    public ResultListener(BalanceDetailsFragment fragment, int kind) {
        super(2);
        this.kind = kind;
        this.fragment = fragment;
    }

    public final int kind;

    /**
     * Parameters arrive bundle first, then key, which reverses invoke's order. The null-check
     * labels follow invoke's key-first order, numbering the key 0 and the bundle 1.
     */
    public final void onResult(Bundle bundle, String key) {
        switch (this.kind) {
            case 0:
                AppUtilsKt.checkNotNullParameter(key, "<anonymous parameter 0>");
                AppUtilsKt.checkNotNullParameter(bundle, "<anonymous parameter 1>");
                SyncRepository repository = this.fragment.getViewModel();
                repository.getClass();
                // Each delivered result passes a newly built RequisiteFormViewModel to
                // collectFromSource, so repeated results are never merged into one call.
                CoroutineFlowUtils.collectFromSource(repository, true, new RequisiteFormViewModel(repository, null));
                return;
            default:
                AppUtilsKt.checkNotNullParameter(key, "<anonymous parameter 0>");
                AppUtilsKt.checkNotNullParameter(bundle, "<anonymous parameter 1>");
                SyncRepository repository2 = this.fragment.getViewModel();
                repository2.getClass();
                CoroutineFlowUtils.collectFromSource(repository2, true, new RequisiteFormViewModel(repository2, null));
                return;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                String key = (String) obj;
                onResult((Bundle) obj2, key);
                return Unit.INSTANCE;
            default:
                String key2 = (String) obj;
                onResult((Bundle) obj2, key2);
                return Unit.INSTANCE;
        }
    }
}
