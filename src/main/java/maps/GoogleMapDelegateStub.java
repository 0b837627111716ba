/*
 * Handles the remote map-ready callback. For transaction code 1 it wraps the incoming map
 * delegate, builds MapDependencies from the host's services and stores them on the
 * OrdersMapFragment, then configures the map through Binder transactions. The steps run in a fixed
 * order: the style JSON is read from a raw resource and sent, UI settings are fetched and toggled,
 * two float values are sent, and a marker-click listener stub is registered. The fragment's view
 * model is handed on last. Every remote failure is rethrown as c0_2, and any other transaction
 * code returns false.
 */
package maps;

import app.support.AppUtilsKt;

import android.content.Context;
import android.content.res.Resources;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.fragment.app.c0_2;

import app.appset.EventDispatcher;
import app.context2.ContextHolder;
import app.coroutines2.CloseableUtils;
import app.dispatch5.ServiceHolder;
import app.home.tax.SideEffectHandler;
import app.tasks2.ClickDispatcher;

import binder.BinderStub;

import callbacks.MapReadyStub;
import callbacks.MarkerClickStub;

import com.google.android.gms.maps.model.MapStyleOptions;

import container.AppContainer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import mapclient.MapWrapper;

import mapfeature.MapDependencies;
import mapfeature.MapHost;
import mapfeature.MapReadyTarget;

import mapinit.MapInitializer;

import mapmodel.ParcelHelper;

import navigation.BackHandler;

import orders.map.ObserveModelWatcherAction;
import orders.map.OrdersMapCallback;
import orders.map.OrdersMapFragmentResultListener;

import registry.AppContextRegistrar;

import ru.selvotec.R;
import ru.selvotec.feature_maps_api.model.MapStyle;
import ru.selvotec.feature_orders_impl.orders.presentation.map.OrdersMapFragment;

public abstract class GoogleMapDelegateStub extends BinderStub {
    public GoogleMapDelegateStub(String str, int i) {
        super(str, i);
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2) {
        // Only code 1 is handled; returning false leaves the code unhandled and parcel2 untouched.
        if (i != 1) {
            return false;
        }
        // A null binder is allowed and yields a MapWrapper around null. queryLocalInterface
        // returns the in-process object when one matches the descriptor; otherwise the raw binder
        // is wrapped in a new proxy.
        IBinder strongBinder = parcel.readStrongBinder();
        IGoogleMapDelegateProxy mapDelegate;
        if (strongBinder == null) {
            mapDelegate = null;
        } else {
            IInterface iInterfaceQueryLocalInterface = strongBinder.queryLocalInterface("com.google.android.gms.maps.internal.IGoogleMapDelegate");
            mapDelegate = iInterfaceQueryLocalInterface instanceof IGoogleMapDelegateProxy
                    ? (IGoogleMapDelegateProxy) iInterfaceQueryLocalInterface
                    : new IGoogleMapDelegateProxy(strongBinder, "com.google.android.gms.maps.internal.IGoogleMapDelegate", 3);
        }

        // The cast holds only when this instance is a MapReadyStub, and any other subclass fails
        // here with ClassCastException. Its target supplies both the host, whose services feed
        // MapDependencies, and the fragment callback.
        MapReadyStub stub = (MapReadyStub) this;
        MapWrapper mapWrapper = new MapWrapper(mapDelegate);
        MapReadyTarget target = stub.target;
        MapHost host = target.host;
        AppUtilsKt.checkNotNullParameter(host, "this$0");
        final OrdersMapFragmentResultListener onMapReadyCallback = target.callback;
        AppUtilsKt.checkNotNullParameter(onMapReadyCallback, "$onMapReadyCallback");

        ServiceHolder serviceHolder = host.services;
        // getClass() throws NullPointerException if services is null, so a missing holder fails
        // before any of its fields are read.
        serviceHolder.getClass();
        MapDependencies mapDependencies = new MapDependencies(mapWrapper, (Context) serviceHolder.primary, (AppContextRegistrar) serviceHolder.secondary, (AppContainer) serviceHolder.tertiary, (BackHandler) serviceHolder.extra);
        OrdersMapFragment fragment = onMapReadyCallback.fragment;
        AppUtilsKt.checkNotNullParameter(fragment, "this$0");
        // The dependencies are stored on the fragment before any remote setup, so a failure
        // further down still leaves fragment.map set.
        fragment.map = mapDependencies;

        MapInitializer mapInitializer = fragment.mapConfig;
        // throw null makes sure the method stops even if throwUninitialized returns: it raises
        // NullPointerException, so execution never continues with a null initializer.
        if (mapInitializer == null) {
            AppUtilsKt.throwUninitialized("mapInitializer");
            throw null;
        }

        Context context = ((ContextHolder) mapInitializer).context;
        AppUtilsKt.checkNotNullParameter(context, "<this>");
        MapStyleOptions mapStyleOptions = null;

        // Night mode selects the dark map style.
        int resId;
        // 48 masks the night bits and 32 is the night-on value. For example, uiMode 0x21 gives
        // 0x21 & 0x30 = 0x20, so DARK, while 0x11 gives 0x10, so DEFAULT. The expression yields
        // only these two styles, so the default branch cannot run here; it keeps resId definitely
        // assigned.
        switch ((context.getResources().getConfiguration().uiMode & 48) == 32 ? MapStyle.DARK : MapStyle.DEFAULT) {
            case DARK:
                resId = R.raw.gms_map_style_dark;
                break;
            case DEFAULT:
                resId = R.raw.gms_map_style_default;
                break;
            default:
                throw new c0_2(14, 0);
        }

        Context context2 = mapDependencies.context;
        // The resource is opened through the dependencies' context, not through the initializer's
        // context used above for the night-mode check.
        InputStream openRawResource = context2.getResources().openRawResource(resId);
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            try {
                while (true) {
                    // Copies in 1024-byte chunks until read returns -1. For example, a 2500-byte
                    // file may arrive as 1024, 1024 and 452 bytes.
                    int read = openRawResource.read(buffer, 0, 1024);
                    if (read == -1) {
                        break;
                    }
                    byteArrayOutputStream.write(buffer, 0, read);
                }
            } finally {
                // Both streams are closed even if a read throws. Closing a ByteArrayOutputStream
                // has no effect, so toByteArray still returns the copied bytes afterwards.
                CloseableUtils.closeQuietly(openRawResource);
                CloseableUtils.closeQuietly(byteArrayOutputStream);
            }

            mapStyleOptions = new MapStyleOptions(new String(byteArrayOutputStream.toByteArray(), "UTF-8"));
        } catch (IOException e) {
            // A read failure surfaces as Resources.NotFoundException naming the resource id, and
            // no style is sent.
            throw new Resources.NotFoundException("Failed to read resource " + resId + ": " + e);
        }

