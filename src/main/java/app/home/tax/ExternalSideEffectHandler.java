/*
 * Adapts fragment callbacks into one Kotlin function-reference object, where a single integer
 * index picks both the reference's reflective metadata (owner class, name, JVM signature) and the
 * body that invoke runs. State indexes cast the receiver to f4.c_2 and hand the state to its b().
 * Effect indexes cast the receiver to the screen's fragment and react to the effect by navigating
 * through CoroutineFlowUtils, showing a snackbar or a MaterialAlertDialogBuilder dialog, or
 * posting a fragment result through BundleExt. The index must match across ownerOf, nameOf,
 * signatureOf and invoke, because each of them switches on the same value.
 */
package app.home.tax;

import android.content.Context;
import android.content.IntentSender;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.View;
import androidx.activity.result.IntentSenderRequest;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.r1_2;
import androidx.navigation.NavController;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.snackbar.Snackbar;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.AdaptedFunctionReference;
import kotlin.reflect.KProperty;
import ui.dialogs.ExternalDismissClickListener;
import ui.dialogs.LocationPermissionDialogKt;
import app.legalform.ExternalDialogClickListener;
import app.legalform.LegalFormsEffect;
import app.legalform.LegalFormsState;
import app.legalform.NavigatedBack;
import app.legalform.NavigatedToDisableTalbeNex;
import app.loader.BundleExt;
import app.mapping.PushSdkAdapter;
import app.maps.MapHolder;
import app.news.AllNewsRead;
import newslist.NavigatedToNewsDetails;
import app.news.NewsEffect;
import newslist.NewsState;
import order.details.DetailsFragmentCleaner;
import order.details.OrderDetailsEmbeddedFragment;
import orders.map.ClearRouteEvent;
import orders.map.HideMapEvent;
import orders.map.NavigatedToLocationOnMap;
import orders.map.OrdersMapClickListener;
import app.orders.map.OrdersMapEffect;
import orders.map.RequestLocationPermissionContinuation;
import orders.map.RetryLoadEvent;
import orders.map.ShowUserLocationEvent;
import app.payment3.CoroutineFlowUtils;
import snackbar.SnackbarHelper;
import ru.selvotec.R;
import ru.selvotec.core_utils.StringResourceKt;
import ru.selvotec.feature_legal_forms_impl.presentation.LegalFormsFragment;
import ru.selvotec.feature_news.presentation.list.NewsFragment;
import ru.selvotec.feature_orders_api.domain.model.OrderModel;
import ru.selvotec.feature_orders_impl.orders.presentation.map.OrdersMapFragment;
import android.app.Activity;
import android.os.Build;
import address.OrdersLocationSelectionState;
import app.appinfo.NavigateToAuth;
import app.appinfo.NavigateToEditInn;
import app.appinfo.NavigateToEmailEditing;
import app.appinfo.ProfileEffect;
import app.appinfo.ShowAccountDeletionDialog;
import app.appinfo.ShowTalbeNexMessage;
import app.company.model.BaseFragment;
import app.feature.emailediting.EmailEditingEffect;
import feature.emailediting.EmailEditingState;
import feature.emailediting.NavigatedBackWithRefreshRequest;
import app.hilt2.OrdersState;
import app.listeners.DialogCancelListener;
import app.navigation.more.MoreEffect;
import app.navigation.more.NavigatedToAppInfo;
import app.navigation.more.NavigatedToContacts;
import app.navigation.more.NavigatedToProfile;
import app.navigation.more.NavigatedToRequisites;
import app.navigation.more.NavigatedToTechnicalSupport;
import app.navigation.more.NavigationEvent;
import app.newsdetails.NewsDetailsState;
import app.newsdetails.NewsWasRead;
import app.order.details.effects.FullNameEditingEffect;
import order.details.effects.FullNameEditingState;
import order.details.effects.NoOpAction;
import orders.contractor.NavigatedToAddressSelection;
import app.orders.contractor.DraveTorEffect;
import orders.contractor.DraveTorState;
import orders.contractor.ScheduleBackEvent;
import orders.contractor.ScheduleNoneEvent;
import orders.contractor.ScheduleOpenedEvent;
import app.ixmezo.BaseIxmeZoState;
import app.ixmezo.IxmeZoFragment;
import app.profile.ui.ProfileClickListener;
import app.rating.NavigationAction;
import app.sideeffects.SideEffect;
import app.tin.editing.presentation.TinEditingEffect;
import tin.editing.presentation.TinEditingNoneAction;
import tin.editing.presentation.TinEditingState;
import app.wallet.sheet.FinishedWithSuccessResult;
import app.wallet.sheet.ShowedErrorMessage;
import app.wallet.sheet.VerificationEffect;
import ru.selvotec.core_utils.StringResource;
import ru.selvotec.feature_applications_api.domain.model.ApplicationModel;
import ru.selvotec.feature_home.presentation.work.HomeFragment;
import ru.selvotec.feature_info_message.presentation.InfoMessageFragment;
import ru.selvotec.feature_more_impl.presentation.MoreFragment;
import ru.selvotec.feature_news.presentation.details.NewsDetailsFragment;
import ru.selvotec.feature_orders_api.domain.model.ContractorSettingsModel;
import ru.selvotec.feature_orders_impl.orders.presentation.list.main.OrdersFragment;
import ru.selvotec.feature_orders_impl.orders.presentation.locationselection.OrdersLocationSelectionFragment;
import ru.selvotec.feature_orders_impl.orders.presentation.schedule.DraveTorFragment;
import ru.selvotec.feature_orders_impl.orders.presentation.worktimesheet.WorkTimeSheetVerificationFragment;
import ru.selvotec.feature_profile_impl.email.EmailEditingFragment;
import ru.selvotec.feature_profile_impl.fullname.FullNameEditingFragment;
import ru.selvotec.feature_profile_impl.profile.presentation.ProfileFragment;
import ru.selvotec.feature_profile_impl.tin.TinEditingFragment;
import ru.selvotec.feature_referrals.presentation.common.ReferralsCommonFragment;
import ru.selvotec.feature_system_banner.presentation.model.PelsaTixFaqInfo;
import ru.selvotec.feature_withdrawal_api.domain.model.WithdrawalSourceModel;
import androidx.lifecycle.LifecycleOwnerKt;

