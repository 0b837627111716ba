/*
 * Runs one of several screen callbacks, chosen by an integer kind fixed at construction. Kinds 11,
 * 16, 21 and 23 push a new state into a ModelNode. Kinds 12, 15 and 20 act on an effect for the
 * contacts, act details or document details fragment. The constructor passes the kind's owner
 * class, method name and signature to FunctionReferenceImpl, so the object describes itself as a
 * reference to that method. invoke then switches on the same kind to do the work on the stored
 * receiver. Receiver and argument are cast to the types the kind implies, so the kind must match
 * the object it was built with.
 */
package competition4;

import actdetails.ActDetailsCallback;
import actdetails.ActDetailsEffect;
import app.reducers.ActSigned;
import app.reducers.NavigatedToDownloads;
import app.reducers.NavigatedToRequestPermissions;
import app.reducers.NavigatedToSignError;
import app.reducers.NavigatedToUserIdentification;
import app.reducers.RefreshParentRequested;
import app.privito.PriviToState;
import app.privito.NavigatedToActs;
import acts.NavigatedToActDetails;
import adapter.diff.ModelNode;
import alert.AlertDialogBuilder;
import app.applications3.ClickDispatcher;
import contacts.ContactsEffect;
import app.ui.bindings.ContactsState;
import app.ui.bindings.DefaultContactsAction;
import ui.dialogs.ExternalDismissClickListener;
import documentdetails.DocumentDetailsActions;
import app.permission.Navigator;
import app.permission.StoragePermissionCheck;
import documentdetails.DocumentDetailsEffect;
import app.documents.nav.NavigatedToCancel;
import app.documents.nav.NavigatedToClose;
import app.documents.nav.NavigatedToFinish;
import app.documents.nav.NavigatedToHelp;
import app.documents.nav.NavigatedToRejection;
import app.documents.nav.NavigatedToRetry;
import app.documents.nav.NavigatedToSuccess;
import app.documents.nav.NavigatedToSupport;
import valmelix.DocumentsGroupsState;
import app.valmelix.NavigatedToDocuments;
import app.signing2.DocumentsState;
import app.signing2.NavigatedToDocumentDetails;
import app.loader.BundleExt;
import app.payment3.CoroutineFlowUtils;
import app.function.BinaryFunction;
import snackbar.SnackbarHelper;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.reflect.KProperty;
import scope.FragmentKt;
import app.support.AppUtilsKt;
import util.DateRange;
import kotlin.Unit;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import java.util.Objects;

import ru.selvotec.R;
import ru.selvotec.feature_contacts.presentation.ContactsFragment;
import ru.selvotec.feature_documents_impl.acts.presentation.details.ui.ActDetailsFragment;
import ru.selvotec.feature_documents_impl.acts.presentation.groups.PriviToFragment;
import ru.selvotec.feature_documents_impl.acts.presentation.list.ui.ActsFragment;
import ru.selvotec.feature_documents_impl.documents.presentation.details.ui.DocumentDetailsFragment;
import ru.selvotec.feature_documents_impl.documents.presentation.groups.ValmeLixFragment;
import ru.selvotec.feature_documents_impl.documents.presentation.list.DocumentsFragment;

/**
 * The kinds of SideEffectHandler whose screens are not in the build (contacts, act details,
 * document details and documents); out of the build. A kind without a case falls to the
 * documents screen's branch.
 */
public final class ExternalSideEffectHandler extends FunctionReferenceImpl implements BinaryFunction {
    /**
     * Chooses both the description built in the constructor and the branch taken in invoke; it
     * never changes after construction.
     */
    public final int kind;

    /**
     * obj becomes the receiver that invoke casts and calls into, a fragment or a ModelNode. The
     * arity 2 matches invoke's two parameters, though only the first, the state or effect, is
     * read.
     */
    public ExternalSideEffectHandler(final int kind, final Object obj) {
        super(2, obj, ownerOf(kind), nameOf(kind), signatureOf(kind), 4);
        this.kind = kind;
    }

    /**
     * Kinds 11, 16, 21 and 23 share ModelNode because all four stand for its one-argument invoke.
     */
    private static Class<?> ownerOf(final int kind) {
        return switch (kind) {
            case 12 -> ContactsFragment.class;
            case 15 -> ActDetailsFragment.class;
            case 20 -> DocumentDetailsFragment.class;
            case 24 -> DocumentsFragment.class;
            case 11, 16, 21, 23 -> ModelNode.class;
            default -> DocumentsFragment.class;
        };
    }

