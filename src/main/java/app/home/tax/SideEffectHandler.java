/*
 * Forwards effects from several order screens to the fragment that handles them, acting as a
 * two-argument Kotlin function reference whose first argument is the effect and whose second is
 * never read. The index given at construction fixes which fragment class, method name and JVM
 * descriptor the reference reports, through three parallel switches that must agree with each
 * other. The same index picks the branch of invoke that runs. Each branch casts the receiver to
 * its fragment and the effect to its expected type, then tests the effect's subtype to navigate,
 * post a fragment result, move the map camera, or show a snackbar or dialog. Every path returns
 * Unit, and an effect subtype that no branch tests is ignored.
 */
package app.home.tax;

import android.content.Context;
import android.content.IntentSender;
import android.os.Bundle;

import androidx.activity.result.IntentSenderRequest;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavController;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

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
import address.SelectionEvent;
import ui.dialogs.LocationPermissionDialogKt;
import app.hilt2.BackClicked;
import app.hilt2.CreateOrderClicked;
import app.hilt2.MyScheduleClicked;
import app.hilt2.OrdersAction;
import app.hilt2.RefreshClicked;
import app.hilt2.RetryClicked;
import app.loader.BundleExt;
import app.orders.OrdersFragment2;
import app.payment3.CoroutineFlowUtils;
import app.rating.InfoMessageClickListener;
import app.rating.NavigatedBackNoArgs;
import app.rating.NavigatedToAppRate;
import snackbar.SnackbarHelper;
import app.support.AppUtilsKt;
import app.utils.DataUtils;
import ru.selvotec.R;
import ru.selvotec.core_utils.StringResourceKt;
import ru.selvotec.feature_orders_api.domain.model.ContractorSettingsModel;
import ru.selvotec.feature_orders_api.domain.model.OrderModel;
import orders.contractor.LocationDataEvent;
import orders.contractor.NavigatedToAddressSelection;
import orders.contractor.ScheduleBackEvent;
import orders.contractor.ScheduleNoneEvent;
import orders.contractor.ScheduleOpenedEvent;
import ru.selvotec.feature_orders_impl.orders.presentation.list.main.OrdersFragment;
import ru.selvotec.feature_orders_impl.orders.presentation.schedule.DraveTorFragment;
import ru.selvotec.feature_orders_impl.orders.presentation.locationselection.OrdersLocationSelectionFragment;
import ru.selvotec.feature_orders_impl.orders.presentation.worktimesheet.WorkTimeSheetVerificationFragment;
import app.wallet.sheet.FinishedWithSuccessResult;
import app.wallet.sheet.ShowedErrorMessage;
import app.wallet.sheet.VerificationEffect;
import ru.selvotec.core_utils.StringResource;
import adapter.diff.ModelNode;
import order.details.DetailsFragmentCleaner;
import order.details.OrderDetailsEmbeddedFragment;
import orders.map.NavigatedToLocationOnMap;
import orders.map.OrdersMapSideEffect;
import orders.map.RetryLoadEvent;
import ru.selvotec.feature_orders_impl.orders.presentation.map.OrdersMapFragment;

/**
 * Function reference that forwards collected states and side effects to the
 * render or effect handler selected by {@link #caseIndex}. The indexes of screens not in the build
 * (all but 12, 14, 15, 17, 18 and 19) and the default branch stand in ExternalSideEffectHandler.
 */
public final class SideEffectHandler extends AdaptedFunctionReference implements Function2 {
    /**
     * Set once in the constructor and read by invoke on every call. An index outside 12, 14, 15,
     * 17, 18 and 19 makes the reference report ModelNode's invoke and do nothing when called.
     */
    public final int caseIndex;

    /**
     * Passes arity 2 to match Function2, and the target as the receiver that each branch later
     * casts. Owner, name and descriptor are derived from the same index, so the reported metadata
     * and the behaviour of invoke come from one value. For example, index 14 with a
     * location-selection fragment reports OrdersLocationSelectionFragment.handleEffect and runs
     * the case 14 branch.
     */
    public SideEffectHandler(int index, Object target) {
        super(2, target, ownerOf(index), nameOf(index), signatureOf(index), 4);
        this.caseIndex = index;
    }

    /**
     * Gives the class that declares the referenced method for each index. Indexes 12, 14, 15, 17,
     * 18 and 19 each name a fragment, and every other index, negative ones included, falls to
     * ModelNode.
     */
    private static Class<?> ownerOf(int caseIndex) {
        switch (caseIndex) {
            case 12:
                return OrdersFragment.class;
            case 14:
                return OrdersLocationSelectionFragment.class;
            case 15:
                return OrdersMapFragment.class;
            case 17:
                return DraveTorFragment.class;
            case 18:
                return OrdersFragment2.class;
            case 19:
                return WorkTimeSheetVerificationFragment.class;
            default:
                return ModelNode.class;
        }
    }

