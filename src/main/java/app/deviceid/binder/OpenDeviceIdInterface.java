package app.deviceid.binder;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * The open device id service: the advertising id and whether tracking is allowed.
 */
public interface OpenDeviceIdInterface extends IInterface {
    String getOaid() throws RemoteException;

    boolean isTrackingEnabled() throws RemoteException;
}
