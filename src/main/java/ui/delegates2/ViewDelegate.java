/*
 * Acts as a one-argument Kotlin function whose work depends on kind. Kinds 0, 2, 4, 6 and 8 pass a
 * ViewGroup to inflate and return its LayoutInflater; kind 9 and any value outside 0 to 8 pass an
 * AdapterDelegateViewBindingViewHolder to bind and return Unit. The ten shared instances cover
 * kinds 0 to 9.
 */
package ui.delegates2;

import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.google.android.gms.internal.measurement.h7_2;

import kotlin.jvm.functions.Function1;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

// Even kinds create the layout inflater for a parent, odd kinds are empty binding blocks.
public final class ViewDelegate extends Lambda implements Function1 {
    public static final ViewDelegate delegate0 = new ViewDelegate(0);
    public static final ViewDelegate delegate1 = new ViewDelegate(1);
    public static final ViewDelegate delegate2 = new ViewDelegate(2);
    public static final ViewDelegate delegate3 = new ViewDelegate(3);
    public static final ViewDelegate delegate4 = new ViewDelegate(4);
    public static final ViewDelegate delegate5 = new ViewDelegate(5);
    public static final ViewDelegate delegate6 = new ViewDelegate(6);
    public static final ViewDelegate delegate7 = new ViewDelegate(7);
    public static final ViewDelegate delegate8 = new ViewDelegate(8);
    public static final ViewDelegate delegate9 = new ViewDelegate(9);
    /**
     * Fixed at construction, so one instance always takes the same branch of invoke.
     */
    public final int kind;

    public ViewDelegate(int i) {
        super(1);
        this.kind = i;
    }

    /**
     * Every branch makes the same call with the parent and the strings parent and
     * from(parent.context), so kind does not change the result.
     */
    public final LayoutInflater inflate(ViewGroup viewGroup) {
        switch (this.kind) {
            case 0:
                return h7_2.g(viewGroup, "parent", "from(parent.context)");
            case 2:
                return h7_2.g(viewGroup, "parent", "from(parent.context)");
            case 4:
                return h7_2.g(viewGroup, "parent", "from(parent.context)");
            case 6:
                return h7_2.g(viewGroup, "parent", "from(parent.context)");
            // Kind 8, and any other kind when inflate is called directly, ends up here.
            default:
                return h7_2.g(viewGroup, "parent", "from(parent.context)");
        }
    }

    /**
     * Each branch only null-checks the holder, so a null holder throws and any other holder
     * returns without change.
     */
    public final void bind(AdapterDelegateViewBindingViewHolder adapterBindingScope) {
        switch (this.kind) {
            case 1:
                Intrinsics.checkNotNullParameter(adapterBindingScope, "$this$adapterDelegateViewBinding");
                return;
            case 3:
                Intrinsics.checkNotNullParameter(adapterBindingScope, "$this$adapterDelegateViewBinding");
                return;
            case 5:
                Intrinsics.checkNotNullParameter(adapterBindingScope, "$this$adapterDelegateViewBinding");
                return;
            case 7:
                Intrinsics.checkNotNullParameter(adapterBindingScope, "$this$adapterDelegateViewBinding");
                return;
            default:
                Intrinsics.checkNotNullParameter(adapterBindingScope, "$this$adapterDelegateViewBinding");
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        // Bind branches return Unit because Function1 must hand back an object.
        Unit unit = Unit.INSTANCE;
        // The cast settles the argument type: a holder passed to an even kind, or a ViewGroup
        // passed to an odd kind, throws ClassCastException.
        switch (i) {
            case 0:
                return inflate((ViewGroup) obj);
            case 1:
                bind((AdapterDelegateViewBindingViewHolder) obj);
                return unit;
            case 2:
                return inflate((ViewGroup) obj);
            case 3:
                bind((AdapterDelegateViewBindingViewHolder) obj);
                return unit;
            case 4:
                return inflate((ViewGroup) obj);
            case 5:
                bind((AdapterDelegateViewBindingViewHolder) obj);
                return unit;
            case 6:
                return inflate((ViewGroup) obj);
            case 7:
                bind((AdapterDelegateViewBindingViewHolder) obj);
                return unit;
            case 8:
                return inflate((ViewGroup) obj);
            // Covers kind 9 and any value outside 0 to 8, so a kind of 10, for example, goes to
            // bind.
            default:
                bind((AdapterDelegateViewBindingViewHolder) obj);
                return unit;
        }
    }
}