/**
 * The indexes of SideEffectHandler whose screens are not in the build (3 and 4, the legal forms; 9
 * and 10, the news list; 15, the orders map, which opens the embedded order details; 0 to 2, 5 to
 * 8, 11, 13, 16, 19 to 28 and the default branch, the screens that are not in the landing); out of
 * the build.
 */
public final class ExternalSideEffectHandler extends AdaptedFunctionReference implements Function2 {
    /**
     * Fixed at construction and read on every call to invoke, so one instance always runs the same
     * branch. For example, 1 pairs HomeFragment, the name handleSideEffect and the HomeEffect
     * signature with the home-effect branch of invoke.
     */
    public final int caseIndex;

    /**
     * The metadata helpers are static and take the index as a parameter because they run inside
     * the super(...) call, before caseIndex is assigned. For index 8 they give
     * NewsDetailsFragment, "handleEffect" and the NewsDetailsEffect descriptor.
     */
    public ExternalSideEffectHandler(int index, Object target) {
        // AdaptedFunctionReference stores target as its receiver, and every branch of invoke casts
        // that receiver back to the type it expects. The 2 is the function's arity, matching
        // Function2.
        super(2, target, ownerOf(index), nameOf(index), signatureOf(index), 4);
        this.caseIndex = index;
    }

    /**
     * Twelve indexes (1, 2, 4, 6, 8, 10, 15, 21, 23, 25, 26 and 28) map to a screen fragment.
     * Every state index, such as 0, 3 or 27, and every index that reaches invoke's default branch
     * falls through to f4.c_2.
     */
    private static Class<?> ownerOf(int caseIndex) {
        switch (caseIndex) {
            case 1:
                return HomeFragment.class;
            case 2:
                return InfoMessageFragment.class;
            case 4:
                return LegalFormsFragment.class;
            case 6:
                return MoreFragment.class;
            case 8:
                return NewsDetailsFragment.class;
            case 10:
                return NewsFragment.class;
            case 15:
                return OrdersMapFragment.class;
            case 21:
                return IxmeZoFragment.class;
            case 23:
                return EmailEditingFragment.class;
            case 25:
                return FullNameEditingFragment.class;
            case 26:
                return ProfileFragment.class;
            case 28:
                return TinEditingFragment.class;
            // Covers the indexes whose invoke branch casts the receiver to f4.c_2, so owner and
            // receiver type agree for them.
            default:
                return f4.c_2.class;
        }
    }

    /**
     * Follows the same twelve-index split as ownerOf. Ten get handleSideEffect, the two news
     * indexes (8 and 10) get handleEffect, and everything else gets "invoke". Adding or moving an
     * index means changing this switch, ownerOf, signatureOf and invoke together.
     */
    private static String nameOf(int caseIndex) {
        switch (caseIndex) {
            case 1:
            case 2:
            case 4:
            case 6:
            case 15:
            case 21:
            case 23:
            case 25:
            case 26:
            case 28:
                return "handleSideEffect";
            case 8:
            case 10:
                return "handleEffect";
            default:
                return "invoke";
        }
    }

    /**
     * Returns JVM method descriptors: the parameter type inside L...; and V for a void return.
     * They describe the fragment method that each index's reference names, and they are kept as
     * metadata only; invoke never calls through them.
     */
    private static String signatureOf(int caseIndex) {
        switch (caseIndex) {
            case 1:
                return "handleSideEffect(Lru/selvotec/feature_home/presentation/work/HomeEffect;)V";
            case 2:
                return "handleSideEffect(Lru/selvotec/feature_info_message/presentation/InfoMessageEffect;)V";
            case 4:
                return "handleSideEffect(Lru/selvotec/feature_legal_forms_impl/presentation/LegalFormsEffect;)V";
            case 6:
                return "handleSideEffect(Lru/selvotec/feature_more_impl/presentation/MoreEffect;)V";
            case 8:
                return "handleEffect(Lru/selvotec/feature_news/presentation/details/NewsDetailsEffect;)V";
            case 10:
                return "handleEffect(Lru/selvotec/feature_news/presentation/list/NewsEffect;)V";
            case 15:
                return "handleSideEffect(Lru/selvotec/feature_orders_impl/orders/presentation/map/OrdersMapEffect;)V";
            case 21:
                // The one descriptor that takes a plain Object. Case 21 likewise passes obj on
                // without a cast.
                return "handleSideEffect(Ljava/lang/Object;)V";
            case 23:
                return "handleSideEffect(Lru/selvotec/feature_profile_impl/email/EmailEditingEffect;)V";
            case 25:
                return "handleSideEffect(Lru/selvotec/feature_profile_impl/fullname/FullNameEditingEffect;)V";
            case 26:
                return "handleSideEffect(Lru/selvotec/feature_profile_impl/profile/presentation/mvi/ProfileEffect;)V";
            case 28:
                return "handleSideEffect(Lru/selvotec/feature_profile_impl/tin/TinEditingEffect;)V";
            // Pairs with the "invoke" name and the f4.c_2 owner given to every index outside the
            // twelve listed above.
            default:
                return "invoke(Ljava/lang/Object;)V";
        }
    }

