/*
 * Receives a Binder callback that carries a Status and an optional zzc, and passes both on.
 * onTransact sends every incoming call to dispatchTransaction. That method unpacks the two values,
 * wraps the zzc in an f7.b_2, and passes them to r7.a_2.p with the subclass's
 * taskCompletionSource.
 */
package app.appset;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.appset.zzc;
import com.google.android.gms.common.api.Status;

public abstract class AppSetCallbackStub extends Binder implements IInterface {
    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this;
    }

    /**
     * Codes above 16777215 go first to Binder's own onTransact. Lower codes must carry this
     * Binder's interface descriptor, and enforceInterface throws SecurityException on a mismatch.
     * Only code 1 is handled; any other code returns false.
     */
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        if (i > 16777215) {
            if (super.onTransact(i, parcel, parcel2, i2)) {
                return true;
            }
        } else {
            parcel.enforceInterface(getInterfaceDescriptor());
        }
        if (i != 1) {
            return false;
        }
        Parcelable.Creator<Status> statusCreator = Status.CREATOR;
        // Each value is preceded by an int flag. A flag of 0 means null was written; anything else
        // means the object follows. The Status read must therefore stay before the zzc read.
        Status status = (Status) (parcel.readInt() == 0 ? null : (Parcelable) statusCreator.createFromParcel(parcel));
        Parcelable.Creator<zzc> infoCreator = zzc.CREATOR;
        zzc info = (zzc) (parcel.readInt() == 0 ? null : (Parcelable) infoCreator.createFromParcel(parcel));
        f7.b_2 idInfo = null;
        if (info != null) {
            String str = info.a;
            // The zzc's a and b fields are copied into the new object; idInfo stays null when no
            // zzc was sent.
            idInfo = new f7.b_2(str, info.b);
        }
        // The cast requires this instance to be an AppSetInfoCallback; any other subclass throws
        // ClassCastException here.
        r7.a_2.p(status, idInfo, ((AppSetInfoCallback) this).taskCompletionSource);
        return true;
    }

    @Override // android.os.Binder
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        return dispatchTransaction(i, parcel, parcel2, i2);
    }
}
