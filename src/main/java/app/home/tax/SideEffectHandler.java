package app.home.tax;

import android.app.Activity;
import android.content.Context;
import android.content.IntentSender;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.IntentSenderRequest;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.AdaptedFunctionReference;
import kotlin.reflect.KProperty;

import address.ApplyEvent;
import address.ClearSelectionEvent;
import address.NavigatedBackWithAddress;
import address.NavigatedBackWithoutAddress;
import address.NavigatedToSelectStreet;
import address.OpenCitySearchEvent;
import address.OpenStreetSearchEvent;
import address.OrdersLocationSelectionState;
import address.SelectionEvent;
import app.appinfo.NavigateToAuth;
import app.appinfo.NavigateToEditInn;
import app.appinfo.NavigateToEmailEditing;
import app.appinfo.ProfileEffect;
import app.appinfo.ShowAccountDeletionDialog;
import app.appinfo.ShowTalbeNexMessage;
import app.company.model.BaseFragment;
import ui.dialogs.LocationPermissionDialogKt;
import app.feature.emailediting.EmailEditingEffect;
import feature.emailediting.EmailEditingState;
import feature.emailediting.NavigatedBackWithRefreshRequest;
import app.hilt2.BackClicked;
import app.hilt2.CreateOrderClicked;
import app.hilt2.MyScheduleClicked;
import app.hilt2.OrdersAction;
import app.hilt2.OrdersState;
import app.hilt2.RefreshClicked;
import app.hilt2.RetryClicked;
import app.listeners.DialogCancelListener;
import app.loader.BundleExt;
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
import app.orders.OrdersFragment2;
import orders.contractor.NavigatedToAddressSelection;
import app.orders.contractor.DraveTorEffect;
import orders.contractor.DraveTorState;
import orders.contractor.ScheduleBackEvent;
import orders.contractor.ScheduleNoneEvent;
import orders.contractor.ScheduleOpenedEvent;
import app.ixmezo.BaseIxmeZoState;
import app.ixmezo.IxmeZoFragment;
import app.payment3.CoroutineFlowUtils;
import app.profile.ui.ProfileClickListener;
import app.rating.InfoMessageClickListener;
import app.rating.NavigationAction;
import app.rating.NavigatedBackNoArgs;
import app.rating.NavigatedToAppRate;
import app.sideeffects.SideEffect;
import snackbar.SnackbarHelper;
import app.support.AppUtilsKt;
import app.tin.editing.presentation.TinEditingEffect;
import tin.editing.presentation.TinEditingNoneAction;
import tin.editing.presentation.TinEditingState;
import app.utils.DataUtils;
import app.wallet.sheet.FinishedWithSuccessResult;
import app.wallet.sheet.ShowedErrorMessage;
import app.wallet.sheet.VerificationEffect;
import ru.selvotec.R;
import ru.selvotec.core_utils.StringResource;
import ru.selvotec.core_utils.StringResourceKt;
import ru.selvotec.feature_applications_api.domain.model.ApplicationModel;
import ru.selvotec.feature_home.presentation.work.HomeFragment;
import ru.selvotec.feature_info_message.presentation.InfoMessageFragment;
import ru.selvotec.feature_more_impl.presentation.MoreFragment;
import ru.selvotec.feature_news.presentation.details.NewsDetailsFragment;
import ru.selvotec.feature_orders_api.domain.model.ContractorSettingsModel;
import ru.selvotec.feature_orders_api.domain.model.OrderModel;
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

/**
 * Function reference that forwards collected states and side effects to the
 * render or effect handler selected by {@link #caseIndex}. The indexes of screens not in the build
 * yet (3, 4, 9, 10 and 15) stand, unchanged, in ExternalSideEffectHandler.
 */
public final class SideEffectHandler extends AdaptedFunctionReference implements Function2 {
    /**
     * Selects both the reflective metadata reported through the superclass and the branch taken in
     * invoke. ownerOf, nameOf, signatureOf and the switch in invoke must agree for every index.
     * Indices listed in none of the helper switches report an invoke method on f4.c_2 and are
     * expected to carry an f4.c_2 receiver.
     */
    public final int caseIndex;

