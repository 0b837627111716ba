/*
 * Part of the stand-ins for Google Play services' parcelables (Google Pay, Maps, identity), which no
 * registry here serves: each is written as an empty safe-parcel object, and read back by skipping
 * its fields.
 */
package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.bumptech.glide.d_2;

import java.lang.reflect.Array;
import java.util.function.Supplier;

public final class SafeParcelStandIn {
    private SafeParcelStandIn() {
    }

    /** Writes an object header with no fields. */
    public static void writeEmpty(Parcel parcel) {
        parcel.writeInt(0xFFFF0000 | 0x4F45);
        parcel.writeInt(0);
    }

    /** A creator that skips the object's fields and gives what [factory] makes. */
    public static <T> Parcelable.Creator<T> creator(Class<T> type, Supplier<T> factory) {
        return new Parcelable.Creator<T>() {
            @Override
            public T createFromParcel(Parcel parcel) {
                int end = d_2.Q(parcel);
                parcel.setDataPosition(end);
                return factory.get();
            }

            @SuppressWarnings("unchecked")
            @Override
            public T[] newArray(int size) {
                return (T[]) Array.newInstance(type, size);
            }
        };
    }
}