        // The numbers passed on below are transaction codes of the remote delegates.
        try {
            IGoogleMapDelegateProxy styleDelegate = (IGoogleMapDelegateProxy) mapDependencies.mapWrapper.delegate;
            // The style options are written as a parcelable and sent with code 91. The reply's int
            // is read and discarded, and recycle returns the reply parcel to the pool.
            Parcel styleData = styleDelegate.obtainData();
            ParcelHelper.writeParcelable(styleData, mapStyleOptions);
            Parcel styleReply = styleDelegate.transactForReply(styleData, 91);
            styleReply.readInt();
            styleReply.recycle();
        } catch (RemoteException e) {
            throw new c0_2(7, e);
        }
        MapWrapper mapWrapper2 = mapDependencies.mapWrapper;
        Boolean boolFalse = Boolean.FALSE;
        Boolean boolTrue = Boolean.TRUE;

        EventDispatcher eventDispatcher;
        try {
            // UI settings are fetched with code 25 only while the wrapper has none cached; the
            // resulting EventDispatcher is stored on the wrapper, and its target is the settings
            // proxy used by every toggle below.
            if ((EventDispatcher) mapWrapper2.uiSettings == null) {
                IGoogleMapDelegateProxy iGoogleMapDelegateProxy = (IGoogleMapDelegateProxy) mapWrapper2.delegate;
                Parcel uiReply = iGoogleMapDelegateProxy.transactForReply(iGoogleMapDelegateProxy.obtainData(), 25);
                IBinder uiBinder = uiReply.readStrongBinder();
                IUiSettingsDelegateProxy iUiSettingsDelegateProxy;
                if (uiBinder == null) {
                    iUiSettingsDelegateProxy = null;
                } else {
                    IInterface uiInterface = uiBinder.queryLocalInterface("com.google.android.gms.maps.internal.IUiSettingsDelegate");
                    iUiSettingsDelegateProxy = uiInterface instanceof IUiSettingsDelegateProxy
                            ? (IUiSettingsDelegateProxy) uiInterface
                            : new IUiSettingsDelegateProxy(uiBinder, "com.google.android.gms.maps.internal.IUiSettingsDelegate", 3);
                }
                // The reply is recycled only after its binder has been read out of it.
                uiReply.recycle();
                mapWrapper2.uiSettings = new EventDispatcher(2, iUiSettingsDelegateProxy);
            }
            eventDispatcher = (EventDispatcher) mapWrapper2.uiSettings;
        } catch (RemoteException e9) {
            throw new c0_2(7, e9);
        }
        // Each toggle writes a boolean as an int, 0 for false and 1 for true, and sends it without
        // reading a reply. Codes 6, 7, 16, 3 and 1 get 0; code 4 is the only one that gets 1.
        if (boolFalse != null) {
            try {
                IUiSettingsDelegateProxy iUiSettingsDelegateProxy1 = (IUiSettingsDelegateProxy) eventDispatcher.target;
                Parcel data1 = iUiSettingsDelegateProxy1.obtainData();
                data1.writeInt(0);
                iUiSettingsDelegateProxy1.transactNoResult(data1, 6);
            } catch (RemoteException e) {
                throw new c0_2(7, e);
            }
        }
        if (boolFalse != null) {
            try {
                IUiSettingsDelegateProxy iUiSettingsDelegateProxy2 = (IUiSettingsDelegateProxy) eventDispatcher.target;
                Parcel data2 = iUiSettingsDelegateProxy2.obtainData();
                data2.writeInt(0);
                iUiSettingsDelegateProxy2.transactNoResult(data2, 7);
            } catch (RemoteException e2) {
                throw new c0_2(7, e2);
            }
        }
        if (boolFalse != null) {
            try {
                IUiSettingsDelegateProxy iUiSettingsDelegateProxy3 = (IUiSettingsDelegateProxy) eventDispatcher.target;
                Parcel data3 = iUiSettingsDelegateProxy3.obtainData();
                data3.writeInt(0);
                iUiSettingsDelegateProxy3.transactNoResult(data3, 16);
            } catch (RemoteException e3) {
                throw new c0_2(7, e3);
            }
        }
        if (boolTrue != null) {
            try {
                IUiSettingsDelegateProxy iUiSettingsDelegateProxy4 = (IUiSettingsDelegateProxy) eventDispatcher.target;
                Parcel data4 = iUiSettingsDelegateProxy4.obtainData();
                data4.writeInt(1);
                iUiSettingsDelegateProxy4.transactNoResult(data4, 4);
            } catch (RemoteException e4) {
                throw new c0_2(7, e4);
            }
        }
        if (boolFalse != null) {
            try {
                IUiSettingsDelegateProxy iUiSettingsDelegateProxy5 = (IUiSettingsDelegateProxy) eventDispatcher.target;
                Parcel data5 = iUiSettingsDelegateProxy5.obtainData();
                data5.writeInt(0);
                iUiSettingsDelegateProxy5.transactNoResult(data5, 3);
            } catch (RemoteException e5) {
                throw new c0_2(7, e5);
            }
        }
        if (boolFalse != null) {
            try {
                IUiSettingsDelegateProxy iUiSettingsDelegateProxy6 = (IUiSettingsDelegateProxy) eventDispatcher.target;
                Parcel data6 = iUiSettingsDelegateProxy6.obtainData();
                data6.writeInt(0);
                iUiSettingsDelegateProxy6.transactNoResult(data6, 1);
            } catch (RemoteException e6) {
                throw new c0_2(7, e6);
            }
        }