    /**
     * Must stay in step with ownerOf and signatureOf: index 14 alone reports handleEffect, the
     * other five fragment indexes report handleSideEffect, and every other index reports invoke.
     */
    private static String nameOf(int caseIndex) {
        switch (caseIndex) {
            case 12:
            case 15:
            case 17:
            case 18:
            case 19:
                return "handleSideEffect";
            case 14:
                return "handleEffect";
            default:
                return "invoke";
        }
    }

    /**
     * Returns a JVM method descriptor, with the effect type in L...; form inside the parentheses
     * and V for a void return. The default descriptor takes a plain Object, matching the invoke
     * name reported for unlisted indexes.
     */
    private static String signatureOf(int caseIndex) {
        switch (caseIndex) {
            case 12:
                return "handleSideEffect(Lru/selvotec/feature_orders_impl/orders/presentation/list/main/OrdersEffect;)V";
            case 14:
                return "handleEffect(Lru/selvotec/feature_orders_impl/orders/presentation/locationselection/OrdersLocationSelectionEffect;)V";
            case 15:
                return "handleSideEffect(Lru/selvotec/feature_orders_impl/orders/presentation/map/OrdersMapEffect;)V";
            case 17:
                return "handleSideEffect(Lru/selvotec/feature_orders_impl/orders/presentation/schedule/DraveTorEffect;)V";
            case 18:
                return "handleSideEffect(Lru/selvotec/feature_orders_impl/orders/presentation/user/page/UserOrdersPageEffect;)V";
            case 19:
                return "handleSideEffect(Lru/selvotec/feature_orders_impl/orders/presentation/worktimesheet/WorkTimeSheetVerificationEffect;)V";
            default:
                return "invoke(Ljava/lang/Object;)V";
        }
    }

