/*
 * Routes a value emitted by one screen's flow to the code that acts on it, with the branch chosen
 * by kind. Kinds 0, 2, 9, 11, 14, 16 and 19 hand the value unchanged to a ModelNode. Kinds 1, 3,
 * 10, 12, 15, 17 and 18 cast the receiver to a screen fragment and act on each effect: they
 * navigate, send a fragment result or build a dialog. Every other kind changes a payment view
 * model's state. The constructor works out an owner class, a method name and a JVM descriptor for
 * the kind and passes them to the superclass. invoke takes the emitted value and a Continuation,
 * never suspends, and either returns Unit or throws.
 */
package effects;

import android.net.Uri;
import android.os.Bundle;
import android.widget.FrameLayout;
import app.support.a1_2;
import app.camera.CameraController;
import app.citizenship.IdentificationCitizenshipEffect;
import app.citizenship.IdentificationCitizenshipState;
import app.citizenship.IdentificationClosingRequested;
import app.citizenship.MessageGivenAction;
import app.citizenship.NavigatedToCountrySearch;
import app.citizenship.NavigatedToIdentificationCardAction;
import app.citizenship.NavigatedToPassportAction;
import app.identification.IdCardEffect;
import app.payment3.CoroutineFlowUtils;
import app.sendflow.PhotoApproveDoneEffect;
import app.sendflow.PhotoApproveEffect;
import app.sendflow.PhotoApproveResultEffect;
import app.sendflow.PhotoApproveScreenEffect;
import app.ui.binding.StateBinding;
import app.ui.bindings.BranchingCallback;
import app.vacation.VacationCompaniesEffect;
import app.vacation.VacationDocumentEffect;
import app.vacation.VacationReschedulingEffect;
import app.vacation.VacationsEffect;
import app.vacation.VacationsMenuEffect;
import app.vacation.VacationsScreenEffect;
import app.vacation2.NavigatedToDatePicker;
import app.vacation2.NavigatedToStatementDetails;
import app.vacation2.VacationReschedulingSideEffect;
import app.vacation2.VacationReschedulingState;
import cj.g1_2;
import com.google.android.material.datepicker.SingleDateSelector;
import com.google.android.material.datepicker.v_2;
import com.google.android.material.datepicker.w_2;
import adapter.diff.ActionHandler;
import adapter.diff.ModelNode;
import callavo.CompanyResultEffect;
import callavo.CallaVoAction;
import callavo.CallaVoEffect;
import callavo.CallaVoState;
import callavo.LogoutDialogClickListener;
import callavo.NavigateToAuthEffect;
import callavo.OpenAgreementSigningEffect;
import callavo.OpenUriEffect;
import callavo.ShowLogoutDialogEffect;
import identification.action.IdentificationSelfieEffect;
import identification.action.MessageGiven;
import identification.action.NavigatedToIdentificationStatus;
import identification.passport.IdentificationPassportEffect;
import identification.photo.IdentificationPhotoEffect;
import identification.photo.PhotoCaptureOptions;
import identification.photo.PhotoFileEffect;
import identification.photo.PhotoResultEffect;
import identification.photo.PhotoState;
import intro.IdentificationIntroEffect;
import intro.OpenCitizenshipEffect;
import java.io.File;
import fenvetra.IndexedCallback;
import app.acquiring.j0_2;
import app.acquiring.m0_2;
import payment.withdrawal.ui.WithdrawalConditionScreenEffect;
import photopicker.DefaultPhotoPickerOptions;
import photopicker.PhotoPickerOptions;
import kotlin.reflect.KProperty;
import result.ResultKeyHelper;
import ru.selvotec.R;
import ru.selvotec.core.presentation.dialog.menu.model.BottomMenuSelectableItem;
import ru.selvotec.core_utils.StringResource;
import ru.selvotec.core_utils.StringResourceKt;
import ru.selvotec.feature_companies_api.companies.domain.model.CompanyModel;
import ru.selvotec.feature_terms_impl.terms.presentation.auth.AuthTermsFragment;
import ru.selvotec.feature_terms_impl.terms.presentation.company.CallaVoFragment;
import ru.selvotec.feature_user_identification_impl.presentation.citizenship.IdentificationCitizenshipFragment;
import ru.selvotec.feature_user_identification_impl.presentation.idcard.IdentificationIdCardFragment;
import ru.selvotec.feature_user_identification_impl.presentation.indetificationintro.IdentificationIntroFragment;
import ru.selvotec.feature_user_identification_impl.presentation.passport.IdentificationPassportFragment;
import ru.selvotec.feature_user_identification_impl.presentation.photo.IdentificationPhotoFragment;
import ru.selvotec.feature_user_identification_impl.presentation.photoapprove.IdentificationPhotoApproveFragment;
import ru.selvotec.feature_user_identification_impl.presentation.selfie.IdentificationSelfieFragment;
import ru.selvotec.feature_vacations.vacations.presentation.list.ui.VacationsFragment;
import ru.selvotec.feature_vacations.vacations.presentation.rescheduling.ui.VacationReschedulingFragment;
import ru.selvotec.feature_withdrawal_impl.presentation.withdrawal.WithdrawalFragment;
import ru.selvotec.feature_withdrawal_impl.presentation.withdrawalcondition.WithdrawalConditionFragment;
import ru.tinkoff.acquiring.sdk.ui.customview.status.StatusViewData;
import withdrawal.presentation.NavigatedBack;
import withdrawal.presentation.NavigatedForward;
import withdrawal.presentation.NavigatedToInfoMessage;
import withdrawal.presentation.NavigatedToWithdrawalCondition;
import withdrawal.presentation.WithdrawalEffect;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelKt;
import androidx.core.os.BundleKt;