    /**
     * Contacts (12) and document details (20) have no case of their own here, so they get the
     * shared name handleSideEffect from the default branch.
     */
    private static String nameOf(final int kind) {
        return switch (kind) {
            case 15 -> "handleSideEffects";
            case 24 -> "handleEffect";
            case 11, 16, 21, 23 -> "invoke";
            default -> "handleSideEffect";
        };
    }

    /**
     * Each descriptor names the one parameter type the method takes and a void return (V). The
     * ModelNode kinds take a plain Object, matching the state objects of different types that
     * reach them.
     */
    private static String signatureOf(final int kind) {
        return switch (kind) {
            case 12 -> "handleSideEffect(Lru/selvotec/feature_contacts/presentation/ContactsEffect;)V";
            case 15 -> "handleSideEffects(Lru/selvotec/feature_documents_impl/acts/presentation/details/mvi/ActDetailsEffect;)V";
            case 20 -> "handleSideEffect(Lru/selvotec/feature_documents_impl/documents/presentation/details/mvi/DocumentDetailsEffect;)V";
            case 24 -> "handleEffect(Lru/selvotec/feature_documents_impl/documents/presentation/list/DocumentsEffect;)V";
            case 11, 16, 21, 23 -> "invoke(Ljava/lang/Object;)V";
            default -> "handleEffect(Lru/selvotec/feature_documents_impl/documents/presentation/list/DocumentsEffect;)V";
        };
    }