    /**
     * Called with the effect as obj. An effect of the wrong type for the index throws
     * ClassCastException at the cast. A null effect passes the cast but matches no instanceof
     * test, so the branch only returns Unit.
     */
    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        // Locals shared by the branches: the Unit every path returns, the permission-disabled
        // message used only by case 14, and the snackbar helper used by cases 12, 14 and 15. Case
        // 19 calls a static showMessage overload instead.
        Unit unit = Unit.INSTANCE;
        Integer permissionDisabledMessage = R.string.core_location_permission_disabled_dialog_message;
        SnackbarHelper snackbarHelper = SnackbarHelper.INSTANCE;
        // In ExternalSideEffectHandler, indices 0, 3, 5, 7, 9, 11, 13, 16, 20, 22, 24 and 27 only forward obj to b on an f4.c_2
        // receiver. Any index above 28 or below 0 takes the default branch, which requires obj to
        // be a SideEffect.
        switch (this.caseIndex) {
            // Indexes 0 to 11, 13, 15's other effects, 16 and 20 to 28, whose screens are not in
            // the build, and the default branch stand in ExternalSideEffectHandler.
            case 12:
                // Each action subtype maps to one navigation action id. The tests are exclusive,
                // so only the first match runs, and an unmatched subtype falls through to return
                // Unit.
                final OrdersAction ordersAction = (OrdersAction) obj;
                OrdersFragment ordersFragment = (OrdersFragment) this.receiver;
                KProperty<?>[] propertyRefArr13 = OrdersFragment.delegatedProperties;
                if (ordersAction instanceof RefreshClicked) {
                    CoroutineFlowUtils.navigateSafely(ordersFragment.findNavController(), R.id.action_ordersFragment_to_companiesFragment);
                } else if (ordersAction instanceof CreateOrderClicked) {
                    CoroutineFlowUtils.navigateSafely(ordersFragment.findNavController(), R.id.action_ordersFragment_to_userOrdersFragment);
                } else if (ordersAction instanceof RetryClicked) {
                    CoroutineFlowUtils.navigateSafely(ordersFragment.findNavController(), R.id.action_ordersFragment_to_draveTorFragment);
                } else if (ordersAction instanceof app.hilt2.NavigatedToOrderDetails) {
                    // The details screen receives the fixed ORDERS_ORDER_DETAILS_REQUEST_KEY
                    // string along with the order, whereas case 18 builds its request key from its
                    // own fragment.
                    OrderModel order = ((app.hilt2.NavigatedToOrderDetails) ordersAction).order;
                    NavController l09 = ordersFragment.findNavController();
                    CoroutineFlowUtils.navigateWithArgs(l09, R.id.action_ordersFragment_to_orderDetailsFragment, BundleExt.bundleOf(new Pair<>("requestKey", "ORDERS_ORDER_DETAILS_REQUEST_KEY"), new Pair<>("order", order)));
                } else if (ordersAction instanceof BackClicked) {
                    NavController l010 = ordersFragment.findNavController();
                    CoroutineFlowUtils.navigateSafely(l010, R.id.action_ordersFragment_to_ordersMapFragment);
                } else if (ordersAction instanceof MyScheduleClicked) {
                    // This action navigates nowhere; it only shows the map-service-not-found
                    // string as a snackbar.
                    FragmentActivity activity4 = ordersFragment.S();
                    String mapServiceNotFound = ordersFragment.getString(R.string.core_map_service_not_found);
                    snackbarHelper.showMessage(activity4, mapServiceNotFound, false, null);
                }
                return unit;
            case 14:
                final SelectionEvent selectionEvent = (SelectionEvent) obj;
                OrdersLocationSelectionFragment ordersLocationSelectionFragment = (OrdersLocationSelectionFragment) this.receiver;
                KProperty<?>[] propertyRefArr15 = OrdersLocationSelectionFragment.delegatedProperties;
                if (selectionEvent instanceof address.NavigatedToTurnGps) {
                    // The event's resolution supplies an IntentSender, which is wrapped in an
                    // IntentSenderRequest and started through the fragment's resultLauncher. The
                    // outcome is handled by whatever callback that launcher was registered with,
                    // not here.
                    IntentSender intentSender = ((address.NavigatedToTurnGps) selectionEvent).resolution.getIntentSender();
                    IntentSenderRequest request = new IntentSenderRequest.Builder(intentSender).build();
                    ordersLocationSelectionFragment.resultLauncher.launch(request);
                } else if (selectionEvent instanceof NavigatedBackWithoutAddress) {
                    Context context3 = ordersLocationSelectionFragment.U();
                    // The boxed resource id goes through fromNullableInt to build the dialog's
                    // message.
                    LocationPermissionDialogKt.showLocationPermissionDialog(context3, StringResourceKt.fromNullableInt(permissionDisabledMessage));
                } else if (selectionEvent instanceof NavigatedBackWithAddress) {
                    ContractorSettingsModel.AddressModel address = ((NavigatedBackWithAddress) selectionEvent).selectedLocation;
                    // The same ADDRESS_RESULT_KEY string is both the request key and the bundle
                    // key for the address. The result is set before popBackStack, so it is already
                    // stored when the previous destination becomes active.
                    BundleExt.setFragmentResult(BundleExt.bundleOf(new Pair<>("ADDRESS_RESULT_KEY", address)), ordersLocationSelectionFragment, "ADDRESS_RESULT_KEY");
                    NavController l011 = ordersLocationSelectionFragment.findNavController();
                    l011.popBackStack();
                } else if (selectionEvent instanceof ClearSelectionEvent) {
                    NavController l012 = ordersLocationSelectionFragment.findNavController();
                    // Clearing the selection opens the city search screen with no arguments.
                    CoroutineFlowUtils.navigateSafely(l012, R.id.action_ordersLocationSelectionFragment_to_ordersCitySearchFragment);
                } else if (selectionEvent instanceof NavigatedToSelectStreet) {
                    NavController l013 = ordersLocationSelectionFragment.findNavController();
                    String city = ((NavigatedToSelectStreet) selectionEvent).city;
                    // The chosen city is the only argument, stored under
                    // STREET_SEARCH_CITY_REQUEST_ARG_KEY.
                    CoroutineFlowUtils.navigateWithArgs(l013, R.id.action_ordersLocationSelectionFragment_to_ordersStreetSearchFragment, BundleExt.bundleOf(new Pair<>("STREET_SEARCH_CITY_REQUEST_ARG_KEY", city)));
                } else if (selectionEvent instanceof OpenCitySearchEvent) {
                    // Each of the last three events only shows a fixed snackbar message: can't
                    // locate, can't turn on GPS, and location provider not found.
                    FragmentActivity activity5 = ordersLocationSelectionFragment.S();
                    String cantLocate = ordersLocationSelectionFragment.getString(R.string.orders_location_cant_locate);
                    snackbarHelper.showMessage(activity5, cantLocate, false, null);
                } else if (selectionEvent instanceof OpenStreetSearchEvent) {
                    FragmentActivity activity6 = ordersLocationSelectionFragment.S();
                    String cantTurnOnGps = ordersLocationSelectionFragment.getString(R.string.orders_location_cant_turn_on_gps);
                    snackbarHelper.showMessage(activity6, cantTurnOnGps, false, null);
                } else if (selectionEvent instanceof ApplyEvent) {
                    FragmentActivity activity7 = ordersLocationSelectionFragment.S();
                    String providerNotFound = ordersLocationSelectionFragment.getString(R.string.core_location_provider_not_found);
                    snackbarHelper.showMessage(activity7, providerNotFound, false, null);
                }
                return unit;
            case 17:
                // Schedule-screen events: one returns to the previous screen with a refresh
                // signal, one opens address selection, and two show the same dialog with different
                // titles.
                final LocationDataEvent draveTorEffect = (LocationDataEvent) obj;
                DraveTorFragment draveTorFragment = (DraveTorFragment) this.receiver;
                KProperty<?>[] propertyRefArr18 = DraveTorFragment.delegatedProperties;
                if (draveTorEffect instanceof ScheduleNoneEvent) {
                    // Bundle.EMPTY carries no data, so a listener learns only that
                    // ORDERS_SCHEDULE_NEED_REFRESH_KEY fired. Setting the result before
                    // popBackStack keeps it stored for the screen being returned to.
                    Bundle resultBundle2 = Bundle.EMPTY;
                    BundleExt.setFragmentResult(resultBundle2, draveTorFragment, "ORDERS_SCHEDULE_NEED_REFRESH_KEY");
                    NavController l014 = draveTorFragment.getNavController();
                    l014.popBackStack();
                } else if (draveTorEffect instanceof NavigatedToAddressSelection) {
                    NavController l015 = draveTorFragment.getNavController();
                    ContractorSettingsModel.AddressModel address2 = ((NavigatedToAddressSelection) draveTorEffect).address;
                    // The current address is passed under ADDRESS_REQUEST_KEY, while the
                    // location-selection branch above posts its answer under the separate
                    // ADDRESS_RESULT_KEY.
                    CoroutineFlowUtils.navigateWithArgs(l015, R.id.action_draveTorFragment_to_ordersLocationSelectionFragment, BundleExt.bundleOf(new Pair<>("ADDRESS_REQUEST_KEY", address2)));
                } else if (draveTorEffect instanceof ScheduleOpenedEvent) {
                    // Both dialog branches call showFieldNotSelectedDialog and differ only in the
                    // title resource: the profession title for ScheduleOpenedEvent and the address
                    // title for ScheduleBackEvent.
                    draveTorFragment.showFieldNotSelectedDialog(R.string.orders_schedule_profession_not_selected_dialog_title);
                } else if (draveTorEffect instanceof ScheduleBackEvent) {
                    draveTorFragment.showFieldNotSelectedDialog(R.string.orders_schedule_address_not_selected_dialog_title);
                }
                return unit;
            case 18:
                final app.orders.NavigatedToOrderDetails navigatedToOrderDetails = (app.orders.NavigatedToOrderDetails) obj;
                OrdersFragment2 ordersFragment2 = (OrdersFragment2) this.receiver;
                KProperty<?>[] dataUtils = OrdersFragment2.delegatedProperties;
                // This test repeats the cast's type, so it only filters out a null effect.
                if (navigatedToOrderDetails instanceof app.orders.NavigatedToOrderDetails) {
                    OrderModel order2 = navigatedToOrderDetails.order;
                    NavController l016 = ordersFragment2.findNavController();
                    // The request key is the fragment's toString() text, so it differs from the
                    // fixed key used in case 12.
                    String requestKey5 = ordersFragment2.toString();
                    CoroutineFlowUtils.navigateWithArgs(l016, R.id.action_userOrdersFragment_to_orderDetailsFragment, BundleExt.bundleOf(new Pair<>("requestKey", requestKey5), new Pair<>("order", order2)));
                }
                return unit;
            case 15:
                final OrdersMapSideEffect ordersMapEffect = (OrdersMapSideEffect) obj;
                OrdersMapFragment ordersMapFragment = (OrdersMapFragment) this.receiver;
                if (ordersMapEffect instanceof orders.map.NavigatedToOrderDetails) {
                    OrderModel order = ((orders.map.NavigatedToOrderDetails) ordersMapEffect).order;
                    LifecycleOwner dispatcher = ordersMapFragment.getViewLifecycleOwner();
                    FragmentManager supportFragmentManager = ordersMapFragment.requireActivity().getSupportFragmentManager();
                    // The lookup uses the activity's FragmentManager rather than the map
                    // fragment's child manager. This is the same manager the new fragment is added
                    // to below.
                    OrderDetailsEmbeddedFragment orderDetailsEmbeddedFragment = (OrderDetailsEmbeddedFragment) supportFragmentManager.findFragmentByTag("ORDER_DETAILS_FRAGMENT_TAG");
                    // When a details fragment already exists it is given the new order (the
                    // embedded sheet's tracking), and no second instance is added.
                    if (orderDetailsEmbeddedFragment != null) {
                        orderDetailsEmbeddedFragment.getViewModel().startOrderTracking(order, true);
                    } else {
                        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                        Fragment detailsFragment = new OrderDetailsEmbeddedFragment();
                        detailsFragment.setArguments(BundleExt.bundleOf(new Pair<>("order", order)));
                        // The new fragment goes into the nav_host_fragment container under the tag
                        // the lookup above uses, which is what lets a later effect find and reuse
                        // it.
                        transaction.add(R.id.nav_host_fragment, detailsFragment, "ORDER_DETAILS_FRAGMENT_TAG");
                        transaction.commit();
                        // DetailsFragmentCleaner holds both the map's view lifecycle and the
                        // FragmentManager. It is registered only when a new fragment was added,
                        // not when an existing one was reused.
                        dispatcher.getLifecycle().addObserver(new DetailsFragmentCleaner(dispatcher, supportFragmentManager));
                    }
                } else if (ordersMapEffect instanceof NavigatedToLocationOnMap) {
                    NavigatedToLocationOnMap navigatedToLocationOnMap = (NavigatedToLocationOnMap) ordersMapEffect;
                    final double latitude = navigatedToLocationOnMap.lat;
                    GoogleMap map = ordersMapFragment.requireMap().getMap();
                    final double longitude = navigatedToLocationOnMap.lon;
                    LatLng latLng = new LatLng(latitude, longitude);
                    // Camera update for the location at zoom level 15.
                    CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, 15.0F);
                    // isDynamically chooses between animation and a jump. Example: lat 10.0 and
                    // lon 20.0 with isDynamically true animates to that point at zoom 15; with
                    // false, moveCamera places the camera there at once.
                    boolean animated = navigatedToLocationOnMap.isDynamically;
                    if (animated) {
                        map.animateCamera(cameraUpdate);
                    } else {
                        map.moveCamera(cameraUpdate);
                    }
                } else if (ordersMapEffect instanceof RetryLoadEvent) {
                    // requireActivity throws IllegalStateException when the fragment is not
                    // attached; otherwise the provider-not-found message is shown.
                    FragmentActivity activity8 = ordersMapFragment.requireActivity();
                    String providerNotFound2 = ordersMapFragment.getString(R.string.core_location_provider_not_found);
                    snackbarHelper.showMessage(activity8, providerNotFound2, false, null);
                }
                return unit;
            case 19:
                final VerificationEffect verificationEffect = (VerificationEffect) obj;
                WorkTimeSheetVerificationFragment workTimeSheetVerificationFragment = (WorkTimeSheetVerificationFragment) this.receiver;
                if (verificationEffect instanceof ShowedErrorMessage) {
                    FragmentActivity activity9 = workTimeSheetVerificationFragment.S();
                    // The message is a StringResource, so it is resolved to text against the
                    // fragment's context before being handed to the static showMessage overload.
                    StringResource message4 = ((ShowedErrorMessage) verificationEffect).message;
                    Context U5 = workTimeSheetVerificationFragment.U();
                    SnackbarHelper.showMessage(activity9, StringResourceKt.resolve(U5, message4), null, null, true, null, 44);
                } else if (verificationEffect instanceof FinishedWithSuccessResult) {
                    OrderModel order3 = ((FinishedWithSuccessResult) verificationEffect).order;
                    // Key reuse as for news: WORK_TIME_SHEET_VERIFICATION_RESULT_KEY names both
                    // the request and the bundle entry that holds the order. This branch then
                    // navigates up, while the other result-posting branches pop the back stack.
                    BundleExt.setFragmentResult(BundleExt.bundleOf(new Pair<>("WORK_TIME_SHEET_VERIFICATION_RESULT_KEY", order3)), workTimeSheetVerificationFragment, "WORK_TIME_SHEET_VERIFICATION_RESULT_KEY");
                    NavController l017 = workTimeSheetVerificationFragment.findNavController();
                    l017.navigateUp();
                }
                return unit;
            default:
                // Unlisted indexes do nothing and return Unit, so a reference built with such an
                // index has no effect when invoked.
                return unit;
        }
    }
}
