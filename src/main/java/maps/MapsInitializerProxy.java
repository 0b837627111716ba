/*
 * Client-side proxy that asks a remote maps initializer for three factory delegates. Each getter
 * sends a request parcel with its own transaction code (4, 2 or 5) and reads one binder from the
 * reply. It then turns that binder into a typed delegate: the in-process object when
 * queryLocalInterface finds one, otherwise a new proxy over the binder. Every reply parcel is
 * recycled before the result is returned.
 */
package maps;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import binder.BinderProxy;

import dynamic.ObjectWrapper;

import mapmodel.BitmapDescriptorFactoryDelegate;
import mapmodel.BitmapDescriptorFactoryDelegateProxy;
import mapmodel.ParcelHelper;

public final class MapsInitializerProxy extends BinderProxy {
    public MapsInitializerProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }

    public final CameraUpdateFactoryDelegateProxy getCameraUpdateFactory() {
        Parcel reply = transactForReply(obtainData(), 4);
        CameraUpdateFactoryDelegateProxy cameraUpdateFactoryDelegateProxy = null;
        IBinder strongBinder = reply.readStrongBinder();
        // A reply without a binder leaves the result null, and the caller receives null rather
        // than a wrapped proxy.
        if (strongBinder != null) {
            IInterface iInterfaceQueryLocalInterface = strongBinder.queryLocalInterface("com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate");
            if (iInterfaceQueryLocalInterface instanceof CameraUpdateFactoryDelegateProxy) {
                cameraUpdateFactoryDelegateProxy = (CameraUpdateFactoryDelegateProxy) iInterfaceQueryLocalInterface;
            } else {
                cameraUpdateFactoryDelegateProxy = new CameraUpdateFactoryDelegateProxy(strongBinder, "com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate", 3);
            }
        }
        reply.recycle();
        return cameraUpdateFactoryDelegateProxy;
    }

    /**
     * The ObjectWrapper is written as a strong binder so the remote side can reach the caller's
     * object; the request goes out with code 2.
     */
    public final MapFragmentDelegateProxy getMapFragment(ObjectWrapper objectWrapper) {
        Parcel data = obtainData();
        ParcelHelper.writeStrongBinder(data, objectWrapper);
        Parcel reply = transactForReply(data, 2);
        MapFragmentDelegateProxy mapFragmentDelegateProxy = null;
        IBinder strongBinder = reply.readStrongBinder();
        if (strongBinder != null) {
            IInterface iInterfaceQueryLocalInterface = strongBinder.queryLocalInterface("com.google.android.gms.maps.internal.IMapFragmentDelegate");
            if (iInterfaceQueryLocalInterface instanceof MapFragmentDelegateProxy) {
                mapFragmentDelegateProxy = (MapFragmentDelegateProxy) iInterfaceQueryLocalInterface;
            } else {
                mapFragmentDelegateProxy = new MapFragmentDelegateProxy(strongBinder, "com.google.android.gms.maps.internal.IMapFragmentDelegate", 3);
            }
        }
        // The reply is recycled only after its binder has been read, since the returned proxy
        // keeps the binder itself, not the parcel.
        reply.recycle();
        return mapFragmentDelegateProxy;
    }

    public final BitmapDescriptorFactoryDelegate getBitmapDescriptorFactory() {
        Parcel reply = transactForReply(obtainData(), 5);
        BitmapDescriptorFactoryDelegate factoryDelegate = null;
        IBinder strongBinder = reply.readStrongBinder();
        if (strongBinder != null) {
            IInterface iInterfaceQueryLocalInterface = strongBinder.queryLocalInterface("com.google.android.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate");
            // Unlike the two getters above, this check accepts any local
            // BitmapDescriptorFactoryDelegate, not only the proxy class; the fallback is a
            // BitmapDescriptorFactoryDelegateProxy.
            if (iInterfaceQueryLocalInterface instanceof BitmapDescriptorFactoryDelegate) {
                factoryDelegate = (BitmapDescriptorFactoryDelegate) iInterfaceQueryLocalInterface;
            } else {
                factoryDelegate = new BitmapDescriptorFactoryDelegateProxy(strongBinder, "com.google.android.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate", 3);
            }
        }
        reply.recycle();
        return factoryDelegate;
    }
}
