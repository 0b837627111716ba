/*
 * Eight shared single-argument functions, one per kind number from 0 to 7. Kinds 4 and 6 receive
 * an AdapterBindingScope: kind 4 registers a StateBinder through onBind, while kind 6 only checks
 * that the scope is non-null, and both return Unit. Every other kind receives the parent ViewGroup
 * and returns the LayoutInflater that createView gets from h7_2.g, so those kinds all behave the
 * same whatever their number.
 */
package app.chat.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.google.android.gms.internal.measurement.h7_2;

import app.adapters.StateBinder;
import app.ui.delegates2.AdapterBindingScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InflaterDelegate extends Lambda implements Function1 {
    /**
     * Each kind has one shared instance, and the named aliases below point at these; kind 7 has no
     * alias and reaches the inflating default branch.
     */
    public static final InflaterDelegate INSTANCE_0 = new InflaterDelegate(0);
    public static final InflaterDelegate INSTANCE_1 = new InflaterDelegate(1);
    public static final InflaterDelegate INSTANCE_2 = new InflaterDelegate(2);
    public static final InflaterDelegate INSTANCE_3 = new InflaterDelegate(3);
    public static final InflaterDelegate INSTANCE_4 = new InflaterDelegate(4);
    public static final InflaterDelegate INSTANCE_5 = new InflaterDelegate(5);
    public static final InflaterDelegate INSTANCE_6 = new InflaterDelegate(6);
    public static final InflaterDelegate INSTANCE_7 = new InflaterDelegate(7);
    /** The ticket chat's names for them: the day row binds its date (4), the unread mark binds nothing (6), the others inflate. */
    public static final InflaterDelegate dateTimeBinder = INSTANCE_4;
    public static final InflaterDelegate unreadBinder = INSTANCE_6;
    public static final InflaterDelegate dateTimeInflater = INSTANCE_0;
    public static final InflaterDelegate userMessageInflater = INSTANCE_1;
    public static final InflaterDelegate companionMessageInflater = INSTANCE_2;
    public static final InflaterDelegate messageInflater = INSTANCE_3;
    public static final InflaterDelegate unreadInflater = INSTANCE_5;
    /**
     * Fixed at construction; it picks the branch in both invoke and createView.
     */
    public final int kind;

    public InflaterDelegate(int k) {
        // Arity 1 for Kotlin's Lambda base, matching Function1's single argument.
        super(1);
        this.kind = k;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        switch (kind) {
            // Kinds 0 to 3, 5 and 7 cast the argument to ViewGroup, so passing them a binding
            // scope throws ClassCastException.
            case 0:
                return createView((ViewGroup) obj);
            case 1:
                return createView((ViewGroup) obj);
            case 2:
                return createView((ViewGroup) obj);
            case 3:
                return createView((ViewGroup) obj);
            case 4:
                {
                    // The outer case has already fixed kind at 4, so the inner switch always takes
                    // its case 4 branch and registers a StateBinder tagged 4.
                    AdapterBindingScope $receiver = (AdapterBindingScope) obj;
                    switch (kind) {
                        case 4:
                            Intrinsics.checkNotNullParameter($receiver, "$this$adapterDelegateViewBinding");
                            $receiver.onBind(new StateBinder($receiver, 4));
                            break;
                        default:
                            Intrinsics.checkNotNullParameter($receiver, "$this$adapterDelegateViewBinding");
                            break;
                    }
                    return unit;
                }
            case 5:
                return createView((ViewGroup) obj);
            case 6:
                {
                    // Here kind is 6, so the inner switch always falls to default: the scope is
                    // null-checked and nothing is registered for binding.
                    AdapterBindingScope $receiver = (AdapterBindingScope) obj;
                    switch (kind) {
                        case 4:
                            Intrinsics.checkNotNullParameter($receiver, "$this$adapterDelegateViewBinding");
                            $receiver.onBind(new StateBinder($receiver, 4));
                            break;
                        default:
                            Intrinsics.checkNotNullParameter($receiver, "$this$adapterDelegateViewBinding");
                            break;
                    }
                    return unit;
                }
            default:
                return createView((ViewGroup) obj);
        }
    }

    /**
     * Every branch makes the same call, handing the parent and two label strings to h7_2.g and
     * returning its LayoutInflater; the parent is not null-checked here.
     */
    public final LayoutInflater createView(ViewGroup viewGroup) {
        switch (this.kind) {
            case 0:
                return h7_2.g(viewGroup, "parent", "from(parent.context)");
            case 1:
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
}