    /**
     * The receiver passed as target is cast to the class that ownerOf returns for the same index,
     * so a mismatched pair fails with ClassCastException on the first call, not here.
     */
    public SideEffectHandler(int index, Object target) {
        // Arity 2 matches Function2. The metadata is computed by static helpers because nothing on
        // this instance, caseIndex included, can be read before the super call returns.
        super(2, target, ownerOf(index), nameOf(index), signatureOf(index), 4);
        this.caseIndex = index;
    }

    /**
     * Only the effect-handling indices name a fragment. Every other index, including all
     * state-rendering ones, falls to the default and reports f4.c_2 as owner.
     */
    private static Class<?> ownerOf(int caseIndex) {
        switch (caseIndex) {
            case 1:
                return HomeFragment.class;
            case 2:
                return InfoMessageFragment.class;
            case 6:
                return MoreFragment.class;
            case 8:
                return NewsDetailsFragment.class;
            case 12:
                return OrdersFragment.class;
            case 14:
                return OrdersLocationSelectionFragment.class;
            case 17:
                return DraveTorFragment.class;
            case 18:
                return OrdersFragment2.class;
            case 19:
                return WorkTimeSheetVerificationFragment.class;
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
            default:
                return f4.c_2.class;
        }
    }

    /**
     * Three naming groups: handleSideEffect for most effect handlers, handleEffect for the news
     * and location-selection screens, and invoke for every index not listed.
     */
    private static String nameOf(int caseIndex) {
        switch (caseIndex) {
            case 1:
            case 2:
            case 6:
            case 12:
            case 17:
            case 18:
            case 19:
            case 21:
            case 23:
            case 25:
            case 26:
            case 28:
                return "handleSideEffect";
            case 8:
            case 14:
                return "handleEffect";
            default:
                return "invoke";
        }
    }

    /**
     * JVM method descriptors; each parameter type must match the effect type of the method named
     * by nameOf for the same index. Index 21 declares Object because its branch in invoke passes
     * obj through uncast.
     */
    private static String signatureOf(int caseIndex) {
        switch (caseIndex) {
            case 1:
                return "handleSideEffect(Lru/selvotec/feature_home/presentation/work/HomeEffect;)V";
            case 2:
                return "handleSideEffect(Lru/selvotec/feature_info_message/presentation/InfoMessageEffect;)V";
            case 6:
                return "handleSideEffect(Lru/selvotec/feature_more_impl/presentation/MoreEffect;)V";
            case 8:
                return "handleEffect(Lru/selvotec/feature_news/presentation/details/NewsDetailsEffect;)V";
            case 12:
                return "handleSideEffect(Lru/selvotec/feature_orders_impl/orders/presentation/list/main/OrdersEffect;)V";
            case 14:
                return "handleEffect(Lru/selvotec/feature_orders_impl/orders/presentation/locationselection/OrdersLocationSelectionEffect;)V";
            case 17:
                return "handleSideEffect(Lru/selvotec/feature_orders_impl/orders/presentation/schedule/DraveTorEffect;)V";
            case 18:
                return "handleSideEffect(Lru/selvotec/feature_orders_impl/orders/presentation/user/page/UserOrdersPageEffect;)V";
            case 19:
                return "handleSideEffect(Lru/selvotec/feature_orders_impl/orders/presentation/worktimesheet/WorkTimeSheetVerificationEffect;)V";
            case 21:
                return "handleSideEffect(Ljava/lang/Object;)V";
            case 23:
                return "handleSideEffect(Lru/selvotec/feature_profile_impl/email/EmailEditingEffect;)V";
            case 25:
                return "handleSideEffect(Lru/selvotec/feature_profile_impl/fullname/FullNameEditingEffect;)V";
            case 26:
                return "handleSideEffect(Lru/selvotec/feature_profile_impl/profile/presentation/mvi/ProfileEffect;)V";
            case 28:
                return "handleSideEffect(Lru/selvotec/feature_profile_impl/tin/TinEditingEffect;)V";
            default:
                return "invoke(Ljava/lang/Object;)V";
        }
    }

