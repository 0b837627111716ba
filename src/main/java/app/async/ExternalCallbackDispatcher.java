/*
 * Runs one load or refresh job, picked by an integer kind, against a target object fixed at
 * construction. b() serves kinds 10 to 13 and 15 to 17, and f(bundle, key) serves kind 14. Each
 * case casts the target to the type it expects and takes a view model from it, either the target
 * itself or the fragment's getViewModel(). It then hands that view model, true and a new coroutine
 * object built on it to CoroutineFlowUtils.collectFromSource. A method given a kind it does not
 * handle returns without doing anything, and neither field ever changes, so calls need no order.
 */
package app.async;

import app.privito.PriviToViewModel;
import app.privito.LoadPriviToCoroutine;
import app.valmelix.ValmeLixViewModel;
import app.valmelix.LoadValmeLixCoroutine;
import app.documents.nav.DocumentSigningViewModel;
import app.documents.nav.LoadSigningCoroutine;
import app.documents.nav.SignDocumentIntent;
import app.documents3.DocumentTypesViewModel;
import app.documents3.RefreshSuspendBlock;
import app.payment3.CoroutineFlowUtils;
import app.reducers.ActDetailsViewModel;
import app.reducers.LoadActDetailsCoroutine;
import app.signing2.DocumentGroupViewModel;
import app.signing2.RefreshAction;
import app.support.AppUtilsKt;
import acts.ActSyncEnabled;
import acts.ActsViewModel;
import kotlin.reflect.KProperty;
import android.os.Bundle;
import ru.selvotec.feature_documents_impl.acts.presentation.details.ui.ActDetailsFragment;
import ru.selvotec.feature_documents_impl.acts.presentation.groups.PriviToFragment;
import ru.selvotec.feature_documents_impl.acts.presentation.list.ui.ActsFragment;
import ru.selvotec.feature_documents_impl.document_types.presentation.ui.DocumentTypesFragment;
import ru.selvotec.feature_documents_impl.documents.presentation.details.ui.DocumentDetailsFragment;
import ru.selvotec.feature_documents_impl.documents.presentation.groups.ValmeLixFragment;
import ru.selvotec.feature_documents_impl.documents.presentation.list.DocumentsFragment;

/**
 * The kinds of CallbackDispatcher whose screens are not in the build (10 to 17: act details, act
 * groups, acts, document types, document details, document groups, documents); out of the build.
 */
public final class ExternalCallbackDispatcher {
    /**
     * Picks the case in b() and f(). It must match the runtime type of target, or the cast in that
     * case throws ClassCastException.
     */
    public final int kind;
    /**
     * A view model for kinds 10, 15 and 16, and a fragment for kinds 11, 12, 13, 14 and 17.
     */
    public final Object target;

