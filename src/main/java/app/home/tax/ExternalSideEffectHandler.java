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

/**
 * The indexes of SideEffectHandler whose screens are not in the build yet (3 and 4, the legal forms;
 * 9 and 10, the news list; 15, the orders map, which opens the embedded order details), moved here
 * unchanged; out of the build until those screens come in, then back into SideEffectHandler.
 */
public final class ExternalSideEffectHandler extends AdaptedFunctionReference implements Function2 {
    public final int caseIndex;

    public ExternalSideEffectHandler(int index, Object target) {
        super(2, target, ownerOf(index), nameOf(index), signatureOf(index), 4);
        this.caseIndex = index;
    }

    private static Class<?> ownerOf(int caseIndex) {
        switch (caseIndex) {
            case 4:
                return LegalFormsFragment.class;
            case 10:
                return NewsFragment.class;
            case 15:
                return OrdersMapFragment.class;
            default:
                return f4.c_2.class;
        }
    }

    private static String nameOf(int caseIndex) {
        switch (caseIndex) {
            case 4:
            case 15:
                return "handleSideEffect";
            case 10:
                return "handleEffect";
            default:
                return "invoke";
        }
    }

    private static String signatureOf(int caseIndex) {
        switch (caseIndex) {
            case 4:
                return "handleSideEffect(Lru/selvotec/feature_legal_forms_impl/presentation/LegalFormsEffect;)V";
            case 10:
                return "handleEffect(Lru/selvotec/feature_news/presentation/list/NewsEffect;)V";
            case 15:
                return "handleSideEffect(Lru/selvotec/feature_orders_impl/orders/presentation/map/OrdersMapEffect;)V";
            default:
                return "invoke(Ljava/lang/Object;)V";
        }
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        Unit unit = Unit.INSTANCE;
        Integer permissionDisabledMessage = R.string.core_location_permission_disabled_dialog_message;
        SnackbarHelper snackbarHelper = SnackbarHelper.INSTANCE;
        switch (this.caseIndex) {
            case 3:
                final LegalFormsState state2 = (LegalFormsState) obj;
                f4.c_2 this_2 = (f4.c_2) this.receiver;
                KProperty<?>[] propertyRefArr4 = LegalFormsFragment.delegates;
                this_2.b(state2);
                return unit;
            case 4:
                final LegalFormsEffect effect3 = (LegalFormsEffect) obj;
                LegalFormsFragment legalFormsFragment = (LegalFormsFragment) this.receiver;
                KProperty<?>[] propertyRefArr5 = LegalFormsFragment.delegates;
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
                    MaterialAlertDialogBuilder PopupMenu2 = new MaterialAlertDialogBuilder(context2, 0);
                    PopupMenu2.o(R.string.legal_forms_disable_self_employment_title);
                    PopupMenu2.j(R.string.legal_forms_disable_self_employment_desc);
                    // The legalFormId from the effect is captured by the positive-button listener,
                    // so it is read only when that button is chosen.
                    PopupMenu2.m(R.string.legal_forms_disable_self_employment_positive_title, new ExternalDialogClickListener(legalFormsFragment, legalFormId, 0));
                    PopupMenu2.l(R.string.legal_forms_disable_self_employment_negative_title, new ExternalDismissClickListener(7));
                    PopupMenu2.i();
                } else if (effect3 instanceof app.legalform.NavigatedToTalbeNex) {
                    legalFormsFragment.y0();
                    Bundle T6 = legalFormsFragment.T();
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
                    NavController l06 = legalFormsFragment.findNavController();
                    l06.p();
                }
                return unit;
            case 9:
                final NewsState state4 = (NewsState) obj;
                f4.c_2 this_5 = (f4.c_2) this.receiver;
                KProperty<?>[] propertyRefArr10 = NewsFragment.propertyDelegates;
                this_5.b(state4);
                return unit;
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
                    FragmentActivity activity3 = newsFragment.S();
                    String allReadText = newsFragment.getString(R.string.news_all_read);
                    SnackbarHelper.showMessage(activity3, allReadText, null, null, true, null, 44);
                }
                return unit;
            case 15:
                final OrdersMapEffect ordersMapEffect = (OrdersMapEffect) obj;
                OrdersMapFragment ordersMapFragment = (OrdersMapFragment) this.receiver;
                KProperty<?>[] propertyRefArr16 = OrdersMapFragment.delegatedProperties;
                if (ordersMapEffect instanceof app.orders.map.NavigatedToOrderDetails) {
                    OrderModel order = ((app.orders.map.NavigatedToOrderDetails) ordersMapEffect).order;
                    PushSdkAdapter companion = OrderDetailsEmbeddedFragment.Companion;
                    r1_2 dispatcher = ordersMapFragment.p();
                    FragmentManager supportFragmentManager = ordersMapFragment.S().getSupportFragmentManager();
                    // Lookup goes through the activity's support FragmentManager with
                    // ORDER_DETAILS_FRAGMENT_TAG, so at most one embedded details fragment is
                    // expected to exist under that tag.
                    OrderDetailsEmbeddedFragment orderDetailsEmbeddedFragment = (OrderDetailsEmbeddedFragment) supportFragmentManager.G("ORDER_DETAILS_FRAGMENT_TAG");
                    // When a details fragment already exists it is given the new order through
                    // showOrder, and no second instance is added.
                    if (orderDetailsEmbeddedFragment != null) {
                        orderDetailsEmbeddedFragment.getViewModel().showOrder(order, true);
                    } else {
                        androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(supportFragmentManager);
                        Fragment detailsFragment = new OrderDetailsEmbeddedFragment();
                        // A new fragment receives the order under the "order" key, the same key
                        // used when order details are opened through navigation.
                        detailsFragment.X(BundleExt.bundleOf(new Pair<>("order", order)));
                        // Placed in R.id.nav_host_fragment under the same tag used for the lookup
                        // above, so the next order reuses this instance.
                        transaction.g(R.id.nav_host_fragment, detailsFragment, "ORDER_DETAILS_FRAGMENT_TAG", 1);
                        transaction.e(false);
                        dispatcher.b();
                        // DetailsFragmentCleaner holds both the dispatcher and the
                        // FragmentManager. It is registered only when a new fragment was added,
                        // not when an existing one was reused.
                        dispatcher.e.a(new DetailsFragmentCleaner(dispatcher, supportFragmentManager));
                    }
                } else if (ordersMapEffect instanceof app.orders.map.NavigatedToTurnGps) {
                    IntentSender intentSender2 = ((app.orders.map.NavigatedToTurnGps) ordersMapEffect).resolution.getIntentSender();
                    IntentSenderRequest request2 = new IntentSenderRequest(intentSender2, null, 0, 0);
                    ordersMapFragment.resultLauncher.a(request2);
                } else if (ordersMapEffect instanceof NavigatedToLocationOnMap) {
                    NavigatedToLocationOnMap navigatedToLocationOnMap = (NavigatedToLocationOnMap) ordersMapEffect;
                    // Latitude and longitude are read separately and combined into one LatLng,
                    // which is the only location written into the camera update.
                    final double latitude = navigatedToLocationOnMap.latitude;
                    MapHolder mapHolder = ordersMapFragment.getMapHolder();
                    final double longitude = navigatedToLocationOnMap.longitude;
                    LatLng latLng = new LatLng(latitude, longitude);
                    androidx.appcompat.app.x_2 cameraUpdate;
                    // Camera update for the location at zoom level 15, built through the maps binder
                    try {
                        w7.a_2 factory = com.google.crypto.tink.internal.w_2.i;
                        // Runs before any Parcel is built, so an uninitialized factory fails with
                        // the given message before a transaction is attempted.
                        c0.f_2.n(factory, "CameraUpdateFactory is not initialized");
                        Parcel data = factory.H();
                        a8.d_2.a(data, latLng);
                        // The zoom is written right after the LatLng; the value read on the other
                        // side depends on this write order.
                        data.writeFloat(15.0F);
                        Parcel reply = factory.G(data, 9);
                        // The binder must be read before recycle; the reply Parcel cannot be read
                        // once recycled.
                        s7.a_2 wrapper = s7.b_2.I(reply.readStrongBinder());
                        reply.recycle();
                        cameraUpdate = new androidx.appcompat.app.x_2(wrapper);
                    } catch (RemoteException re) {
                        // RemoteException is checked, so it is rethrown wrapped in an unchecked
                        // exception; the same wrapping is used for both camera moves below.
                        throw new androidx.fragment.app.c0_2(7, re);
                    }
                    boolean animated = navigatedToLocationOnMap.animated;
                    GoogleMap map = mapHolder.map;
                    // The animated and immediate paths write the same update and differ only in
                    // the extra null written after it and in the transaction code.
                    if (animated) {
                        try {
                            w7.a_2 delegate = (h8.f_2) map.b;
                            s7.a_2 update = (s7.a_2) cameraUpdate.b;
                            Parcel parcel = delegate.H();
                            a8.d_2.b(parcel, update);
                            a8.d_2.b(parcel, null);
                            delegate.K(parcel, 6);
                        } catch (RemoteException re2) {
                            throw new androidx.fragment.app.c0_2(7, re2);
                        }
                    } else {
                        try {
                            w7.a_2 delegate2 = (h8.f_2) map.b;
                            s7.a_2 update2 = (s7.a_2) cameraUpdate.b;
                            Parcel parcel2 = delegate2.H();
                            a8.d_2.b(parcel2, update2);
                            delegate2.K(parcel2, 4);
                        } catch (RemoteException re3) {
                            throw new androidx.fragment.app.c0_2(7, re3);
                        }
                    }
                } else if (ordersMapEffect instanceof ShowUserLocationEvent) {
                    // Launches RequestLocationPermissionContinuation with this fragment as its
                    // receiver; the permission result is handled there, not in this branch.
                    q5.m_2.j0(z.d_2.A(ordersMapFragment), null, null, new RequestLocationPermissionContinuation(ordersMapFragment, null), 3);
                } else if (ordersMapEffect instanceof HideMapEvent) {
                    Context context5 = ordersMapFragment.U();
                    LocationPermissionDialogKt.showLocationPermissionDialog(context5, StringResourceKt.fromNullableInt(permissionDisabledMessage));
                } else if (ordersMapEffect instanceof ClearRouteEvent) {
                    // Uses the fragment's root view as the snackbar anchor.
                    View view = ordersMapFragment.getBinding().rootView;
                    int[] iArr = Snackbar.E;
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
                } else if (ordersMapEffect instanceof RetryLoadEvent) {
                    FragmentActivity activity8 = ordersMapFragment.S();
                    String providerNotFound2 = ordersMapFragment.getString(R.string.core_location_provider_not_found);
                    snackbarHelper.showError(activity8, providerNotFound2, false, null);
                }
                return unit;
            default:
                return unit;
        }
    }
}
