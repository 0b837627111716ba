/*
 * Rebuilds a CompanyModel from a Parcel: a long, a string, a nested CompanyTypeModel read in
 * place, and an int turned into a boolean.
 */
package ru.selvotec.feature_companies_api.companies.domain.model;


import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class CompanyModelCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The nested type has no presence flag, so the parcel must always hold one, written
        // between the string and the trailing int.
        return new CompanyModel(
                parcel.readLong(),
                parcel.readString(),
                CompanyModel.CompanyTypeModel.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0
        );
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new CompanyModel[i];
    }

}
