/*
 * Supplies the per-kind lambdas for banner adapter delegates. Kinds 0, 2, 3, 4 and 5 receive a
 * parent ViewGroup and return a LayoutInflater through createLayoutInflater. Kind 1 receives a
 * TaggedViewHolder, checks that it is non-null and returns Unit. The kind set at construction
 * decides which argument type invoke expects.
 */
package app.ui.banners;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.ui.delegates2.TaggedViewHolder;

import com.google.android.gms.internal.measurement.h7_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BannerInflaterFactory extends Lambda implements Function1 {
    /**
     * Each constant fixes one kind; kind 1 is the only one whose invoke does not yield an
     * inflater.
     */
    public static final BannerInflaterFactory BALANCE_ITEM_FACTORY = new BannerInflaterFactory(0);
    public static final BannerInflaterFactory DELEGATE_FACTORY = new BannerInflaterFactory(1);
    public static final BannerInflaterFactory BANNER_FACTORY = new BannerInflaterFactory(2);
    public static final BannerInflaterFactory BANNER_LIST_FACTORY = new BannerInflaterFactory(3);
    public static final BannerInflaterFactory COMPETITION_BANNER_FACTORY = new BannerInflaterFactory(4);
    public static final BannerInflaterFactory TAXI_SYSTEM_BANNER_FACTORY = new BannerInflaterFactory(5);

    public final int kind;

    public BannerInflaterFactory(int kind) {
        super(1);
        this.kind = kind;
    }

    /**
     * Every branch makes the same call, h7_2.g with the parent and two fixed strings, so the
     * result does not depend on kind; kind 1 reaches the default branch here.
     */
    public final LayoutInflater createLayoutInflater(@NonNull ViewGroup parent) {
        switch (this.kind) {
            case 0: {
                LayoutInflater inflater = h7_2.g(parent, "parent", "from(parent.context)");
                return inflater;
            }
            case 2: {
                LayoutInflater inflater = h7_2.g(parent, "parent", "from(parent.context)");
                return inflater;
            }
            case 3: {
                LayoutInflater inflater = h7_2.g(parent, "parent", "from(parent.context)");
                return inflater;
            }
            case 4: {
                LayoutInflater inflater = h7_2.g(parent, "parent", "from(parent.context)");
                return inflater;
            }
            default: {
                LayoutInflater inflater = h7_2.g(parent, "parent", "from(parent.context)");
                return inflater;
            }
        }
    }

    @NonNull
    @Override
    public final Object invoke(Object obj) {
        // Stays null only in the kind 1 branch, which returns Unit instead.
        LayoutInflater inflater = null;

        switch (kind) {
            case 0: {
                // The cast throws ClassCastException when a non-ViewGroup arrives for a kind that
                // returns an inflater.
                ViewGroup parent = (ViewGroup) obj;
                inflater = createLayoutInflater(parent);
                return inflater;
            }
            case 1: {
                TaggedViewHolder holder = (TaggedViewHolder) obj;
                // A null holder throws here; otherwise the block does nothing to it.
                Intrinsics.checkNotNullParameter(holder, "$this$adapterDelegate");
                return Unit.INSTANCE;
            }
            case 2: {
                ViewGroup parent = (ViewGroup) obj;
                inflater = createLayoutInflater(parent);
                return inflater;
            }
            case 3: {
                ViewGroup parent = (ViewGroup) obj;
                inflater = createLayoutInflater(parent);
                return inflater;
            }
            case 4: {
                ViewGroup parent = (ViewGroup) obj;
                inflater = createLayoutInflater(parent);
                return inflater;
            }
            default: {
                // Reached by kind 5 and by any kind beyond the declared constants.
                ViewGroup parent = (ViewGroup) obj;
                inflater = createLayoutInflater(parent);
                return inflater;
            }
        }
    }
}
