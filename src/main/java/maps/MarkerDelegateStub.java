/*
 * Receives marker-click callbacks from the remote map. For transaction code 1 it wraps the
 * incoming marker binder in a MarkerWrapper, passes a MarkerEvent to the click function held by
 * the stub's ClickDispatcher, and writes that function's Boolean result back as an int.
 */
package maps;

import app.support.AppUtilsKt;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import app.function.UnaryFunction;
import app.tasks2.ClickDispatcher;

import binder.BinderStub;

import callbacks.MarkerClickStub;

import mapfeature.MapDependencies;
import mapfeature.MarkerEvent;

import mapmodel.MarkerDelegate;
import mapmodel.MarkerDelegateProxy;

import markers.MarkerWrapper;

public abstract class MarkerDelegateStub extends BinderStub {
    public MarkerDelegateStub(String str, int i) {
        super(str, i);
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2) {
        if (i != 1) {
            return false;
        }

        IBinder strongBinder = parcel.readStrongBinder();
        MarkerDelegate markerDelegate;
        if (strongBinder == null) {
            markerDelegate = null;
        } else {
            IInterface iInterfaceQueryLocalInterface = strongBinder.queryLocalInterface("com.google.android.gms.maps.model.internal.IMarkerDelegate");
            markerDelegate = iInterfaceQueryLocalInterface instanceof MarkerDelegate
                    ? (MarkerDelegate) iInterfaceQueryLocalInterface
                    : new MarkerDelegateProxy(strongBinder, "com.google.android.gms.maps.model.internal.IMarkerDelegate", 3);
        }
        // The cast requires this instance to be a MarkerClickStub. Its dispatcher's function and
        // deps are the callback and MapDependencies packed by GoogleMapDelegateStub when it
        // registered the listener.
        MarkerClickStub markerClickStub = (MarkerClickStub) this;
        MarkerWrapper markerWrapper = new MarkerWrapper(markerDelegate);
        ClickDispatcher clickDispatcher = markerClickStub.dispatcher;
        UnaryFunction onClick = (UnaryFunction) clickDispatcher.function;
        MapDependencies mapDependencies = (MapDependencies) clickDispatcher.deps;
        AppUtilsKt.checkNotNullParameter(onClick, "$onClick");
        AppUtilsKt.checkNotNullParameter(mapDependencies, "this$0");

        // getClass() throws NullPointerException when pushSdk is null, so the click is not
        // delivered without it.
        mapDependencies.pushSdk.getClass();
        // A null Boolean from the function would throw on unboxing. Otherwise the reply carries 1
        // for true and 0 for false.
        boolean booleanValue = ((Boolean) onClick.invoke(new MarkerEvent(markerWrapper))).booleanValue();

        parcel2.writeNoException();
        parcel2.writeInt(booleanValue ? 1 : 0);

        return true;
    }
}
