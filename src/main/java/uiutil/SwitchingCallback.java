/*
 * Serves several unrelated callback interfaces from one object: the mode stored at construction
 * decides which branch a() and b() take, and target holds the object that branch acts on, cast to
 * the type that branch expects. i() ignores mode and always treats target as a
 * LocationSettingsRequest. A target whose type does not match the chosen branch fails with
 * ClassCastException.
 */
package uiutil;


import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationSettingsRequest;

import k7.k_2;
import k7.n_2;

import ru.selvotec.component.phone_number_input.PhoneNumberInput;

import z7.v_2;
import kotlin.jvm.internal.Intrinsics;

/** Several small callbacks merged into one class; {@code mode} selects the behaviour. */
public final class SwitchingCallback implements gd.a_2, n_2, k7.j_2 {
    public final int mode;
    public final Object target;

    /**
     * The two constructors take the same two values in swapped order and store them the same way.
     */
    public SwitchingCallback(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    public void a(Object obj) {
        // In mode 2, target is delivered as a LocationResult. Modes 0 and any value other than 1
        // or 2 deliver it as a LocationAvailability.
        switch (this.mode) {
            case 1:
                LocationCallback locationCallback = (LocationCallback) obj;
                com.bumptech.glide.j_2 holder = ((z7.i_2) this.target).g;
                k7.i_2 listenerKey;
                // Clearing b and reading the key happen together under the holder's lock. The call
                // that follows runs outside the lock.
                synchronized (holder) {
                    holder.b = false;
                    listenerKey = ((k_2) holder.d).c;
                }
                // c is called only when a key was read, with that key and a fixed code.
                if (listenerKey != null) {
                    ((z7.d_2) holder.e).c(listenerKey, 2441);
                    break;
                }
                break;
            case 2:
                ((LocationCallback) obj).onLocationResult((LocationResult) this.target);
                break;
            default:
                ((LocationCallback) obj).onLocationAvailability((LocationAvailability) this.target);
                break;
        }
    }

    /**
     * In modes 0 and 1, target is a Function3 that receives complete, extractedValue and
     * formattedValue. Any other mode forwards only formattedValue to a PhoneNumberInput. In every
     * mode, a null string throws before anything is forwarded.
     */
    public void b(String extractedValue, String formattedValue, boolean complete) {
        int mode = this.mode;
        Object target = this.target;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(extractedValue, "extractedValue");
                Intrinsics.checkNotNullParameter(formattedValue, "formattedValue");
                ((kotlin.jvm.functions.Function3) target).e(complete, extractedValue, formattedValue);
                break;
            case 1:
                Intrinsics.checkNotNullParameter(extractedValue, "extractedValue");
                Intrinsics.checkNotNullParameter(formattedValue, "formattedValue");
                ((kotlin.jvm.functions.Function3) target).e(complete, extractedValue, formattedValue);
                break;
            default:
                Intrinsics.checkNotNullParameter(extractedValue, "extractedValue");
                Intrinsics.checkNotNullParameter(formattedValue, "formattedValue");
                PhoneNumberInput.access$forwardPhoneNumberToInput((PhoneNumberInput) target, formattedValue);
                break;
        }
    }

    @Override
    public void i(l7.g_2 clientArg, Object obj) {
        // The argument types are fixed by the caller: clientArg must be a z7.j_2, and obj must be
        // an o8.i_2 task source.
        LocationSettingsRequest locationSettingsRequest = (LocationSettingsRequest) this.target;
        l7.e_2 client = (z7.j_2) clientArg;
        o8.i_2 taskSource = (o8.i_2) obj;
        // f receives the message together with whether the request is non-null.
        c0.f_2.f("locationSettingsRequest can't be null", locationSettingsRequest != null);
        w7.a_2 service = (v_2) client.p();
        z7.h_2 resultCallback = new z7.h_2(taskSource);
        // Parcels are read back in the order they are written, so the request, the callback binder
        // and the null string must stay in this sequence.
        Parcel parcel = service.H();
        z7.e_2.c(parcel, locationSettingsRequest);
        parcel.writeStrongBinder(resultCallback);
        parcel.writeString(null);
        // The fixed code 63 is sent together with the finished parcel.
        service.K(parcel, 63);
    }

    /**
     * Here, target is the parcelable itself, as used by the a() branches for modes 2 and above.
     */
    public SwitchingCallback(AbstractSafeParcelable target, int mode) {
        this.mode = mode;
        this.target = target;
    }
}
