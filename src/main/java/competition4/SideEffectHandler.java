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
import app.competition.ConditionsEvent;
import app.competition.CompetitionConditionsState;
import contacts.ContactsEffect;
import app.ui.bindings.ContactsState;
import app.ui.bindings.DefaultContactsAction;
import app.competition2.CompetitionContainerState;
import app.competition2.CompetitionNavEvent;
import app.competition2.NavigatedToAwaitingResults;
import app.competition2.NavigatedToCompetition;
import app.competition2.NavigatedToFinished;
import app.competition2.NavigatedToRegistration;
import ui.dialogs.ActivityClickListener;
import ui.dialogs.AlertDialogKt;
import ui.dialogs.DismissClickListener;
import dispatch.ActionDispatcher;
import display.Lazies;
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
import app.documents3.DismissEvent;
import documenttypes.DocumentTypesEffect;
import app.documents3.RefreshEvent;
import app.documents3.ReloadEvent;
import app.documents3.RetryEvent;
import app.loader.BundleExt;
import app.competition.finished.CompetitionFinishedState;
import app.payment3.CoroutineFlowUtils;
import app.function.BinaryFunction;
import app.home.ErrorMessageGiven;
import home.HomeEffect;
import app.home.HomeState;
import app.home.NavigatedToBalanceDetails;
import app.home.NavigatedToChooseCompany;
import app.home.NavigatedToWithdrawal;
import app.home.NavigatedToWithdrawalNotAllowed;
import snackbar.SnackbarHelper;
import payslips.CheckStoragePermission;
import payslipstate.PayslipsEffect;
import payslips.state.PayslipsLoadMoreAction;
import payslips.state.PayslipsRefreshAction;
import kg.FunctionReference;
import kotlin.reflect.KProperty;
import app.registration.RegisteredInCompetition;
import app.registration.RegistrationState;
import rejection.DocumentRejectionEffect;
import app.rejection.DocumentRejectionState;
import scope.FragmentKt;
import snackbar.MessageBar;
import app.support.AppUtilsKt;
import app.sync.NavigationEvent;
import app.sync.CompetitionTicketsState;
import devices.trusting.BottomMessageDismissed;
import devices.trusting.BottomMessageGiven;
import trusting.DeviceTrustingEffect;
import devices.trusting.DeviceTrustingState;
import util.DateRange;
import kotlin.Unit;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Objects;

import ru.selvotec.R;
import ru.selvotec.core_utils.StringResourceKt;
import ru.selvotec.feature_balances_api.domain.model.BalanceModel;
import ru.selvotec.feature_competition.presentation.competition.CompetitionFragment;
import ru.selvotec.feature_competition.presentation.conditions.CompetitionConditionsFragment;
import ru.selvotec.feature_competition.presentation.container.CompetitionContainerFragment;
import ru.selvotec.feature_competition.presentation.finished.CompetitionFinishedFragment;
import ru.selvotec.feature_competition.presentation.registration.CompetitionRegistrationFragment;
import ru.selvotec.feature_competition.presentation.tickets.CompetitionTicketsFragment;
import ru.selvotec.feature_contacts.presentation.ContactsFragment;
import ru.selvotec.feature_devices_impl.presentation.trusting.DeviceTrustingFragment;
import ru.selvotec.feature_documents_impl.acts.presentation.details.ui.ActDetailsFragment;
import ru.selvotec.feature_documents_impl.acts.presentation.groups.PriviToFragment;
import ru.selvotec.feature_documents_impl.acts.presentation.list.ui.ActsFragment;
import ru.selvotec.feature_documents_impl.document_types.presentation.ui.DocumentTypesFragment;
import ru.selvotec.feature_documents_impl.documents.presentation.details.ui.DocumentDetailsFragment;
import ru.selvotec.feature_documents_impl.documents.presentation.groups.ValmeLixFragment;
import ru.selvotec.feature_documents_impl.documents.presentation.list.DocumentsFragment;
import ru.selvotec.feature_documents_impl.documents.presentation.rejection.DocumentRejectionFragment;
import ru.selvotec.feature_documents_impl.payslips.presentation.ui.PayslipsFragment;
import ru.selvotec.feature_home.presentation.taxi.HomeFragment;

/**
 * Adapts one fragment method or one ModelNode setter to a two-argument function, chosen by kind.
 * The kind table in ownerOf, nameOf and signatureOf has to match the case table in invoke. If a
 * kind is added or renumbered in only one place, the reported owner, name and signature will
 * describe a different method from the one that actually runs.
 */
public final class SideEffectHandler extends FunctionReference implements BinaryFunction {
    public final int kind;

    public SideEffectHandler(final int kind, final Object obj) {
        // The arity passed up is 2, which matches invoke(Object, Object). The receiver passed here
        // is the object every case casts to its own fragment or ModelNode type, so it has to be an
        // instance of the owner reported for the same kind.
        super(2, obj, ownerOf(kind), nameOf(kind), signatureOf(kind), 4);
        this.kind = kind;
    }