    public ExternalCallbackDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Its result shows only through collectFromSource, since each case returns void right after
     * that call.
     */
    public void b() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            // Here the target already is the view model, so no fragment is consulted. Kinds 15 and
            // 16 follow the same shape.
            case 10:
                ActDetailsViewModel actDetailsViewModel = (ActDetailsViewModel) target;
                KProperty[] propertyRefArr3 = ActDetailsFragment.propertyDelegates;
                // getClass() throws NullPointerException on a null view model, so no coroutine is
                // built or started for one.
                actDetailsViewModel.getClass();
                CoroutineFlowUtils.collectFromSource(actDetailsViewModel, true, new LoadActDetailsCoroutine(actDetailsViewModel, null));
                return;
            case 11:
                // For kinds 11, 12, 13 and 17 the view model comes from getViewModel() when b()
                // runs, not when this object was built.
                PriviToFragment priviToFragment = (PriviToFragment) target;
                KProperty[] propertyRefArr4 = PriviToFragment.propertyDelegates;
                AppUtilsKt.checkNotNullParameter(priviToFragment, "this$0");
                PriviToViewModel viewModel2 = priviToFragment.getViewModel();
                viewModel2.getClass();
                CoroutineFlowUtils.collectFromSource(viewModel2, true, new LoadPriviToCoroutine(viewModel2, null));
                return;
            case 12:
                ActsFragment actsFragment = (ActsFragment) target;
                KProperty[] propertyRefArr5 = ActsFragment.bindingDelegates;
                AppUtilsKt.checkNotNullParameter(actsFragment, "this$0");
                ActsViewModel viewModel3 = actsFragment.getViewModel();
                viewModel3.getClass();
                CoroutineFlowUtils.collectFromSource(viewModel3, true, new ActSyncEnabled(viewModel3, null));
                return;
            case 13:
                DocumentTypesFragment documentTypesFragment = (DocumentTypesFragment) target;
                KProperty[] propertyRefArr6 = DocumentTypesFragment.bindingProperties;
                AppUtilsKt.checkNotNullParameter(documentTypesFragment, "this$0");
                DocumentTypesViewModel repository = documentTypesFragment.getViewModel();
                repository.getClass();
                CoroutineFlowUtils.collectFromSource(repository, true, new RefreshSuspendBlock(repository, null));
                return;
            // Kind 14 has no case here, so b() on a kind-14 object does nothing. Only f serves
            // that kind.
            case 15:
                DocumentSigningViewModel documentSigningViewModel = (DocumentSigningViewModel) target;
                KProperty[] propertyRefArr7 = DocumentDetailsFragment.propertyDelegates;
                documentSigningViewModel.getClass();
                CoroutineFlowUtils.collectFromSource(documentSigningViewModel, true, new LoadSigningCoroutine(documentSigningViewModel, null));
                return;
            case 16:
                ValmeLixViewModel valmeLixViewModel = (ValmeLixViewModel) target;
                KProperty[] propertyRefArr8 = ValmeLixFragment.delegatedProperties;
                valmeLixViewModel.getClass();
                CoroutineFlowUtils.collectFromSource(valmeLixViewModel, true, new LoadValmeLixCoroutine(valmeLixViewModel, null));
                return;
            case 17:
                DocumentsFragment documentsFragment = (DocumentsFragment) target;
                KProperty[] propertyRefArr9 = DocumentsFragment.delegatedProperties;
                AppUtilsKt.checkNotNullParameter(documentsFragment, "this$0");
                DocumentGroupViewModel viewModel4 = documentsFragment.getViewModel();
                viewModel4.getClass();
                CoroutineFlowUtils.collectFromSource(viewModel4, true, new RefreshAction(viewModel4, null));
                return;
            // Kind 14 and any kind outside 10 to 17 end here silently, with no error.
            default:
                return;
        }
    }

    /**
     * Has the shape of a fragment result callback, taking a bundle and a request key. Only kind 14
     * acts, starting SignDocumentIntent on the details fragment's view model.
     */
    public void f(Bundle bundle, String str) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 14:
                DocumentDetailsFragment documentDetailsFragment = (DocumentDetailsFragment) target;
                KProperty[] propertyRefArr2 = DocumentDetailsFragment.propertyDelegates;
                AppUtilsKt.checkNotNullParameter(documentDetailsFragment, "this$0");
                AppUtilsKt.checkNotNullParameter(str, "<anonymous parameter 0>");
                AppUtilsKt.checkNotNullParameter(bundle, "<anonymous parameter 1>");
                DocumentSigningViewModel viewModel2 = documentDetailsFragment.getViewModel();
                // As in b(), a null view model throws NullPointerException here, before the intent
                // is created.
                viewModel2.getClass();
                // The bundle and key are only null-checked, never read. The callback's arrival
                // alone starts SignDocumentIntent.
                CoroutineFlowUtils.collectFromSource(viewModel2, true, new SignDocumentIntent(viewModel2, null));
                return;
            // Every kind but 14 returns here, including kinds that b() handles, so calling the
            // wrong method for a kind does nothing.
            default:
                return;
        }
    }
}
