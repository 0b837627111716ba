/*
 * Holds ten shared Function1 instances of one class, with kind picking the job. Kinds 0, 2, 3, 5
 * and 8 map a parent ViewGroup to a LayoutInflater through inflaterFrom. Kinds 1, 4, 6, 9 and any
 * value from 10 up install a binding callback on an AdapterBindingScope through bind. Kind 7 only
 * null-checks a TaggedViewHolder. invoke returns the inflater for the first group and Unit for the
 * rest.
 */
package referrals.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.adapter.delegates3.ExternalBindingItemFunction;
import app.ui.delegates2.AdapterBindingScope;
import app.ui.delegates2.TaggedViewHolder;
import com.google.android.gms.internal.measurement.h7_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReferralAdapterDelegates extends Lambda implements Function1 {
    public static final ReferralAdapterDelegates PARENT_HEADER = new ReferralAdapterDelegates(0);
    public static final ReferralAdapterDelegates PARENT_ITEM = new ReferralAdapterDelegates(1);
    public static final ReferralAdapterDelegates PARENT_FOOTER = new ReferralAdapterDelegates(2);
    public static final ReferralAdapterDelegates PARENT_EMPTY = new ReferralAdapterDelegates(3);
    public static final ReferralAdapterDelegates PARENT_LOADING = new ReferralAdapterDelegates(4);
    public static final ReferralAdapterDelegates PARENT_ERROR = new ReferralAdapterDelegates(5);
    public static final ReferralAdapterDelegates PARENT_FILTER = new ReferralAdapterDelegates(6);
    public static final ReferralAdapterDelegates PARENT_DIVIDER = new ReferralAdapterDelegates(7);
    public static final ReferralAdapterDelegates PARENT_SPACER = new ReferralAdapterDelegates(8);
    public static final ReferralAdapterDelegates PARENT_PLACEHOLDER = new ReferralAdapterDelegates(9);
    /**
     * Read by inflaterFrom, bind and invoke; the ten shared instances cover 0 to 9.
     */
    public final int kind;

    public ReferralAdapterDelegates(int i) {
        super(1);
        this.kind = i;
    }

    /**
     * Every branch makes the same h7_2.g call with the group and the same two strings, so the
     * result does not depend on kind. Callers reach it through invoke only for kinds 0, 2, 3, 5
     * and 8.
     */
    public final LayoutInflater inflaterFrom(ViewGroup viewGroup) {
        switch (this.kind) {
            case 0:
                return h7_2.g(viewGroup, "parent", "from(parent.context)");
            case 2:
                return h7_2.g(viewGroup, "parent", "from(parent.context)");
            case 3:
                return h7_2.g(viewGroup, "parent", "from(parent.context)");
            case 5:
                return h7_2.g(viewGroup, "parent", "from(parent.context)");
            default:
                return h7_2.g(viewGroup, "parent", "from(parent.context)");
        }
    }

    /**
     * Kinds 1, 4 and 6 install an ExternalBindingItemFunction with last argument 26, 28 or 29. Kind 9 and
     * any other kind get ReferralBindActions with 0.
     */
    public final void bind(AdapterBindingScope adapterBindingScope) {
        switch (this.kind) {
            case 1:
                // Throws before the scope is touched if it is null; each branch repeats this
                // check.
                Intrinsics.checkNotNullParameter(adapterBindingScope, "$this$adapterDelegateViewBinding");
                // The scope is passed as both of the first two constructor arguments; only the
                // last number differs between kinds 1, 4 and 6.
                adapterBindingScope.setBinding(new ExternalBindingItemFunction(adapterBindingScope, adapterBindingScope, 26));
                return;
            case 4:
                Intrinsics.checkNotNullParameter(adapterBindingScope, "$this$adapterDelegateViewBinding");
                adapterBindingScope.setBinding(new ExternalBindingItemFunction(adapterBindingScope, adapterBindingScope, 28));
                return;
            case 6:
                Intrinsics.checkNotNullParameter(adapterBindingScope, "$this$adapterDelegateViewBinding");
                adapterBindingScope.setBinding(new ExternalBindingItemFunction(adapterBindingScope, adapterBindingScope, 29));
                return;
            default:
                Intrinsics.checkNotNullParameter(adapterBindingScope, "$this$adapterDelegateViewBinding");
                // Reached through invoke only by kind 9 and kinds from 10 up. A direct call to
                // bind also lands here for kinds such as 0 or 7, which invoke never routes to
                // bind.
                adapterBindingScope.setBinding(new ReferralBindActions(adapterBindingScope, adapterBindingScope, 0));
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                return inflaterFrom((ViewGroup) obj);
            case 1:
                bind((AdapterBindingScope) obj);
                return unit;
            case 2:
                return inflaterFrom((ViewGroup) obj);
            case 3:
                return inflaterFrom((ViewGroup) obj);
            case 4:
                bind((AdapterBindingScope) obj);
                return unit;
            case 5:
                return inflaterFrom((ViewGroup) obj);
            case 6:
                bind((AdapterBindingScope) obj);
                return unit;
            // Kind 7 does nothing beyond the null check; the cast throws ClassCastException if the
            // argument is not a TaggedViewHolder.
            case 7:
                Intrinsics.checkNotNullParameter((TaggedViewHolder) obj, "$this$adapterDelegate");
                return unit;
            case 8:
                return inflaterFrom((ViewGroup) obj);
            // Kind 9 and any kind from 10 up cast the argument to AdapterBindingScope and get the
            // ReferralBindActions callback, because bind's default branch takes them.
            default:
                bind((AdapterBindingScope) obj);
                return unit;
        }
    }
}