    private static Class<?> ownerOf(final int kind) {
        return switch (kind) {
            case 0 -> CompetitionFragment.class;
            case 2 -> CompetitionConditionsFragment.class;
            case 4 -> CompetitionContainerFragment.class;
            case 6 -> CompetitionFinishedFragment.class;
            case 8 -> CompetitionRegistrationFragment.class;
            case 10 -> CompetitionTicketsFragment.class;
            case 12 -> ContactsFragment.class;
            case 14 -> DeviceTrustingFragment.class;
            case 15 -> ActDetailsFragment.class;
            case 17 -> PriviToFragment.class;
            case 18 -> ActsFragment.class;
            case 19 -> DocumentTypesFragment.class;
            case 20 -> DocumentDetailsFragment.class;
            case 22 -> ValmeLixFragment.class;
            case 24 -> DocumentsFragment.class;
            case 26 -> DocumentRejectionFragment.class;
            case 27 -> PayslipsFragment.class;
            case 29 -> HomeFragment.class;

            // These odd kinds are state setters, not effect handlers. Each one pushes a new state
            // object into a ModelNode receiver. Kinds 15, 17, 19 and 27 are odd but are handlers,
            // so they are not in this list.
            case 1, 3, 5, 7, 9, 11, 13, 16, 21, 23, 25, 28 -> ModelNode.class;
            // Kinds not listed fall back to the CompetitionFragment metadata. invoke sends those
            // same unlisted kinds to its HomeFragment branch instead.
            default -> CompetitionFragment.class;
        };
    }

    private static String nameOf(final int kind) {
        return switch (kind) {
            case 15, 17, 18 -> "handleSideEffects";
            case 22, 24, 26 -> "handleEffect";

            case 1, 3, 5, 7, 9, 11, 13, 16, 21, 23, 25, 28 -> "invoke";
            default -> "handleSideEffect";
        };
    }

    private static String signatureOf(final int kind) {
        return switch (kind) {
            case 0 -> "handleSideEffect(Lru/selvotec/feature_competition/presentation/competition/CompetitionEffect;)V";
            case 2 -> "handleSideEffect(Lru/selvotec/feature_competition/presentation/conditions/CompetitionConditionsEffect;)V";
            case 4 -> "handleSideEffect(Lru/selvotec/feature_competition/presentation/container/CompetitionContainerEffect;)V";
            case 6 -> "handleSideEffect(Lru/selvotec/feature_competition/presentation/finished/CompetitionFinishedEffect;)V";
            case 8 -> "handleSideEffect(Lru/selvotec/feature_competition/presentation/registration/CompetitionRegistrationEffect;)V";
            case 10 -> "handleSideEffect(Lru/selvotec/feature_competition/presentation/tickets/CompetitionTicketsEffect;)V";
            case 12 -> "handleSideEffect(Lru/selvotec/feature_contacts/presentation/ContactsEffect;)V";
            case 14 -> "handleSideEffect(Lru/selvotec/feature_devices_impl/presentation/trusting/DeviceTrustingEffect;)V";
            case 15 -> "handleSideEffects(Lru/selvotec/feature_documents_impl/acts/presentation/details/mvi/ActDetailsEffect;)V";
            case 17 -> "handleSideEffects(Lru/selvotec/feature_documents_impl/acts/presentation/groups/PriviToEffect;)V";
            case 18 -> "handleSideEffects(Lru/selvotec/feature_documents_impl/acts/presentation/list/mvi/ActsEffect;)V";
            case 19 -> "handleSideEffect(Lru/selvotec/feature_documents_impl/document_types/presentation/mvi/DocumentTypesEffect;)V";
            case 20 -> "handleSideEffect(Lru/selvotec/feature_documents_impl/documents/presentation/details/mvi/DocumentDetailsEffect;)V";
            case 22 -> "handleEffect(Lru/selvotec/feature_documents_impl/documents/presentation/groups/DocumentsGroupsEffect;)V";
            case 24 -> "handleEffect(Lru/selvotec/feature_documents_impl/documents/presentation/list/DocumentsEffect;)V";
            case 26 -> "handleEffect(Lru/selvotec/feature_documents_impl/documents/presentation/rejection/DocumentRejectionEffect;)V";
            case 27 -> "handleSideEffect(Lru/selvotec/feature_documents_impl/payslips/presentation/mvi/PayslipsEffect;)V";
            case 29 -> "handleSideEffect(Lru/selvotec/feature_home/presentation/taxi/HomeEffect;)V";

            // This is the signature of the one-argument ModelNode invoke. It is shared by every
            // state-setter kind.
            case 1, 3, 5, 7, 9, 11, 13, 16, 21, 23, 25, 28 -> "invoke(Ljava/lang/Object;)V";
            default -> "handleSideEffect(Lru/selvotec/feature_competition/presentation/competition/CompetitionEffect;)V";
        };
    }

