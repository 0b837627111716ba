/*
 * Turns an IBinder into an OpenDeviceIdInterface for one fixed service descriptor, after
 * checkNotNullParameter rejects a null binder. If queryLocalInterface yields an object that
 * already implements the interface, as it does for a same-process service, that object is
 * returned. A null or other local interface leads to a new OpenDeviceIdProxy holding the binder,
 * so calls go through Binder transactions.
 */
package app.deviceid.binder;

import app.function.UnaryFunction;
import app.support.AppUtilsKt;

import android.os.IBinder;
import android.os.IInterface;

import com.yandex.metrica.identifiers.impl.u_2;

import kotlin.jvm.internal.Lambda;

public final class OpenDeviceIdBinderMapper extends Lambda implements UnaryFunction {
    
    public static final OpenDeviceIdBinderMapper instance = new OpenDeviceIdBinderMapper(1);
    
    public OpenDeviceIdBinderMapper(int i) {
        super(i);
    }
    
    @Override
    public final Object invoke(Object obj) {
        IBinder iBinder = (IBinder) obj;
        OpenDeviceIdInterface deviceIdInterface;
        AppUtilsKt.checkNotNullParameter(iBinder, "it");
        int ignored = u_2.e;
        IInterface localInterface = iBinder.queryLocalInterface("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
        if (localInterface == null || !(localInterface instanceof OpenDeviceIdInterface)) {
            OpenDeviceIdProxy proxy = new OpenDeviceIdProxy();
            deviceIdInterface = proxy;
            proxy.binder = iBinder;
        } else {
            deviceIdInterface = (OpenDeviceIdInterface) localInterface;
        }
        return deviceIdInterface;
    }
}
