/*
 * Turns a numeric kind and a bound receiver into a two-argument callable that either delivers a
 * one-off screen event to a fragment or stores a new state object in a ModelNode. The constructor
 * passes the kind to three static tables, which describe the target method to the Kotlin reference
 * base class. invoke later switches on the same kind to run the matching branch. Each event branch
 * casts the first argument to that screen's event type and the receiver to the fragment, then
 * navigates, pops the back stack, posts a fragment result, or shows a snackbar or dialog.
 */
package competition4;

import adapter.diff.ModelNode;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import app.competition.ConditionsEvent;
import app.competition.CompetitionConditionsState;
import app.competition2.CompetitionContainerState;
import app.competition2.CompetitionNavEvent;
import app.competition2.NavigatedToAwaitingResults;
import app.competition2.NavigatedToCompetition;
import app.competition2.NavigatedToFinished;
import app.competition2.NavigatedToRegistration;
import ui.dialogs.ActivityClickListener;
import ui.dialogs.AlertDialogKt;
import ui.dialogs.DismissClickListener;
import util.Lazies;
import app.loader.BundleExt;
import app.competition.finished.CompetitionFinishedState;
import app.payment3.CoroutineFlowUtils;
import app.documents3.DismissEvent;
import app.documents3.DocumentTypesEvent;
import app.documents3.RefreshEvent;
import app.documents3.ReloadEvent;
import app.documents3.RetryEvent;
import app.valmelix.NavigatedToDocuments;
import kotlin.Pair;
import acts.NavigatedToActDetails;
import app.privito.NavigatedToActs;
import ru.selvotec.feature_documents_impl.acts.presentation.groups.PriviToFragment;
import ru.selvotec.feature_documents_impl.acts.presentation.list.ui.ActsFragment;
import app.function.BinaryFunction;
import app.home.ErrorMessageGiven;
import app.home.ConfigLoader;
import app.home.HomeState;
import app.home.NavigatedToBalanceDetails;
import app.home.NavigatedToChooseCompany;
import app.home.NavigatedToWithdrawal;
import app.home.NavigatedToWithdrawalNotAllowed;
import snackbar.SnackbarHelper;
import payslips.CheckStoragePermission;
import payslips.state.PayslipsAction;
import payslips.state.PayslipsLoadMoreAction;
import payslips.state.PayslipsRefreshAction;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.reflect.KProperty;
import app.registration.RegisteredInCompetition;
import app.registration.RegistrationState;
import app.rejection.RejectionEvent;
import app.rejection.DocumentRejectionState;
import m9.m_2;
import utils.CollectionsKt;
import app.support.AppUtilsKt;
import app.sync.NavigationEvent;
import app.sync.CompetitionTicketsState;
import devices.trusting.BottomMessageDismissed;
import devices.trusting.BottomMessageGiven;
import devices.trusting.BottomMessage;
import devices.trusting.DeviceTrustingState;
import kotlin.Unit;

import android.content.Context;
import android.os.Bundle;

import androidx.constraintlayout.widget.ConstraintLayout;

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
import ru.selvotec.feature_devices_impl.presentation.trusting.DeviceTrustingFragment;
import ru.selvotec.feature_documents_impl.documents.presentation.rejection.DocumentRejectionFragment;
import ru.selvotec.feature_documents_impl.payslips.presentation.ui.PayslipsFragment;
import ru.selvotec.feature_documents_impl.document_types.presentation.ui.DocumentTypesFragment;
import ru.selvotec.feature_documents_impl.documents.presentation.groups.ValmeLixFragment;
import ru.selvotec.feature_documents_impl.documents.presentation.list.DocumentsFragment;
import app.signing2.NavigatedToDocumentDetails;
import ru.selvotec.feature_home.presentation.taxi.HomeFragment;
import androidx.lifecycle.LifecycleOwnerKt;

