/*
 * Routes collected screen states and side effects to identification screens, choosing the
 * behaviour by the integer kind fixed at construction. Kind 4 forwards a citizenship state to a
 * ModelNode. Kinds 5, 6, 7, 8 and 13 each cast this.a to one identification fragment and turn a
 * side effect into a navigation, a message display or leaving the identification flow. The
 * constructor gives the superclass a per-kind owner class, method name and signature from three
 * parallel switch tables, which describe the same kinds that invoke dispatches on. Each call to
 * invoke either returns Unit.INSTANCE or throws.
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
import app.sendflow.PhotoApproveResultEffect;
import app.sendflow.PhotoApproveScreenEffect;
import app.ui.binding.StateBinding;
import app.ui.bindings.BranchingCallback;
import app.vacation2.NavigatedToDatePicker;
import app.vacation2.NavigatedToStatementDetails;
import app.vacation2.VacationReschedulingSideEffect;
import app.vacation2.VacationReschedulingState;


import com.google.android.material.datepicker.SingleDateSelector;
import com.google.android.material.datepicker.v_2;
import com.google.android.material.datepicker.w_2;

import adapter.diff.ModelNode;

import callavo.CompanyResultEffect;
import callavo.CallaVoAction;
import callavo.CallaVoEffect;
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
import identification.photo.PhotoFileEffect;
import identification.photo.PhotoResultEffect;
import identification.photo.PhotoState;

import intro.IdentificationIntroEffect;
import intro.OpenCitizenshipEffect;

import java.io.File;

import fenvetra.IndexedCallback;

import androidx.navigation.NavController;


import photopicker.DefaultPhotoPickerOptions;
import photopicker.PhotoPickerOptions;

import kotlin.reflect.KProperty;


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

import withdrawal.presentation.NavigatedBack;
import withdrawal.presentation.NavigatedForward;
import withdrawal.presentation.NavigatedToInfoMessage;
import withdrawal.presentation.NavigatedToWithdrawalCondition;
import withdrawal.presentation.WithdrawalEffect;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.os.BundleKt;

// Function references that route collected states and side effects to their screen handlers.
public final class EffectCollectorAdapter extends kg.a_2 implements kotlin.jvm.functions.Function2 {
    /**
     * Selects both the metadata passed to the superclass and the branch that invoke runs. It is
     * final, so one instance keeps one behaviour for its whole life.
     */
    public final int kind;
    /**
     * The kind is resolved into owner, name and signature before the field is assigned, because
     * the static helpers must run inside the super call. The helpers read only their argument, so
     * they don't depend on the unset field.
     */
    public EffectCollectorAdapter (int kind, Object obj){
        // Passes arity 2, matching Function2, then obj and the three per-kind lookups, then the
        // flag 4. For example, kind 6 yields IdentificationIdCardFragment.class,
        // "handleSideEffect" and the id card effect signature.
        super(2, obj, ownerOf(kind), nameOf(kind), signatureOf(kind), 4);
        this.kind = kind;
    }

    /**
     * Only kinds 5, 6, 7, 8 and 13 map to a fragment class. Every other value, including kind 4
     * and any kind invoke does not handle, falls to ModelNode.class.
     */
    private static Class ownerOf(int kind) {
        switch (kind) {
            case 5:
                return IdentificationCitizenshipFragment.class;
            case 6:
                return IdentificationIdCardFragment.class;
            case 7:
                return IdentificationIntroFragment.class;
            case 8:
                return IdentificationPassportFragment.class;
            case 13:
                return IdentificationSelfieFragment.class;
            default:
                return ModelNode.class;

        }
    }

    /**
     * Kind 5 is the only one named handleEffect. Kinds 6, 7, 8 and 13 share handleSideEffect and
     * are told apart only by owner and signature. Any other kind gets "invoke", which agrees with
     * the ModelNode owner chosen for it.
     */
    private static String nameOf(int kind) {
        switch (kind) {
            case 5:
                return "handleEffect";
            case 6:
                return "handleSideEffect";
            case 7:
                return "handleSideEffect";
            case 8:
                return "handleSideEffect";
            case 13:
                return "handleSideEffect";
            default:
                return "invoke";

        }
    }

    /**
     * Each string is a JVM method descriptor naming a single effect parameter and a void return
     * (V). The default describes invoke taking one Object, which is the shape of the kind 4
     * forwarding.
     */
    private static String signatureOf(int kind) {
        switch (kind) {
            case 5:
                return "handleEffect(Lru/selvotec/feature_user_identification_impl/presentation/citizenship/IdentificationCitizenshipEffect;)V";
            case 6:
                return "handleSideEffect(Lru/selvotec/feature_user_identification_impl/presentation/idcard/IdentificationIdCardEffect;)V";
            case 7:
                return "handleSideEffect(Lru/selvotec/feature_user_identification_impl/presentation/indetificationintro/IdentificationIntroEffect;)V";
            case 8:
                return "handleSideEffect(Lru/selvotec/feature_user_identification_impl/presentation/passport/IdentificationPassportEffect;)V";
            case 13:
                return "handleSideEffect(Lru/selvotec/feature_user_identification_impl/presentation/selfie/IdentificationSelfieEffect;)V";
            default:
                return "invoke(Ljava/lang/Object;)V";

        }
    }

    /**
     * Dispatches on kind. The first argument is cast to that kind's state or effect type and
     * this.a to its handler, so a mismatched argument fails with ClassCastException before any
     * branch runs.
     */
    @Override
    public final Object invoke(Object receiver1, Object receiver2) {
        // Kotlin's Unit singleton is the result of every completed branch, including effects that
        // no branch recognises.
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            // Passes the state straight to ModelNode.invoke. Nothing here inspects or filters it,
            // so an unchanged or repeated state is forwarded again.
            case 4: {
                IdentificationCitizenshipState identificationCitizenshipState = (IdentificationCitizenshipState) receiver1;
                kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) receiver2;
                ModelNode modelNode = (ModelNode) this.a;
                KProperty[] properties = IdentificationCitizenshipFragment.delegatedProperties;
                modelNode.invoke(identificationCitizenshipState);
                return unit;
            }
            // Tests the effect against five types in a fixed order and lets the first match act.
            // Only NavigatedToCountrySearch navigates without arguments.
            case 5: {
                IdentificationCitizenshipEffect identificationCitizenshipEffect = (IdentificationCitizenshipEffect) receiver1;
                kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) receiver2;
                IdentificationCitizenshipFragment identificationCitizenshipFragment = (IdentificationCitizenshipFragment) this.a;
                KProperty[] properties = IdentificationCitizenshipFragment.delegatedProperties;
                // Dereferences the fragment, so a null cast result fails here with
                // NullPointerException before any navigation is attempted.
                identificationCitizenshipFragment.getClass();
                if (identificationCitizenshipEffect instanceof NavigatedToCountrySearch) {
                    CoroutineFlowUtils.navigateSafely(identificationCitizenshipFragment.findNavController(), R.id.action_identificationCitizenshipFragment_to_searchCountryFragment);
                    return unit;
                }
                if (identificationCitizenshipEffect instanceof MessageGivenAction) {
                    // Resolves the effect's StringResource text against the object returned by
                    // U(), then passes it to m9.m_2.i with the binding root and the constant -1.
                    m9.m_2 snackbar = m9.m_2.i(identificationCitizenshipFragment.U(), identificationCitizenshipFragment.getBinding().getRoot(), StringResourceKt.resolve(identificationCitizenshipFragment.U(), ((MessageGivenAction) identificationCitizenshipEffect).text), -1);
                    StateBinding stateBinding = identificationCitizenshipFragment.getBinding().stateBinding;
                    FrameLayout anchor;
                    // Both arms cast stateBinding.root to FrameLayout. The anchor is the same
                    // whatever the variant, and a root that is not a FrameLayout throws
                    // ClassCastException.
                    switch (stateBinding.variant) {
                        case 0:
                            anchor = (FrameLayout) stateBinding.root;
                            break;
                        default:
                            anchor = (FrameLayout) stateBinding.root;
                            break;
                    }
                    // f receives the anchor before k is called. In the selfie branch the same pair
                    // of calls receives the send button as its argument instead.
                    snackbar.f(anchor);
                    snackbar.k();
                    return unit;
                }
                // The card and passport branches differ only in action id and effect type. Both
                // put the effect's identificationParams under the key "identificationParams" in a
                // one-entry Bundle.
                if (identificationCitizenshipEffect instanceof NavigatedToIdentificationCardAction) {
                    CoroutineFlowUtils.navigateWithArgs(identificationCitizenshipFragment.findNavController(), R.id.action_identificationCitizenshipFragment_to_identificationIdCardFragment, BundleKt.bundleOf(new kotlin.Pair("identificationParams", ((NavigatedToIdentificationCardAction) identificationCitizenshipEffect).identificationParams)));
                    return unit;
                }
                if (identificationCitizenshipEffect instanceof NavigatedToPassportAction) {
                    CoroutineFlowUtils.navigateWithArgs(identificationCitizenshipFragment.findNavController(), R.id.action_identificationCitizenshipFragment_to_identificationPassportFragment, BundleKt.bundleOf(new kotlin.Pair("identificationParams", ((NavigatedToPassportAction) identificationCitizenshipEffect).identificationParams)));
                    return unit;
                }
                // Any effect outside the five checked types ends here with no action. Only
                // IdentificationClosingRequested reaches the pop below.
                if (!(identificationCitizenshipEffect instanceof IdentificationClosingRequested)) {
                    return unit;
                }
                // NavController.popBackStack with inclusive true removes the
                // user_identification_flow destination as well as everything above it, so the
                // whole identification flow leaves the back stack.
                identificationCitizenshipFragment.findNavController().popBackStack(R.id.user_identification_flow, true);
                return unit;
            }
            // Handles id card effects in this order: picker options, photo view, then take photo
            // or selfie. Unknown effects return Unit without navigating.
            case 6: {
                IdCardEffect idCardEffect = (IdCardEffect) receiver1;
                kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) receiver2;
                IdentificationIdCardFragment identificationIdCardFragment = (IdentificationIdCardFragment) this.a;
                KProperty[] properties = IdentificationIdCardFragment.delegatedProperties;
                identificationIdCardFragment.getClass();
                // The stored options are cast to DefaultPhotoPickerOptions. Any other
                // PhotoPickerOptions implementation makes that cast throw ClassCastException. The
                // arguments come from createArgs given the effect's pickerOptionsId.
                if (idCardEffect instanceof app.identification.NavigatedToPhotoPickerOptions) {
                    NavController navController = identificationIdCardFragment.findNavController();
                    int actionId = R.id.action_identificationIdCardFragment_to_bottomMenuDialog;
                    PhotoPickerOptions photoPickerOptions = identificationIdCardFragment.photoPickerOptions;
                    // photoPickerOptions is a fragment field. While it is null this branch never
                    // navigates and ends in throw null after Intrinsics.throwUninitializedPropertyAccessException receives the field name.
                    if (photoPickerOptions != null) {
                        CoroutineFlowUtils.navigateWithArgs(navController, actionId, ((DefaultPhotoPickerOptions) photoPickerOptions).createArgs(((app.identification.NavigatedToPhotoPickerOptions) idCardEffect).pickerOptionsId));
                        return unit;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("photoPickerOptions");
                    throw null;
                }
                // Sends the effect's photo together with the fragment's photoApproveKey. Both keys
                // must match what the photo approve destination reads from its arguments.
                if (idCardEffect instanceof app.identification.NavigatedToPhotoView) {
                    CoroutineFlowUtils.navigateWithArgs(identificationIdCardFragment.findNavController(), R.id.action_identificationIdCardFragment_to_identificationPhotoApproveFragment, BundleKt.bundleOf(new kotlin.Pair("PHOTO_TO_APPROVE_ARG_KEY", ((app.identification.NavigatedToPhotoView) idCardEffect).photo), new kotlin.Pair("PHOTO_TO_APPROVE_REQUEST_KEY_ARG_KEY", identificationIdCardFragment.photoApproveKey)));
                    return unit;
                }
                // The nested negation checks take photo first. A take photo effect skips both ifs
                // and reaches the photo navigation at the end, a selfie effect passes the outer if
                // and navigates inside it, and anything else returns.
                if (!(idCardEffect instanceof app.identification.NavigatedToTakePhoto)) {
                    if (!(idCardEffect instanceof app.identification.NavigatedToSelfie)) {
                        return unit;
                    }
                    CoroutineFlowUtils.navigateWithArgs(identificationIdCardFragment.findNavController(), R.id.action_identificationIdCardFragment_to_identificationSelfieFragment, BundleKt.bundleOf(new kotlin.Pair("identificationParams", ((app.identification.NavigatedToSelfie) idCardEffect).identificationParams)));
                    return unit;
                }
                // Sends the effect's photoParams with the fragment's resultKey. This request key
                // differs from the photoApproveKey used for the photo view navigation.
                CoroutineFlowUtils.navigateWithArgs(identificationIdCardFragment.findNavController(), R.id.action_identificationIdCardFragment_to_identificationPhotoFragment, BundleKt.bundleOf(new kotlin.Pair("PHOTO_PARAMS_ARG_KEY", ((app.identification.NavigatedToTakePhoto) idCardEffect).photoParams), new kotlin.Pair("PHOTO_REQUEST_KEY_ARG_KEY", identificationIdCardFragment.resultKey)));
                return unit;
            }
            // Only OpenCitizenshipEffect causes navigation, to the citizenship screen.
            case 7: {
                IdentificationIntroEffect identificationIntroEffect = (IdentificationIntroEffect) receiver1;
                kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) receiver2;
                IdentificationIntroFragment identificationIntroFragment = (IdentificationIntroFragment) this.a;
                KProperty[] properties = IdentificationIntroFragment.delegatedProperties;
                identificationIntroFragment.getClass();
                if (identificationIntroEffect instanceof OpenCitizenshipEffect) {
                    CoroutineFlowUtils.navigateSafely(identificationIntroFragment.findNavController(), R.id.action_identificationIntroFragment_to_identificationCitizenshipFragment);
                    return unit;
                }
                // Every other intro effect is silently ignored.
                return unit;
            }
            // Mirrors the id card branch with passport action ids and effect classes. The picker
            // options call passes a constant instead of a value taken from the effect.
            case 8: {
                IdentificationPassportEffect identificationPassportEffect = (IdentificationPassportEffect) receiver1;
                kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) receiver2;
                IdentificationPassportFragment identificationPassportFragment = (IdentificationPassportFragment) this.a;
                KProperty[] properties = IdentificationPassportFragment.delegatedProperties;
                identificationPassportFragment.getClass();
                if (identificationPassportEffect instanceof identification.passport.NavigatedToPhotoPickerOptions) {
                    NavController navController = identificationPassportFragment.findNavController();
                    int actionId = R.id.action_identificationPassportFragment_to_bottomMenuDialog;
                    PhotoPickerOptions photoPickerOptions = identificationPassportFragment.photoPickerOptions;
                    if (photoPickerOptions != null) {
                        // Unlike the id card branch, createArgs receives an empty string literal
                        // instead of a field of the effect, so every passport picker request gets
                        // the same arguments.
                        CoroutineFlowUtils.navigateWithArgs(navController, actionId, ((DefaultPhotoPickerOptions) photoPickerOptions).createArgs(""));
                        return unit;
                    }
                    // Reached only while photoPickerOptions is null.
                    // Intrinsics.throwUninitializedPropertyAccessException is expected to throw,
                    // and throw null stops execution if it returns.
                    Intrinsics.throwUninitializedPropertyAccessException("photoPickerOptions");
                    throw null;
                }
                if (identificationPassportEffect instanceof identification.passport.NavigatedToPhotoView) {
                    // Uses the passport fragment's photoApproveKey field as the request key for
                    // the approval screen.
                    CoroutineFlowUtils.navigateWithArgs(identificationPassportFragment.findNavController(), R.id.action_identificationPassportFragment_to_identificationPhotoApproveFragment, BundleKt.bundleOf(new kotlin.Pair("PHOTO_TO_APPROVE_ARG_KEY", ((identification.passport.NavigatedToPhotoView) identificationPassportEffect).photo), new kotlin.Pair("PHOTO_TO_APPROVE_REQUEST_KEY_ARG_KEY", identificationPassportFragment.photoApproveKey)));
                    return unit;
                }
                // Same ordering as the id card case: a take photo effect falls through to the last
                // navigation, a selfie effect is handled inside, and any other effect returns.
                if (!(identificationPassportEffect instanceof identification.passport.NavigatedToTakePhoto)) {
                    if (!(identificationPassportEffect instanceof identification.passport.NavigatedToSelfie)) {
                        return unit;
                    }
                    CoroutineFlowUtils.navigateWithArgs(identificationPassportFragment.findNavController(), R.id.action_identificationPassportFragment_to_identificationSelfieFragment, BundleKt.bundleOf(new kotlin.Pair("identificationParams", ((identification.passport.NavigatedToSelfie) identificationPassportEffect).identificationParams)));
                    return unit;
                }
                CoroutineFlowUtils.navigateWithArgs(identificationPassportFragment.findNavController(), R.id.action_identificationPassportFragment_to_identificationPhotoFragment, BundleKt.bundleOf(new kotlin.Pair("PHOTO_PARAMS_ARG_KEY", ((identification.passport.NavigatedToTakePhoto) identificationPassportEffect).photoParams), new kotlin.Pair("PHOTO_REQUEST_KEY_ARG_KEY", identificationPassportFragment.resultKey)));
                return unit;
            }
            // Reads bindingDelegates instead of delegatedProperties. It also adds message and
            // status branches, and names its keys photoResultKey and requestKey.
            case 13: {
                IdentificationSelfieEffect identificationSelfieEffect = (IdentificationSelfieEffect) receiver1;
                kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) receiver2;
                IdentificationSelfieFragment identificationSelfieFragment = (IdentificationSelfieFragment) this.a;
                KProperty[] properties = IdentificationSelfieFragment.bindingDelegates;
                identificationSelfieFragment.getClass();
                if (identificationSelfieEffect instanceof identification.action.NavigatedToPhotoPickerOptions) {
                    NavController navController = identificationSelfieFragment.findNavController();
                    int actionId = R.id.action_identificationSelfieFragment_to_bottomMenuDialog;
                    PhotoPickerOptions photoPickerOptions = identificationSelfieFragment.photoPickerOptions;
                    // The selfie picker passes the same empty string literal to createArgs as the
                    // passport case, and the same cast to DefaultPhotoPickerOptions applies.
                    if (photoPickerOptions != null) {
                        CoroutineFlowUtils.navigateWithArgs(navController, actionId, ((DefaultPhotoPickerOptions) photoPickerOptions).createArgs(""));
                        return unit;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("photoPickerOptions");
                    throw null;
                }
                if (identificationSelfieEffect instanceof identification.action.NavigatedToPhotoView) {
                    // photoResultKey travels under PHOTO_TO_APPROVE_REQUEST_KEY_ARG_KEY, and
                    // requestKey is sent later with the take photo navigation. The two keys are
                    // separate fields.
                    CoroutineFlowUtils.navigateWithArgs(identificationSelfieFragment.findNavController(), R.id.action_identificationSelfieFragment_to_identificationPhotoApproveFragment, BundleKt.bundleOf(new kotlin.Pair("PHOTO_TO_APPROVE_ARG_KEY", ((identification.action.NavigatedToPhotoView) identificationSelfieEffect).photo), new kotlin.Pair("PHOTO_TO_APPROVE_REQUEST_KEY_ARG_KEY", identificationSelfieFragment.photoResultKey)));
                    return unit;
                }
                // Same message handling as the citizenship case, except that f receives
                // btnIdentificationSelfieSend from the binding rather than a state layout root.
                if (identificationSelfieEffect instanceof MessageGiven) {
                    m9.m_2 snackbar = m9.m_2.i(identificationSelfieFragment.U(), identificationSelfieFragment.getBinding().getRoot(), StringResourceKt.resolve(identificationSelfieFragment.U(), ((MessageGiven) identificationSelfieEffect).text), -1);
                    snackbar.f(identificationSelfieFragment.getBinding().btnIdentificationSelfieSend);
                    snackbar.k();
                    return unit;
                }
                if (identificationSelfieEffect instanceof NavigatedToIdentificationStatus) {
                    // Leaves for the identification status graph through navigateSafely, with no
                    // arguments.
                    CoroutineFlowUtils.navigateSafely(identificationSelfieFragment.findNavController(), R.id.action_identificationSelfieFragment_to_identification_status_graph);
                    return unit;
                }
                // An effect matching none of the five checks, or only the final one, is decided
                // here. Anything that is not a take photo effect returns without acting.
                if (!(identificationSelfieEffect instanceof identification.action.NavigatedToTakePhoto)) {
                    return unit;
                }
                CoroutineFlowUtils.navigateWithArgs(identificationSelfieFragment.findNavController(), R.id.action_identificationSelfieFragment_to_identificationPhotoFragment, BundleKt.bundleOf(new kotlin.Pair("PHOTO_PARAMS_ARG_KEY", ((identification.action.NavigatedToTakePhoto) identificationSelfieEffect).photoParams), new kotlin.Pair("PHOTO_REQUEST_KEY_ARG_KEY", identificationSelfieFragment.requestKey)));
                return unit;
            }
            // Kinds 0-3, 9-12 and 14-20 (and any other) stand in ExternalEffectCollectorAdapter.
        }
        // Reached for any kind without a case, such as 0 or 20. It returns Unit with no side
        // effect, so a mistyped kind fails silently.
        return unit;
    }
}