/**
 * The kinds of EffectCollectorAdapter whose screens do not handle their effects through it (see
 * README, "Out of the build"): 0 and 1 (the company terms sign-in screen), 2 and 3 (the company
 * terms), 9 and 10 (the identification photo screen of another version), 11 and 12 (the photo's
 * view), 14 and 15 (the vacations list), 16 and 17 (its rescheduling), 18 and 19 (the withdrawal
 * and its condition) and 20, the default (the acquiring SDK's payment); out of the build.
 */
public final class ExternalEffectCollectorAdapter extends kg.a_2 implements kotlin.jvm.functions.Function2 {
    /**
     * Fixed at construction. It picks both the metadata given to the superclass and the branch
     * invoke takes. Any kind not named in invoke's switch, 20 included, runs the default payment
     * branch.
     */
    public final int kind;

    /**
     * invoke works on the inherited field a, not on obj directly. It casts a to a ModelNode for
     * kinds 0, 2, 9, 11, 14, 16 and 19, to the matching fragment for 1, 3, 10, 12, 15, 17 and 18,
     * and to the payment view model otherwise. A receiver of the wrong type only fails later, as a
     * ClassCastException inside invoke.
     */
    public ExternalEffectCollectorAdapter(int kind, Object obj) {
        // The helpers are static and take kind as a parameter because they run inside the super
        // call, before this.kind is assigned. The 2 matches Function2's two arguments: the emitted
        // value and the Continuation.
        super(2, obj, ownerOf(kind), nameOf(kind), signatureOf(kind), 4);
        this.kind = kind;
    }

    /**
     * Class that declares the handler this instance reports. Only kinds with their own screen
     * handler name a fragment, and 20 names the payment class. Every other kind, including all the
     * ModelNode kinds and 19, reports ModelNode.
     */
    private static Class ownerOf(int kind) {
        switch (kind) {
            case 1:
                return AuthTermsFragment.class;
            case 3:
                return CallaVoFragment.class;
            case 10:
                return IdentificationPhotoFragment.class;
            case 12:
                return IdentificationPhotoApproveFragment.class;
            case 15:
                return VacationsFragment.class;
            case 17:
                return VacationReschedulingFragment.class;
            case 18:
                return WithdrawalFragment.class;
            case 20:
                return nd0.o_2.class;
            default:
                return ModelNode.class;
        }
    }

    /**
     * Method name paired with ownerOf's class, so the three helpers must stay in step kind by
     * kind. The photo kinds 10 and 12 use handleEffect, the other screen kinds use
     * handleSideEffect, 20 uses the payment handler, and the rest use ModelNode's invoke.
     */
    private static String nameOf(int kind) {
        switch (kind) {
            case 1:
                return "handleSideEffect";
            case 3:
                return "handleSideEffect";
            case 10:
                return "handleEffect";
            case 12:
                return "handleEffect";
            case 15:
                return "handleSideEffect";
            case 17:
                return "handleSideEffect";
            case 18:
                return "handleSideEffect";
            case 20:
                return "handlePaymentProcessState";
            default:
                return "invoke";
        }
    }