/**
 * Adapts one fragment method or one ModelNode setter to a two-argument function, chosen by kind.
 * The kinds of screens that are not in the build (11, 12, 15, 16, 20, 21 and 23) stand in
 * ExternalSideEffectHandler.
 * The kind table in ownerOf, nameOf and signatureOf has to match the case table in invoke. If a
 * kind is added or renumbered in only one place, the reported owner, name and signature will
 * describe a different method from the one that actually runs.
 */
public final class SideEffectHandler extends FunctionReferenceImpl implements BinaryFunction {
    /**
     * Chooses both the metadata reported to the base class and the branch that invoke runs; being
     * final, invoke always switches on the same value the constructor described.
     */
    public final int kind;

    /**
     * obj becomes the receiver: a fragment for the event kinds and a ModelNode for the setter
     * kinds listed in ownerOf. invoke casts it without checking, so a mismatched kind and receiver
     * fails with ClassCastException on the first call, not here.
     */
    public SideEffectHandler(final int kind, final Object obj) {
        // The arity 2 matches invoke's two parameters. Owner, name and signature come from static
        // helpers that take kind as an argument, because Java requires the super call before
        // this.kind is assigned, so the field can't be read yet.
        super(2, obj, ownerOf(kind), nameOf(kind), signatureOf(kind), 4);
        this.kind = kind;
    }

    /**
     * Returns the class that declares the reported method. Example: kind 19 gives
     * DocumentTypesFragment, while kind 11 has no entry, falls to the default and is reported as
     * CompetitionFragment, the same owner as kind 0.
     */
    private static Class<?> ownerOf(final int kind) {
        return switch (kind) {
            case 0 -> CompetitionFragment.class;
            case 2 -> CompetitionConditionsFragment.class;
            case 4 -> CompetitionContainerFragment.class;
            case 6 -> CompetitionFinishedFragment.class;
            case 8 -> CompetitionRegistrationFragment.class;
            case 10 -> CompetitionTicketsFragment.class;
            case 14 -> DeviceTrustingFragment.class;
            case 17 -> PriviToFragment.class;
            case 18 -> ActsFragment.class;
            case 19 -> DocumentTypesFragment.class;
            case 22 -> ValmeLixFragment.class;
            case 24 -> DocumentsFragment.class;
            case 26 -> DocumentRejectionFragment.class;
            case 27 -> PayslipsFragment.class;
            case 29 -> HomeFragment.class;

            // These odd kinds are state setters, not effect handlers. Each one pushes a new state
            // object into a ModelNode receiver. Kind 27 is odd but is a handler, so it is not in
            // this list.
            case 1, 3, 5, 7, 9, 13, 25, 28 -> ModelNode.class;
            // Reusing kind 0's owner means every kind, listed or not, yields a non-null class for
            // the base constructor.
            default -> CompetitionFragment.class;
        };
    }

    /**
     * Only three handler names occur: the document screens at 22, 24 and 26 use handleEffect, the
     * act screens at 17 and 18 use handleSideEffects, and the remaining handlers fall to the
     * default.
     */
    private static String nameOf(final int kind) {
        return switch (kind) {
            case 22, 24, 26 -> "handleEffect";
            case 17, 18 -> "handleSideEffects";

            case 1, 3, 5, 7, 9, 13, 25, 28 -> "invoke";
            // Covers kinds 0 through 14's handlers, 19, 27, 29 and any kind with no entry at all.
            default -> "handleSideEffect";
        };
    }

