/*
 * Turns a parent ViewGroup into a LayoutInflater by passing it to h7_2.g along with two fixed
 * strings. Both kinds, and so both the DEFAULT and ALTERNATE instances, take the same path. invoke
 * casts its argument and hands it to inflate.
 */
package app.filters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.google.android.gms.internal.measurement.h7_2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ItemInflater extends Lambda implements Function1 {
    public static final ItemInflater DEFAULT = new ItemInflater(0);
    public static final ItemInflater ALTERNATE = new ItemInflater(1);
    public final int kind;

    public ItemInflater(int kind) {
        super(1);
        this.kind = kind;
    }

    public final LayoutInflater inflate(ViewGroup parent) {
        switch (kind) {
            case 0:
                return h7_2.g(parent, "parent", "from(parent.context)");
            default:
                return h7_2.g(parent, "parent", "from(parent.context)");
        }
    }

    @Override
    public final Object invoke(Object parent) {
        switch (kind) {
            case 0:
                return inflate((ViewGroup) parent);
            default:
                return inflate((ViewGroup) parent);
        }
    }
}
