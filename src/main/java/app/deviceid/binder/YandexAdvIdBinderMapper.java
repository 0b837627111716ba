/*
 * Turns an IBinder into a c_2 for one fixed service descriptor, after checkNotNullParameter
 * rejects a null binder. A local interface that is already a c_2 is returned as is. A null or
 * other local interface leads to a new YandexAdvIdProxy holding the binder, so the caller gets a
 * c_2 either way.
 */
package app.deviceid.binder;

import app.function.UnaryFunction;
import app.support.AppUtilsKt;

import android.os.IBinder;
import android.os.IInterface;

import com.yandex.metrica.identifiers.impl.b_2;
import com.yandex.metrica.identifiers.impl.c_2;

import kotlin.jvm.internal.Lambda;

public final class YandexAdvIdBinderMapper extends Lambda implements UnaryFunction {
    
    public static final YandexAdvIdBinderMapper instance = new YandexAdvIdBinderMapper(1);
    
    public YandexAdvIdBinderMapper(int i) {
        super(i);
    }
    
    @Override
    public final Object invoke(Object obj) {
        IBinder iBinder = (IBinder) obj;
        c_2 advIdInterface;
        AppUtilsKt.checkNotNullParameter(iBinder, "it");
        int ignored = b_2.e;
        IInterface localInterface = iBinder.queryLocalInterface("com.yandex.android.advid.service.YandexAdvIdInterface");
        if (localInterface == null || !(localInterface instanceof c_2)) {
            YandexAdvIdProxy proxy = new YandexAdvIdProxy();
            advIdInterface = proxy;
            proxy.binder = iBinder;
        } else {
            advIdInterface = (c_2) localInterface;
        }
        return advIdInterface;
    }
}
