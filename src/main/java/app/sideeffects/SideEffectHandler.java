/*
 * Turns each screen's collected states and side effects into UI work. An instance is bound by its
 * index to a fragment or a ModelNode and is used where a two-argument function is expected, the
 * second argument being a Continuation. Each call casts the effect and the receiver for that
 * index, then navigates, shows a dialog, starts an activity or publishes a fragment result. The
 * static helpers owner, name and signature compute, from the same index, the reflection metadata
 * that the AdaptedFunctionReference superclass records. Many cases pair up through fragment
 * results: one case opens a screen with a request key in its arguments, and that screen's case
 * publishes its outcome under the key before popping back.
 */
package app.sideeffects;

import app.referrals.InviteeFilterAction;
import ru.selvotec.feature_referrals.presentation.filter.ReferralsInviteeFilterFragment;

import ru.tinkoff.acquiring.sdk.redesign.mainform.MainFormLauncher;
import ru.tinkoff.acquiring.sdk.models.options.screen.PaymentOptions;
import ru.selvotec.feature_replenishment_impl.presentation.replenishment.ReplenishmentFragment;
import app.sync3.LocationDataEvent;
import app.sync3.NavigatedToTinkoffAcquiring;
import app.sync3.NavigatedToReplenishmentSources;
import app.sync3.NavigatedToInfoMessage;
import app.sync3.NavigatedBack;
import app.payment.options.PaymentOptionsConfigurer;
import payment.model.AcquiringPaymentDataModel;
import acquiring.AcquiringScreen;
import androidx.navigation.NavOptions;
import androidx.activity.result.ActivityResultLauncher;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;
import androidx.navigation.NavController;

import adapter.diff.ModelNode;
import app.taxdetails.TaxDetailsState;
import app.taxes.list.TaxesEffect;
import app.taxes.list.TaxesState;
import uiutil.UnitProvider;
import app.legalform.DialogClickListener;
import app.loader.BundleExt;
import app.payment3.CoroutineFlowUtils;
import app.navigation2.NavigationUtils;
import app.referrals.lines.ReferralsLinesEffect;
import app.referrals.list.ReferralsEffect;
import app.referrals.list.ReferralsInviteeStatusSelected;
import app.referrals.list.ReferralsTermsRequested;
import app.requisites.RequisiteCreatedEvent;
import requisite.form.MessageGiven;
import requisite.form.NavigatedToBanksSearch;
import requisite.form.RequisiteCreated;
import requisite.form.RequisiteCreationEvent;
import requisites2.NavigatedToBankRequisiteCreation;
import requisites.popup.PopUpEvent;
import ru.selvotec.feature_requisites_impl.presentation.requisitespopup.RequisitesPopUpFragment;
import requisites2.NavigatedToBottomMenu;
import requisites2.NavigatedToRequisiteCreation;
import requisites2.NavigatedToRequisiteInfo;
import requisites2.RequisitesEvent;
import requisites2.ShownDeleteRequisiteDialog;
import cydabex.viewmodel.NavigatedToStatement;
import app.statements.NavigatedToAttachment;
import statements.NavigatedToApproving;
import app.statements.main.NavigatedToCompanies;
import statements.NavigatedToSigning;
import app.statements.main.NavigatedToStatementTemplates;
import statements.StatementsSideEffect;
import app.statements.rejection.StatementRejectionEffect;
import app.statements.signable.SignableStatementsEffect;
import app.statements.templates.NavigatedToCreateStatement;
import app.statements.templates.NavigatedToAgentsList;
import app.statements.templates.Selection;
import app.statements.workplaces.WorkplacesEffect;
import app.support.AppUtilsKt;
import ui.dialogs.AlertDialogKt;
import ui.dialogs.DismissClickListener;


import java.io.File;
import java.io.IOException;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import feature.statements.agents.NavigatedToStatementsGroupsList;
import ru.selvotec.feature_statements_impl.agents.presentation.ui.AgentsFragment;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.AdaptedFunctionReference;
import kotlin.reflect.KProperty;

import ru.selvotec.R;
import ru.selvotec.core.presentation.dialog.menu.model.BottomMenuItem;
import ru.selvotec.core_utils.StringResource;
import app.documents.state.NavigateBackEvent;
import app.documents.state.NavigatedToAttachmentsEvent;
import app.documents.state.NavigatedToDocumentRejectionEvent;
import app.documents.state.NavigatedToDocumentsEvent;
import app.documents.state.NavigatedToStatementRejectionEvent;
import app.documents.state.NavigatedToStatementsEvent;
import app.documents.state.StatementEvent;
import app.documents.state.UploadFileErrorEvent;
import ru.selvotec.core_utils.StringResourceKt;
import ru.selvotec.feature_statements_impl.statements.presentation.details.ui.StatementDetailsFragment;
import ru.selvotec.feature_referrals.domain.model.InviteeStatus;
import ru.selvotec.feature_referrals.presentation.common.ReferralsCommonFragment;
import ru.selvotec.feature_referrals.presentation.lines.ReferralsLinesFragment;
import ru.selvotec.feature_referrals.presentation.list.ReferralsFragment;
import ru.selvotec.feature_requisites_impl.presentation.requisitecreation.RequisiteCreationFragment;
import ru.selvotec.feature_requisites_impl.presentation.requisitecreation.bankcard.BankCardRequisiteCreationFragment;
import ru.selvotec.feature_requisites_impl.presentation.requisites.RequisitesFragment;
import ru.selvotec.feature_statements_impl.approvablestatements.presentation.ui.ApprovableStatementsFragment;
import ru.selvotec.feature_statements_impl.attachments.presentation.ui.StatementAttachmentsFragment;
import ru.selvotec.feature_statements_impl.rejection.ui.StatementRejectionFragment;
import ru.selvotec.feature_statements_impl.signablestatements.presentation.ui.SignableStatementsFragment;
import ru.selvotec.feature_statements_impl.statements.presentation.main.ui.StatementsFragment;
import ru.selvotec.feature_statements_impl.statementtemplates.presentation.list.ui.StatementTemplatesFragment;
import ru.selvotec.feature_statements_impl.workplaces.presentation.ui.WorkplacesFragment;
import ru.selvotec.feature_taxes.presentation.list.TaxesFragment;
import statements3.NavigationEvent;
import statements3.NavigatedToDateRangePicker;
import app.statements.creation.NavigatedToNeedUpdate;
import statements3.NavigatedToStatementDetails;
import statements3.NavigatedToWorkplaces;
import app.statements.creation.dialogs.CreateStatementDialogClickListener;
import app.ui.bindings.BranchingCallback;
import fenvetra.IndexedCallback;
import com.google.android.material.datepicker.RangeDateSelector;
import ru.selvotec.feature_statements_impl.statements.presentation.creation.ui.CreateStatementFragment;

/**
 * Function reference that passes collected states to their renderers and side effects to the
 * fragments handling them; {@link #caseIndex} selects the target. The indexes of screens not in the
 * build (all but 0, 4, 6, 8, 10 to 13 and 17 to 29) stand in ExternalSideEffectHandler.
 */
public final class SideEffectHandler extends AdaptedFunctionReference implements Function2 {
    /**
     * Selects the target for every call and must lie in 0..29. The helpers owner, name and
     * signature send any index they do not list to the ReferralsCommonFragment handler, while
     * invoke does nothing for an index it does not list. Adding a target
     * therefore needs a matching entry in all four switches, or the reference metadata and the
     * code that runs will name different handlers.
     */
    public final int caseIndex;