    /**
     * JVM method descriptor of the same method: the name, one parameter type written as L...; with
     * slashes, and V for a void result. For example, kind 18 gives handleSideEffect taking a
     * WithdrawalEffect and returning void. The default gives invoke(Object) returning void, the
     * call the ModelNode branches make.
     */
    private static String signatureOf(int kind) {
        switch (kind) {
            case 1:
                return "handleSideEffect(Lru/selvotec/feature_terms_impl/terms/presentation/auth/AuthTermsEffect;)V";
            case 3:
                return "handleSideEffect(Lru/selvotec/feature_terms_impl/terms/presentation/company/CallaVoEffect;)V";
            case 10:
                return "handleEffect(Lru/selvotec/feature_user_identification_impl/presentation/photo/IdentificationPhotoEffect;)V";
            case 12:
                return "handleEffect(Lru/selvotec/feature_user_identification_impl/presentation/photoapprove/IdentificationPhotoApproveEffect;)V";
            case 15:
                return "handleSideEffect(Lru/selvotec/feature_vacations/vacations/presentation/list/mvi/VacationsEffect;)V";
            case 17:
                return "handleSideEffect(Lru/selvotec/feature_vacations/vacations/presentation/rescheduling/mvi/VacationReschedulingEffect;)V";
            case 18:
                return "handleSideEffect(Lru/selvotec/feature_withdrawal_impl/presentation/withdrawal/WithdrawalEffect;)V";
            case 20:
                return "handlePaymentProcessState(Lru/tinkoff/acquiring/sdk/payment/MirPayPaymentState;)V";
            default:
                return "invoke(Ljava/lang/Object;)V";
        }
    }