    /**
     * Each string is the method name followed by a JVM descriptor: "(L...;)V" reads as one
     * parameter of the named class, with slashes in place of package dots, and a void return.
     * Example: kind 29's string describes handleSideEffect taking one HomeEffect and returning
     * nothing.
     */
    private static String signatureOf(final int kind) {
        return switch (kind) {
            // The name prefix in each string has to agree with nameOf; kind 17's handleSideEffects
            // matches its entry there.
            case 17 -> "handleSideEffects(Lru/selvotec/feature_documents_impl/acts/presentation/groups/PriviToEffect;)V";
            case 18 -> "handleSideEffects(Lru/selvotec/feature_documents_impl/acts/presentation/list/mvi/ActsEffect;)V";
            case 0 -> "handleSideEffect(Lru/selvotec/feature_competition/presentation/competition/CompetitionEffect;)V";
            case 2 -> "handleSideEffect(Lru/selvotec/feature_competition/presentation/conditions/CompetitionConditionsEffect;)V";
            case 4 -> "handleSideEffect(Lru/selvotec/feature_competition/presentation/container/CompetitionContainerEffect;)V";
            case 6 -> "handleSideEffect(Lru/selvotec/feature_competition/presentation/finished/CompetitionFinishedEffect;)V";
            case 8 -> "handleSideEffect(Lru/selvotec/feature_competition/presentation/registration/CompetitionRegistrationEffect;)V";
            case 10 -> "handleSideEffect(Lru/selvotec/feature_competition/presentation/tickets/CompetitionTicketsEffect;)V";
            case 14 -> "handleSideEffect(Lru/selvotec/feature_devices_impl/presentation/trusting/DeviceTrustingEffect;)V";
            case 19 -> "handleSideEffect(Lru/selvotec/feature_documents_impl/document_types/presentation/mvi/DocumentTypesEffect;)V";
            case 22 -> "handleEffect(Lru/selvotec/feature_documents_impl/documents/presentation/groups/DocumentsGroupsEffect;)V";
            case 24 -> "handleEffect(Lru/selvotec/feature_documents_impl/documents/presentation/list/DocumentsEffect;)V";
            case 26 -> "handleEffect(Lru/selvotec/feature_documents_impl/documents/presentation/rejection/DocumentRejectionEffect;)V";
            case 27 -> "handleSideEffect(Lru/selvotec/feature_documents_impl/payslips/presentation/mvi/PayslipsEffect;)V";
            case 29 -> "handleSideEffect(Lru/selvotec/feature_home/presentation/taxi/HomeEffect;)V";

            // The reported name is invoke with one Object parameter, while the branch in invoke
            // calls setModel with the state cast to that screen's state type.
            case 1, 3, 5, 7, 9, 13, 25, 28 -> "invoke(Ljava/lang/Object;)V";
            // Same string as kind 0, so the fallback here agrees with the fallback owner in
            // ownerOf.
            default -> "handleSideEffect(Lru/selvotec/feature_competition/presentation/competition/CompetitionEffect;)V";
        };
    }

