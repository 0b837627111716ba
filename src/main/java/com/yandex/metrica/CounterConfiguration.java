/*
 * Stand-in for AppMetrica's counter configuration (which no registry here serves): its values,
 * kept in a bundle under the key that the app's creator reads.
 */
package com.yandex.metrica;

import android.content.ContentValues;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelCreator;

public final class CounterConfiguration implements Parcelable {
    public static final Parcelable.Creator<CounterConfiguration> CREATOR = new ParcelCreator(11);
    public final ContentValues values;

    public CounterConfiguration(ContentValues values) {
        this.values = values;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("com.yandex.metrica.CounterConfiguration.data", values);
        parcel.writeBundle(bundle);
    }
}
