/*
 * Reads fields from a Parcel in which each field is a header int, an optional size int and a body.
 * A caller passes the parcel to Q to get the end of an object's fields, reads each field header,
 * hands the header to the typed reader for that field or to O to skip it, and then calls u with
 * the end. Each reader of variable size notes the position after the size, returns null for a size
 * of 0, and jumps to position + size after reading. This leaves the cursor on the next header even
 * when the platform reader takes fewer bytes.
 */
package com.bumptech.glide;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

/*
 * Short name of shared helpers: the readers of Google Play services' safe-parcel format (each
 * field a header int, field number in its low 16 bits and size in its high 16 bits, or 0xFFFF
 * there and the size in the next int; an object is field 0x4F45 holding its fields), and the
 * permission check.
 */
public final class d_2 {
    private static final int OBJECT_HEADER = 0x4F45;

    private d_2() {
    }

    private static int size(Parcel parcel, int header) {
        // When the high 16 bits are not all ones, they hold the size: header 0x00080003 gives 8.
        // Otherwise this call reads the next int as the size, so each header must be passed here
        // once, right after it is read.
        return (header & 0xFFFF0000) != 0xFFFF0000 ? (header >> 16) & 0xFFFF : parcel.readInt();
    }

    private static void requireSize(Parcel parcel, int header, int expected) {
        int size = size(parcel, header);
        if (size != expected) {
            throw new IllegalStateException("Expected size " + expected + " got " + size + " (0x" + Integer.toHexString(size) + ")");
        }
    }

    /** Reads an object's header and gives the position where its fields end. */
    public static int Q(Parcel parcel) {
        int header = parcel.readInt();
        int size = size(parcel, header);
        int start = parcel.dataPosition();
        // The cast keeps only the low 16 bits. The size has already been read, so start is where
        // the first field begins.
        if ((char) header != OBJECT_HEADER) {
            throw new IllegalStateException("Expected object header. Got 0x" + Integer.toHexString(header));
        }
        int end = start + size;
        // end < start catches an int overflow from a very large size, and end > dataSize catches a
        // size that runs past the parcel's data.
        if (end < start || end > parcel.dataSize()) {
            throw new IllegalStateException("Size read is invalid start=" + start + " end=" + end);
        }
        return end;
    }

    /** Fails unless the object's fields were read up to [end]. */
    public static void u(Parcel parcel, int end) {
        // Stopping short of end throws as well as reading past it.
        if (parcel.dataPosition() != end) {
            throw new IllegalStateException("Overread allowed size end=" + end);
        }
    }

    /** Skips a field that the reader does not know. */
    public static void O(Parcel parcel, int header) {
        // The position is at the body's start because size() has already read any separate size
        // int.
        parcel.setDataPosition(parcel.dataPosition() + size(parcel, header));
    }

    public static String o(Parcel parcel, int header) {
        int size = size(parcel, header);
        int position = parcel.dataPosition();
        // A size of 0 returns null without moving the cursor, which already sits on the next
        // header.
        if (size == 0) return null;
        String value = parcel.readString();
        parcel.setDataPosition(position + size);
        return value;
    }

    public static String[] p(Parcel parcel, int header) {
        int size = size(parcel, header);
        int position = parcel.dataPosition();
        if (size == 0) return null;
        String[] value = parcel.createStringArray();
        parcel.setDataPosition(position + size);
        return value;
    }

    public static int I(Parcel parcel, int header) {
        // An int must have a size of exactly 4, and any other size throws before a value is read.
        requireSize(parcel, header, 4);
        return parcel.readInt();
    }

    public static long J(Parcel parcel, int header) {
        requireSize(parcel, header, 8);
        return parcel.readLong();
    }

    public static boolean C(Parcel parcel, int header) {
        requireSize(parcel, header, 4);
        // Any nonzero int is true, and the size must be 4.
        return parcel.readInt() != 0;
    }

    public static Bundle j(Parcel parcel, int header) {
        int size = size(parcel, header);
        int position = parcel.dataPosition();
        if (size == 0) return null;
        Bundle value = parcel.readBundle();
        parcel.setDataPosition(position + size);
        return value;
    }

    /** A list of ints. */
    public static ArrayList m(Parcel parcel, int header) {
        int size = size(parcel, header);
        int position = parcel.dataPosition();
        if (size == 0) return null;
        ArrayList<Integer> value = new ArrayList<>();
        // The body is a count followed by that many ints. For example, a size of 12 holds a count
        // of 2 and two ints.
        int count = parcel.readInt();
        for (int index = 0; index < count; index++) {
            value.add(parcel.readInt());
        }
        parcel.setDataPosition(position + size);
        return value;
    }

    public static Parcelable n(Parcel parcel, int header, Parcelable.Creator creator) {
        int size = size(parcel, header);
        int position = parcel.dataPosition();
        if (size == 0) return null;
        // The creator reads from the body's start, and the cursor is then set to the body's end.
        Parcelable value = (Parcelable) creator.createFromParcel(parcel);
        parcel.setDataPosition(position + size);
        return value;
    }

    public static Object[] r(Parcel parcel, int header, Parcelable.Creator creator) {
        int size = size(parcel, header);
        int position = parcel.dataPosition();
        if (size == 0) return null;
        Object[] value = parcel.createTypedArray(creator);
        parcel.setDataPosition(position + size);
        return value;
    }

    public static ArrayList s(Parcel parcel, int header, Parcelable.Creator creator) {
        int size = size(parcel, header);
        int position = parcel.dataPosition();
        if (size == 0) return null;
        ArrayList value = parcel.createTypedArrayList(creator);
        parcel.setDataPosition(position + size);
        return value;
    }

}
