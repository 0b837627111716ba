/*
 * A zero-argument action bound to the fragment. Each run reads the CameraFactoryProxy held in
 * w_2.i and checks that it is set. It then transacts with code 1 for action 0 or code 2 otherwise,
 * wraps the binder from the reply in an x_2 update, and passes it to moveCamera on the fragment's
 * MapHolder map. A RemoteException is rethrown wrapped in c0_2.
 */
package orders.map;

import android.os.Parcel;
import android.os.RemoteException;

import dynamicwrapper.WrappedObject;
import dynamicwrapper.WrappedObjectStub;
import functions.Action;
import kotlin.Unit;
import lambdas.ArityLambda;
import mapsdelegate.CameraFactoryProxy;
import mapview.MapHolder;
import preconditions.Guard;
import kotlin.reflect.KProperty;

import ru.selvotec.feature_orders_impl.orders.presentation.map.OrdersMapFragment;

// Action 0 zooms the map in, any other action zooms it out
public final class ZoomLambda extends ArityLambda implements Action {
    public final int action;
    public final OrdersMapFragment fragment;

    public ZoomLambda(OrdersMapFragment fragment, int action) {
        // Arity zero: the action takes no arguments.
        super(0);
        this.action = action;
        this.fragment = fragment;
    }

    public final void zoom() {
        int action = this.action;
        OrdersMapFragment fragment = this.fragment;
        switch (action) {
            case 0:
                {
                    KProperty[] properties = OrdersMapFragment.delegatedProperties;
                    // The map holder is fetched on every run, so the zoom applies to the
                    // fragment's current map.
                    MapHolder mapHolder = fragment.getMapHolder();
                    androidx.appcompat.app.x_2 update;
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        CameraFactoryProxy delegate = com.google.crypto.tink.internal.w_2.i;
                        // Fails with this message if the factory delegate has not been set, before
                        // any transaction takes place.
                        Guard.checkNotNull(delegate, "CameraUpdateFactory is not initialized");
                        // Transacts with code 1 and reads the reply parcel.
                        Parcel parcel = delegate.transact(delegate.obtainRequest(), 1);
                        WrappedObject wrapped = WrappedObjectStub.fromBinder(parcel.readStrongBinder());
                        // The reply parcel is recycled right after the binder is read, so it must
                        // not be used afterwards.
                        parcel.recycle();
                        update = new androidx.appcompat.app.x_2(wrapped);
                    } catch (RemoteException e) {
                        throw new androidx.fragment.app.c0_2(7, e);
                    }
                    mapHolder.map.moveCamera(update);
                    return;
                }
            default:
                {
                    KProperty[] properties = OrdersMapFragment.delegatedProperties;
                    MapHolder mapHolder = fragment.getMapHolder();
                    androidx.appcompat.app.x_2 update;
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        CameraFactoryProxy delegate = com.google.crypto.tink.internal.w_2.i;
                        Guard.checkNotNull(delegate, "CameraUpdateFactory is not initialized");
                        // Same steps as action 0, except that the transaction code is 2.
                        Parcel parcel = delegate.transact(delegate.obtainRequest(), 2);
                        WrappedObject wrapped = WrappedObjectStub.fromBinder(parcel.readStrongBinder());
                        parcel.recycle();
                        update = new androidx.appcompat.app.x_2(wrapped);
                    } catch (RemoteException e) {
                        throw new androidx.fragment.app.c0_2(7, e);
                    }
                    mapHolder.map.moveCamera(update);
                    return;
                }
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Both branches call zoom, which switches on action itself, and the result is always Unit.
        switch (action) {
            case 0:
                zoom();
                return unit;
            default:
                zoom();
                return unit;
        }
    }
}