    /**
     * Only the first argument is read; obj2 is ignored in every branch. Each branch returns Unit,
     * and an effect that matches none of its instanceof checks is dropped without any action.
     */
    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        Unit unit = Unit.INSTANCE;
        // Shared by the permission dialogs in cases 14 and 15, so both screens show the same
        // message.
        Integer permissionDisabledMessage = R.string.core_location_permission_disabled_dialog_message;
        SnackbarHelper snackbarHelper = SnackbarHelper.INSTANCE;
        // Indices 0, 3, 5, 7, 9, 11, 13, 16, 20, 22, 24 and 27 only forward obj to b on an f4.c_2
        // receiver. Any index above 28 or below 0 takes the default branch, which requires obj to
        // be a SideEffect.
        switch (this.caseIndex) {
            case 0:
                final HomeState state = (HomeState) obj;
                f4.c_2 this_ = (f4.c_2) this.receiver;
                KProperty<?>[] propertyRefArr = HomeFragment.delegates;
                this_.b(state);
                return unit;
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
                    NavController navController = homeFragment.getNavController();
                    ApplicationModel application = ((NavigatedToApplicationDetails) effect).application;
                    CoroutineFlowUtils.navigateWithArgs(navController, R.id.action_homeFragment_to_applicationDetailsDialogFragment, BundleExt.bundleOf(new Pair<>("APPLICATION_DETAILS_ITEM_ARG_KEY", application)));
                } else if (effect instanceof NavigatedToCompanies) {
                    NavController l0 = homeFragment.getNavController();
                    CoroutineFlowUtils.navigateSafely(l0, R.id.action_homeFragment_to_companiesFragment);
                } else if (effect instanceof NavigatedToTaxes) {
                    NavController l02 = homeFragment.getNavController();
                    CoroutineFlowUtils.navigateSafely(l02, R.id.action_homeFragment_to_taxesFragment);
                } else if (effect instanceof NavigatedToUserIdentification) {
                    NavController l03 = homeFragment.getNavController();
                    CoroutineFlowUtils.navigateSafely(l03, R.id.action_homeFragment_to_user_identification_flow);
                } else if (effect instanceof NavigatedToWithdrawal) {
                    NavController navController2 = homeFragment.getNavController();
                    WithdrawalSourceModel withdrawalSource = ((NavigatedToWithdrawal) effect).withdrawalSource;
                    CoroutineFlowUtils.navigateWithArgs(navController2, R.id.action_homeFragment_to_withdrawal_graph, BundleExt.bundleOf(new Pair<>("withdrawalSource", withdrawalSource)));
                } else if (effect instanceof NavigatedToBannerFaq) {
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
            case 2:
                final NavigationAction effect2 = (NavigationAction) obj;
                InfoMessageFragment infoMessageFragment = (InfoMessageFragment) this.receiver;
                // The screen's own handler (handleSideEffect), which this reference names.
                infoMessageFragment.handleSideEffect(effect2);
                return unit;
            // Indexes 3 and 4 (legal forms), 9 and 10 (news list) and 15 (orders map, which opens
            // the embedded order details), whose screens are not in the build yet, stand unchanged
            // in ExternalSideEffectHandler.
            case 5:
                final MoreEffect effect4 = (MoreEffect) obj;
                f4.c_2 this_3 = (f4.c_2) this.receiver;
                KProperty<?>[] propertyRefArr6 = MoreFragment.delegates;
                this_3.b(effect4);
                return unit;
            case 6:
                final NavigationEvent navigationEvent = (NavigationEvent) obj;
                MoreFragment moreFragment = (MoreFragment) this.receiver;
                KProperty<?>[] propertyRefArr7 = MoreFragment.delegates;
                if (navigationEvent instanceof app.navigation.more.NavigatedToChooseCompany) {
                    CoroutineFlowUtils.navigateSafely(moreFragment.getNavController(), R.id.action_moreFragment_to_companiesFragment);
                } else if (navigationEvent instanceof NavigatedToProfile) {
                    CoroutineFlowUtils.navigateSafely(moreFragment.getNavController(), R.id.action_moreFragment_to_profileFragment);
                } else if (navigationEvent instanceof NavigatedToRequisites) {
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
                    String requestKey4 = moreFragment.requestKey;
                    CoroutineFlowUtils.navigateWithArgs(moreFragment.getNavController(), R.id.action_moreFragment_to_talbeNexFragment, BundleExt.bundleOf(new Pair<>("requestKey", requestKey4)));
                } else if (navigationEvent instanceof NavigatedToTechnicalSupport) {
                    CoroutineFlowUtils.navigateSafely(moreFragment.getNavController(), R.id.action_moreFragment_to_technical_support_graph);
                }
                return unit;
            case 7:
                final NewsDetailsState state3 = (NewsDetailsState) obj;
                f4.c_2 this_4 = (f4.c_2) this.receiver;
                KProperty<?>[] propertyRefArr8 = NewsDetailsFragment.propertyDelegates;
                this_4.b(state3);
                return unit;
            case 8:
                final NewsWasRead newsWasRead = (NewsWasRead) obj;
                NewsDetailsFragment newsDetailsFragment = (NewsDetailsFragment) this.receiver;
                KProperty<?>[] propertyRefArr9 = NewsDetailsFragment.propertyDelegates;
                // obj is already cast to NewsWasRead, so this check only filters out null; a null
                // event posts nothing.
                if (newsWasRead instanceof NewsWasRead) {
                    String newsId = newsWasRead.newsId;
                    // The result key and the request key are the same string, so the listener must
                    // register under NEWS_ID_RESULT_KEY and read the id from that same key.
                    BundleExt.setFragmentResult(BundleExt.bundleOf(new Pair<>("NEWS_ID_RESULT_KEY", newsId)), newsDetailsFragment, "NEWS_ID_RESULT_KEY");
                }
                return unit;
            case 11:
                final OrdersState state5 = (OrdersState) obj;
                f4.c_2 this_6 = (f4.c_2) this.receiver;
                KProperty<?>[] propertyRefArr12 = OrdersFragment.delegatedProperties;
                this_6.b(state5);
                return unit;
            case 12:
                final OrdersAction ordersAction = (OrdersAction) obj;
                OrdersFragment ordersFragment = (OrdersFragment) this.receiver;
                KProperty<?>[] propertyRefArr13 = OrdersFragment.delegatedProperties;
                if (ordersAction instanceof RefreshClicked) {
                    CoroutineFlowUtils.navigateSafely(ordersFragment.getNavController(), R.id.action_ordersFragment_to_companiesFragment);
                } else if (ordersAction instanceof CreateOrderClicked) {
                    CoroutineFlowUtils.navigateSafely(ordersFragment.getNavController(), R.id.action_ordersFragment_to_userOrdersFragment);
                } else if (ordersAction instanceof RetryClicked) {
                    CoroutineFlowUtils.navigateSafely(ordersFragment.getNavController(), R.id.action_ordersFragment_to_draveTorFragment);
                } else if (ordersAction instanceof app.hilt2.NavigatedToOrderDetails) {
                    OrderModel order = ((app.hilt2.NavigatedToOrderDetails) ordersAction).order;
                    NavController l09 = ordersFragment.getNavController();
                    // Order details are opened with the fixed request key
                    // ORDERS_ORDER_DETAILS_REQUEST_KEY, so all results from this entry point
                    // arrive under one key.
                    CoroutineFlowUtils.navigateWithArgs(l09, R.id.action_ordersFragment_to_orderDetailsFragment, BundleExt.bundleOf(new Pair<>("requestKey", "ORDERS_ORDER_DETAILS_REQUEST_KEY"), new Pair<>("order", order)));
                } else if (ordersAction instanceof BackClicked) {
                    NavController l010 = ordersFragment.getNavController();
                    CoroutineFlowUtils.navigateSafely(l010, R.id.action_ordersFragment_to_ordersMapFragment);
                } else if (ordersAction instanceof MyScheduleClicked) {
                    FragmentActivity activity4 = ordersFragment.S();
                    String mapServiceNotFound = ordersFragment.getString(R.string.core_map_service_not_found);
                    // MyScheduleClicked only shows the "map service not found" error and does not
                    // navigate.
                    snackbarHelper.showError(activity4, mapServiceNotFound, false, null);
                }
                return unit;
            case 13:
                final OrdersLocationSelectionState state6 = (OrdersLocationSelectionState) obj;
                f4.c_2 this_7 = (f4.c_2) this.receiver;
                KProperty<?>[] propertyRefArr14 = OrdersLocationSelectionFragment.delegatedProperties;
                this_7.b(state6);
                return unit;
            case 14:
                final SelectionEvent selectionEvent = (SelectionEvent) obj;
                OrdersLocationSelectionFragment ordersLocationSelectionFragment = (OrdersLocationSelectionFragment) this.receiver;
                KProperty<?>[] propertyRefArr15 = OrdersLocationSelectionFragment.delegatedProperties;
                if (selectionEvent instanceof address.NavigatedToTurnGps) {
                    IntentSender intentSender = ((address.NavigatedToTurnGps) selectionEvent).resolution.getIntentSender();
                    // No fill-in intent and a zero flags mask and value, so the resolution's
                    // IntentSender is launched unchanged.
                    IntentSenderRequest request = new IntentSenderRequest(intentSender, null, 0, 0);
                    ordersLocationSelectionFragment.resultLauncher.launch(request);
                } else if (selectionEvent instanceof NavigatedBackWithoutAddress) {
                    Context context3 = ordersLocationSelectionFragment.U();
                    // NavigatedBackWithoutAddress shows the permission-disabled dialog and posts
                    // no address result.
                    LocationPermissionDialogKt.showLocationPermissionDialog(context3, StringResourceKt.fromNullableInt(permissionDisabledMessage));
                } else if (selectionEvent instanceof NavigatedBackWithAddress) {
                    ContractorSettingsModel.AddressModel address = ((NavigatedBackWithAddress) selectionEvent).selectedLocation;
                    // The address goes back under ADDRESS_RESULT_KEY, which is both the bundle key
                    // and the request key; the schedule screen opens this screen with
                    // ADDRESS_REQUEST_KEY instead.
                    BundleExt.setFragmentResult(BundleExt.bundleOf(new Pair<>("ADDRESS_RESULT_KEY", address)), ordersLocationSelectionFragment, "ADDRESS_RESULT_KEY");
                    NavController l011 = ordersLocationSelectionFragment.getNavController();
                    l011.p();
                } else if (selectionEvent instanceof ClearSelectionEvent) {
                    NavController l012 = ordersLocationSelectionFragment.getNavController();
                    CoroutineFlowUtils.navigateSafely(l012, R.id.action_ordersLocationSelectionFragment_to_ordersCitySearchFragment);
                } else if (selectionEvent instanceof NavigatedToSelectStreet) {
                    NavController l013 = ordersLocationSelectionFragment.getNavController();
                    String city = ((NavigatedToSelectStreet) selectionEvent).city;
                    // The selected city is forwarded under STREET_SEARCH_CITY_REQUEST_ARG_KEY so
                    // the street search runs within that city.
                    CoroutineFlowUtils.navigateWithArgs(l013, R.id.action_ordersLocationSelectionFragment_to_ordersStreetSearchFragment, BundleExt.bundleOf(new Pair<>("STREET_SEARCH_CITY_REQUEST_ARG_KEY", city)));
                } else if (selectionEvent instanceof OpenCitySearchEvent) {
                    FragmentActivity activity5 = ordersLocationSelectionFragment.S();
                    String cantLocate = ordersLocationSelectionFragment.getString(R.string.orders_location_cant_locate);
                    snackbarHelper.showError(activity5, cantLocate, false, null);
                } else if (selectionEvent instanceof OpenStreetSearchEvent) {
                    FragmentActivity activity6 = ordersLocationSelectionFragment.S();
                    String cantTurnOnGps = ordersLocationSelectionFragment.getString(R.string.orders_location_cant_turn_on_gps);
                    snackbarHelper.showError(activity6, cantTurnOnGps, false, null);
                } else if (selectionEvent instanceof ApplyEvent) {
                    FragmentActivity activity7 = ordersLocationSelectionFragment.S();
                    String providerNotFound = ordersLocationSelectionFragment.getString(R.string.core_location_provider_not_found);
                    snackbarHelper.showError(activity7, providerNotFound, false, null);
                }
                return unit;
            case 16:
                final DraveTorState state7 = (DraveTorState) obj;
                f4.c_2 this_8 = (f4.c_2) this.receiver;
                KProperty<?>[] propertyRefArr17 = DraveTorFragment.delegatedProperties;
                this_8.b(state7);
                return unit;
            case 17:
                final DraveTorEffect draveTorEffect = (DraveTorEffect) obj;
                DraveTorFragment draveTorFragment = (DraveTorFragment) this.receiver;
                KProperty<?>[] propertyRefArr18 = DraveTorFragment.delegatedProperties;
                if (draveTorEffect instanceof ScheduleNoneEvent) {
                    // The empty Bundle carries no data; the signal is the post under
                    // ORDERS_SCHEDULE_NEED_REFRESH_KEY itself.
                    Bundle resultBundle2 = Bundle.EMPTY;
                    BundleExt.setFragmentResult(resultBundle2, draveTorFragment, "ORDERS_SCHEDULE_NEED_REFRESH_KEY");
                    NavController l014 = draveTorFragment.getNavController();
                    l014.p();
                } else if (draveTorEffect instanceof NavigatedToAddressSelection) {
                    NavController l015 = draveTorFragment.getNavController();
                    ContractorSettingsModel.AddressModel address2 = ((NavigatedToAddressSelection) draveTorEffect).address;
                    // The current address goes out under ADDRESS_REQUEST_KEY and comes back from
                    // location selection under ADDRESS_RESULT_KEY.
                    CoroutineFlowUtils.navigateWithArgs(l015, R.id.action_draveTorFragment_to_ordersLocationSelectionFragment, BundleExt.bundleOf(new Pair<>("ADDRESS_REQUEST_KEY", address2)));
                } else if (draveTorEffect instanceof ScheduleOpenedEvent) {
                    // Both "not selected" events share one dialog helper and differ only in the
                    // title resource.
                    draveTorFragment.showFieldNotSelectedDialog(R.string.orders_schedule_profession_not_selected_dialog_title);
                } else if (draveTorEffect instanceof ScheduleBackEvent) {
                    draveTorFragment.showFieldNotSelectedDialog(R.string.orders_schedule_address_not_selected_dialog_title);
                }
                return unit;
            case 18:
                final app.orders.NavigatedToOrderDetails navigatedToOrderDetails = (app.orders.NavigatedToOrderDetails) obj;
                OrdersFragment2 ordersFragment2 = (OrdersFragment2) this.receiver;
                KProperty<?>[] dataUtils = OrdersFragment2.delegatedProperties;
                if (navigatedToOrderDetails instanceof app.orders.NavigatedToOrderDetails) {
                    OrderModel order2 = navigatedToOrderDetails.order;
                    NavController l016 = ordersFragment2.getNavController();
                    // Here the request key is whatever toString returns for this fragment, so the
                    // listener must register with the same string to receive the details result.
                    String requestKey5 = ordersFragment2.toString();
                    CoroutineFlowUtils.navigateWithArgs(l016, R.id.action_userOrdersFragment_to_orderDetailsFragment, BundleExt.bundleOf(new Pair<>("requestKey", requestKey5), new Pair<>("order", order2)));
                }
                return unit;
            case 19:
                final VerificationEffect verificationEffect = (VerificationEffect) obj;
                WorkTimeSheetVerificationFragment workTimeSheetVerificationFragment = (WorkTimeSheetVerificationFragment) this.receiver;
                KProperty<?>[] propertyRefArr19 = WorkTimeSheetVerificationFragment.viewBindingProperties;
                if (verificationEffect instanceof ShowedErrorMessage) {
                    FragmentActivity activity9 = workTimeSheetVerificationFragment.S();
                    StringResource message4 = ((ShowedErrorMessage) verificationEffect).message;
                    Context U5 = workTimeSheetVerificationFragment.U();
                    SnackbarHelper.showMessage(activity9, StringResourceKt.resolve(U5, message4), null, null, true, null, 44);
                } else if (verificationEffect instanceof FinishedWithSuccessResult) {
                    OrderModel order3 = ((FinishedWithSuccessResult) verificationEffect).order;
                    // Key reuse as for news: WORK_TIME_SHEET_VERIFICATION_RESULT_KEY names both
                    // the request and the bundle entry that holds the order. This branch then
                    // calls q, while the other result-posting branches call p.
                    BundleExt.setFragmentResult(BundleExt.bundleOf(new Pair<>("WORK_TIME_SHEET_VERIFICATION_RESULT_KEY", order3)), workTimeSheetVerificationFragment, "WORK_TIME_SHEET_VERIFICATION_RESULT_KEY");
                    NavController l017 = workTimeSheetVerificationFragment.getNavController();
                    l017.q();
                }
                return unit;
            case 20:
                final BaseIxmeZoState baseIxmeZoState = (BaseIxmeZoState) obj;
                f4.c_2 this_9 = (f4.c_2) this.receiver;
                KProperty<?>[] propertyRefArr20 = IxmeZoFragment.bindingProperties;
                this_9.b(baseIxmeZoState);
                return unit;
            case 21:
                IxmeZoFragment ixmeZoFragment = (IxmeZoFragment) this.receiver;
                KProperty<?>[] propertyRefArr21 = IxmeZoFragment.bindingProperties;
                // obj goes through uncast, matching the Object parameter declared for this index
                // in signatureOf.
                ixmeZoFragment.onOtpResult(obj);
                return unit;
            case 22:
                final EmailEditingState emailEditingState = (EmailEditingState) obj;
                f4.c_2 this_10 = (f4.c_2) this.receiver;
                KProperty<?>[] propertyRefArr22 = EmailEditingFragment.bindingProperties;
                this_10.b(emailEditingState);
                return unit;
            case 23:
                final EmailEditingEffect emailEditingEffect = (EmailEditingEffect) obj;
                BaseFragment baseFragment = (EmailEditingFragment) this.receiver;
                KProperty<?>[] propertyRefArr23 = EmailEditingFragment.bindingProperties;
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
            case 24:
                final FullNameEditingState fullNameEditingState = (FullNameEditingState) obj;
                f4.c_2 this_11 = (f4.c_2) this.receiver;
                KProperty<?>[] propertyRefArr24 = FullNameEditingFragment.bindingProperties;
                this_11.b(fullNameEditingState);
                return unit;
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
            case 26:
                final ProfileEffect effect7 = (ProfileEffect) obj;
                ProfileFragment profileFragment = (ProfileFragment) this.receiver;
                KProperty<?>[] propertyRefArr26 = ProfileFragment.bindingProperties;
                if (effect7 instanceof ShowTalbeNexMessage) {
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
                    PopupMenu3.m(R.string.profile_account_deletion_delete_alert_ok, new ProfileClickListener(profileFragment, 0));
                    PopupMenu3.l(R.string.profile_account_deletion_delete_alert_cancel, new ProfileClickListener(profileFragment, 1));
                    // Index 2 picks the profile variant of DialogCancelListener; index 1 is used
                    // for the rate dialog on the info message screen.
                    DialogCancelListener dialogCancelListener2 = new DialogCancelListener(profileFragment, 2);
                    ((androidx.appcompat.app.g_2) PopupMenu3.c).k = dialogCancelListener2;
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
                    if (Build.VERSION.SDK_INT >= 28) {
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
                    CoroutineFlowUtils.navigateWithArgs(hostNavController, R.id.action_mainFragment_to_authFragment, BundleExt.bundleOf(new Pair<>("isAccountDeleted", isAccountDeleted)));
                } else if (effect7 instanceof NavigateToEditInn) {
                    NavController l020 = profileFragment.getNavController();
                    CoroutineFlowUtils.navigateSafely(l020, R.id.action_profileFragment_to_editInnFragment);
                } else if (effect7 instanceof NavigateToEmailEditing) {
                    NavController l021 = profileFragment.getNavController();
                    CoroutineFlowUtils.navigateSafely(l021, R.id.action_profileFragment_to_emailEditingFragment);
                }
                return unit;
            case 27:
                final TinEditingState tinEditingState = (TinEditingState) obj;
                f4.c_2 this_12 = (f4.c_2) this.receiver;
                KProperty<?>[] propertyRefArr27 = TinEditingFragment.bindingProperties;
                this_12.b(tinEditingState);
                return unit;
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
            default:
                // Catch-all for every index not handled above. obj must be a SideEffect and the
                // receiver an f4.c_2, otherwise a ClassCastException is thrown.
                final SideEffect sideEffect = (SideEffect) obj;
                f4.c_2 this_13 = (f4.c_2) this.receiver;
                KProperty<?>[] propertyRefArr29 = ReferralsCommonFragment.delegatedProperties;
                this_13.b(sideEffect);
                return unit;
        }
    }
}