    /**
     * obj is the state or effect for this kind; obj2 is never read. Every branch that returns
     * gives Unit.
     */
    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        Unit unit = Unit.INSTANCE;
        SnackbarHelper snackbarHelper = SnackbarHelper.INSTANCE;
        int i = this.kind;
        Object obj3 = this.receiver;
        // Each case casts obj and the receiver without a check. A kind paired with the wrong
        // receiver therefore fails here with ClassCastException, not at construction.
        switch (i) {
            // The state kinds, 11 for contacts, 16, 21 for document groups and 23 for documents,
            // only replace the node's model with the state received.
            case 11:
                ((ModelNode) obj3).setModel((ContactsState) obj);
                return unit;
            case 12:
                ContactsEffect event7 = (ContactsEffect) obj;
                ContactsFragment contactsFragment = (ContactsFragment) obj3;
                KProperty[] $$delegatedProperties7 = ContactsFragment.delegatedProperties;
                // A missing receiver fails here with NullPointerException, before any effect is
                // looked at.
                Objects.requireNonNull(contactsFragment);
                // Only DefaultContactsAction is handled: it opens a dialog with a title, a message
                // and one positive button. Any other contacts effect is ignored.
                if (event7 instanceof DefaultContactsAction) {
                    AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(contactsFragment.requireContext(), 0);
                    alertDialogBuilder.setTitle(R.string.contacts_app_not_found_title);
                    alertDialogBuilder.setMessage(R.string.contacts_app_not_found_message);
                    alertDialogBuilder.setPositiveButton(R.string.contacts_app_not_found_positive, new ExternalDismissClickListener(2));
                    alertDialogBuilder.show();
                }
                return unit;
            case 15:
                ActDetailsEffect actDetailsEffect = (ActDetailsEffect) obj;
                ActDetailsFragment actDetailsFragment = (ActDetailsFragment) obj3;
                KProperty[] $$delegatedProperties9 = ActDetailsFragment.delegatedProperties;
                Objects.requireNonNull(actDetailsFragment);
                // Two empty results, sent in this order under two request keys, ask the screens
                // that listen on those keys to reload.
                if (actDetailsEffect instanceof RefreshParentRequested) {
                    BundleExt.sendFragmentResult(new Bundle(0), actDetailsFragment, "refresh_data_request_key_2131361960");
                    BundleExt.sendFragmentResult(new Bundle(0), actDetailsFragment, "refresh_data_request_key_2131362168");
                } else if (actDetailsEffect instanceof actdetails.NavigatedToCopyKeys) {
                    actDetailsFragment.onKeysCopied(((actdetails.NavigatedToCopyKeys) actDetailsEffect).keys);
                } else if (actDetailsEffect instanceof NavigatedToDownloads) {
                    // The Navigator branches all follow one pattern. If documentDetailsCommon is
                    // still null, AppUtilsKt.throwUninitialized gets the field's name and the
                    // branch ends in a throw instead of navigating.
                    Navigator navigator = actDetailsFragment.documentDetailsCommon;
                    if (navigator != null) {
                        navigator.navigate();
                    } else {
                        AppUtilsKt.throwUninitialized("documentDetailsCommon");
                        throw null;
                    }
                } else if (actDetailsEffect instanceof actdetails.NavigatedToIdentificationStatus) {
                    actDetailsFragment.onIdentificationChanged(((actdetails.NavigatedToIdentificationStatus) actDetailsEffect).identificationState);
                } else if (actDetailsEffect instanceof NavigatedToRequestPermissions) {
                    Navigator navigator2 = actDetailsFragment.documentDetailsCommon;
                    if (navigator2 != null) {
                        // The storage permission check is launched as a coroutine in the
                        // fragment's scope, with the navigator and a callback tied to this
                        // fragment. invoke returns before that check finishes.
                        FragmentKt.scopeOf(actDetailsFragment).launch(new StoragePermissionCheck(actDetailsFragment, navigator2, new ActDetailsCallback(actDetailsFragment, 0), null));
                    } else {
                        AppUtilsKt.throwUninitialized("documentDetailsCommon");
                        throw null;
                    }
                } else if (actDetailsEffect instanceof NavigatedToSignError) {
                    Navigator navigator3 = actDetailsFragment.documentDetailsCommon;
                    if (navigator3 != null) {
                        // The error dialog's action goes through ClickDispatcher kind 11 to this
                        // fragment's view model.
                        navigator3.showError(R.string.act_details_error_title, R.string.act_details_error_message, new ClickDispatcher(11, actDetailsFragment.getViewModel()));
                    } else {
                        AppUtilsKt.throwUninitialized("documentDetailsCommon");
                        throw null;
                    }
                } else if (actDetailsEffect instanceof NavigatedToUserIdentification) {
                    actDetailsFragment.reloadData();
                } else if (actDetailsEffect instanceof ActSigned) {
                    // The message is shown against the activity's content view, which is checked
                    // as non-null. The bottom navigation view is passed along unchecked, so it may
                    // be null in an activity that lacks it.
                    View findViewById = actDetailsFragment.requireActivity().findViewById(android.R.id.content);
                    AppUtilsKt.requireNotNullNamed(findViewById, "findViewById(...)");
                    View findViewById2 = actDetailsFragment.requireActivity().findViewById(R.id.fragmentMainBottomNavigation);
                    String string = findViewById.getContext().getString(R.string.act_details_act_signed);
                    AppUtilsKt.requireNotNullNamed(string, "getString(...)");
                    SnackbarHelper.showMessage(snackbarHelper, findViewById, string, findViewById2, -1, 16);
                } else if (actDetailsEffect instanceof actdetails.NavigatedToSimpleSignConfirmation) {
                    // The confirmation screen gets two DateRange entries: the document to sign,
                    // and the request key under which it reports that the act needs a refresh.
                    CoroutineFlowUtils.navigateWithArgs(actDetailsFragment.findNavController(), R.id.action_actDetailsFragment_to_simpleSignConfirmationFragment, BundleExt.toBundle(new DateRange("SIMPLE_SIGN_CONFIRMATION_SIGNATURE_ID_KEY", ((actdetails.NavigatedToSimpleSignConfirmation) actDetailsEffect).signDocument), new DateRange("SIMPLE_SIGN_CONFIRMATION_REQUEST_KEY_ARG_KEY", "ACT_SIMPLE_SIGN_CONFIRMATION_NEED_REFRESH_KEY")));
                }
                return unit;
            case 16:
                ((ModelNode) obj3).setModel((PriviToState) obj);
                return unit;
            case 20:
                DocumentDetailsEffect documentDetailsEffect = (DocumentDetailsEffect) obj;
                DocumentDetailsFragment documentDetailsFragment = (DocumentDetailsFragment) obj3;
                KProperty[] $$delegatedProperties13 = DocumentDetailsFragment.delegatedProperties;
                Objects.requireNonNull(documentDetailsFragment);
                // This branch opens the document error dialog, not navigation. Its action goes
                // through ClickDispatcher kind 16 to the view model.
                if (documentDetailsEffect instanceof NavigatedToFinish) {
                    Navigator navigator4 = documentDetailsFragment.documentDetailsCommon;
                    if (navigator4 != null) {
                        navigator4.showError(R.string.document_details_error_title, R.string.document_details_error_message, new ClickDispatcher(16, documentDetailsFragment.getViewModel()));
                    } else {
                        AppUtilsKt.throwUninitialized("documentDetailsCommon");
                        throw null;
                    }
                } else if (documentDetailsEffect instanceof NavigatedToCancel) {
                    // Three listeners are told to refresh: one under a new empty Bundle, then the
                    // shared Bundle.EMPTY under the group list key and the document list key, in
                    // that order.
                    BundleExt.sendFragmentResult(new Bundle(0), documentDetailsFragment, "refresh_data_request_key_2131362460");
                    Bundle EMPTY = Bundle.EMPTY;
                    AppUtilsKt.requireNotNullNamed(EMPTY, "EMPTY");
                    BundleExt.sendFragmentResult(EMPTY, documentDetailsFragment, "DOCUMENT_GROUPS_REFRESH_REQUEST_KEY");
                    BundleExt.sendFragmentResult(EMPTY, documentDetailsFragment, "DOCUMENTS_REFRESH_REQUEST_KEY");
                } else if (documentDetailsEffect instanceof documentdetails.NavigatedToCopyKeys) {
                    documentDetailsFragment.onKeysCopied(((documentdetails.NavigatedToCopyKeys) documentDetailsEffect).keys);
                } else if (documentDetailsEffect instanceof NavigatedToRetry) {
                    Navigator navigator5 = documentDetailsFragment.documentDetailsCommon;
                    if (navigator5 != null) {
                        navigator5.navigate();
                    } else {
                        AppUtilsKt.throwUninitialized("documentDetailsCommon");
                        throw null;
                    }
                } else if (documentDetailsEffect instanceof documentdetails.NavigatedToIdentificationStatus) {
                    documentDetailsFragment.onIdentificationChanged(((documentdetails.NavigatedToIdentificationStatus) documentDetailsEffect).identificationState);
                } else if (documentDetailsEffect instanceof NavigatedToRejection) {
                    // The rejection screen receives the request key "DocumentDetails", under which
                    // it answers, and the document being rejected.
                    CoroutineFlowUtils.navigateWithArgs(documentDetailsFragment.findNavController(), R.id.action_documentDetailsFragment_to_documentRejectionFragment, BundleExt.toBundle(new DateRange("requestKey", "DocumentDetails"), new DateRange("document", ((NavigatedToRejection) documentDetailsEffect).signDocument)));
                } else if (documentDetailsEffect instanceof NavigatedToSuccess) {
                    documentDetailsFragment.reloadData();
                } else if (documentDetailsEffect instanceof NavigatedToSupport) {
                    Navigator navigator6 = documentDetailsFragment.documentDetailsCommon;
                    if (navigator6 != null) {
                        FragmentKt.scopeOf(documentDetailsFragment).launch(new StoragePermissionCheck(documentDetailsFragment, navigator6, new DocumentDetailsActions(documentDetailsFragment, 0), null));
                    } else {
                        AppUtilsKt.throwUninitialized("documentDetailsCommon");
                        throw null;
                    }
                } else if (documentDetailsEffect instanceof NavigatedToClose) {
                    // Only the request id "DocumentDetails" is passed to the sign confirmation
                    // screen; no document goes with it.
                    CoroutineFlowUtils.navigateWithArgs(documentDetailsFragment.findNavController(), R.id.action_documentDetailsFragment_to_signConfirmationFragment, BundleExt.toBundle(new DateRange("requestId", "DocumentDetails")));
                } else if (documentDetailsEffect instanceof NavigatedToHelp) {
                    // The help screen opens with no arguments, through navigateSafely instead of
                    // navigateWithArgs.
                    CoroutineFlowUtils.navigateSafely(documentDetailsFragment.findNavController(), R.id.action_documentDetailsFragment_to_noAstralSignatureFragment);
                } else if (documentDetailsEffect instanceof documentdetails.NavigatedToSimpleSignConfirmation) {
                    // It matches the act branch, with a different refresh key, so that each
                    // details screen hears only its own confirmation result.
                    CoroutineFlowUtils.navigateWithArgs(documentDetailsFragment.findNavController(), R.id.action_documentDetailsFragment_to_simpleSignConfirmationFragment, BundleExt.toBundle(new DateRange("SIMPLE_SIGN_CONFIRMATION_SIGNATURE_ID_KEY", ((documentdetails.NavigatedToSimpleSignConfirmation) documentDetailsEffect).signDocument), new DateRange("SIMPLE_SIGN_CONFIRMATION_REQUEST_KEY_ARG_KEY", "DOCUMENT_SIMPLE_SIGN_CONFIRMATION_NEED_REFRESH_KEY")));
                } else if (documentDetailsEffect instanceof documentdetails.NavigatedBack) {
                    FragmentActivity requireActivity = documentDetailsFragment.requireActivity();
                    String string2 = documentDetailsFragment.getString(R.string.document_details_document_signed);
                    AppUtilsKt.requireNotNullNamed(string2, "getString(...)");
                    // The signed-document message is shown through the activity rather than
                    // against this fragment's own view.
                    SnackbarHelper.showActivityMessage(requireActivity, string2, null, null, true, null, 44);
                }
                return unit;
            case 21:
                ((ModelNode) obj3).setModel((DocumentsGroupsState) obj);
                return unit;
            case 23:
                ((ModelNode) obj3).setModel((DocumentsState) obj);
                return unit;
            // Any other kind, including 24, returns Unit without touching the receiver or obj.
            default:
                return unit;
        }
    }
}