    /**
     * obj is the event or state to deliver, and obj2 is not read by any case. The receiver is the
     * object the base class stored from the constructor's obj. A kind with no case of its own
     * reaches default and is handled as the home screen. Every branch that completes returns Unit.
     */
    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        Unit unit = Unit.INSTANCE;
        // Only kind 0 uses this instance, as the first argument to the snackbar call.
        SnackbarHelper snackbarHelper = SnackbarHelper.INSTANCE;
        int i = this.kind;
        Object obj3 = this.receiver;
        switch (i) {
            // Kind 0 acts on four event types; any other CompetitionEvent subtype passes through
            // and only Unit is returned.
            case 0:
                CompetitionEvent event = (CompetitionEvent) obj;
                CompetitionFragment competitionFragment = (CompetitionFragment) obj3;
                KProperty[] $$delegatedProperties = CompetitionFragment.delegatedProperties;
                // The cast lets null through; this check turns a null receiver into a
                // NullPointerException before any view or navigation call. Each event branch below
                // repeats it.
                Objects.requireNonNull(competitionFragment);
                if (event instanceof MessageGiven) {
                    ConstraintLayout constraintLayout = competitionFragment.getBinding().root;
                    AppUtilsKt.requireNotNullNamed(constraintLayout, "getRoot(...)");
                    // The event carries a string resource wrapper rather than ready text, so it is
                    // resolved against the fragment's context before the snackbar is shown.
                    String resolve = StringResourceKt.resolve(competitionFragment.requireContext(), ((MessageGiven) event).text);
                    SnackbarHelper.showSnackbarView$default(snackbarHelper, constraintLayout, resolve, competitionFragment.getBinding().btnCompetitionExchange, 0, 24);
                } else if (event instanceof AccentedMessageGiven) {
                    // The dialog's one button closes it.
                    AlertDialogKt.showAlertDialog(competitionFragment.requireContext(), ((AccentedMessageGiven) event).text, null, null, 12);
                } else if (event instanceof NavigatedToConditions) {
                    // The conditions screen receives only the competition id, under the key
                    // "competitionId".
                    CoroutineFlowUtils.navigateWithArgs(competitionFragment.findNavController(), R.id.action_competitionFragment_to_competitionConditionsFragment, BundleExt.toBundle(new Pair("competitionId", ((NavigatedToConditions) event).competitionId)));
                } else if (event instanceof NavigatedToTickets) {
                    // The event's tickets are copied into a new ArrayList, and that copy goes into
                    // the bundle under "tickets".
                    CoroutineFlowUtils.navigateWithArgs(competitionFragment.findNavController(), R.id.action_competitionFragment_to_competitionTicketsFragment, BundleExt.toBundle(new Pair("tickets", new ArrayList(((NavigatedToTickets) event).tickets))));
                }
                return unit;
            // Setter kind: the ModelNode's state is replaced with the new conditions state. Kinds
            // 3, 5, 7, 9, 13, 25 and 28 do the same for their own state types.
            case 1:
                ((ModelNode) obj3).setModel((CompetitionConditionsState) obj);
                return unit;
            case 2:
                ConditionsEvent event2 = (ConditionsEvent) obj;
                CompetitionConditionsFragment competitionConditionsFragment = (CompetitionConditionsFragment) obj3;
                KProperty[] $$delegatedProperties2 = CompetitionConditionsFragment.delegatedProperties;
                Objects.requireNonNull(competitionConditionsFragment);
                // Only the back event acts here. The fully qualified name picks this package's
                // NavigatedBack from the other classes with the same simple name, and
                // popBackStack's boolean result is ignored.
                if (event2 instanceof app.competition.NavigatedBack) {
                    competitionConditionsFragment.findNavController().popBackStack();
                }
                return unit;
            case 3:
                ((ModelNode) obj3).setModel((CompetitionContainerState) obj);
                return unit;
            // Kind 4 opens each competition phase by destination id through the container's own
            // navigate method, rather than by action id through the nav controller.
            case 4:
                CompetitionNavEvent event3 = (CompetitionNavEvent) obj;
                CompetitionContainerFragment competitionContainerFragment = (CompetitionContainerFragment) obj3;
                KProperty[] $$delegatedProperties3 = CompetitionContainerFragment.delegatedProperties;
                Objects.requireNonNull(competitionContainerFragment);
                // All four phase targets get an identical bundle holding just "competitionId", so
                // the events differ only in the destination they pick.
                if (event3 instanceof NavigatedToRegistration) {
                    competitionContainerFragment.navigate(R.id.competitionRegistrationFragment, BundleExt.toBundle(new Pair("competitionId", ((NavigatedToRegistration) event3).competitionId)));
                } else if (event3 instanceof NavigatedToAwaitingResults) {
                    competitionContainerFragment.navigate(R.id.competitionAwaitingResultsFragment, BundleExt.toBundle(new Pair("competitionId", ((NavigatedToAwaitingResults) event3).competitionId)));
                } else if (event3 instanceof NavigatedToCompetition) {
                    competitionContainerFragment.navigate(R.id.competitionFragment, BundleExt.toBundle(new Pair("competitionId", ((NavigatedToCompetition) event3).competitionId)));
                } else if (event3 instanceof NavigatedToFinished) {
                    competitionContainerFragment.navigate(R.id.competitionFinishedFragment, BundleExt.toBundle(new Pair("competitionId", ((NavigatedToFinished) event3).competitionId)));
                } else if (event3 instanceof app.competition2.NavigatedBack) {
                    // A back event pops the container's stack instead of opening a phase.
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
                    // Both lists go to the tickets screen, each copied into an ArrayList: winners
                    // under "winners" and tickets under "tickets". Kind 0 opens the same screen
                    // with tickets alone.
                    CoroutineFlowUtils.navigateWithArgs(competitionFinishedFragment.findNavController(), R.id.action_competitionFinishedFragment_to_competitionTicketsFragment, BundleExt.toBundle(new Pair("winners", new ArrayList(event4.winners)), new Pair("tickets", new ArrayList(event4.tickets))));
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
                    // Notifies whoever listens on the activity's fragment manager for the
                    // status-change key, with an empty bundle as the payload. Under the AndroidX
                    // fragment result rules, a result set before any listener exists is kept until
                    // one registers for that key.
                    competitionRegistrationFragment.requireActivity().getSupportFragmentManager().setFragmentResult("COMPETITION_STATUS_CHANGED_RESULT_KEY", Bundle.EMPTY);
                    // The result is posted before navigating, and the competition screen then
                    // receives the id and the welcome message under "competitionId" and
                    // "welcomeMessage".
                    CoroutineFlowUtils.navigateWithArgs(competitionRegistrationFragment.findNavController(), R.id.action_competitionRegistrationFragment_to_competitionFragment, BundleExt.toBundle(new Pair("competitionId", event5.competitionId), new Pair("welcomeMessage", event5.welcomeMessage)));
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
                // Only the back event acts; other NavigationEvent subtypes are ignored.
                if (event6 instanceof app.sync.NavigatedBack) {
                    competitionTicketsFragment.findNavController().popBackStack();
                }
                return unit;
            case 13:
                ((ModelNode) obj3).setModel((DeviceTrustingState) obj);
                return unit;
            case 14:
                BottomMessage event8 = (BottomMessage) obj;
                DeviceTrustingFragment deviceTrustingFragment = (DeviceTrustingFragment) obj3;
                KProperty[] $$delegatedProperties8 = DeviceTrustingFragment.delegatedProperties;
                Objects.requireNonNull(deviceTrustingFragment);
                // Dismissing the bottom message closes the whole screen by popping it, rather than
                // just hiding the message.
                if (event8 instanceof BottomMessageDismissed) {
                    deviceTrustingFragment.findNavController().popBackStack();
                } else if (event8 instanceof BottomMessageGiven) {
                    // The message text is resolved to a plain string before it is passed along
                    // with the binding's root view.
                    m_2 make = m_2.i(null, deviceTrustingFragment.getBinding().root, StringResourceKt.resolve(deviceTrustingFragment.requireContext(), ((BottomMessageGiven) event8).text), -1);
                    float dpToPx = Lazies.dpToPx(-64);
                    make.i.setTranslationY(dpToPx);
                    make.k();
                }
                return unit;
            case 25:
                ((ModelNode) obj3).setModel((DocumentRejectionState) obj);
                return unit;
            case 17:
                NavigatedToActs event9 = (NavigatedToActs) obj;
                PriviToFragment priviToFragment = (PriviToFragment) obj3;
                KProperty[] $$delegatedProperties10 = PriviToFragment.delegatedProperties;
                Objects.requireNonNull(priviToFragment);
                if (event9 instanceof NavigatedToActs) {
                    // The chosen act group goes to the acts list under the key "group".
                    CoroutineFlowUtils.navigateWithArgs(priviToFragment.findNavController(), R.id.action_priviToFragment_to_actsFragment, BundleExt.toBundle(new Pair("group", event9.actGroup)));
                }
                return unit;
            case 18:
                NavigatedToActDetails event10 = (NavigatedToActDetails) obj;
                ActsFragment actsFragment = (ActsFragment) obj3;
                KProperty[] $$delegatedProperties11 = ActsFragment.delegatedProperties;
                Objects.requireNonNull(actsFragment);
                if (event10 instanceof NavigatedToActDetails) {
                    // The selected act goes to the details screen under the key "act".
                    CoroutineFlowUtils.navigateWithArgs(actsFragment.findNavController(), R.id.action_actsFragment_to_actDetailsFragment, BundleExt.toBundle(new Pair("act", event10.act)));
                }
                return unit;
            case 19:
                DocumentTypesEvent event11 = (DocumentTypesEvent) obj;
                DocumentTypesFragment documentTypesFragment = (DocumentTypesFragment) obj3;
                KProperty[] $$delegatedProperties12 = DocumentTypesFragment.delegatedProperties;
                Objects.requireNonNull(documentTypesFragment);
                // Each of the four event types opens a different screen by action id alone, with
                // no arguments: RefreshEvent opens companies, RetryEvent opens ValmeLix,
                // ReloadEvent opens PriviTo and DismissEvent opens payslips.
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
            case 22:
                NavigatedToDocuments event12 = (NavigatedToDocuments) obj;
                ValmeLixFragment valmeLixFragment = (ValmeLixFragment) obj3;
                KProperty[] $$delegatedProperties14 = ValmeLixFragment.delegatedProperties;
                Objects.requireNonNull(valmeLixFragment);
                if (event12 instanceof NavigatedToDocuments) {
                    // The selected group goes to the documents list under "group", the same key
                    // that kind 17 uses for acts.
                    CoroutineFlowUtils.navigateWithArgs(valmeLixFragment.findNavController(), R.id.action_valmeLixFragment_to_documentsFragment, BundleExt.toBundle(new Pair("group", event12.group)));
                }
                return unit;
            case 24:
                NavigatedToDocumentDetails event13 = (NavigatedToDocumentDetails) obj;
                DocumentsFragment documentsFragment = (DocumentsFragment) obj3;
                KProperty[] $$delegatedProperties15 = DocumentsFragment.delegatedProperties;
                Objects.requireNonNull(documentsFragment);
                if (event13 instanceof NavigatedToDocumentDetails) {
                    // The selected document goes to its details screen under the key "document".
                    CoroutineFlowUtils.navigateWithArgs(documentsFragment.findNavController(), R.id.action_documentsFragment_to_documentDetailsFragment, BundleExt.toBundle(new Pair("document", event13.document)));
                }
                return unit;
            case 26:
                RejectionEvent event14 = (RejectionEvent) obj;
                DocumentRejectionFragment documentRejectionFragment = (DocumentRejectionFragment) obj3;
                KProperty[] $$delegatedProperties16 = DocumentRejectionFragment.delegatedProperties;
                Objects.requireNonNull(documentRejectionFragment);
                if (event14 instanceof app.rejection.NavigatedBack) {
                    // The key under which the caller awaits the result is read from this
                    // fragment's own arguments.
                    String string3 = documentRejectionFragment.requireArguments().getString("requestKey");
                    // A missing key throws IllegalStateException before anything is sent or
                    // popped, so the caller never sees a result without a key.
                    if (string3 == null) {
                        throw new IllegalStateException("requestKey can not be null".toString());
                    } else {
                        Bundle EMPTY2 = Bundle.EMPTY;
                        AppUtilsKt.requireNotNullNamed(EMPTY2, "EMPTY");
                        // The empty bundle is sent under the caller's key first, and only then is
                        // the rejection screen popped off the stack.
                        BundleExt.sendFragmentResult(EMPTY2, documentRejectionFragment, string3);
                        documentRejectionFragment.findNavController().popBackStack();
                    }
                }
                return unit;
            case 27:
                PayslipsAction payslipsEffect = (PayslipsAction) obj;
                PayslipsFragment payslipsFragment = (PayslipsFragment) obj3;
                KProperty[] $$delegatedProperties17 = PayslipsFragment.delegatedProperties;
                Objects.requireNonNull(payslipsFragment);
                // Load-more shows a two-button dialog with the file-saved title and text. Its
                // positive button gets an ActivityClickListener built on the same context, and its
                // negative button gets a DismissClickListener.
                if (payslipsEffect instanceof PayslipsLoadMoreAction) {
                    final Context requireContext = payslipsFragment.requireContext();
                    MaterialAlertDialogBuilder alertDialogBuilder2 = new MaterialAlertDialogBuilder(requireContext, 0);
                    alertDialogBuilder2.setTitle(R.string.core_file_saved_title);
                    alertDialogBuilder2.setMessage(R.string.core_file_saved_desc);
                    alertDialogBuilder2.setPositiveButton(R.string.core_file_saved_positive_title, new ActivityClickListener(requireContext, 0));
                    alertDialogBuilder2.setNegativeButton(R.string.core_file_saved_negative_title, new DismissClickListener(0));
                    alertDialogBuilder2.show();
                } else if (AppUtilsKt.equalsNullable(payslipsEffect, PayslipsRefreshAction.INSTANCE)) {
                    // The refresh action is a singleton, so it is matched by equality rather than
                    // instanceof. The permission check runs as a coroutine in the fragment's
                    // lifecycle scope, which AndroidX cancels when that lifecycle is destroyed.
                    CollectionsKt.launch(LifecycleOwnerKt.getLifecycleScope(payslipsFragment), null, null, new CheckStoragePermission(payslipsFragment, null), 3);
                }
                return unit;
            case 28:
                ((ModelNode) obj3).setModel((HomeState) obj);
                return unit;
            // Handles kind 29 and every kind without its own case. The event is cast to
            // ConfigLoader and the receiver to HomeFragment.
            default:
                ConfigLoader homeEffect = (ConfigLoader) obj;
                HomeFragment homeFragment = (HomeFragment) obj3;
                KProperty[] $$delegatedProperties18 = HomeFragment.delegatedProperties;
                Objects.requireNonNull(homeFragment);
                if (homeEffect instanceof NavigatedToBalanceDetails) {
                    // The balance goes in twice: its id under "balanceId" and the whole model
                    // under "balance".
                    CoroutineFlowUtils.navigateWithArgs(homeFragment.findNavController(), R.id.action_homeFragment_to_balanceDetails, BundleExt.toBundle(new Pair("balanceId", ((NavigatedToBalanceDetails) homeEffect).balance.getId()), new Pair("balance", ((NavigatedToBalanceDetails) homeEffect).balance)));
                } else if (homeEffect instanceof NavigatedToChooseCompany) {
                    CoroutineFlowUtils.navigateSafely(homeFragment.findNavController(), R.id.action_homeFragment_to_companiesFragment);
                } else if (homeEffect instanceof NavigatedToWithdrawal) {
                    // Opens the withdrawal graph, with the event's source model passed under
                    // "withdrawalSource".
                    CoroutineFlowUtils.navigateWithArgs(homeFragment.findNavController(), R.id.action_homeFragment_to_withdrawal_graph, BundleExt.toBundle(new Pair("withdrawalSource", ((NavigatedToWithdrawal) homeEffect).withdrawalSourceModel)));
                } else if (homeEffect instanceof NavigatedToWithdrawalNotAllowed) {
                    // The dialog's title and description come directly from the event's message
                    // model, and its only button is close.
                    BalanceModel.MessageModel messageModel = ((NavigatedToWithdrawalNotAllowed) homeEffect).message;
                    MaterialAlertDialogBuilder alertDialogBuilder3 = new MaterialAlertDialogBuilder(homeFragment.requireContext(), 0);
                    alertDialogBuilder3.setTitle(messageModel.getTitle());
                    alertDialogBuilder3.setMessage(messageModel.getDescription());
                    alertDialogBuilder3.setNegativeButton(R.string.core_close, new DismissClickListener(6));
                    alertDialogBuilder3.show();
                } else if (homeEffect instanceof ErrorMessageGiven) {
                    // Error messages go through the activity-level helper, rather than anchoring
                    // on the fragment's root view as kind 0 does, after the resource is resolved
                    // to text.
                    SnackbarHelper.showDefaultMessage(homeFragment.requireActivity(), StringResourceKt.resolve(homeFragment.requireContext(), ((ErrorMessageGiven) homeEffect).message));
                }
                return unit;
        }
    }

}
