/*
 * Rebuilds the employee SignatureModel from a Parcel as a string followed by an int, and makes
 * typed arrays of it.
 */
package ru.selvotec.feature_documents_api.acts.domain.model;


import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class EmployeeSignatureSignatureModelCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The string precedes the int here, the reverse of the manager SignatureModel, so each
        // model's own write order must be matched.
        return new ActModel.EmployeeSignatureModel.SignatureModel(
                parcel.readString(),
                parcel.readInt()
        );
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new ActModel.EmployeeSignatureModel.SignatureModel[size];
    }
}
