/*
 * Rebuilds an ActModel.EmployeeSignatureModel from a Parcel: a ContractorModel read in place, then
 * an optional SignatureModel.
 */
package ru.selvotec.feature_documents_api.acts.domain.model;


import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class EmployeeSignatureModelCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The contractor has no presence flag and is always decoded. The signature follows an int
        // flag: 0 gives null, and any other value reads it through its CREATOR.
        return new ActModel.EmployeeSignatureModel(
                ContractorModel.CREATOR.createFromParcel(parcel),
                (ActModel.EmployeeSignatureModel.SignatureModel) (parcel.readInt() == 0 ? null : ActModel.EmployeeSignatureModel.SignatureModel.CREATOR.createFromParcel(parcel))
        );
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new ActModel.EmployeeSignatureModel[size];
    }

}