    /**
     * Binds the reference to obj, which becomes this.receiver. invoke casts it to the type that
     * owner(i) names, so a receiver of another type fails with ClassCastException on the first
     * call, not here. Arity 2 matches invoke's effect and Continuation arguments. The metadata
     * comes from static helpers because a super call cannot use the instance. caseIndex is
     * assigned afterwards and must equal the i given to them.
     */
    public SideEffectHandler(int i, Object obj) {
        super(2, obj, owner(i), name(i), signature(i), 4);
        this.caseIndex = i;
    }

    /**
     * Returns the class that declares the handler for index i, as recorded by the reference.
     * Indexes 27 and 28 both map to ModelNode because they render states through its invoke. Every
     * other listed index maps to a screen fragment. For example, owner(22) is
     * CreateStatementFragment, while owner(1) falls to the default ReferralsCommonFragment, which
     * is also the class listed nowhere else and serving index 0.
     */
    private static Class<?> owner(int i) {
        switch (i) {
            case 2:
                return ReferralsInviteeFilterFragment.class;
            case 4:
                return ReferralsLinesFragment.class;
            case 6:
                return ReferralsFragment.class;
            case 10:
                return RequisiteCreationFragment.class;
            case 11:
                return BankCardRequisiteCreationFragment.class;
            case 12:
                return RequisitesFragment.class;
            case 13:
                return RequisitesPopUpFragment.class;
            case 17:
                return AgentsFragment.class;
            case 18:
                return ApprovableStatementsFragment.class;
            case 19:
                return StatementAttachmentsFragment.class;
            case 20:
                return StatementRejectionFragment.class;
            case 21:
                return SignableStatementsFragment.class;
            case 22:
                return CreateStatementFragment.class;
            case 23:
                return StatementDetailsFragment.class;
            case 24:
                return StatementsFragment.class;
            case 25:
                return StatementTemplatesFragment.class;
            case 26:
                return WorkplacesFragment.class;
            case 27:
            case 28:
                return ModelNode.class;
            case 29:
                return TaxesFragment.class;
            case 8:
                return ReplenishmentFragment.class;
            default:
                return ReferralsCommonFragment.class;
        }
    }

    /**
     * Returns the handler's method name: invoke for the ModelNode indexes 27 and 28, handleEffect
     * for 2, 4, 6 and 29, and handleSideEffect for every other index, the default included. It
     * must agree with the name that starts signature(i). For index 29, for example, both give
     * handleEffect, the descriptor reading handleEffect(...TaxesEffect;)V.
     */
    private static String name(int i) {
        switch (i) {
            case 27:
            case 28:
                return "invoke";
            case 2:
            case 4:
            case 6:
            case 29:
                return "handleEffect";
            default:
                return "handleSideEffect";
        }
    }

    /**
     * Returns the JVM method descriptor of each handler: one object parameter, written as L, the
     * slash-separated class name and a semicolon, and a void return, V. For index 10 that is
     * handleSideEffect taking the RequisiteCreationEffect class from the requisitecreation
     * package. invoke still receives two arguments, because the Continuation belongs to the
     * adapted function shape, not to the named method.
     */
    private static String signature(int i) {
        switch (i) {
            case 2:
                return "handleEffect(Lru/selvotec/feature_referrals/presentation/filter/ReferralsInviteeFilterEffect;)V";
            case 4:
                return "handleEffect(Lru/selvotec/feature_referrals/presentation/lines/ReferralsLinesEffect;)V";
            case 6:
                return "handleEffect(Lru/selvotec/feature_referrals/presentation/list/ReferralsEffect;)V";
            case 10:
                return "handleSideEffect(Lru/selvotec/feature_requisites_impl/presentation/requisitecreation/RequisiteCreationEffect;)V";
            case 11:
                return "handleSideEffect(Lru/selvotec/feature_requisites_impl/presentation/requisitecreation/bankcard/BankCardRequisiteCreationEffect;)V";
            case 12:
                return "handleSideEffect(Lru/selvotec/feature_requisites_impl/presentation/requisites/RequisitesEffect;)V";
            case 13:
                return "handleSideEffect(Lru/selvotec/feature_requisites_impl/presentation/requisitespopup/RequisitesPopUpEffect;)V";
            case 17:
                return "handleSideEffect(Lru/selvotec/feature_statements_impl/agents/presentation/mvi/AgentsSideEffect;)V";
            case 18:
                return "handleSideEffect(Lru/selvotec/feature_statements_impl/approvablestatements/presentation/mvi/ApprovableStatementsEffect;)V";
            case 19:
                return "handleSideEffect(Lru/selvotec/feature_statements_impl/attachments/presentation/mvi/StatementAttachmentsEffect;)V";
            case 20:
                return "handleSideEffect(Lru/selvotec/feature_statements_impl/rejection/mvi/StatementRejectionEffect;)V";
            case 21:
                return "handleSideEffect(Lru/selvotec/feature_statements_impl/signablestatements/presentation/mvi/SignableStatementsEffect;)V";
            case 22:
                return "handleSideEffect(Lru/selvotec/feature_statements_impl/statements/presentation/creation/mvi/CreateStatementEffect;)V";
            case 23:
                return "handleSideEffect(Lru/selvotec/feature_statements_impl/statements/presentation/details/mvi/StatementDetailsEffect;)V";
            case 24:
                return "handleSideEffect(Lru/selvotec/feature_statements_impl/statements/presentation/main/mvi/StatementsEffect;)V";
            case 25:
                return "handleSideEffect(Lru/selvotec/feature_statements_impl/statementtemplates/presentation/list/mvi/StatementTemplatesEffect;)V";
            case 26:
                return "handleSideEffect(Lru/selvotec/feature_statements_impl/workplaces/presentation/mvi/WorkplacesEffect;)V";
            case 27:
            case 28:
                return "invoke(Ljava/lang/Object;)V";
            case 29:
                return "handleEffect(Lru/selvotec/feature_taxes/presentation/list/TaxesEffect;)V";
            case 8:
                return "handleSideEffect(Lru/selvotec/feature_replenishment_impl/presentation/replenishment/ReplenishmentEffect;)V";
            default:
                return "handleSideEffect(Lru/selvotec/feature_referrals/presentation/common/ReferralsCommonEffect;)V";
        }
    }

