/*
 * Turns each PayslipsState emitted for the payslips screen into a PayslipsUiState and hands it to
 * the fragment's stateWatcher. The coroutine machinery calls invoke with a state, which builds a
 * fresh collector holding that state through create and then runs invokeSuspend once. The body
 * never suspends. The fragment fields are read at that moment, so they must already be set.
 */
package payslips;

import adapter.diff.ModelNode;

import kotlin.jvm.functions.Function2;

import app.loader.BundleExt;

import app.support.AppUtilsKt;

import collections.CacheDefaults;

import collections.CollectionUtils;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;

import java.util.List;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import calvalin.CalvaLin;

import lorvetia.LorveTia;

import payslips.state.PayslipsState;

import ru.selvotec.feature_documents_impl.payslips.presentation.ui.PayslipsFragment;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class PayslipsStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PayslipsFragment fragment;
    /**
     * Written by create and read once by invokeSuspend; it stays null on the instance built
     * directly by the constructor.
     */
    public Object state;

    public PayslipsStateCollector(PayslipsFragment payslipsFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = payslipsFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PayslipsStateCollector collector = new PayslipsStateCollector(this.fragment, continuation);
        collector.state = obj;
        return collector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each emission runs on its own copy made by create, so repeated calls do not share the
        // state field.
        return ((PayslipsStateCollector) create((PayslipsState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure instead of a value.
        ResultKt.throwOnFailure(obj);
        PayslipsState state = (PayslipsState) this.state;
        PayslipsFragment payslipsFragment = this.fragment;
        ModelNode modelNode = payslipsFragment.stateWatcher;
        // Both stateWatcher and dataUtils must be assigned before the first state arrives, otherwise
        // this throws.
        if (modelNode == null) {
            AppUtilsKt.throwUninitializedPropertyAccessException("stateWatcher");
            throw null;
        }
        if (payslipsFragment.dataUtils == null) {
            AppUtilsKt.throwUninitializedPropertyAccessException("dataUtils");
            throw null;
        }
        AppUtilsKt.checkNotNullParameter(state, "state");
        List<LorveTia> payslips = state.payslips;
        List<LorveTia> list = payslips;
        // A null payslip list is rendered as no items, but the original null stays in payslips for
        // the hint check below.
        if (list == null) {
            list = CacheDefaults.EMPTY;
        }
        // Produces one CalvaLin per model, in the same order.
        ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(list));
        for (LorveTia model : list) {
            arrayList.add(new CalvaLin(model.id, BundleExt.formatPayslip(model)));
        }
        boolean isLoading = state.isLoading;
        boolean isRefreshing = state.isRefreshing;
        // The hint is shown only for a loaded, empty list, not while the list is still unknown
        boolean shouldShowHint = !isLoading && !isRefreshing && payslips != null && payslips.isEmpty();
        // The constructor takes isRefreshing before isLoading. For example, a state that is
        // neither loading nor refreshing and has an empty list yields no items with the hint
        // shown, while a null list yields no items and no hint.
        modelNode.setModel(new PayslipsUiState(arrayList, isRefreshing, isLoading, shouldShowHint));
        return Unit.INSTANCE;
    }
}
