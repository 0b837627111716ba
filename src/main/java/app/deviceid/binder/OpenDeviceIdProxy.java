/*
 * Client-side proxy that reads two values from a remote service through Binder transactions on the
 * stored binder, which must be set before either call. Each call writes the interface token and
 * sends a fixed code: 1 for the identifier string, 2 for the tracking flag. It then rethrows any
 * exception the service wrote into the reply and reads the result. Both parcels are recycled in
 * finally, even when the transaction fails.
 */
package app.deviceid.binder;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class OpenDeviceIdProxy implements OpenDeviceIdInterface {
    
    public IBinder binder;
    
    @Override
    public final IBinder asBinder() {
        return this.binder;
    }
    
    public final String getOaid() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
            this.binder.transact(1, data, reply, 0);
            reply.readException();
            return reply.readString();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
    
    public final boolean isTrackingEnabled() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
            this.binder.transact(2, data, reply, 0);
            reply.readException();
            // Any non-zero int counts as true, e.g. 1 gives true and 0 gives false.
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