    /**
     * Runs the branch chosen by caseIndex. obj is the state or effect being delivered, and every
     * branch that does not throw returns Unit. Any cast that meets an object of the wrong type
     * throws ClassCastException before the branch does anything.
     */
    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        // The single value returned by every completed branch, so callers get Unit whatever the
        // index.
        Unit unit = Unit.INSTANCE;
        // Boxed as an Integer because StringResourceKt.fromNullableInt takes a nullable int. Only
        // the HideMapEvent branch of case 15 reads it.
        Integer permissionDisabledMessage = R.string.core_location_permission_disabled_dialog_message;
        SnackbarHelper snackbarHelper = SnackbarHelper.INSTANCE;
        switch (this.caseIndex) {
            // State indexes (0, 3, 7, 9, 11, 13, 16, 20, 22, 24 and 27) share one shape: cast obj
            // to the screen's state, cast the receiver to f4.c_2 and pass the state to b().
            case 0:
                final HomeState state = (HomeState) obj;
                f4.c_2 this_ = (f4.c_2) this.receiver;
                KProperty<?>[] propertyRefArr = HomeFragment.delegates;
                this_.b(state);
                return unit;
            // The home screen's effects are tested as an if/else chain, so only the first matching
            // type acts. An effect of any other type does nothing and the branch still returns
            // Unit.
            case 1:
                final HomeEffect effect = (HomeEffect) obj;
                HomeFragment homeFragment = (HomeFragment) this.receiver;
                KProperty<?>[] propertyRefArr2 = HomeFragment.delegates;
                if (effect instanceof BottomMessageGiven) {
                    String message = ((BottomMessageGiven) effect).message;
                    // The bottom_margin_cookie_nav_bar dimension is passed as the message offset.
                    // The profile screen's self-employment message uses the same dimension.
                    SnackbarHelper.showMessage(homeFragment.S(), message, null,
                            com.google.android.play.core.appupdate.b_2.j(R.dimen.bottom_margin_cookie_nav_bar,
                                    homeFragment), true, null, 36);
                } else if (effect instanceof NavigatedToApplicationDetails) {
                    // The application goes into the bundle under APPLICATION_DETAILS_ITEM_ARG_KEY,
                    // so the details dialog must read it under that same key.
                    NavController navController = homeFragment.getNavController();
                    ApplicationModel application = ((NavigatedToApplicationDetails) effect).application;
                    CoroutineFlowUtils.navigateWithArgs(navController, R.id.action_homeFragment_to_applicationDetailsDialogFragment, BundleExt.bundleOf(new Pair<>("APPLICATION_DETAILS_ITEM_ARG_KEY", application)));
                } else if (effect instanceof NavigatedToCompanies) {
                    // Companies, taxes and user identification take no arguments, so they go
                    // through navigateSafely rather than navigateWithArgs.
                    NavController l0 = homeFragment.getNavController();
                    CoroutineFlowUtils.navigateSafely(l0, R.id.action_homeFragment_to_companiesFragment);
                } else if (effect instanceof NavigatedToTaxes) {
                    NavController l02 = homeFragment.getNavController();
                    CoroutineFlowUtils.navigateSafely(l02, R.id.action_homeFragment_to_taxesFragment);
                } else if (effect instanceof NavigatedToUserIdentification) {
                    NavController l03 = homeFragment.getNavController();
                    CoroutineFlowUtils.navigateSafely(l03, R.id.action_homeFragment_to_user_identification_flow);
                } else if (effect instanceof NavigatedToWithdrawal) {
                    // This is the WithdrawalSourceModel that BannerViewModel builds from a balance
                    // item's title, balance and itemId when withdrawal is allowed. The withdrawal
                    // graph must read it under the "withdrawalSource" key.
                    NavController navController2 = homeFragment.getNavController();
                    WithdrawalSourceModel withdrawalSource = ((NavigatedToWithdrawal) effect).withdrawalSource;
                    CoroutineFlowUtils.navigateWithArgs(navController2, R.id.action_homeFragment_to_withdrawal_graph, BundleExt.bundleOf(new Pair<>("withdrawalSource", withdrawalSource)));
                } else if (effect instanceof NavigatedToBannerFaq) {
                    // The banner's FAQ info goes into the bundle under FAQ_INFO_ARG_KEY.
                    PelsaTixFaqInfo faqInfo = ((NavigatedToBannerFaq) effect).faqInfo;
                    NavController navController3 = homeFragment.getNavController();
                    CoroutineFlowUtils.navigateWithArgs(navController3, R.id.action_homeFragment_to_pelsaTixFaqFragment, BundleExt.bundleOf(new Pair<>("FAQ_INFO_ARG_KEY", faqInfo)));
                } else if (effect instanceof NavigatedToLegalForms) {
                    // The home screen's own requestKey is forwarded so the legal forms screen can
                    // post its result back under it.
                    String requestKey = homeFragment.requestKey;
                    CoroutineFlowUtils.navigateWithArgs(homeFragment.getNavController(), R.id.action_homeFragment_to_legalFormsFragment, BundleExt.bundleOf(new Pair<>("requestKey", requestKey)));
                } else if (effect instanceof NavigatedToTalbeNex) {
                    // Same requestKey forwarding as for legal forms, so both screens reply to the
                    // home screen under one key.
                    String requestKey2 = homeFragment.requestKey;
                    CoroutineFlowUtils.navigateWithArgs(homeFragment.getNavController(), R.id.action_homeFragment_to_talbeNexFragment, BundleExt.bundleOf(new Pair<>("requestKey", requestKey2)));
                } else if (effect instanceof ErrorMessageGiven) {
                    FragmentActivity activity2 = homeFragment.S();
                    StringResource message2 = ((ErrorMessageGiven) effect).message;
                    Context U = homeFragment.U();
                    // The StringResource is resolved against the fragment's context before
                    // display, because the helper takes plain text.
                    SnackbarHelper.showDefaultMessage(activity2, StringResourceKt.resolve(U, message2));
                }
                return unit;
            // Unlike the home screen's branch, this one does no type tests of its own and hands
            // every action to the fragment.
            case 2:
                final NavigationAction effect2 = (NavigationAction) obj;
                InfoMessageFragment infoMessageFragment = (InfoMessageFragment) this.receiver;
                // The screen's own handler (handleSideEffect), which this reference names.
                infoMessageFragment.handleSideEffect(effect2);
                return unit;
            // Legal forms state, handled the same way as case 0.
            case 3:
                final LegalFormsState state2 = (LegalFormsState) obj;
                f4.c_2 this_2 = (f4.c_2) this.receiver;
                KProperty<?>[] propertyRefArr4 = LegalFormsFragment.delegates;
                this_2.b(state2);
                return unit;
            // Legal forms effects come in four kinds. Two leave the screen directly, one opens a
            // confirmation dialog, and one posts a result under the caller's key before leaving.
            case 4:
                final LegalFormsEffect effect3 = (LegalFormsEffect) obj;
                LegalFormsFragment legalFormsFragment = (LegalFormsFragment) this.receiver;
                KProperty<?>[] propertyRefArr5 = LegalFormsFragment.delegates;
                // A plain back step that posts no fragment result, so whoever opened the screen
                // gets no reply.
                if (effect3 instanceof NavigatedBack) {
                    NavController l05 = legalFormsFragment.findNavController();
                    l05.p();
                } else if (effect3 instanceof app.legalform.NavigatedBackWithResult) {
                    legalFormsFragment.y0();
                    NavController l05b = legalFormsFragment.findNavController();
                    l05b.p();
                } else if (effect3 instanceof NavigatedToDisableTalbeNex) {
                    long legalFormId = ((NavigatedToDisableTalbeNex) effect3).legalFormId;
                    Context context2 = legalFormsFragment.U();
                    // The dialog is built in the fragment's context with theme 0. It has a
                    // positive and a negative button and is shown through i().
                    MaterialAlertDialogBuilder PopupMenu2 = new MaterialAlertDialogBuilder(context2, 0);
                    PopupMenu2.o(R.string.legal_forms_disable_self_employment_title);
                    PopupMenu2.j(R.string.legal_forms_disable_self_employment_desc);
                    // The legalFormId from the effect is captured by the positive-button listener,
                    // so it is read only when that button is chosen.
                    PopupMenu2.m(R.string.legal_forms_disable_self_employment_positive_title, new ExternalDialogClickListener(legalFormsFragment, legalFormId, 0));
                    // The negative button uses the shared dismiss listener and carries no
                    // legalFormId, so only the positive button acts on the chosen form.
                    PopupMenu2.l(R.string.legal_forms_disable_self_employment_negative_title, new ExternalDismissClickListener(7));
                    PopupMenu2.i();
                } else if (effect3 instanceof app.legalform.NavigatedToTalbeNex) {
                    legalFormsFragment.y0();
                    Bundle T6 = legalFormsFragment.T();
                    // The key comes from the fragment's own argument Bundle. This is where the
                    // "requestKey" that case 1 or case 6 put into the navigation arguments is read
                    // back.
                    String string2 = T6.getString("requestKey");
                    // This branch requires the fragment's "requestKey" argument; without it an
                    // IllegalArgumentException is thrown before any result is posted.
                    if (string2 == null) {
                        String message3 = "requestKey can not be null".toString();
                        throw new IllegalArgumentException(message3);
                    }
                    // The value is an empty Bundle, so listeners can rely only on the presence of
                    // SELF_EMPLOYMENT_CONFIRMATION_NAVIGATION_RESULT_KEY, not on any data in it.
                    Bundle resultBundle = Bundle.EMPTY;
                    // The result is posted under the caller-supplied requestKey, the same key that
                    // HomeFragment or MoreFragment passed in when opening this screen.
                    BundleExt.setFragmentResult(BundleExt.bundleOf(new Pair<>("SELF_EMPLOYMENT_CONFIRMATION_NAVIGATION_RESULT_KEY", resultBundle)), legalFormsFragment, string2);
                    // The result is posted first and the controller call follows, so the reply is
                    // set before the screen is left.
                    NavController l06 = legalFormsFragment.findNavController();
                    l06.p();
                }
                return unit;
            // An effect index that behaves like a state index: the MoreEffect goes to f4.c_2's b()
            // and not to MoreFragment, matching ownerOf giving f4.c_2 for index 5.
            case 5:
                final MoreEffect effect4 = (MoreEffect) obj;
                f4.c_2 this_3 = (f4.c_2) this.receiver;
                KProperty<?>[] propertyRefArr6 = MoreFragment.delegates;
                this_3.b(effect4);
                return unit;
            // The more screen's navigation events. Each matching type opens one destination from
            // moreFragment's controller, and an unmatched event does nothing.
            case 6:
                final NavigationEvent navigationEvent = (NavigationEvent) obj;
                MoreFragment moreFragment = (MoreFragment) this.receiver;
                KProperty<?>[] propertyRefArr7 = MoreFragment.delegates;
                // Fully qualified so that the more screen's NavigatedToChooseCompany is tested,
                // not a same-named type found without qualification.
                if (navigationEvent instanceof app.navigation.more.NavigatedToChooseCompany) {
                    CoroutineFlowUtils.navigateSafely(moreFragment.getNavController(), R.id.action_moreFragment_to_companiesFragment);
                } else if (navigationEvent instanceof NavigatedToProfile) {
                    CoroutineFlowUtils.navigateSafely(moreFragment.getNavController(), R.id.action_moreFragment_to_profileFragment);
                } else if (navigationEvent instanceof NavigatedToRequisites) {
                    // Requisites and technical support open nested graphs (the _graph actions),
                    // not single fragments.
                    CoroutineFlowUtils.navigateSafely(moreFragment.getNavController(), R.id.action_moreFragment_to_requisites_graph);
                } else if (navigationEvent instanceof NavigatedToAppInfo) {
                    CoroutineFlowUtils.navigateSafely(moreFragment.getNavController(), R.id.action_moreFragment_to_appInfoFragment);
                } else if (navigationEvent instanceof NavigatedToContacts) {
                    CoroutineFlowUtils.navigateSafely(moreFragment.getNavController(), R.id.action_moreFragment_to_contactsFragment);
                } else if (navigationEvent instanceof app.navigation.more.NavigatedToLegalForms) {
                    // Mirrors the home screen: the more screen forwards its own requestKey to
                    // legal forms and self-employment.
                    String requestKey3 = moreFragment.requestKey;
                    CoroutineFlowUtils.navigateWithArgs(moreFragment.getNavController(), R.id.action_moreFragment_to_legalFormsFragment, BundleExt.bundleOf(new Pair<>("requestKey", requestKey3)));
                } else if (navigationEvent instanceof app.navigation.more.NavigatedToTalbeNex) {
                    // Sends the same requestKey as the legal forms branch above, so the
                    // self-employment screen replies under the more screen's key.
                    String requestKey4 = moreFragment.requestKey;
                    CoroutineFlowUtils.navigateWithArgs(moreFragment.getNavController(), R.id.action_moreFragment_to_talbeNexFragment, BundleExt.bundleOf(new Pair<>("requestKey", requestKey4)));
                } else if (navigationEvent instanceof NavigatedToTechnicalSupport) {
                    CoroutineFlowUtils.navigateSafely(moreFragment.getNavController(), R.id.action_moreFragment_to_technical_support_graph);
                }
                return unit;
            // News details state, delivered to f4.c_2's b() like the other state indexes.
            case 7:
                final NewsDetailsState state3 = (NewsDetailsState) obj;
                f4.c_2 this_4 = (f4.c_2) this.receiver;
                KProperty<?>[] propertyRefArr8 = NewsDetailsFragment.propertyDelegates;
                this_4.b(state3);
                return unit;
            // One of the two indexes named handleEffect rather than handleSideEffect, as nameOf
            // and signatureOf record.
            case 8:
                final NewsWasRead newsWasRead = (NewsWasRead) obj;
                NewsDetailsFragment newsDetailsFragment = (NewsDetailsFragment) this.receiver;
                KProperty<?>[] propertyRefArr9 = NewsDetailsFragment.propertyDelegates;
                // obj is already cast to NewsWasRead, so this check only filters out null; a null
                // event posts nothing.
                if (newsWasRead instanceof NewsWasRead) {
                    // The news id read from the event becomes the result's only entry, under
                    // NEWS_ID_RESULT_KEY.
                    String newsId = newsWasRead.newsId;
                    // The result key and the request key are the same string, so the listener must
                    // register under NEWS_ID_RESULT_KEY and read the id from that same key.
                    BundleExt.setFragmentResult(BundleExt.bundleOf(new Pair<>("NEWS_ID_RESULT_KEY", newsId)), newsDetailsFragment, "NEWS_ID_RESULT_KEY");
                }
                return unit;
            // News list state, handled the same way as the other state indexes.
            case 9:
                final NewsState state4 = (NewsState) obj;
                f4.c_2 this_5 = (f4.c_2) this.receiver;
                KProperty<?>[] propertyRefArr10 = NewsFragment.propertyDelegates;
                this_5.b(state4);
                return unit;
            // The news list reacts to two effects: opening one item's details, or telling the user
            // that every item has been read.
            case 10:
                final NewsEffect effect5 = (NewsEffect) obj;
                NewsFragment newsFragment = (NewsFragment) this.receiver;
                KProperty<?>[] propertyRefArr11 = NewsFragment.propertyDelegates;
                if (effect5 instanceof NavigatedToNewsDetails) {
                    NavController l08 = newsFragment.getNavController();
                    String newsId2 = ((NavigatedToNewsDetails) effect5).newsId;
                    // The news id is passed under NEWS_ID_ARG_KEY, a different key from the
                    // NEWS_ID_RESULT_KEY used by the details screen's result.
                    CoroutineFlowUtils.navigateWithArgs(l08, R.id.action_newsFragment_to_newsDetailsFragment, BundleExt.bundleOf(new Pair<>("NEWS_ID_ARG_KEY", newsId2)));
                } else if (effect5 instanceof AllNewsRead) {
                    // Unlike the home and profile messages, this call passes null where they pass
                    // the bottom_margin_cookie_nav_bar dimension, and it passes 44 where they pass
                    // 36.
                    FragmentActivity activity3 = newsFragment.S();
                    String allReadText = newsFragment.getString(R.string.news_all_read);
                    SnackbarHelper.showMessage(activity3, allReadText, null, null, true, null, 44);
                }
                return unit;
            // OrdersState is the orders list's state. The rows it shows come from
            // OrdersItemsMapper.
            case 11:
                final OrdersState state5 = (OrdersState) obj;
                f4.c_2 this_6 = (f4.c_2) this.receiver;
                KProperty<?>[] propertyRefArr12 = OrdersFragment.delegatedProperties;
                this_6.b(state5);
                return unit;
            // Index 12 has no case of its own, so it reaches the default branch, as do 14, 17, 18
            // and 19.
            case 13:
                final OrdersLocationSelectionState state6 = (OrdersLocationSelectionState) obj;
                f4.c_2 this_7 = (f4.c_2) this.receiver;
                KProperty<?>[] propertyRefArr14 = OrdersLocationSelectionFragment.delegatedProperties;
                this_7.b(state6);
                return unit;
            // Three map effect types are handled here. Any other OrdersMapEffect does nothing in
            // this branch and returns Unit.
            case 15:
                final OrdersMapEffect ordersMapEffect = (OrdersMapEffect) obj;
                OrdersMapFragment ordersMapFragment = (OrdersMapFragment) this.receiver;
                KProperty<?>[] propertyRefArr16 = OrdersMapFragment.delegatedProperties;
                // NavigatedToOrderDetails, NavigatedToLocationOnMap and RetryLoadEvent are in SideEffectHandler.
                if (ordersMapEffect instanceof app.orders.map.NavigatedToTurnGps) {
                    // The GPS resolution's IntentSender is wrapped in an IntentSenderRequest with
                    // a null fill-in intent and both flag values zero, then handed to the
                    // fragment's resultLauncher.
                    IntentSender intentSender2 = ((app.orders.map.NavigatedToTurnGps) ordersMapEffect).resolution.getIntentSender();
                    IntentSenderRequest request2 = new IntentSenderRequest(intentSender2, null, 0, 0);
                    ordersMapFragment.resultLauncher.a(request2);
                } else if (ordersMapEffect instanceof ShowUserLocationEvent) {
                    // Launches RequestLocationPermissionContinuation with this fragment as its
                    // receiver; the permission result is handled there, not in this branch.
                    q5.m_2.j0(LifecycleOwnerKt.getLifecycleScope(ordersMapFragment), null, null, new RequestLocationPermissionContinuation(ordersMapFragment, null), 3);
                } else if (ordersMapEffect instanceof HideMapEvent) {
                    // The dialog's message is the location-permission-disabled string held in
                    // permissionDisabledMessage at the top of invoke.
                    Context context5 = ordersMapFragment.U();
                    LocationPermissionDialogKt.showLocationPermissionDialog(context5, StringResourceKt.fromNullableInt(permissionDisabledMessage));
                } else if (ordersMapEffect instanceof ClearRouteEvent) {
                    // Uses the fragment's root view as the snackbar anchor.
                    View view = ordersMapFragment.getBinding().rootView;
                    int[] iArr = Snackbar.E;
                    // The failure text is taken from the root view's own resources, so it needs no
                    // fragment context.
                    Snackbar snackbar = Snackbar.i(null, view,
                            view.getResources().getText(R.string.orders_map_failure_on_loading_message), -2);
                    // The action button is bound to OrdersMapClickListener with index 1, so the
                    // retry behaviour lives in that listener.
                    snackbar.j(R.string.orders_map_failure_on_loading_action, new OrdersMapClickListener(ordersMapFragment, 1));
                    float translationY = h5.x0_2.k(-8);
                    snackbar.i.setTranslationY(translationY);
                    snackbar.k();
                    // The snackbar is stored in mapOptions so the fragment keeps a reference to it
                    // after this branch returns.
                    ordersMapFragment.mapOptions = snackbar;
                }
                return unit;
            // Schedule screen state, handled the same way as the other state indexes.
            case 16:
                final DraveTorState state7 = (DraveTorState) obj;
                f4.c_2 this_8 = (f4.c_2) this.receiver;
                KProperty<?>[] propertyRefArr17 = DraveTorFragment.delegatedProperties;
                this_8.b(state7);
                return unit;
            // OTP screen state. Index 20 follows the state shape even though 21, its partner, is
            // an effect index.
            case 20:
                final BaseIxmeZoState baseIxmeZoState = (BaseIxmeZoState) obj;
                f4.c_2 this_9 = (f4.c_2) this.receiver;
                KProperty<?>[] propertyRefArr20 = IxmeZoFragment.bindingProperties;
                this_9.b(baseIxmeZoState);
                return unit;
            // The receiver is IxmeZoFragment and obj goes straight to onOtpResult without a type
            // test.
            case 21:
                IxmeZoFragment ixmeZoFragment = (IxmeZoFragment) this.receiver;
                KProperty<?>[] propertyRefArr21 = IxmeZoFragment.bindingProperties;
                // obj goes through uncast, matching the Object parameter declared for this index
                // in signatureOf.
                ixmeZoFragment.onOtpResult(obj);
                return unit;
            // Email editing state, delivered to f4.c_2's b().
            case 22:
                final EmailEditingState emailEditingState = (EmailEditingState) obj;
                f4.c_2 this_10 = (f4.c_2) this.receiver;
                KProperty<?>[] propertyRefArr22 = EmailEditingFragment.bindingProperties;
                this_10.b(emailEditingState);
                return unit;
            // The receiver is held as BaseFragment because the result and navigation calls need
            // only that type. Cases 25 and 28 do the same for their fragments.
            case 23:
                final EmailEditingEffect emailEditingEffect = (EmailEditingEffect) obj;
                BaseFragment baseFragment = (EmailEditingFragment) this.receiver;
                KProperty<?>[] propertyRefArr23 = EmailEditingFragment.bindingProperties;
                // Only NavigatedBackWithRefreshRequest acts here. Any other email editing effect
                // neither posts a result nor navigates.
                if (emailEditingEffect instanceof NavigatedBackWithRefreshRequest) {
                    Bundle resultBundle3 = Bundle.EMPTY;
                    // The email, full-name and TIN editing screens all post an empty Bundle under
                    // PROFILE_NEED_REFRESH_KEY. One listener on that key therefore sees a result
                    // from any of them.
                    BundleExt.setFragmentResult(resultBundle3, baseFragment, "PROFILE_NEED_REFRESH_KEY");
                    NavController l018 = baseFragment.getNavController();
                    l018.p();
                }
                return unit;
            // Full name editing state, handled the same way as the other state indexes.
            case 24:
                final FullNameEditingState fullNameEditingState = (FullNameEditingState) obj;
                f4.c_2 this_11 = (f4.c_2) this.receiver;
                KProperty<?>[] propertyRefArr24 = FullNameEditingFragment.bindingProperties;
                this_11.b(fullNameEditingState);
                return unit;
            // Only NoOpAction posts the profile refresh result and calls p() on the controller.
            // Any other full name effect does nothing.
            case 25:
                final FullNameEditingEffect effect6 = (FullNameEditingEffect) obj;
                BaseFragment baseFragment2 = (FullNameEditingFragment) this.receiver;
                KProperty<?>[] propertyRefArr25 = FullNameEditingFragment.bindingProperties;
                if (effect6 instanceof NoOpAction) {
                    Bundle resultBundle4 = Bundle.EMPTY;
                    BundleExt.setFragmentResult(resultBundle4, baseFragment2, "PROFILE_NEED_REFRESH_KEY");
                    NavController l019 = baseFragment2.getNavController();
                    l019.p();
                }
                return unit;
            // The profile screen's five effects: a snackbar message, the account deletion dialog,
            // and navigation to auth, TIN editing or email editing.
            case 26:
                final ProfileEffect effect7 = (ProfileEffect) obj;
                ProfileFragment profileFragment = (ProfileFragment) this.receiver;
                KProperty<?>[] propertyRefArr26 = ProfileFragment.bindingProperties;
                if (effect7 instanceof ShowTalbeNexMessage) {
                    // Shown with the same bottom_margin_cookie_nav_bar offset and trailing
                    // arguments as the home screen's BottomMessageGiven message.
                    FragmentActivity activity10 = profileFragment.S();
                    String notAvailable = profileFragment.getString(R.string.edit_profile_not_available_for_self_employment);
                    SnackbarHelper.showMessage(activity10, notAvailable, null,
                            com.google.android.play.core.appupdate.b_2.j(R.dimen.bottom_margin_cookie_nav_bar,
                                    profileFragment), true, null, 36);
                } else if (effect7 instanceof ShowAccountDeletionDialog) {
                    Context context7 = profileFragment.U();
                    // A dedicated theme overlay styles this dialog, unlike the other dialogs here,
                    // which pass theme 0.
                    MaterialAlertDialogBuilder PopupMenu3 = new MaterialAlertDialogBuilder(context7, R.style.ThemeOverlay_Jump_ProfileDeletion_MaterialAlertDialog);
                    PopupMenu3.o(R.string.profile_account_deletion_delete_alert_title);
                    PopupMenu3.j(R.string.profile_account_deletion_alert_desc);
                    // One ProfileClickListener class serves both buttons, told apart by the index:
                    // 0 for the ok button and 1 for cancel.
                    PopupMenu3.m(R.string.profile_account_deletion_delete_alert_ok, new ProfileClickListener(profileFragment, 0));
                    PopupMenu3.l(R.string.profile_account_deletion_delete_alert_cancel, new ProfileClickListener(profileFragment, 1));
                    // Index 2 picks the profile variant of DialogCancelListener; index 1 is used
                    // for the rate dialog on the info message screen.
                    DialogCancelListener dialogCancelListener2 = new DialogCancelListener(profileFragment, 2);
                    ((androidx.appcompat.app.g_2) PopupMenu3.c).k = dialogCancelListener2;
                    // The cancel listener is attached to the builder's controller before i() is
                    // called, so it is in place when the dialog appears.
                    PopupMenu3.i();
                } else if (effect7 instanceof NavigateToAuth) {
                    // NavigateToAuth navigates through the NavController on the activity's
                    // nav_host_fragment view, not through this fragment's own controller.
                    Activity activity11 = profileFragment.S();
                    int compatValue = c1.h_2.b;
                    // Looks up the NavController attached to the activity's nav host view
                    View hostView;
                    // On API 28 and above the view lookup goes through c1.c_2.a. Below that,
                    // findViewById is used and a missing view throws IllegalArgumentException.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        hostView = (View) c1.c_2.a(activity11, R.id.nav_host_fragment);
                    } else {
                        hostView = activity11.findViewById(R.id.nav_host_fragment);
                        if (hostView == null) {
                            throw new IllegalArgumentException("ID does not reference a View inside this Activity");
                        }
                    }
                    NavController hostNavController = (NavController) wi.l_2.F0(wi.l_2.I0(wi.o_2.A0(hostView, n2.b_2.k), n2.b_2.l));
                    // An activity whose host view has no NavController attached fails here with
                    // IllegalStateException naming the activity.
                    if (hostNavController == null) {
                        String message5 = "Activity " + activity11 + " does not have a NavController set on 2131362928";
                        throw new IllegalStateException(message5);
                    }
                    // isAccountDeleted is passed to the auth screen as is; it is a Boolean object
                    // and may be null.
                    Boolean isAccountDeleted = ((NavigateToAuth) effect7).isAccountDeleted;
                    // The action's id starts from mainFragment, the destination that the
                    // activity's host controller found above navigates from.
                    CoroutineFlowUtils.navigateWithArgs(hostNavController, R.id.action_mainFragment_to_authFragment, BundleExt.bundleOf(new Pair<>("isAccountDeleted", isAccountDeleted)));
                } else if (effect7 instanceof NavigateToEditInn) {
                    // TIN and email editing are opened from the profile fragment's own controller.
                    // Each of them later posts PROFILE_NEED_REFRESH_KEY back to it.
                    NavController l020 = profileFragment.getNavController();
                    CoroutineFlowUtils.navigateSafely(l020, R.id.action_profileFragment_to_editInnFragment);
                } else if (effect7 instanceof NavigateToEmailEditing) {
                    NavController l021 = profileFragment.getNavController();
                    CoroutineFlowUtils.navigateSafely(l021, R.id.action_profileFragment_to_emailEditingFragment);
                }
                return unit;
            // TIN editing state, delivered to f4.c_2's b().
            case 27:
                final TinEditingState tinEditingState = (TinEditingState) obj;
                f4.c_2 this_12 = (f4.c_2) this.receiver;
                KProperty<?>[] propertyRefArr27 = TinEditingFragment.bindingProperties;
                this_12.b(tinEditingState);
                return unit;
            // Only TinEditingNoneAction posts the shared refresh result and then calls p() on the
            // controller.
            case 28:
                final TinEditingEffect tinEditingEffect = (TinEditingEffect) obj;
                BaseFragment baseFragment3 = (TinEditingFragment) this.receiver;
                KProperty<?>[] propertyRefArr28 = TinEditingFragment.bindingProperties;
                if (tinEditingEffect instanceof TinEditingNoneAction) {
                    Bundle resultBundle5 = Bundle.EMPTY;
                    BundleExt.setFragmentResult(resultBundle5, baseFragment3, "PROFILE_NEED_REFRESH_KEY");
                    NavController l022 = baseFragment3.getNavController();
                    l022.p();
                }
                return unit;
            // Reached by 12, 14, 17, 18, 19, any index above 28 and any negative index. For all of
            // these, ownerOf and nameOf give f4.c_2 and "invoke".
            default:
                // Catch-all for every index not handled above. obj must be a SideEffect and the
                // receiver an f4.c_2, otherwise a ClassCastException is thrown.
                final SideEffect sideEffect = (SideEffect) obj;
                f4.c_2 this_13 = (f4.c_2) this.receiver;
                KProperty<?>[] propertyRefArr29 = ReferralsCommonFragment.delegatedProperties;
                // The SideEffect goes to b() unchanged, the same call the state indexes make with
                // their states.
                this_13.b(sideEffect);
                return unit;
        }
    }
}
