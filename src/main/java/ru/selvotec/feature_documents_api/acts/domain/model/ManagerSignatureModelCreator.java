/*
 * Rebuilds an ActModel.ManagerSignatureModel from a Parcel in the employee variant's layout: a
 * ContractorModel, then a flag-guarded SignatureModel.
 */
package ru.selvotec.feature_documents_api.acts.domain.model;


import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class ManagerSignatureModelCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // A flag of 0 means no signature was written and gives null; any other value reads the
        // nested SignatureModel right after the flag.
        return new ActModel.ManagerSignatureModel(
                ContractorModel.CREATOR.createFromParcel(parcel),
                (ActModel.ManagerSignatureModel.SignatureModel) (parcel.readInt() == 0 ? null : ActModel.ManagerSignatureModel.SignatureModel.CREATOR.createFromParcel(parcel))
        );
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new ActModel.ManagerSignatureModel[size];
    }

}