    /**
     * Runs the handler chosen by caseIndex on obj, the effect or state, with this.receiver as the
     * screen. obj2 is a Continuation that no case reads, and each completing path returns
     * Unit.INSTANCE directly. Inside a case, effect subtypes are tested in order with instanceof,
     * so an effect that matches none of them, or a null effect, changes nothing. The casts of obj
     * and of the receiver throw ClassCastException when the index and the bound objects disagree.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A single return value, shared by every case that completes.
        Unit unit = Unit.INSTANCE;
        // The fallback MIME type for the attachment viewer when the file name maps to no known
        // type.
        String anyMimeType = "*/*";
        // The receiver given to the constructor; each case casts it to the class that
        // owner(caseIndex) names.
        Object obj3 = this.receiver;
        // Every case ends in a return or a throw, so none falls through, and the order of the
        // cases is not significant.
        switch (caseIndex) {
            // Indexes 1, 3, 5, 7, 9 and 14 to 16, whose screens are not in the
            // build, stand in ExternalSideEffectHandler.
            case 2:
                InviteeFilterAction referralsInviteeFilterEffect = (InviteeFilterAction) obj;
                Continuation continuation2 = (Continuation) obj2;
                ReferralsInviteeFilterFragment referralsInviteeFilterFragment = (ReferralsInviteeFilterFragment) obj3;
                KProperty[] propertyRefArr = ReferralsInviteeFilterFragment.delegatedProperties;
                // Calling getClass on the receiver throws NullPointerException if the bound
                // fragment is null, before any effect is handled. Each fragment case below opens
                // with the same call.
                referralsInviteeFilterFragment.getClass();
                // The effect is already typed as InviteeFilterAction, so this check
                // passes for any non-null effect.
                if (referralsInviteeFilterEffect instanceof InviteeFilterAction) {
                    // Publishes the chosen status under
                    // REFERRALS_INVITEE_FILTER_SELECTED_STATUS_RESULT_KEY, which serves both as
                    // the bundle key and as the request key, then closes the filter. This answers
                    // the navigation made in case 6, which passes the current status in under the
                    // matching ARG_KEY.
                    BundleExt.setFragmentResult(BundleExt.toBundle(new Pair("REFERRALS_INVITEE_FILTER_SELECTED_STATUS_RESULT_KEY", referralsInviteeFilterEffect.status)), referralsInviteeFilterFragment, "REFERRALS_INVITEE_FILTER_SELECTED_STATUS_RESULT_KEY");
                    referralsInviteeFilterFragment.navController().popBackStack();
                }
                return unit;
            case 0:
                // Handles the common referrals screen. Three effects switch to a child destination
                // by its id through the fragment's navigateTo, contacts go through a nav action
                // via navigateSafely, and shared text opens the system share chooser.
                ReferralsCommonEffect referralsCommonEffect = (ReferralsCommonEffect) obj;
                Continuation continuation = (Continuation) obj2;
                ReferralsCommonFragment referralsCommonFragment = (ReferralsCommonFragment) obj3;
                KProperty[] kPropertyArr = ReferralsCommonFragment.delegatedProperties;
                referralsCommonFragment.getClass();
                if (referralsCommonEffect instanceof ShowTerms) {
                    referralsCommonFragment.navigateTo(R.id.referralsTermsFragment);
                } else if (referralsCommonEffect instanceof ShowLines) {
                    referralsCommonFragment.navigateTo(R.id.referralsLinesFragment);
                } else if (referralsCommonEffect instanceof ShowList) {
                    referralsCommonFragment.navigateTo(R.id.referralsFragment);
                } else if (referralsCommonEffect instanceof ShowContacts) {
                    CoroutineFlowUtils.navigateSafely(referralsCommonFragment.findNavController(), R.id.action_referralsCommonFragment_to_contactsFragment);
                } else if (referralsCommonEffect instanceof ShareText) {
                    // Builds an ACTION_SEND intent of type text/plain that carries the effect's
                    // text as EXTRA_TEXT. Wrapping it in a chooser with a null title makes the
                    // user pick the target app each time. UnitProvider.INSTANCE is passed to
                    // startActivityOrElse as its alternative.
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    intent.putExtra("android.intent.extra.TEXT", ((ShareText) referralsCommonEffect).text);
                    Context requireContext = referralsCommonFragment.requireContext();
                    Intent createChooser = Intent.createChooser(intent, null);
                    AppUtilsKt.requireNotNullNamed(createChooser, "createChooser(...)");
                    AppUtilsKt.startActivityOrElse(requireContext, createChooser, UnitProvider.INSTANCE);
                }
                return unit;
            case 4:
                ReferralsLinesEffect referralsLinesEffect = (ReferralsLinesEffect) obj;
                Continuation continuation3 = (Continuation) obj2;
                ReferralsLinesFragment referralsLinesFragment = (ReferralsLinesFragment) obj3;
                KProperty[] propertyRefArr2 = ReferralsLinesFragment.delegatedProperties;
                referralsLinesFragment.getClass();
                if (referralsLinesEffect instanceof ReferralsLinesEffect) {
                    // Opens the referrals list for the selected line, passing the effect's value
                    // under REFERRALS_LINE_ARG_KEY. A null effect fails the instanceof check and
                    // navigates nowhere.
                    CoroutineFlowUtils.navigateWithArgs(referralsLinesFragment.findNavController(), R.id.action_referralsLinesFragment_to_referralsFragment, BundleExt.toBundle(new Pair("REFERRALS_LINE_ARG_KEY", referralsLinesEffect.value)));
                }
                return unit;
            case 6:
                ReferralsEffect referralsEffect = (ReferralsEffect) obj;
                Continuation continuation4 = (Continuation) obj2;
                ReferralsFragment referralsFragment = (ReferralsFragment) obj3;
                KProperty[] propertyRefArr3 = ReferralsFragment.delegatedProperties;
                referralsFragment.getClass();
                // Only the ReferralsTermsRequested singleton matches this equality test, and it
                // opens the terms dialog.
                if (AppUtilsKt.equalsNullable(referralsEffect, ReferralsTermsRequested.INSTANCE)) {
                    CoroutineFlowUtils.navigateSafely(referralsFragment.findNavController(), R.id.action_referralsFragment_to_referralsTermsDialog);
                } else if (referralsEffect instanceof ReferralsInviteeStatusSelected) {
                    NavController referralsNavController = referralsFragment.findNavController();
                    Pair[] pairs = new Pair[1];
                    InviteeStatus inviteeStatus = ((ReferralsInviteeStatusSelected) referralsEffect).status;
                    pairs[0] = new Pair("REFERRALS_INVITEE_FILTER_SELECTED_STATUS_ARG_KEY", inviteeStatus);
                    CoroutineFlowUtils.navigateWithArgs(referralsNavController, R.id.action_referralsFragment_to_referralsInviteeFilterFragment, BundleExt.toBundle(pairs));
                }
                return unit;
            case 10:
                RequisiteCreationEvent requisiteCreationEffect = (RequisiteCreationEvent) obj;
                Continuation continuation7 = (Continuation) obj2;
                RequisiteCreationFragment requisiteCreationFragment = (RequisiteCreationFragment) obj3;
                KProperty[] propertyRefArr6 = RequisiteCreationFragment.delegatedProperties;
                requisiteCreationFragment.getClass();
                // Returns a created requisite to whichever screen opened creation. The request key
                // comes from this fragment's arguments: case 12 sets it to
                // REQUISITES_REQUISITE_CREATION_REQUEST_KEY, and case 13 forwards its own. The new
                // id goes under REQUISITE_ID_RESULT_KEY before the back stack is popped.
                if (requisiteCreationEffect instanceof RequisiteCreated) {
                    String string3 = requisiteCreationFragment.requireArguments().getString("requestKey");
                    // A null requestKey throws IllegalArgumentException before any result is set
                    // or the back stack changes, so this screen stays where it is.
                    if (string3 == null) {
                        throw new IllegalArgumentException("Required value was null.".toString());
                    }
                    BundleExt.setFragmentResult(BundleExt.toBundle(new Pair("REQUISITE_ID_RESULT_KEY", ((RequisiteCreated) requisiteCreationEffect).requisiteId)), requisiteCreationFragment, string3);
                    requisiteCreationFragment.findNavController().popBackStack();
                } else if (requisiteCreationEffect instanceof NavigatedToBanksSearch) {
                    // Opens bank search and passes the effect's shouldSearchFpsBanks flag on
                    // unchanged.
                    CoroutineFlowUtils.navigateWithArgs(requisiteCreationFragment.findNavController(), R.id.action_requisiteCreationFragment_to_banksSearchFragment, BundleExt.toBundle(new Pair("shouldSearchFpsBanks", ((NavigatedToBanksSearch) requisiteCreationEffect).shouldSearchFpsBanks)));
                } else if (requisiteCreationEffect instanceof MessageGiven) {
                    // Shows the message text in an alert dialog whose title is
                    // StringResource.Empty.
                    AlertDialogKt.showAlertDialog(requisiteCreationFragment.requireContext(), StringResource.Empty.INSTANCE, ((MessageGiven) requisiteCreationEffect).text, null, 8);
                }
                return unit;
            case 11:
                RequisiteCreatedEvent bankCardRequisiteCreationEffect = (RequisiteCreatedEvent) obj;
                Continuation continuation8 = (Continuation) obj2;
                BankCardRequisiteCreationFragment bankCardRequisiteCreationFragment = (BankCardRequisiteCreationFragment) obj3;
                KProperty[] propertyRefArr7 = BankCardRequisiteCreationFragment.delegatedProperties;
                bankCardRequisiteCreationFragment.getClass();
                // Keeps the same contract as case 10. requestKey must be in the arguments, the new
                // id goes under REQUISITE_ID_RESULT_KEY, and then the screen pops, here through
                // NavigationUtils.findNavController. Cases 12 and 13 supply that requestKey when
                // they open this screen.
                if (bankCardRequisiteCreationEffect instanceof RequisiteCreatedEvent) {
                    String string4 = bankCardRequisiteCreationFragment.requireArguments().getString("requestKey");
                    if (string4 == null) {
                        throw new IllegalArgumentException("Required value was null.".toString());
                    }
                    BundleExt.setFragmentResult(BundleExt.toBundle(new Pair("REQUISITE_ID_RESULT_KEY", bankCardRequisiteCreationEffect.requisiteId)), bankCardRequisiteCreationFragment, string4);
                    NavigationUtils.findNavController(bankCardRequisiteCreationFragment).popBackStack();
                }
                return unit;
            case 12:
                RequisitesEvent requisitesEvent = (RequisitesEvent) obj;
                Continuation continuation9 = (Continuation) obj2;
                RequisitesFragment requisitesFragment = (RequisitesFragment) obj3;
                KProperty[] propertyRefArr8 = RequisitesFragment.delegatedProperties;
                requisitesFragment.getClass();
                if (requisitesEvent instanceof NavigatedToRequisiteCreation) {
                    // Opens the requisite creation graph with the requested type and the fixed
                    // request key REQUISITES_REQUISITE_CREATION_REQUEST_KEY, which case 10 reads
                    // back to address its result.
                    CoroutineFlowUtils.navigateWithArgs(requisitesFragment.findNavController(), R.id.action_requisitesFragment_to_requisite_creation_graph, BundleExt.toBundle(new Pair("requestKey", "REQUISITES_REQUISITE_CREATION_REQUEST_KEY"), new Pair("requisiteType", ((NavigatedToRequisiteCreation) requisitesEvent).requisiteType)));
                } else if (requisitesEvent instanceof NavigatedToBottomMenu) {
                    NavController findNavController = requisitesFragment.findNavController();
                    NavigatedToBottomMenu navigatedToBottomMenu = (NavigatedToBottomMenu) requisitesEvent;
                    String str = navigatedToBottomMenu.requestId;
                    Collection collection = navigatedToBottomMenu.menu;
                    // Turns the menu collection into a BottomMenuItem array for the bundle.
                    // Calling toArray with a zero-length array allocates one of the right size, so
                    // an empty menu gives an empty array, and an element of another type throws
                    // ArrayStoreException. The requestId is sent along with the request key
                    // REQUISITES_BOTTOM_MENU_REQUEST_KEY.
                    CoroutineFlowUtils.navigateWithArgs(findNavController, R.id.action_requisitesFragment_to_bottomMenuDialog, BundleExt.toBundle(new Pair("requestKey", "REQUISITES_BOTTOM_MENU_REQUEST_KEY"), new Pair("requestId", str), new Pair("title", navigatedToBottomMenu.title), new Pair("menu", collection.toArray(new BottomMenuItem[0]))));
                } else {
                    if (requisitesEvent instanceof requisites2.MessageGiven) {
                        // Passes the effect's title and text to the builder made from the
                        // fragment's context, together with the core_close string and a
                        // DismissClickListener.
                        z8.b_2 errorDialogBuilder = new z8.b_2(requisitesFragment.requireContext(), 0);
                        requisites2.MessageGiven navigatedToMessage = (requisites2.MessageGiven) requisitesEvent;
                        errorDialogBuilder.n(navigatedToMessage.title);
                        errorDialogBuilder.k(navigatedToMessage.text);
                        errorDialogBuilder.m(R.string.core_close, new DismissClickListener(10));
                        errorDialogBuilder.i();
                    } else if (requisitesEvent instanceof NavigatedToRequisiteInfo) {
                        // Opens the info screen with the effect's requisiteInfo under
                        // REQUISITE_INFO_ARG_KEY.
                        CoroutineFlowUtils.navigateWithArgs(requisitesFragment.findNavController(), R.id.action_requisitesFragment_to_requisiteInfoFragment, BundleExt.toBundle(new Pair("REQUISITE_INFO_ARG_KEY", ((NavigatedToRequisiteInfo) requisitesEvent).requisiteInfo)));
                    } else if (requisitesEvent instanceof NavigatedToBankRequisiteCreation) {
                        NavController findNavController2 = requisitesFragment.findNavController();
                        NavigatedToBankRequisiteCreation navigatedToBankRequisiteCreation = (NavigatedToBankRequisiteCreation) requisitesEvent;
                        // Opens bank-card creation with the same request key as the generic
                        // creation graph, so case 11's result reaches this screen under the same
                        // key as case 10's. isFirstRequisite and widgetUrl are copied from the
                        // effect.
                        CoroutineFlowUtils.navigateWithArgs(findNavController2, R.id.action_requisitesFragment_to_bankCardRequisiteCreationFragment, BundleExt.toBundle(new Pair("requestKey", "REQUISITES_REQUISITE_CREATION_REQUEST_KEY"), new Pair("isFirstRequisite", navigatedToBankRequisiteCreation.isFirstRequisite), new Pair("widgetUrl", navigatedToBankRequisiteCreation.widgetUrl)));
                    } else if (requisitesEvent instanceof ShownDeleteRequisiteDialog) {
                        // The requisite id is read first so the DialogClickListener on the
                        // requisites_delete button can capture it. The cancel button gets a
                        // DismissClickListener instead.
                        long requisiteId = ((ShownDeleteRequisiteDialog) requisitesEvent).requisiteId;
                        z8.b_2 errorDialogBuilder2 = new z8.b_2(requisitesFragment.requireContext(), 0);
                        errorDialogBuilder2.o(R.string.requisites_delete_dialog_title);
                        errorDialogBuilder2.j(R.string.requisites_delete_dialog_message);
                        errorDialogBuilder2.l(R.string.cancel, new DismissClickListener(11));
                        errorDialogBuilder2.m(R.string.requisites_delete, new DialogClickListener(requisitesFragment, requisiteId, 1));
                        errorDialogBuilder2.f().show();
                    }
                }
                return unit;
            case 13:
                PopUpEvent requisitesPopUpEffect = (PopUpEvent) obj;
                Continuation continuation10 = (Continuation) obj2;
                RequisitesPopUpFragment requisitesPopUpFragment = (RequisitesPopUpFragment) obj3;
                KProperty[] propertyRefArr9 = RequisitesPopUpFragment.delegatedProperties;
                requisitesPopUpFragment.getClass();
                // Unlike cases 10 and 11, this case pops before it reads requestKey. A null key
                // therefore throws after this screen has already left the back stack, and no
                // result is set.
                if (requisitesPopUpEffect instanceof requisites.popup.NavigatedBack) {
                    requisitesPopUpFragment.navController().popBackStack();
                    String string5 = requisitesPopUpFragment.requireArguments().getString("requestKey");
                    if (string5 == null) {
                        throw new IllegalArgumentException("Required value was null.".toString());
                    }
                    BundleExt.setFragmentResult(BundleExt.toBundle(new Pair("REQUISITE_ID_RESULT_KEY", ((requisites.popup.NavigatedBack) requisitesPopUpEffect).requisiteId)), requisitesPopUpFragment, string5);
                } else if (requisitesPopUpEffect instanceof requisites.popup.NavigatedToRequisiteCreation) {
                    // Forwards this popup's own requestKey to the creation graph, so case 10
                    // publishes the new requisite id under the key of whoever opened the popup.
                    // The key is read here without a null check.
                    CoroutineFlowUtils.navigateWithArgs(requisitesPopUpFragment.navController(), R.id.action_requisitesPopUpFragment_to_requisite_creation_graph, BundleExt.toBundle(new Pair("requestKey", requisitesPopUpFragment.requireArguments().getString("requestKey")), new Pair("requisiteType", ((requisites.popup.NavigatedToRequisiteCreation) requisitesPopUpEffect).requisiteType)));
                } else {
                    if (requisitesPopUpEffect instanceof requisites.popup.NavigatedToBottomMenu) {
                        NavController navController = requisitesPopUpFragment.navController();
                        requisites.popup.NavigatedToBottomMenu navigatedToBottomMenuPopUp = (requisites.popup.NavigatedToBottomMenu) requisitesPopUpEffect;
                        String str2 = navigatedToBottomMenuPopUp.requestId;
                        Collection collection2 = navigatedToBottomMenuPopUp.menu;
                        // Uses REQUISITES_POP_UP_BOTTOM_MENU_REQUEST_KEY, which differs from the
                        // key in case 12, so menu answers for the popup and for the full
                        // requisites list can be told apart by key.
                        CoroutineFlowUtils.navigateWithArgs(navController, R.id.action_requisitesPopUpFragment_to_bottomMenuDialog, BundleExt.toBundle(new Pair("requestKey", "REQUISITES_POP_UP_BOTTOM_MENU_REQUEST_KEY"), new Pair("requestId", str2), new Pair("title", navigatedToBottomMenuPopUp.title), new Pair("menu", collection2.toArray(new BottomMenuItem[0]))));
                    } else {
                        if (requisitesPopUpEffect instanceof requisites.popup.MessageGiven) {
                            // Builds the same close-only message dialog as case 12, taking its
                            // title and text from this effect.
                            z8.b_2 errorDialogBuilder3 = new z8.b_2(requisitesPopUpFragment.requireContext(), 0);
                            requisites.popup.MessageGiven navigatedToMessagePopUp = (requisites.popup.MessageGiven) requisitesPopUpEffect;
                            errorDialogBuilder3.n(navigatedToMessagePopUp.title);
                            errorDialogBuilder3.k(navigatedToMessagePopUp.text);
                            errorDialogBuilder3.m(R.string.core_close, new DismissClickListener(12));
                            errorDialogBuilder3.i();
                        } else if (requisitesPopUpEffect instanceof requisites.popup.NavigatedToBankRequisiteCreation) {
                            NavController navController2 = requisitesPopUpFragment.navController();
                            requisites.popup.NavigatedToBankRequisiteCreation navigatedToBankRequisiteCreationPopUp = (requisites.popup.NavigatedToBankRequisiteCreation) requisitesPopUpEffect;
                            // As in the creation graph branch, bank-card creation receives this
                            // popup's requestKey, so case 11 answers the popup's caller directly.
                            CoroutineFlowUtils.navigateWithArgs(navController2, R.id.action_requisitesPopUpFragment_to_bankCardRequisiteCreationFragment, BundleExt.toBundle(new Pair("requestKey", requisitesPopUpFragment.requireArguments().getString("requestKey")), new Pair("isFirstRequisite", navigatedToBankRequisiteCreationPopUp.isFirstRequisite), new Pair("widgetUrl", navigatedToBankRequisiteCreationPopUp.widgetUrl)));
                        }
                    }
                }
                return unit;
            case 17:
                NavigatedToStatementsGroupsList agentsEffect = (NavigatedToStatementsGroupsList) obj;
                Continuation continuation13 = (Continuation) obj2;
                AgentsFragment agentsFragment = (AgentsFragment) obj3;
                KProperty[] propertyRefArr10 = AgentsFragment.delegatedProperties;
                agentsFragment.getClass();
                // Returns the chosen agent under SELECTED_AGENT_KEY with the request key
                // AGENTS_REQUEST_KEY, then closes the list. Case 25 opens this list from the
                // templates screen.
                if (agentsEffect instanceof NavigatedToStatementsGroupsList) {
                    BundleExt.setFragmentResult(BundleExt.toBundle(new Pair("SELECTED_AGENT_KEY", agentsEffect.agent)), agentsFragment, "AGENTS_REQUEST_KEY");
                    NavigationUtils.findNavController(agentsFragment).popBackStack();
                }
                return unit;
            case 18:
                NavigatedToStatement approvableStatementsEffect = (NavigatedToStatement) obj;
                Continuation continuation14 = (Continuation) obj2;
                ApprovableStatementsFragment approvableStatementsFragment = (ApprovableStatementsFragment) obj3;
                KProperty[] propertyRefArr11 = ApprovableStatementsFragment.delegatedProperties;
                approvableStatementsFragment.getClass();
                if (approvableStatementsEffect instanceof NavigatedToStatement) {
                    // Statement details take their statement from the argument named statement.
                    // Cases 18, 21, 22 and 24 all pass it under that same key.
                    CoroutineFlowUtils.navigateWithArgs(approvableStatementsFragment.findNavController(), R.id.action_approvedStatementsFragment_to_statementDetailsFragment, BundleExt.toBundle(new Pair("statement", approvableStatementsEffect.statement)));
                }
                return unit;
            case 19:
                NavigatedToAttachment statementAttachmentsEffect = (NavigatedToAttachment) obj;
                Continuation continuation15 = (Continuation) obj2;
                StatementAttachmentsFragment statementAttachmentsFragment = (StatementAttachmentsFragment) obj3;
                KProperty[] propertyRefArr12 = StatementAttachmentsFragment.delegatedProperties;
                statementAttachmentsFragment.getClass();
                // Opens the attachment in another app. The file becomes a content URI under the
                // provider authority, the intent grants read access to that URI, and the MIME type
                // is looked up from the file name.
                if (statementAttachmentsEffect instanceof NavigatedToAttachment) {
                    File file = statementAttachmentsEffect.file;
                    Intent intent2 = new Intent("android.intent.action.VIEW");
                    // FLAG_GRANT_READ_URI_PERMISSION lets the receiving activity read the content
                    // URI without any file access of its own.
                    intent2.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    Context requireContext2 = statementAttachmentsFragment.requireContext();
                    // The authority is "ru.selvotec" followed by the R.string.fileprovider text.
                    // The URI built below takes its authority from pathStrategy.a.
                    d1.i_2 pathStrategy = d1.i_2.c(requireContext2, "ru.selvotec" + statementAttachmentsFragment.getString(R.string.fileprovider), 0);
                    // Build a content:// URI from the configured root that is the longest prefix of the file path
                    String canonicalPath;
                    // getCanonicalPath resolves dot segments and links, so the root match below
                    // sees the real location. An IOException here becomes an
                    // IllegalArgumentException.
                    try {
                        canonicalPath = file.getCanonicalPath();
                    } catch (IOException unused) {
                        throw new IllegalArgumentException("Failed to resolve canonical path for " + file);
                    }
                    // Keeps the matching root with the longest path, so a nested root wins over
                    // its parent. For example, with matching roots of path lengths 20 and 25, the
                    // 25-character one is kept; on equal lengths the first one seen stays.
                    Map.Entry entry = null;
                    for (Map.Entry candidate : (Set<Map.Entry>) (Set) pathStrategy.b.entrySet()) {
                        String rootPath = ((File) candidate.getValue()).getPath();
                        if (d1.i_2.a(canonicalPath, rootPath)
                                && (entry == null || rootPath.length() > ((File) entry.getValue()).getPath().length())) {
                            entry = candidate;
                        }
                    }
                    // A file under no configured root throws here, so no URI is built and no
                    // activity is started.
                    if (entry == null) {
                        throw new IllegalArgumentException("Failed to find configured root that contains " + canonicalPath);
                    }
                    String path = ((File) entry.getValue()).getPath();
                    boolean endsWith = path.endsWith("/");
                    int length = path.length();
                    // Cuts the root and its separator off the canonical path. For the root
                    // /data/files (length 11, no trailing slash) and the file
                    // /data/files/reports/q 1.pdf, substring(12) gives reports/q 1.pdf. For a root
                    // that ends in a slash, the name follows at once, so the length alone is used.
                    String relativePath = canonicalPath.substring(!endsWith ? length + 1 : length);
                    // The root's key becomes the first path segment. Uri.encode with the slash
                    // allowed keeps separators and escapes the rest, so the key docs and the path
                    // reports/q 1.pdf give docs/reports/q%201.pdf.
                    String encodedPath = Uri.encode((String) entry.getKey()) + "/" + Uri.encode(relativePath, "/");
                    Uri build = new Uri.Builder().scheme("content").authority(pathStrategy.a).encodedPath(encodedPath).build();
                    String fileExtensionFromUrl = MimeTypeMap.getFileExtensionFromUrl(file.getName());
                    String mimeTypeFromExtension = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtensionFromUrl);
                    intent2.setDataAndType(build, mimeTypeFromExtension == null ? anyMimeType : mimeTypeFromExtension);
                    statementAttachmentsFragment.startActivity(intent2);
                }
                return unit;
            case 20:
                StatementRejectionEffect statementRejectionEffect = (StatementRejectionEffect) obj;
                Continuation continuation16 = (Continuation) obj2;
                StatementRejectionFragment statementRejectionFragment = (StatementRejectionFragment) obj3;
                KProperty[] propertyRefArr13 = StatementRejectionFragment.delegatedProperties;
                statementRejectionFragment.getClass();
                // Signals a finished rejection with an empty bundle under
                // STATEMENT_REJECT_RESULT_KEY. The result carries no data, so a listener can react
                // only to its arrival. Case 23 opens this screen with statement_id and
                // approval_id.
                if (statementRejectionEffect instanceof StatementRejectionEffect) {
                    Bundle bundle2 = Bundle.EMPTY;
                    AppUtilsKt.requireNotNullNamed(bundle2, "EMPTY");
                    BundleExt.setFragmentResult(bundle2, statementRejectionFragment, "STATEMENT_REJECT_RESULT_KEY");
                    statementRejectionFragment.findNavController().popBackStack();
                }
                return unit;
            case 21:
                SignableStatementsEffect signableStatementsEffect = (SignableStatementsEffect) obj;
                Continuation continuation17 = (Continuation) obj2;
                SignableStatementsFragment signableStatementsFragment = (SignableStatementsFragment) obj3;
                KProperty[] propertyRefArr14 = SignableStatementsFragment.delegatedProperties;
                signableStatementsFragment.getClass();
                if (signableStatementsEffect instanceof SignableStatementsEffect) {
                    // Opens details for the effect's statement under the shared statement key.
                    CoroutineFlowUtils.navigateWithArgs(signableStatementsFragment.findNavController(), R.id.action_signableStatementsFragment_to_statementDetailsFragment, BundleExt.toBundle(new Pair("statement", signableStatementsEffect.statement)));
                }
                return unit;
            case 22:
                NavigationEvent createStatementEffect = (NavigationEvent) obj;
                Continuation continuation18 = (Continuation) obj2;
                CreateStatementFragment createStatementFragment = (CreateStatementFragment) obj3;
                KProperty[] propertyRefArr15 = CreateStatementFragment.delegatedProperties;
                createStatementFragment.getClass();
                if (createStatementEffect instanceof NavigatedToWorkplaces) {
                    // Opens workplace selection with the agent and with the currently selected
                    // workplace id under workplaceId. Case 26 returns the new choice under
                    // WORKPLACE_REQUEST_KEY.
                    CoroutineFlowUtils.navigateWithArgs(createStatementFragment.findNavController(), R.id.action_createStatementFragment_to_workplacesFragment, BundleExt.toBundle(new Pair("agent", ((NavigatedToWorkplaces) createStatementEffect).agent), new Pair("workplaceId", ((NavigatedToWorkplaces) createStatementEffect).selectedWorkplaceId)));
                } else if (createStatementEffect instanceof NavigatedToDateRangePicker) {
                    // A RangeDateSelector makes the picker select a start date and an end date.
                    // The effect's start and end millis are paired in an androidx Pair and stored
                    // on the builder.
                    com.google.android.material.datepicker.v_2 datePickerBuilder = new com.google.android.material.datepicker.v_2(new RangeDateSelector());
                    datePickerBuilder.e = new androidx.core.util.Pair(((NavigatedToDateRangePicker) createStatementEffect).startDateMillis, ((NavigatedToDateRangePicker) createStatementEffect).endDateMillis);
                    com.google.android.material.datepicker.w_2 datePicker = datePickerBuilder.a();
                    // The callback added to the picker wraps this fragment and the effect object
                    // itself. The chosen range is therefore handled when that callback runs, not
                    // during this call.
                    datePicker.s5.add(new IndexedCallback(2, new BranchingCallback(createStatementFragment, 18, createStatementEffect)));
                    datePicker.k0(createStatementFragment.getChildFragmentManager(), datePicker.toString());
                } else if (createStatementEffect instanceof NavigatedToStatementDetails) {
                    CoroutineFlowUtils.navigateWithArgs(createStatementFragment.findNavController(), R.id.action_createStatementFragment_to_statementDetailsFragment, BundleExt.toBundle(new Pair("statement", ((NavigatedToStatementDetails) createStatementEffect).statement)));
                } else if (createStatementEffect instanceof NavigatedToNeedUpdate) {
                    // Builds the update-needed dialog. The confirm button gets a
                    // CreateStatementDialogClickListener bound to this fragment, and the cancel
                    // button gets a DismissClickListener.
                    z8.b_2 errorDialogBuilder4 = new z8.b_2(createStatementFragment.requireContext(), 0);
                    errorDialogBuilder4.o(R.string.create_statement_need_to_update_app_title);
                    errorDialogBuilder4.j(R.string.create_statement_need_to_update_app_msg);
                    errorDialogBuilder4.m(R.string.create_statement_need_to_update_app_ok, new CreateStatementDialogClickListener(0, createStatementFragment));
                    errorDialogBuilder4.l(R.string.create_statement_need_to_update_cancel, new DismissClickListener(13));
                    errorDialogBuilder4.i();
                }
                return unit;
            case 23:
                StatementEvent statementEvent = (StatementEvent) obj;
                Continuation continuation19 = (Continuation) obj2;
                StatementDetailsFragment statementDetailsFragment = (StatementDetailsFragment) obj3;
                KProperty[] propertyRefArr16 = StatementDetailsFragment.delegatedProperties;
                statementDetailsFragment.getClass();
                // A NavigateBackEvent opens the sign confirmation screen with the requestId
                // StatementDetails. The same string is the requestKey for document rejection
                // below. A NavigatedToStatementsEvent opens the no-signature screen through its
                // action id.
                if (statementEvent instanceof NavigateBackEvent) {
                    CoroutineFlowUtils.navigateWithArgs(statementDetailsFragment.findNavController(), R.id.action_statementDetailsFragment_to_signConfirmationFragment, BundleExt.toBundle(new Pair("requestId", "StatementDetails")));
                } else if (statementEvent instanceof NavigatedToStatementsEvent) {
                    CoroutineFlowUtils.navigateSafely(statementDetailsFragment.findNavController(), R.id.action_statementDetailsFragment_to_noAstralSignatureFragment);
                } else if (statementEvent instanceof NavigatedToStatementRejectionEvent) {
                    CoroutineFlowUtils.navigateWithArgs(statementDetailsFragment.findNavController(), R.id.action_statementDetailsFragment_to_statementRejectionFragment, BundleExt.toBundle(new Pair("statement_id", ((NavigatedToStatementRejectionEvent) statementEvent).statementId), new Pair("approval_id", ((NavigatedToStatementRejectionEvent) statementEvent).approvalId)));
                } else if (statementEvent instanceof NavigatedToDocumentRejectionEvent) {
                    CoroutineFlowUtils.navigateWithArgs(statementDetailsFragment.findNavController(), R.id.action_statementDetailsFragment_to_documentRejectionFragment, BundleExt.toBundle(new Pair("requestKey", "StatementDetails"), new Pair("document", ((NavigatedToDocumentRejectionEvent) statementEvent).document)));
                } else if (statementEvent instanceof NavigatedToDocumentsEvent) {
                    // Asks for openable content of any type, with multiple selection allowed,
                    // under a chooser titled by statement_details_attachments_title. The chooser
                    // is handed to the fragment's filePickerLauncher rather than started here.
                    Intent intent3 = new Intent("android.intent.action.GET_CONTENT");
                    intent3.addCategory("android.intent.category.OPENABLE");
                    intent3.setType("*/*");
                    intent3.putExtra("android.intent.extra.ALLOW_MULTIPLE", true);
                    Intent createChooser2 = Intent.createChooser(intent3, statementDetailsFragment.getString(R.string.statement_details_attachments_title));
                    statementDetailsFragment.filePickerLauncher.launch(createChooser2);
                } else if (statementEvent instanceof UploadFileErrorEvent) {
                    // The error text is a StringResource. It is resolved against the context into
                    // a string and passed, together with the fragment's root view, to the builder.
                    StringResource stringResource3 = ((UploadFileErrorEvent) statementEvent).errorText;
                    Context requireContext3 = statementDetailsFragment.requireContext();
                    m9.m_2 snackbar = m9.m_2.i(requireContext3, statementDetailsFragment.getViewBinding().getRoot(), StringResourceKt.resolve(statementDetailsFragment.requireContext(), stringResource3), -1);
                    snackbar.k();
                } else if (statementEvent instanceof NavigatedToAttachmentsEvent) {
                    // Opens the attachments list for the effect's statement, passed under the
                    // statement key.
                    CoroutineFlowUtils.navigateWithArgs(statementDetailsFragment.findNavController(), R.id.action_statementDetailsFragment_to_attachmentsFragment, BundleExt.toBundle(new Pair("statement", ((NavigatedToAttachmentsEvent) statementEvent).statement)));
                }
                return unit;
            case 24:
                StatementsSideEffect statementsEvent = (StatementsSideEffect) obj;
                Continuation continuation20 = (Continuation) obj2;
                StatementsFragment statementsFragment = (StatementsFragment) obj3;
                KProperty[] propertyRefArr17 = StatementsFragment.delegatedProperties;
                statementsFragment.getClass();
                // Handles the main statements screen. Templates, signing, approving and companies
                // are plain actions, and only a chosen statement carries an argument.
                if (statementsEvent instanceof NavigatedToStatementTemplates) {
                    CoroutineFlowUtils.navigateSafely(statementsFragment.findNavController(), R.id.action_statementsFragment_to_statementTemplatesFragment);
                } else if (statementsEvent instanceof statements.NavigatedToStatement) {
                    CoroutineFlowUtils.navigateWithArgs(statementsFragment.findNavController(), R.id.action_statementsFragment_to_statementDetailsFragment, BundleExt.toBundle(new Pair("statement", ((statements.NavigatedToStatement) statementsEvent).statement)));
                } else if (statementsEvent instanceof NavigatedToSigning) {
                    CoroutineFlowUtils.navigateSafely(statementsFragment.findNavController(), R.id.action_statementsFragment_to_signableStatementsFragment);
                } else if (statementsEvent instanceof NavigatedToApproving) {
                    CoroutineFlowUtils.navigateSafely(statementsFragment.findNavController(), R.id.action_statementsFragment_to_approvedStatementsFragment);
                } else if (statementsEvent instanceof NavigatedToCompanies) {
                    CoroutineFlowUtils.navigateSafely(statementsFragment.findNavController(), R.id.action_statementsFragment_to_companiesFragment);
                }
                return unit;
            case 25:
                Selection statementTemplatesEffect = (Selection) obj;
                Continuation continuation21 = (Continuation) obj2;
                StatementTemplatesFragment statementTemplatesFragment = (StatementTemplatesFragment) obj3;
                KProperty[] propertyRefArr18 = StatementTemplatesFragment.delegatedProperties;
                statementTemplatesFragment.getClass();
                if (statementTemplatesEffect instanceof NavigatedToCreateStatement) {
                    NavigatedToCreateStatement navigatedToCreateStatement = (NavigatedToCreateStatement) statementTemplatesEffect;
                    // Uses a global action to open create statement, passing the selected template
                    // model under template and the agent under agent.
                    CoroutineFlowUtils.navigateWithArgs(statementTemplatesFragment.findNavController(), R.id.action_global_to_createStatementFragment, BundleExt.toBundle(new Pair("template", navigatedToCreateStatement.templateModel), new Pair("agent", navigatedToCreateStatement.agent)));
                } else if (statementTemplatesEffect instanceof NavigatedToAgentsList) {
                    CoroutineFlowUtils.navigateSafely(statementTemplatesFragment.findNavController(), R.id.action_statementTemplatesFragment_to_agentsFragment);
                }
                return unit;
            case 26:
                WorkplacesEffect workplacesEffect = (WorkplacesEffect) obj;
                Continuation continuation22 = (Continuation) obj2;
                WorkplacesFragment workplacesFragment = (WorkplacesFragment) obj3;
                KProperty[] kPropertyArr3 = WorkplacesFragment.delegatedProperties;
                workplacesFragment.getClass();
                if (workplacesEffect instanceof WorkplacesEffect) {
                    // WORKPLACE_REQUEST_KEY is both the request key and the bundle key, so a
                    // listener reads the workplace from the bundle under the key it registered
                    // with.
                    BundleExt.setFragmentResult(BundleExt.toBundle(new Pair("WORKPLACE_REQUEST_KEY", workplacesEffect.workplace)), workplacesFragment, "WORKPLACE_REQUEST_KEY");
                    workplacesFragment.findNavController().popBackStack();
                }
                return unit;
            case 27:
                ((ModelNode) obj3).invoke((TaxDetailsState) obj);
                return unit;
            case 28:
                ((ModelNode) obj3).invoke((TaxesState) obj);
                return unit;
            // Index 29 opens tax details with the effect's tax under TAXES_DETAILS_ARGUMENT_KEY.
            // The default, for the indexes still in ExternalSideEffectHandler, does nothing.
            case 29:
                TaxesEffect taxesEffect = (TaxesEffect) obj;
                Continuation continuation23 = (Continuation) obj2;
                TaxesFragment taxesFragment = (TaxesFragment) obj3;
                KProperty[] taxesFragment$bindingProperties = TaxesFragment.delegatedProperties;
                taxesFragment.getClass();
                // As in the other single-type cases, only a null effect fails this check.
                if (taxesEffect instanceof TaxesEffect) {
                    CoroutineFlowUtils.navigateWithArgs(taxesFragment.findNavController(), R.id.action_taxesFragment_to_taxDetailsFragment, BundleExt.toBundle(new Pair("TAXES_DETAILS_ARGUMENT_KEY", taxesEffect.tax)));
                }
                return unit;
            case 8:
                LocationDataEvent replenishmentEffect = (LocationDataEvent) obj;
                Continuation continuation5 = (Continuation) obj2;
                ReplenishmentFragment replenishmentFragment = (ReplenishmentFragment) obj3;
                KProperty[] propertyRefArr4 = ReplenishmentFragment.delegatedProperties;
                replenishmentFragment.getClass();
                // Info messages open the info graph with the request key
                // REPLENISHMENT_INFO_MESSAGE_REQUEST_KEY. When popCurrent is true, the options pop
                // back to replenishment_graph inclusively first, so going back from the info
                // screen does not return to replenishment. When it is false, no options are
                // passed.
                if (replenishmentEffect instanceof NavigatedToInfoMessage) {
                    NavController infoNavController = replenishmentFragment.findNavController();
                    NavigatedToInfoMessage navigatedToInfoMessage = (NavigatedToInfoMessage) replenishmentEffect;
                    boolean shouldPopCurrent = navigatedToInfoMessage.popCurrent;
                    CoroutineFlowUtils.navigateSafelyWithOptions(infoNavController, R.id.action_replenishmentFragment_to_info_graph, BundleExt.toBundle(new Pair("requestKey", "REPLENISHMENT_INFO_MESSAGE_REQUEST_KEY"), new Pair("infoMessage", navigatedToInfoMessage.infoMessage)), shouldPopCurrent ? new NavOptions.Builder().setPopUpTo(R.id.replenishment_graph, true).build() : null);
                } else if (replenishmentEffect instanceof NavigatedToReplenishmentSources) {
                    NavigatedToReplenishmentSources navigatedToReplenishmentSources = (NavigatedToReplenishmentSources) replenishmentEffect;
                    // Opens source selection with REPLENISHMENT_REPLENISHMENT_SOURCES_REQUEST_KEY.
                    // The balance id goes under EXCLUSIVE_BALANCE_ID_ARG_KEY and the acquiring
                    // flag under IS_ACQUIRING_AVAILABLE_ARG_KEY.
                    CoroutineFlowUtils.navigateWithArgs(replenishmentFragment.findNavController(), R.id.action_replenishmentFragment_to_replenishmentSourcesFragment, BundleExt.toBundle(new Pair("requestKey", "REPLENISHMENT_REPLENISHMENT_SOURCES_REQUEST_KEY"), new Pair("EXCLUSIVE_BALANCE_ID_ARG_KEY", navigatedToReplenishmentSources.exclusiveBalanceId), new Pair("IS_ACQUIRING_AVAILABLE_ARG_KEY", navigatedToReplenishmentSources.isAcquiringAvailable)));
                } else if (replenishmentEffect instanceof NavigatedBack) {
                    // Here a null requestKey is allowed: the empty result is skipped and the
                    // screen still pops. The requisite creation cases throw in that situation
                    // instead.
                    String string = replenishmentFragment.requireArguments().getString("requestKey");
                    if (string != null) {
                        Bundle bundle = Bundle.EMPTY;
                        AppUtilsKt.requireNotNullNamed(bundle, "EMPTY");
                        BundleExt.setFragmentResult(bundle, replenishmentFragment, string);
                    }
                    replenishmentFragment.findNavController().popBackStack();
                } else if (replenishmentEffect instanceof NavigatedToTinkoffAcquiring) {
                    // Both the acquiring screen and its result launcher must be set before this
                    // effect arrives. If either is null, throwUninitialized is called with its
                    // name. The throw null after it ends the branch even if that call returned,
                    // and then raises a NullPointerException.
                    AcquiringScreen acquiringScreen = replenishmentFragment.acquiringScreen;
                    if (acquiringScreen != null) {
                        NavigatedToTinkoffAcquiring navigatedToTinkoffAcquiring = (NavigatedToTinkoffAcquiring) replenishmentEffect;
                        AcquiringPaymentDataModel acquiringPaymentDataModel = navigatedToTinkoffAcquiring.paymentData;
                        AppUtilsKt.checkNotNullParameter(acquiringPaymentDataModel, "paymentData");
                        // Configures the payment options from the effect's payment data, which
                        // checkNotNullParameter requires to be non-null. The launcher then starts
                        // the acquiring main form with them, and the outcome comes back through
                        // that launcher's result callback.
                        PaymentOptions options = new PaymentOptions().setOptions(new PaymentOptionsConfigurer(acquiringPaymentDataModel, 2));
                        ActivityResultLauncher acquiringResultLauncher = (ActivityResultLauncher) acquiringScreen.acquiringResult;
                        if (acquiringResultLauncher != null) {
                            acquiringResultLauncher.launch(new MainFormLauncher.StartData(options));
                        } else {
                            AppUtilsKt.throwUninitialized("acquiringResult");
                            throw null;
                        }
                    } else {
                        AppUtilsKt.throwUninitialized("acquiringScreen");
                        throw null;
                    }
                }
                return unit;
            default:
                return unit;
        }
    }
}