        try {
            IGoogleMapDelegateProxy iGoogleMapDelegateProxy2 = (IGoogleMapDelegateProxy) mapWrapper2.delegate;
            Parcel data7 = iGoogleMapDelegateProxy2.obtainData();
            // Two floats, 10.0 under code 92 and then 18.0 under code 93, go to the map delegate
            // itself rather than to the UI settings.
            data7.writeFloat(10.0f);
            iGoogleMapDelegateProxy2.transactNoResult(data7, 92);
        } catch (RemoteException e8) {
            throw new c0_2(7, e8);
        }
        try {
            IGoogleMapDelegateProxy iGoogleMapDelegateProxy3 = (IGoogleMapDelegateProxy) mapWrapper2.delegate;
            Parcel data8 = iGoogleMapDelegateProxy3.obtainData();
            data8.writeFloat(18.0f);
            iGoogleMapDelegateProxy3.transactNoResult(data8, 93);
        } catch (RemoteException e8) {
            throw new c0_2(7, e8);
        }
        // The click dispatcher bundles the fragment callback with the dependencies.
        // MarkerDelegateStub later reads them back as its function and deps when the map reports a
        // marker click.
        OrdersMapCallback ordersMapCallback = new OrdersMapCallback(fragment, 0);
        ClickDispatcher clickDispatcher2 = new ClickDispatcher(ordersMapCallback, 13, mapDependencies);
        try {
            IGoogleMapDelegateProxy iGoogleMapDelegateProxy4 = (IGoogleMapDelegateProxy) mapWrapper2.delegate;
            MarkerClickStub markerClickStub = new MarkerClickStub(clickDispatcher2);
            Parcel data9 = iGoogleMapDelegateProxy4.obtainData();
            // Registering under code 30 passes the listener stub as a strong binder, so the remote
            // map can call back into this process through it.
            ParcelHelper.writeStrongBinder(data9, markerClickStub);
            iGoogleMapDelegateProxy4.transactNoResult(data9, 30);
        } catch (RemoteException e7) {
            throw new c0_2(7, e7);
        }
        // This call receives the fragment's view model, its lifecycle owner and two fragment-bound
        // handlers, and runs only after every remote setup call has succeeded.
        com.google.android.play.core.appupdate.b_2.n(fragment.getViewModel(), fragment.getLifecycleOwner(), new ObserveModelWatcherAction(fragment, null), new SideEffectHandler(15, fragment), 2);
        // An exception-free reply together with true marks the transaction as handled.
        parcel2.writeNoException();
        return true;
    }
}
