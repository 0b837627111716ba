/*
 * Stand-in for Material's BadgeState of later versions than the one that links here (1.4.0 has
 * none): the saved state of a badge, with the fields that the app's creator fills, under their
 * short names.
 */
package com.google.android.material.badge;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Locale;

import parcel.ParcelCreator;

public final class BadgeState {
    private BadgeState() {
    }

    public static final class State implements Parcelable {
        public static final Parcelable.Creator<State> CREATOR = new ParcelCreator(6);
        public int a;
        public Integer b, c, d, e, f, g, h;
        public int i;
        public String j;
        public int k, l, m;
        public Locale n;
        public String o, p;
        public int q;
        public Integer s;
        public Boolean t;
        public Integer u, v, w, x, y, z, A, B, C;
        public Boolean D;

        public State(int unused) {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /** Writes the fields in the order that the creator reads them. */
        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeInt(a);
            parcel.writeSerializable(b);
            parcel.writeSerializable(c);
            parcel.writeSerializable(d);
            parcel.writeSerializable(e);
            parcel.writeSerializable(f);
            parcel.writeSerializable(g);
            parcel.writeSerializable(h);
            parcel.writeInt(i);
            parcel.writeString(j);
            parcel.writeInt(k);
            parcel.writeInt(l);
            parcel.writeInt(m);
            parcel.writeString(o);
            parcel.writeString(p);
            parcel.writeInt(q);
            parcel.writeSerializable(s);
            parcel.writeSerializable(u);
            parcel.writeSerializable(v);
            parcel.writeSerializable(w);
            parcel.writeSerializable(x);
            parcel.writeSerializable(y);
            parcel.writeSerializable(z);
            parcel.writeSerializable(C);
            parcel.writeSerializable(A);
            parcel.writeSerializable(B);
            parcel.writeSerializable(t);
            parcel.writeSerializable(n);
            parcel.writeSerializable(D);
        }
    }
}
