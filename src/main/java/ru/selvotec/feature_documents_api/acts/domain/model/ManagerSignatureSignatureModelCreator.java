/*
 * Rebuilds the manager SignatureModel from a Parcel as an int followed by a string, and makes
 * typed arrays of it.
 */
package ru.selvotec.feature_documents_api.acts.domain.model;


import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class ManagerSignatureSignatureModelCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The int comes first here, unlike the employee SignatureModel, which reads its string
        // first.
        return new ActModel.ManagerSignatureModel.SignatureModel(
                parcel.readInt(),
                parcel.readString()
        );
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new ActModel.ManagerSignatureModel.SignatureModel[size];
    }
}