    /**
     * receiver1 is the emitted value and receiver2 the collecting coroutine's Continuation. Each
     * branch casts both arguments and the receiver to the kind's types first, so a value of the
     * wrong type fails with ClassCastException before anything is handled.
     */
    @Override
    public final Object invoke(Object receiver1, Object receiver2) {
        // Returned by every branch that finishes normally, since no branch suspends.
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            // Kind 0: the sign-in terms screen's value, cast to SendTokenContinuation, goes to the
            // ModelNode as it is.
            case 0: {
                SendTokenContinuation sendTokenContinuation = (SendTokenContinuation) receiver1;
                kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) receiver2;
                ModelNode modelNode = (ModelNode) this.a;
                KProperty[] properties = AuthTermsFragment.delegatedProperties;
                modelNode.invoke(sendTokenContinuation);
                return unit;
            }
            // Kind 1: the sign-in terms screen's effects. Only the AddressStateFlow effect acts;
            // its url string is parsed into a Uri and passed with U() to a1_2.x.
            case 1: {
                AddressStateFlow addressStateFlow = (AddressStateFlow) receiver1;
                kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) receiver2;
                AuthTermsFragment authTermsFragment = (AuthTermsFragment) this.a;
                KProperty[] properties = AuthTermsFragment.delegatedProperties;
                // The result of getClass() is not used, but the call throws NullPointerException
                // when the fragment is null. So a missing receiver fails before any effect is
                // looked at; the other fragment branches do the same.
                authTermsFragment.getClass();
                // After the cast, this test can only fail for a null value, which then returns
                // Unit without acting.
                if (addressStateFlow instanceof AddressStateFlow) {
                    a1_2.x(authTermsFragment.U(), Uri.parse(((AddressStateFlow) addressStateFlow).url));
                    return unit;
                }
                return unit;
            }
            // Kind 2: the company terms screen's CallaVoState goes to the ModelNode.
            case 2: {
                CallaVoState callaVoState = (CallaVoState) receiver1;
                kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) receiver2;
                ModelNode modelNode = (ModelNode) this.a;
                KProperty[] properties = CallaVoFragment.delegatedProperties;
                modelNode.invoke(callaVoState);
                return unit;
            }
            // Kind 3: the company terms screen's effects. They are tested in this order; the first
            // match acts and returns, and an effect of no listed type does nothing.
            case 3: {
                CallaVoEffect callaVoEffect = (CallaVoEffect) receiver1;
                kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) receiver2;
                CallaVoFragment callaVoFragment = (CallaVoFragment) this.a;
                KProperty[] properties = CallaVoFragment.delegatedProperties;
                callaVoFragment.getClass();
                // The uri string is parsed and passed on exactly as kind 1 passes its url.
                if (callaVoEffect instanceof OpenUriEffect) {
                    a1_2.x(callaVoFragment.U(), Uri.parse(((OpenUriEffect) callaVoEffect).uri));
                    return unit;
                }
                // The company goes back under companyResult, with the key read from T()'s
                // requestKey. With no key the result is skipped, but findNavController().p() still
                // runs, so the screen's exit does not depend on a caller listening.
                if (callaVoEffect instanceof CompanyResultEffect) {
                    String string = callaVoFragment.T().getString("requestKey");
                    if (string != null) {
                        xc.f_2.r(BundleKt.bundleOf(new kotlin.Pair("companyResult", ((CompanyResultEffect) callaVoEffect).company)), callaVoFragment, string);
                    }
                    callaVoFragment.findNavController().p();
                    return unit;
                }
                // CallaVoAction and NavigateToAuthEffect are matched against their INSTANCE
                // objects rather than by type, so only those singletons take these branches.
                if (Intrinsics.areEqual(callaVoEffect, CallaVoAction.INSTANCE)) {
                    callaVoFragment.findNavController().p();
                    return unit;
                }
                if (Intrinsics.areEqual(callaVoEffect, NavigateToAuthEffect.INSTANCE)) {
                    // Goes through navigateSafely with the action declared from the company terms
                    // screen to the auth screen; no arguments are passed.
                    CoroutineFlowUtils.navigateSafely(callaVoFragment.findNavController(), R.id.action_callaVoFragment_to_authFragment);
                    return unit;
                }
                // The effect's StringResource is resolved to text against U() and given to n.
                // Fixed description, confirm and cancel strings go to j, m and l. Both buttons use
                // LogoutDialogClickListener, told apart by its second argument: 0 on the confirm
                // button, 1 on cancel.
                if (callaVoEffect instanceof ShowLogoutDialogEffect) {
                    StringResource stringResource = ((ShowLogoutDialogEffect) callaVoEffect).message;
                    z8.b_2 dialogBuilder = new z8.b_2(callaVoFragment.U(), 0);
                    dialogBuilder.n(StringResourceKt.resolve(callaVoFragment.U(), stringResource));
                    dialogBuilder.j(R.string.company_terms_logout_desc);
                    dialogBuilder.m(R.string.company_terms_logout_confirm, new LogoutDialogClickListener(callaVoFragment, 0));
                    dialogBuilder.l(R.string.company_terms_logout_cancel, new LogoutDialogClickListener(callaVoFragment, 1));
                    dialogBuilder.i();
                    return unit;
                }
                // Last type tested, so any effect that reaches here and is not
                // OpenAgreementSigningEffect is ignored.
                if (!(callaVoEffect instanceof OpenAgreementSigningEffect)) {
                    return unit;
                }
                j0_2 navController = callaVoFragment.findNavController();
                int actionId = R.id.action_callaVoFragment_to_agreementSigningFragment;
                OpenAgreementSigningEffect openAgreementSigningEffect = (OpenAgreementSigningEffect) callaVoEffect;
                // The request key here comes from the fragment's requestKey field, not from T() as
                // in the CompanyResultEffect branch. The company, agreement and
                // agreementSigningInput come from the effect.
                kotlin.Pair requestKeyPair = new kotlin.Pair("requestKey", callaVoFragment.requestKey);
                CompanyModel companyModel = openAgreementSigningEffect.company;
                CoroutineFlowUtils.navigateWithArgs(navController, actionId, BundleKt.bundleOf(requestKeyPair, new kotlin.Pair("company", companyModel), new kotlin.Pair("agreement", openAgreementSigningEffect.agreement), new kotlin.Pair("agreementSigningInput", openAgreementSigningEffect.agreementSigningInput)));
                return unit;
            }
            // Kind 9: the identification photo screen's PhotoState goes to the ModelNode.
            case 9: {
                PhotoState photoState = (PhotoState) receiver1;
                kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) receiver2;
                ModelNode modelNode = (ModelNode) this.a;
                KProperty[] properties = IdentificationPhotoFragment.bindingDelegates;
                modelNode.invoke(photoState);
                return unit;
            }
            // Kind 10: the identification photo screen's effects. A file effect starts a capture;
            // a result effect returns the photo; any other effect is ignored.
            case 10: {
                IdentificationPhotoEffect identificationPhotoEffect = (IdentificationPhotoEffect) receiver1;
                kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) receiver2;
                IdentificationPhotoFragment identificationPhotoFragment = (IdentificationPhotoFragment) this.a;
                KProperty[] properties = IdentificationPhotoFragment.bindingDelegates;
                identificationPhotoFragment.getClass();
                if (identificationPhotoEffect instanceof PhotoFileEffect) {
                    // The CameraController is read through getValue() on the fragment's
                    // onBackPressedCallback field. The capture uses default options. Its callback
                    // is an ActionHandler of kind 3 built with the fragment and the same file the
                    // picture is written to.
                    File file = ((PhotoFileEffect) identificationPhotoEffect).file;
                    ((CameraController) identificationPhotoFragment.onBackPressedCallback.getValue()).takePicture(file, PhotoCaptureOptions.DEFAULT, new ActionHandler(identificationPhotoFragment, 3, file));
                    return unit;
                }
                if (!(identificationPhotoEffect instanceof PhotoResultEffect)) {
                    return unit;
                }
                // The result needs PHOTO_REQUEST_KEY_ARG_KEY in T(). The photo goes back under
                // PHOTO_RESULT_KEY and then p() runs.
                String requestKey = identificationPhotoFragment.T().getString("PHOTO_REQUEST_KEY_ARG_KEY");
                if (requestKey != null) {
                    xc.f_2.r(BundleKt.bundleOf(new kotlin.Pair("PHOTO_RESULT_KEY", ((PhotoResultEffect) identificationPhotoEffect).photo)), identificationPhotoFragment, requestKey);
                    identificationPhotoFragment.findNavController().p();
                    return unit;
                }
                // A photo screen opened without a request key throws here instead of dropping the
                // photo without notice. Unlike the company terms branch, p() is then never
                // reached.
                throw new IllegalStateException("Need to pass request key".toString());
            }
            // Kind 11: the photo approve screen's value, cast to PhotoApproveEffect, goes to the
            // ModelNode.
            case 11: {
                PhotoApproveEffect photoApproveEffect = (PhotoApproveEffect) receiver1;
                kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) receiver2;
                ModelNode modelNode = (ModelNode) this.a;
                ResultKeyHelper resultKeyHelper = IdentificationPhotoApproveFragment.resultKeyHelper;
                modelNode.invoke(photoApproveEffect);
                return unit;
            }
            // Kind 12: the photo approve screen's effects. A done effect only calls p(); a result
            // effect returns the approved photo; any other effect is ignored.
            case 12: {
                PhotoApproveScreenEffect photoApproveScreenEffect = (PhotoApproveScreenEffect) receiver1;
                kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) receiver2;
                IdentificationPhotoApproveFragment identificationPhotoApproveFragment = (IdentificationPhotoApproveFragment) this.a;
                ResultKeyHelper resultKeyHelper = IdentificationPhotoApproveFragment.resultKeyHelper;
                identificationPhotoApproveFragment.getClass();
                if (photoApproveScreenEffect instanceof PhotoApproveDoneEffect) {
                    identificationPhotoApproveFragment.findNavController().p();
                    return unit;
                }
                if (!(photoApproveScreenEffect instanceof PhotoApproveResultEffect)) {
                    return unit;
                }
                String requestKey = identificationPhotoApproveFragment.T().getString("PHOTO_TO_APPROVE_REQUEST_KEY_ARG_KEY");
                if (requestKey != null) {
                    // The request key is also the bundle key the photo is stored under, unlike
                    // kind 10's fixed PHOTO_RESULT_KEY. The listener must read the photo under the
                    // same string it registered with.
                    xc.f_2.r(BundleKt.bundleOf(new kotlin.Pair(requestKey, ((PhotoApproveResultEffect) photoApproveScreenEffect).photo)), identificationPhotoApproveFragment, requestKey);
                    identificationPhotoApproveFragment.findNavController().p();
                    return unit;
                }
                // As in kind 10, a missing PHOTO_TO_APPROVE_REQUEST_KEY_ARG_KEY throws, and p() is
                // skipped.
                throw new IllegalStateException("Need to pass request key arg key".toString());
            }
            // Kind 14: the vacations list's value, cast to VacationsEffect, goes to the ModelNode.
            case 14: {
                VacationsEffect vacationsEffect = (VacationsEffect) receiver1;
                kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) receiver2;
                ModelNode modelNode = (ModelNode) this.a;
                KProperty[] properties = VacationsFragment.viewBindingProperties;
                modelNode.invoke(vacationsEffect);
                return unit;
            }
            // Kind 15: the vacations list's effects. Menu, document, rescheduling and companies
            // are each matched by type; anything else is ignored.
            case 15: {
                VacationsScreenEffect vacationsScreenEffect = (VacationsScreenEffect) receiver1;
                kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) receiver2;
                VacationsFragment vacationsFragment = (VacationsFragment) this.a;
                KProperty[] properties = VacationsFragment.viewBindingProperties;
                vacationsFragment.getClass();
                if (vacationsScreenEffect instanceof VacationsMenuEffect) {
                    // The bottom menu's answer comes back under vacationsMenuRequestKey. The
                    // effect's requestId and title go with it, and its items are copied into a
                    // BottomMenuSelectableItem array, the form the bundle carries them in.
                    CoroutineFlowUtils.navigateWithArgs(vacationsFragment.findNavController(), R.id.action_vacationsFragment_to_bottomMenuDialog, BundleKt.bundleOf(new kotlin.Pair("requestKey", "vacationsMenuRequestKey"), new kotlin.Pair("requestId", ((VacationsMenuEffect) vacationsScreenEffect).requestId), new kotlin.Pair("title", ((VacationsMenuEffect) vacationsScreenEffect).title), new kotlin.Pair("menu", ((VacationsMenuEffect) vacationsScreenEffect).items.toArray(new BottomMenuSelectableItem[0]))));
                    return unit;
                }
                if (vacationsScreenEffect instanceof VacationDocumentEffect) {
                    // Two navigations in this order: into documents_graph first, then to
                    // documentDetailsFragment with the document. The options given to the second
                    // are built with the vacations fragment's id.
                    CoroutineFlowUtils.navigateSafely(vacationsFragment.findNavController(), R.id.documents_graph);
                    CoroutineFlowUtils.navigateWithOptions(vacationsFragment.findNavController(), R.id.documentDetailsFragment, BundleKt.bundleOf(new kotlin.Pair("document", ((VacationDocumentEffect) vacationsScreenEffect).document)), new m0_2(false, false, R.id.vacationsFragment, false, true, -1, -1, -1, -1));
                    return unit;
                }
                if (vacationsScreenEffect instanceof VacationReschedulingEffect) {
                    // Only the vacation's id goes to the rescheduling screen.
                    CoroutineFlowUtils.navigateWithArgs(vacationsFragment.findNavController(), R.id.action_vacationsFragment_to_vacationReschedulingFragment, BundleKt.bundleOf(new kotlin.Pair("vacationId", ((VacationReschedulingEffect) vacationsScreenEffect).vacationId)));
                    return unit;
                }
                if (!(vacationsScreenEffect instanceof VacationCompaniesEffect)) {
                    return unit;
                }
                // No arguments go to the companies screen.
                CoroutineFlowUtils.navigateSafely(vacationsFragment.findNavController(), R.id.action_vacationsFragment_to_companiesFragment);
                return unit;
            }
            // Kind 16: the rescheduling screen's VacationReschedulingState goes to the ModelNode.
            case 16: {
                VacationReschedulingState vacationReschedulingState = (VacationReschedulingState) receiver1;
                kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) receiver2;
                ModelNode modelNode = (ModelNode) this.a;
                KProperty[] properties = VacationReschedulingFragment.viewBindingProperties;
                modelNode.invoke(vacationReschedulingState);
                return unit;
            }
            // Kind 17: the rescheduling screen's effects, the date picker and the statement
            // details.
            case 17: {
                VacationReschedulingSideEffect vacationReschedulingSideEffect = (VacationReschedulingSideEffect) receiver1;
                kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) receiver2;
                VacationReschedulingFragment vacationReschedulingFragment = (VacationReschedulingFragment) this.a;
                KProperty[] properties = VacationReschedulingFragment.viewBindingProperties;
                vacationReschedulingFragment.getClass();
                if (vacationReschedulingSideEffect instanceof NavigatedToDatePicker) {
                    // A SingleDateSelector builder gets the effect's dateMillis in e. To the
                    // picker from a() an IndexedCallback of kind 3 is added, wrapping a
                    // BranchingCallback of kind 26 that holds the fragment and the effect. k0 is
                    // then called with g() and the picker's toString() as the tag.
                    v_2 builder = new v_2(new SingleDateSelector());
                    builder.e = ((NavigatedToDatePicker) vacationReschedulingSideEffect).dateMillis;
                    w_2 datePicker = builder.a();
                    BranchingCallback branchingCallback = new BranchingCallback(vacationReschedulingFragment, 26, vacationReschedulingSideEffect);
                    IndexedCallback indexedCallback = new IndexedCallback(3, branchingCallback);
                    datePicker.s5.add(indexedCallback);
                    datePicker.k0(vacationReschedulingFragment.g(), datePicker.toString());
                    return unit;
                }
                if (!(vacationReschedulingSideEffect instanceof NavigatedToStatementDetails)) {
                    return unit;
                }
                // Follows the vacation document's two-step pattern: first nav_statements, then
                // statementDetailsFragment with the statement. The options are again built with
                // vacationsFragment's id.
                CoroutineFlowUtils.navigateSafely(vacationReschedulingFragment.findNavController(), R.id.nav_statements);
                CoroutineFlowUtils.navigateWithOptions(vacationReschedulingFragment.findNavController(), R.id.statementDetailsFragment, BundleKt.bundleOf(new kotlin.Pair("statement", ((NavigatedToStatementDetails) vacationReschedulingSideEffect).statement)), new m0_2(false, false, R.id.vacationsFragment, false, true, -1, -1, -1, -1));
                return unit;
            }
            // Kind 18: the withdrawal screen's effects, tested in order; anything not listed is
            // ignored.
            case 18: {
                WithdrawalEffect withdrawalEffect = (WithdrawalEffect) receiver1;
                kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) receiver2;
                WithdrawalFragment withdrawalFragment = (WithdrawalFragment) this.a;
                KProperty[] properties = WithdrawalFragment.propertyDelegates;
                withdrawalFragment.getClass();
                if (withdrawalEffect instanceof NavigatedToInfoMessage) {
                    // The info message's answer comes back under
                    // WITHDRAWAL_INFO_MESSAGE_REQUEST_KEY.
                    CoroutineFlowUtils.navigateWithArgs(withdrawalFragment.findNavController(), R.id.action_withdrawalFragment_to_info_graph, BundleKt.bundleOf(new kotlin.Pair("requestKey", "WITHDRAWAL_INFO_MESSAGE_REQUEST_KEY"), new kotlin.Pair("infoMessage", ((NavigatedToInfoMessage) withdrawalEffect).infoMessage)));
                    return unit;
                }
                if (withdrawalEffect instanceof NavigatedForward) {
                    // The requisites flow answers under WITHDRAWAL_REQUISITES_POPUP_REQUEST_KEY;
                    // no other argument goes with it.
                    CoroutineFlowUtils.navigateWithArgs(withdrawalFragment.findNavController(), R.id.action_withdrawalFragment_to_requisites_graph, BundleKt.bundleOf(new kotlin.Pair("requestKey", "WITHDRAWAL_REQUISITES_POPUP_REQUEST_KEY")));
                    return unit;
                }
                if (withdrawalEffect instanceof NavigatedBack) {
                    // If the caller gave a requestKey, an empty result is sent under it, so the
                    // result carries no data. p() runs whether or not the key was there.
                    String requestKey = withdrawalFragment.T().getString("requestKey");
                    if (requestKey != null) {
                        Bundle bundle = Bundle.EMPTY;
                        Intrinsics.checkNotNullExpressionValue(bundle, "EMPTY");
                        xc.f_2.r(bundle, withdrawalFragment, requestKey);
                    }
                    withdrawalFragment.findNavController().p();
                    return unit;
                }
                if (!(withdrawalEffect instanceof NavigatedToWithdrawalCondition)) {
                    return unit;
                }
                // The effect's withdrawalCondition is the only argument of the condition screen.
                CoroutineFlowUtils.navigateWithArgs(withdrawalFragment.findNavController(), R.id.action_withdrawalFragment_to_withdrawalConditionFragment, BundleKt.bundleOf(new kotlin.Pair("withdrawalCondition", ((NavigatedToWithdrawalCondition) withdrawalEffect).withdrawalCondition)));
                return unit;
            }
            // Kind 19: the withdrawal condition screen's value goes to the ModelNode.
            case 19: {
                WithdrawalConditionScreenEffect withdrawalConditionScreenEffect = (WithdrawalConditionScreenEffect) receiver1;
                kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) receiver2;
                ModelNode modelNode = (ModelNode) this.a;
                KProperty[] properties = WithdrawalConditionFragment.propertyDelegates;
                modelNode.invoke(withdrawalConditionScreenEffect);
                return unit;
            }
            // Every kind not matched above, 20 and any unlisted number alike, treats receiver1 as
            // a payment process event and the receiver as the payment view model. The event's type
            // picks the step: b_2, h_2 and e_2 may write a new state to g, d_2 starts a coroutine,
            // g_2 calls e(), and anything else leaves the state alone.
            default: {
                pc0.i_2 paymentProcessEvent = (pc0.i_2) receiver1;
                kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) receiver2;
                nd0.o_2 paymentViewModel = (nd0.o_2) this.a;
                paymentViewModel.getClass();
                g1_2 stateFlow = paymentViewModel.g;
                if (paymentProcessEvent instanceof pc0.b_2) {
                    // Retry loop: it reads the current value and casts it to nd0.j_2, so a value
                    // of another type throws. It then calls f with that value and the replacement,
                    // and repeats, reading afresh, until f returns true. The status data is
                    // rebuilt on each pass.
                    while (true) {
                        Object paymentScreenState = stateFlow.getValue();
                        // A PROGRESS status with the waiting title, subtitle and close-button
                        // strings. Its action is a vc0.p0_2 of kind 4 built around the view model.
                        rd0.e_2 paymentStatusViewData = new rd0.e_2(StatusViewData.Type.PROGRESS, Integer.valueOf(R.string.acq_commonsheet_mir_pay_payment_waiting_title), Integer.valueOf(R.string.acq_commonsheet_mir_pay_payment_waiting_sub_title), Integer.valueOf(R.string.acq_commonsheet_mir_pay_payment_waiting_close_button), null, new vc0.p0_2(4, paymentViewModel), 80);
                        ((nd0.j_2) paymentScreenState).getClass();
                        if (stateFlow.f(paymentScreenState, new nd0.j_2(paymentStatusViewData))) {
                            break;
                        }
                    }
                } else if (paymentProcessEvent instanceof pc0.d_2) {
                    // The event is handed on, with the view model, inside an nd0.n_2 that goes to
                    // q5.m_2.j0 along with the view model's viewModelScope.
                    q5.m_2.j0(ViewModelKt.getViewModelScope(paymentViewModel), null, null, new nd0.n_2(paymentViewModel, paymentProcessEvent, null), 3);
                } else if (paymentProcessEvent instanceof pc0.g_2) {
                    paymentViewModel.e();
                } else {
                    // Read once for both the h_2 and e_2 cases. In each,
                    // getShowPaymentNotifications() decides between showing a status and running
                    // the finish action at once.
                    od0.g_2 paymentOptionsHolder = paymentViewModel.e;
                    if (paymentProcessEvent instanceof pc0.h_2) {
                        // The finish action, fx.f_2 of kind 21 built from the view model and the
                        // event, is made first. So it exists in both cases: it is attached to the
                        // status when notifications are shown, and invoked directly when they are
                        // not.
                        fx.f_2 finishAction = new fx.f_2(paymentViewModel, 21, (pc0.h_2) paymentProcessEvent);
                        if (paymentOptionsHolder.a.getFeatures().getShowPaymentNotifications()) {
                            pe0.l_2 amount = paymentOptionsHolder.a.getOrder().getAmount();
                            // A SUCCESS status with the paid title, the clear button and the
                            // order's amount, with the finish action as its action. It is written
                            // through the same retry loop as the progress status.
                            rd0.e_2 paymentStatusViewData = new rd0.e_2(StatusViewData.Type.SUCCESS, null, Integer.valueOf(R.string.acq_commonsheet_paid_title), Integer.valueOf(R.string.acq_commonsheet_clear_primarybutton), amount, finishAction, 66);
                            while (true) {
                                Object paymentScreenState = stateFlow.getValue();
                                ((nd0.j_2) paymentScreenState).getClass();
                                if (stateFlow.f(paymentScreenState, new nd0.j_2(paymentStatusViewData))) {
                                    break;
                                }
                            }
                            return unit;
                        }
                        finishAction.invoke();
                        return unit;
                    }
                    if (paymentProcessEvent instanceof pc0.e_2) {
                        pc0.e_2 errorEvent = (pc0.e_2) paymentProcessEvent;
                        // Same pattern as h_2 but with kind 20. The status comes from b0.r_2.U,
                        // given the event's b, the finish action wrapped in a wi.n_2 of kind 24,
                        // and b0.r_2.S of the SDK context.
                        fx.f_2 finishAction = new fx.f_2(paymentViewModel, 20, errorEvent);
                        if (paymentOptionsHolder.a.getFeatures().getShowPaymentNotifications()) {
                            rd0.e_2 paymentStatusViewData = b0.r_2.U(errorEvent.b, new wi.n_2(24, finishAction), b0.r_2.S(paymentOptionsHolder.a.getSdkContext$ui_release()));
                            while (true) {
                                Object paymentScreenState = stateFlow.getValue();
                                ((nd0.j_2) paymentScreenState).getClass();
                                if (stateFlow.f(paymentScreenState, new nd0.j_2(paymentStatusViewData))) {
                                    break;
                                }
                            }
                            return unit;
                        }
                        finishAction.invoke();
                        return unit;
                    }
                    // Events of these three types, like events of any unlisted type, fall through
                    // and return Unit with the state unchanged.
                    if ((paymentProcessEvent instanceof pc0.a_2) || (paymentProcessEvent instanceof pc0.c_2) || (paymentProcessEvent instanceof pc0.f_2)) {
                        return unit;
                    }
                }
                return unit;
            }
        }
    }
}