    /**
     * The first argument is the effect or state for this kind. The second argument is never read.
     * The result is always UnitResult.INSTANCE. The first argument is cast before any type check,
     * so a value of the wrong class throws ClassCastException. A null passes the cast but fails
     * every instanceof test, so it is dropped without any effect.
     */
    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        Unit unit = Unit.INSTANCE;
        SnackbarHelper snackbarHelper = SnackbarHelper.INSTANCE;
        int i = this.kind;
        Object obj3 = this.receiver;
        switch (i) {
            case 0:
                CompetitionEvent event = (CompetitionEvent) obj;
                CompetitionFragment competitionFragment = (CompetitionFragment) obj3;
                KProperty[] $$delegatedProperties = CompetitionFragment.delegatedProperties;
                // A null receiver fails here before any effect is examined.
                Objects.requireNonNull(competitionFragment);
                if (event instanceof MessageGiven) {
                    ConstraintLayout constraintLayout = competitionFragment.getBinding().root;
                    AppUtilsKt.requireNotNullNamed(constraintLayout, "getRoot(...)");
                    // The event text is resolved against the fragment's context first. The message
                    // bar is then anchored to the action button.
                    CharSequence resolve = StringResourceKt.resolve(competitionFragment.requireContext(), ((MessageGiven) event).text);
                    SnackbarHelper.showMessage(snackbarHelper, constraintLayout, resolve, competitionFragment.getBinding().actionButton, 0, 24);
                } else if (event instanceof AccentedMessageGiven) {
                    // Confirming the dialog is reported back to this fragment's view model.
                    AlertDialogKt.showAlertDialog(competitionFragment.requireContext(), ((AccentedMessageGiven) event).text, null, new ActionDispatcher(16, competitionFragment.getViewModel()), 4);
                } else if (event instanceof NavigatedToConditions) {
                    // The competition id is the only argument, and it is passed under
                    // "competitionId".
                    CoroutineFlowUtils.navigateWithArgs(competitionFragment.findNavController(), R.id.action_competitionFragment_to_competitionConditionsFragment, BundleExt.toBundle(new DateRange("competitionId", ((NavigatedToConditions) event).competitionId)));
                } else if (event instanceof NavigatedToTickets) {
                    // Copying into an ArrayList hands the bundle a snapshot of the tickets. Later
                    // changes to the event's list are not reflected in it.
                    CoroutineFlowUtils.navigateWithArgs(competitionFragment.findNavController(), R.id.action_competitionFragment_to_competitionTicketsFragment, BundleExt.toBundle(new DateRange("tickets", new ArrayList(((NavigatedToTickets) event).tickets))));
                }
                return unit;
            case 1:
                ((ModelNode) obj3).setModel((CompetitionConditionsState) obj);
                return unit;
            case 2:
                ConditionsEvent event2 = (ConditionsEvent) obj;
                CompetitionConditionsFragment competitionConditionsFragment = (CompetitionConditionsFragment) obj3;
                KProperty[] $$delegatedProperties2 = CompetitionConditionsFragment.delegatedProperties;
                Objects.requireNonNull(competitionConditionsFragment);
                // This only pops the back stack and sends no result.
                if (event2 instanceof app.competition.NavigatedBack) {
                    competitionConditionsFragment.findNavController().popBackStack();
                }
                return unit;
            case 3:
                ((ModelNode) obj3).setModel((CompetitionContainerState) obj);
                return unit;
            case 4:
                CompetitionNavEvent event3 = (CompetitionNavEvent) obj;
                CompetitionContainerFragment competitionContainerFragment = (CompetitionContainerFragment) obj3;
                KProperty[] $$delegatedProperties3 = CompetitionContainerFragment.delegatedProperties;
                Objects.requireNonNull(competitionContainerFragment);
                // All four destinations receive the same "competitionId" argument, so the target
                // screens have to read that exact key.
                if (event3 instanceof NavigatedToRegistration) {
                    competitionContainerFragment.navigate(R.id.competitionRegistrationFragment, BundleExt.toBundle(new DateRange("competitionId", ((NavigatedToRegistration) event3).competitionId)));
                } else if (event3 instanceof NavigatedToAwaitingResults) {
                    competitionContainerFragment.navigate(R.id.competitionAwaitingResultsFragment, BundleExt.toBundle(new DateRange("competitionId", ((NavigatedToAwaitingResults) event3).competitionId)));
                } else if (event3 instanceof NavigatedToCompetition) {
                    competitionContainerFragment.navigate(R.id.competitionFragment, BundleExt.toBundle(new DateRange("competitionId", ((NavigatedToCompetition) event3).competitionId)));
                } else if (event3 instanceof NavigatedToFinished) {
                    competitionContainerFragment.navigate(R.id.competitionFinishedFragment, BundleExt.toBundle(new DateRange("competitionId", ((NavigatedToFinished) event3).competitionId)));
                } else if (event3 instanceof app.competition2.NavigatedBack) {
                    // NavigatedBack pops the competition container's own nav controller.
                    competitionContainerFragment.findNavController().popBackStack();
                }
                return unit;
            case 5:
                ((ModelNode) obj3).setModel((CompetitionFinishedState) obj);
                return unit;
            case 6:
                app.competition.finished.NavigatedToTickets event4 = (app.competition.finished.NavigatedToTickets) obj;
                CompetitionFinishedFragment competitionFinishedFragment = (CompetitionFinishedFragment) obj3;
                KProperty[] $$delegatedProperties4 = CompetitionFinishedFragment.delegatedProperties;
                Objects.requireNonNull(competitionFinishedFragment);
                if (event4 instanceof app.competition.finished.NavigatedToTickets) {
                    // Winners and tickets are copied separately into two arguments. The tickets
                    // screen reads them under the keys "winners" and "tickets".
                    CoroutineFlowUtils.navigateWithArgs(competitionFinishedFragment.findNavController(), R.id.action_competitionFinishedFragment_to_competitionTicketsFragment, BundleExt.toBundle(new DateRange("winners", new ArrayList(event4.winners)), new DateRange("tickets", new ArrayList(event4.tickets))));
                }
                return unit;
            case 7:
                ((ModelNode) obj3).setModel((RegistrationState) obj);
                return unit;
            case 8:
                RegisteredInCompetition event5 = (RegisteredInCompetition) obj;
                CompetitionRegistrationFragment competitionRegistrationFragment = (CompetitionRegistrationFragment) obj3;
                KProperty[] $$delegatedProperties5 = CompetitionRegistrationFragment.delegatedProperties;
                Objects.requireNonNull(competitionRegistrationFragment);
                if (event5 instanceof RegisteredInCompetition) {
                    // The activity-level call with the status key comes before navigation away
                    // from registration.
                    competitionRegistrationFragment.requireActivity().getSupportFragmentManager().f0(Bundle.EMPTY, "COMPETITION_STATUS_CHANGED_RESULT_KEY");
                    // The welcome message is passed together with the id, so the competition
                    // screen can show it on arrival.
                    CoroutineFlowUtils.navigateWithArgs(competitionRegistrationFragment.findNavController(), R.id.action_competitionRegistrationFragment_to_competitionFragment, BundleExt.toBundle(new DateRange("competitionId", event5.competitionId), new DateRange("welcomeMessage", event5.welcomeMessage)));
                }
                return unit;
            case 9:
                ((ModelNode) obj3).setModel((CompetitionTicketsState) obj);
                return unit;
            case 10:
                NavigationEvent event6 = (NavigationEvent) obj;
                CompetitionTicketsFragment competitionTicketsFragment = (CompetitionTicketsFragment) obj3;
                KProperty[] $$delegatedProperties6 = CompetitionTicketsFragment.delegatedProperties;
                Objects.requireNonNull(competitionTicketsFragment);
                // This is the same back handling as on the conditions screen. Only a pop happens.
                if (event6 instanceof app.sync.NavigatedBack) {
                    competitionTicketsFragment.findNavController().popBackStack();
                }
                return unit;
            case 11:
                ((ModelNode) obj3).setModel((ContactsState) obj);
                return unit;
            case 12:
                ContactsEffect event7 = (ContactsEffect) obj;
                ContactsFragment contactsFragment = (ContactsFragment) obj3;
                KProperty[] $$delegatedProperties7 = ContactsFragment.delegatedProperties;
                Objects.requireNonNull(contactsFragment);
                if (event7 instanceof DefaultContactsAction) {
                    // The dialog has only a positive button, and that button closes it.
                    AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(contactsFragment.requireContext(), 0);
                    alertDialogBuilder.setTitle(R.string.contacts_app_not_found_title);
                    alertDialogBuilder.setMessage(R.string.contacts_app_not_found_message);
                    alertDialogBuilder.setPositiveButton(R.string.contacts_app_not_found_positive, new DismissClickListener(2));
                    alertDialogBuilder.show();
                }
                return unit;
            case 13:
                ((ModelNode) obj3).setModel((DeviceTrustingState) obj);
                return unit;
            case 14:
                DeviceTrustingEffect event8 = (DeviceTrustingEffect) obj;
                DeviceTrustingFragment deviceTrustingFragment = (DeviceTrustingFragment) obj3;
                KProperty[] $$delegatedProperties8 = DeviceTrustingFragment.delegatedProperties;
                Objects.requireNonNull(deviceTrustingFragment);
                if (event8 instanceof BottomMessageDismissed) {
                    // Dismissing the bottom message also leaves this screen.
                    deviceTrustingFragment.findNavController().popBackStack();
                } else if (event8 instanceof BottomMessageGiven) {
                    MessageBar make = MessageBar.make(null, deviceTrustingFragment.getBinding().root, StringResourceKt.resolve(deviceTrustingFragment.requireContext(), ((BottomMessageGiven) event8).text), -1);
                    // A negative value moves the bar up. The bar is shown 64 dp above its default
                    // position.
                    float dpToPx = Lazies.dpToPx(-64);
                    make.view.setTranslationY(dpToPx);
                    make.show();
                }
                return unit;
            case 15:
                ActDetailsEffect actDetailsEffect = (ActDetailsEffect) obj;
                ActDetailsFragment actDetailsFragment = (ActDetailsFragment) obj3;
                KProperty[] $$delegatedProperties9 = ActDetailsFragment.delegatedProperties;
                Objects.requireNonNull(actDetailsFragment);
                if (actDetailsEffect instanceof RefreshParentRequested) {
                    // Both refresh keys are sent, so each listener registered under one of these
                    // exact strings reloads. A listener registered under any other spelling
                    // receives nothing.
                    BundleExt.sendFragmentResult(new Bundle(0), actDetailsFragment, "refresh_data_request_key_2131361960");
                    BundleExt.sendFragmentResult(new Bundle(0), actDetailsFragment, "refresh_data_request_key_2131362168");
                } else if (actDetailsEffect instanceof actdetails.NavigatedToCopyKeys) {
                    // The copied keys go to the fragment itself. No navigation happens.
                    actDetailsFragment.onKeysCopied(((actdetails.NavigatedToCopyKeys) actDetailsEffect).keys);
                } else if (actDetailsEffect instanceof NavigatedToDownloads) {
                    // documentDetailsCommon has to be assigned before any effect that uses it
                    // arrives. When it is still null, every branch that needs it throws instead of
                    // doing nothing.
                    Navigator navigator = actDetailsFragment.documentDetailsCommon;
                    if (navigator != null) {
                        navigator.navigate();
                    } else {
                        // throwUninitialized is expected to throw. The following throw null
                        // guarantees that the branch never falls through with a null navigator,
                        // because if the call returns, a NullPointerException is raised instead.
                        AppUtilsKt.throwUninitialized("documentDetailsCommon");
                        throw null;
                    }
                } else if (actDetailsEffect instanceof actdetails.NavigatedToIdentificationStatus) {
                    actDetailsFragment.onIdentificationChanged(((actdetails.NavigatedToIdentificationStatus) actDetailsEffect).identificationState);
                } else if (actDetailsEffect instanceof NavigatedToRequestPermissions) {
                    Navigator navigator2 = actDetailsFragment.documentDetailsCommon;
                    if (navigator2 != null) {
                        // The permission check is launched in the fragment's scope, so invoke
                        // returns before it finishes. The callback receives the result later.
                        FragmentKt.scopeOf(actDetailsFragment).launch(new StoragePermissionCheck(actDetailsFragment, navigator2, new ActDetailsCallback(actDetailsFragment, 0), null));
                    } else {
                        AppUtilsKt.throwUninitialized("documentDetailsCommon");
                        throw null;
                    }
                } else if (actDetailsEffect instanceof NavigatedToSignError) {
                    Navigator navigator3 = actDetailsFragment.documentDetailsCommon;
                    if (navigator3 != null) {
                        navigator3.showError(R.string.act_details_error_title, R.string.act_details_error_message, new ClickDispatcher(11, actDetailsFragment.getViewModel()));
                    } else {
                        AppUtilsKt.throwUninitialized("documentDetailsCommon");
                        throw null;
                    }
                } else if (actDetailsEffect instanceof NavigatedToUserIdentification) {
                    // NavigatedToUserIdentification only reloads the data. It opens no new screen.
                    actDetailsFragment.reloadData();
                } else if (actDetailsEffect instanceof ActSigned) {
                    // The message is attached to the activity's content view rather than to the
                    // fragment's view. Only the content view is checked for null.
                    View findViewById = actDetailsFragment.requireActivity().findViewById(android.R.id.content);
                    AppUtilsKt.requireNotNullNamed(findViewById, "findViewById(...)");
                    // findViewById returns null when the activity has no bottom navigation view.
                    // That value is passed on without a check.
                    View findViewById2 = actDetailsFragment.requireActivity().findViewById(R.id.fragmentMainBottomNavigation);
                    String string = findViewById.getContext().getString(R.string.act_details_act_signed);
                    AppUtilsKt.requireNotNullNamed(string, "getString(...)");
                    SnackbarHelper.showMessage(snackbarHelper, findViewById, string, findViewById2, -1, 16);
                } else if (actDetailsEffect instanceof actdetails.NavigatedToSimpleSignConfirmation) {
                    // The request-key argument names the key that the confirmation screen answers
                    // under. Acts use ACT_SIMPLE_SIGN_CONFIRMATION_NEED_REFRESH_KEY and documents
                    // use DOCUMENT_SIMPLE_SIGN_CONFIRMATION_NEED_REFRESH_KEY, so each result
                    // returns to the screen that asked for it.
                    CoroutineFlowUtils.navigateWithArgs(actDetailsFragment.findNavController(), R.id.action_actDetailsFragment_to_simpleSignConfirmationFragment, BundleExt.toBundle(new DateRange("SIMPLE_SIGN_CONFIRMATION_SIGNATURE_ID_KEY", ((actdetails.NavigatedToSimpleSignConfirmation) actDetailsEffect).signDocument), new DateRange("SIMPLE_SIGN_CONFIRMATION_REQUEST_KEY_ARG_KEY", "ACT_SIMPLE_SIGN_CONFIRMATION_NEED_REFRESH_KEY")));
                }
                return unit;
            case 16:
                ((ModelNode) obj3).setModel((PriviToState) obj);
                return unit;
            case 17:
                NavigatedToActs event9 = (NavigatedToActs) obj;
                PriviToFragment priviToFragment = (PriviToFragment) obj3;
                KProperty[] $$delegatedProperties10 = PriviToFragment.delegatedProperties;
                Objects.requireNonNull(priviToFragment);
                if (event9 instanceof NavigatedToActs) {
                    // The act group travels under the argument key "group".
                    CoroutineFlowUtils.navigateWithArgs(priviToFragment.findNavController(), R.id.action_priviToFragment_to_actsFragment, BundleExt.toBundle(new DateRange("group", event9.actGroup)));
                }
                return unit;
            case 18:
                NavigatedToActDetails event10 = (NavigatedToActDetails) obj;
                ActsFragment actsFragment = (ActsFragment) obj3;
                KProperty[] $$delegatedProperties11 = ActsFragment.delegatedProperties;
                Objects.requireNonNull(actsFragment);
                if (event10 instanceof NavigatedToActDetails) {
                    // The act is passed under "act".
                    CoroutineFlowUtils.navigateWithArgs(actsFragment.findNavController(), R.id.action_actsFragment_to_actDetailsFragment, BundleExt.toBundle(new DateRange("act", event10.act)));
                }
                return unit;
            case 19:
                DocumentTypesEffect event11 = (DocumentTypesEffect) obj;
                DocumentTypesFragment documentTypesFragment = (DocumentTypesFragment) obj3;
                KProperty[] $$delegatedProperties12 = DocumentTypesFragment.delegatedProperties;
                Objects.requireNonNull(documentTypesFragment);
                // Each event here maps to exactly one destination. RefreshEvent opens companies,
                // RetryEvent opens document groups, ReloadEvent opens act groups and DismissEvent
                // opens payslips.
                if (event11 instanceof RefreshEvent) {
                    CoroutineFlowUtils.navigateSafely(documentTypesFragment.findNavController(), R.id.action_documentTypesFragment_to_companiesFragment);
                } else if (event11 instanceof RetryEvent) {
                    CoroutineFlowUtils.navigateSafely(documentTypesFragment.findNavController(), R.id.action_documentTypesFragment_to_ValmeLixFragment);
                } else if (event11 instanceof ReloadEvent) {
                    CoroutineFlowUtils.navigateSafely(documentTypesFragment.findNavController(), R.id.action_documentTypesFragment_to_PriviToFragment);
                } else if (event11 instanceof DismissEvent) {
                    CoroutineFlowUtils.navigateSafely(documentTypesFragment.findNavController(), R.id.action_documentTypesFragment_to_PayslipsFragment);
                }
                return unit;
            case 20:
                DocumentDetailsEffect documentDetailsEffect = (DocumentDetailsEffect) obj;
                DocumentDetailsFragment documentDetailsFragment = (DocumentDetailsFragment) obj3;
                KProperty[] $$delegatedProperties13 = DocumentDetailsFragment.delegatedProperties;
                Objects.requireNonNull(documentDetailsFragment);
                // In this screen, NavigatedToFinish shows the error dialog. The dialog's button
                // reports back to the view model.
                if (documentDetailsEffect instanceof NavigatedToFinish) {
                    Navigator navigator4 = documentDetailsFragment.documentDetailsCommon;
                    if (navigator4 != null) {
                        navigator4.showError(R.string.document_details_error_title, R.string.document_details_error_message, new ClickDispatcher(16, documentDetailsFragment.getViewModel()));
                    } else {
                        AppUtilsKt.throwUninitialized("documentDetailsCommon");
                        throw null;
                    }
                } else if (documentDetailsEffect instanceof NavigatedToCancel) {
                    // This sends three refresh requests, one per listening screen. Each key must
                    // equal the one its receiver registers.
                    BundleExt.sendFragmentResult(new Bundle(0), documentDetailsFragment, "refresh_data_request_key_2131362460");
                    Bundle EMPTY = Bundle.EMPTY;
                    AppUtilsKt.requireNotNullNamed(EMPTY, "EMPTY");
                    // The same empty bundle is reused for both of the following results.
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
                    // The requestKey "DocumentDetails" is the key that the rejection screen sends
                    // its result under when it closes.
                    CoroutineFlowUtils.navigateWithArgs(documentDetailsFragment.findNavController(), R.id.action_documentDetailsFragment_to_documentRejectionFragment, BundleExt.toBundle(new DateRange("requestKey", "DocumentDetails"), new DateRange("document", ((NavigatedToRejection) documentDetailsEffect).signDocument)));
                } else if (documentDetailsEffect instanceof NavigatedToSuccess) {
                    // NavigatedToSuccess reloads this screen's data and stays on it.
                    documentDetailsFragment.reloadData();
                } else if (documentDetailsEffect instanceof NavigatedToSupport) {
                    Navigator navigator6 = documentDetailsFragment.documentDetailsCommon;
                    if (navigator6 != null) {
                        // This is the same permission flow as on the act details screen. The only
                        // difference is the callback passed after the navigator.
                        FragmentKt.scopeOf(documentDetailsFragment).launch(new StoragePermissionCheck(documentDetailsFragment, navigator6, new DocumentDetailsActions(documentDetailsFragment, 0), null));
                    } else {
                        AppUtilsKt.throwUninitialized("documentDetailsCommon");
                        throw null;
                    }
                } else if (documentDetailsEffect instanceof NavigatedToClose) {
                    // The confirmation screen receives "DocumentDetails" as its request id.
                    CoroutineFlowUtils.navigateWithArgs(documentDetailsFragment.findNavController(), R.id.action_documentDetailsFragment_to_signConfirmationFragment, BundleExt.toBundle(new DateRange("requestId", "DocumentDetails")));
                } else if (documentDetailsEffect instanceof NavigatedToHelp) {
                    CoroutineFlowUtils.navigateSafely(documentDetailsFragment.findNavController(), R.id.action_documentDetailsFragment_to_noAstralSignatureFragment);
                } else if (documentDetailsEffect instanceof documentdetails.NavigatedToSimpleSignConfirmation) {
                    // This must stay distinct from the act key used for the same destination.
                    // Otherwise both detail screens would react to one confirmation.
                    CoroutineFlowUtils.navigateWithArgs(documentDetailsFragment.findNavController(), R.id.action_documentDetailsFragment_to_simpleSignConfirmationFragment, BundleExt.toBundle(new DateRange("SIMPLE_SIGN_CONFIRMATION_SIGNATURE_ID_KEY", ((documentdetails.NavigatedToSimpleSignConfirmation) documentDetailsEffect).signDocument), new DateRange("SIMPLE_SIGN_CONFIRMATION_REQUEST_KEY_ARG_KEY", "DOCUMENT_SIMPLE_SIGN_CONFIRMATION_NEED_REFRESH_KEY")));
                } else if (documentDetailsEffect instanceof documentdetails.NavigatedBack) {
                    FragmentActivity requireActivity = documentDetailsFragment.requireActivity();
                    String string2 = documentDetailsFragment.getString(R.string.document_details_document_signed);
                    AppUtilsKt.requireNotNullNamed(string2, "getString(...)");
                    SnackbarHelper.showActivityMessage(requireActivity, string2, null, null, true, null, 44);
                }
                return unit;
            case 21:
                ((ModelNode) obj3).setModel((DocumentsGroupsState) obj);
                return unit;
            case 22:
                NavigatedToDocuments event12 = (NavigatedToDocuments) obj;
                ValmeLixFragment valmeLixFragment = (ValmeLixFragment) obj3;
                KProperty[] $$delegatedProperties14 = ValmeLixFragment.delegatedProperties;
                Objects.requireNonNull(valmeLixFragment);
                if (event12 instanceof NavigatedToDocuments) {
                    // The document group is passed under "group", the same key the act groups
                    // screen uses.
                    CoroutineFlowUtils.navigateWithArgs(valmeLixFragment.findNavController(), R.id.action_valmeLixFragment_to_documentsFragment, BundleExt.toBundle(new DateRange("group", event12.group)));
                }
                return unit;
            case 23:
                ((ModelNode) obj3).setModel((DocumentsState) obj);
                return unit;
            case 24:
                NavigatedToDocumentDetails event13 = (NavigatedToDocumentDetails) obj;
                DocumentsFragment documentsFragment = (DocumentsFragment) obj3;
                KProperty[] $$delegatedProperties15 = DocumentsFragment.delegatedProperties;
                Objects.requireNonNull(documentsFragment);
                if (event13 instanceof NavigatedToDocumentDetails) {
                    // The document is passed under "document".
                    CoroutineFlowUtils.navigateWithArgs(documentsFragment.findNavController(), R.id.action_documentsFragment_to_documentDetailsFragment, BundleExt.toBundle(new DateRange("document", event13.document)));
                }
                return unit;
            case 25:
                ((ModelNode) obj3).setModel((DocumentRejectionState) obj);
                return unit;
            case 26:
                DocumentRejectionEffect event14 = (DocumentRejectionEffect) obj;
                DocumentRejectionFragment documentRejectionFragment = (DocumentRejectionFragment) obj3;
                KProperty[] $$delegatedProperties16 = DocumentRejectionFragment.delegatedProperties;
                Objects.requireNonNull(documentRejectionFragment);
                if (event14 instanceof rejection.NavigatedBack) {
                    // The key comes from this fragment's own arguments, so the screen that opened
                    // it decides who hears the result. Document details passes "DocumentDetails"
                    // for this key. If there are no arguments at all, requireArguments throws. If
                    // the arguments are present but the key is missing, an IllegalStateException
                    // is thrown and the screen is not popped.
                    String string3 = documentRejectionFragment.requireArguments().getString("requestKey");
                    if (string3 == null) {
                        throw new IllegalStateException("requestKey can not be null".toString());
                    } else {
                        Bundle EMPTY2 = Bundle.EMPTY;
                        AppUtilsKt.requireNotNullNamed(EMPTY2, "EMPTY");
                        // The result is sent before the pop, so the listener registered under
                        // requestKey is notified as part of closing this screen.
                        BundleExt.sendFragmentResult(EMPTY2, documentRejectionFragment, string3);
                        documentRejectionFragment.findNavController().popBackStack();
                    }
                }
                return unit;
            case 27:
                PayslipsEffect payslipsEffect = (PayslipsEffect) obj;
                PayslipsFragment payslipsFragment = (PayslipsFragment) obj3;
                KProperty[] $$delegatedProperties17 = PayslipsFragment.delegatedProperties;
                Objects.requireNonNull(payslipsFragment);
                // The load-more effect opens the saved-file dialog, and the negative button only
                // dismisses it.
                if (payslipsEffect instanceof PayslipsLoadMoreAction) {
                    // The context is captured once, so the positive button acts on the same
                    // context that built the dialog.
                    final Context requireContext = payslipsFragment.requireContext();
                    AlertDialogBuilder alertDialogBuilder2 = new AlertDialogBuilder(requireContext, 0);
                    alertDialogBuilder2.setTitle(R.string.core_file_saved_title);
                    alertDialogBuilder2.setMessage(R.string.core_file_saved_desc);
                    alertDialogBuilder2.setPositiveButton(R.string.core_file_saved_positive_title, new ActivityClickListener(requireContext, 0));
                    alertDialogBuilder2.setNegativeButton(R.string.core_file_saved_negative_title, new DismissClickListener(0));
                    alertDialogBuilder2.show();
                } else if (AppUtilsKt.equalsNullable(payslipsEffect, PayslipsRefreshAction.instance)) {
                    FragmentKt.scopeOf(payslipsFragment).launch(new CheckStoragePermission(payslipsFragment, null));
                }
                return unit;
            case 28:
                ((ModelNode) obj3).setModel((HomeState) obj);
                return unit;
            // This branch serves kind 29. Any kind that has no case above also lands here and is
            // treated as a HomeFragment receiver with a HomeEffect argument, so any other receiver
            // fails the cast.
            default:
                HomeEffect homeEffect = (HomeEffect) obj;
                HomeFragment homeFragment = (HomeFragment) obj3;
                KProperty[] $$delegatedProperties18 = HomeFragment.delegatedProperties;
                Objects.requireNonNull(homeFragment);
                if (homeEffect instanceof NavigatedToBalanceDetails) {
                    // The balance is passed twice: once as its id under "balanceId" and once as
                    // the whole model under "balance".
                    CoroutineFlowUtils.navigateWithArgs(homeFragment.findNavController(), R.id.action_homeFragment_to_balanceDetails, BundleExt.toBundle(new DateRange("balanceId", ((NavigatedToBalanceDetails) homeEffect).balance.balanceId), new DateRange("balance", ((NavigatedToBalanceDetails) homeEffect).balance)));
                } else if (homeEffect instanceof NavigatedToChooseCompany) {
                    // Company selection receives no arguments.
                    CoroutineFlowUtils.navigateSafely(homeFragment.findNavController(), R.id.action_homeFragment_to_companiesFragment);
                } else if (homeEffect instanceof NavigatedToWithdrawal) {
                    // The withdrawal source travels under "withdrawalSource".
                    CoroutineFlowUtils.navigateWithArgs(homeFragment.findNavController(), R.id.action_homeFragment_to_withdrawal_graph, BundleExt.toBundle(new DateRange("withdrawalSource", ((NavigatedToWithdrawal) homeEffect).withdrawalSourceModel)));
                } else if (homeEffect instanceof NavigatedToWithdrawalNotAllowed) {
                    // The title and description come from the effect's message model, not from
                    // string resources.
                    BalanceModel.MessageModel messageModel = ((NavigatedToWithdrawalNotAllowed) homeEffect).message;
                    AlertDialogBuilder alertDialogBuilder3 = new AlertDialogBuilder(homeFragment.requireContext(), 0);
                    alertDialogBuilder3.setTitle(messageModel.title);
                    alertDialogBuilder3.setMessage(messageModel.description);
                    alertDialogBuilder3.setNegativeButton(R.string.core_close, new DismissClickListener(6));
                    alertDialogBuilder3.show();
                } else if (homeEffect instanceof ErrorMessageGiven) {
                    // The error text is resolved against the fragment's context and shown at
                    // activity level.
                    SnackbarHelper.showDefaultMessage(homeFragment.requireActivity(), StringResourceKt.resolve(homeFragment.requireContext(), ((ErrorMessageGiven) homeEffect).message));
                }
                return unit;
        }
    }

}
