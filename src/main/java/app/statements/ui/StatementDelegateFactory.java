/*
 * Kind-selected function objects for adapter delegates: invoke switches on kind, casts its single
 * argument, and either returns what inflateView gives for a ViewGroup or runs setupBinding on an
 * AdapterBindingScope and returns Unit. The kind field, fixed at construction, is the only state
 * and drives all three switches, so a given value must mean the same role in each of them.
 * Seventeen shared instances cover kinds 0 to 16; the public constructor also admits other values,
 * which land in the default branches.
 */
package app.statements.ui;

import app.support.AppUtilsKt;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.adapter.delegates.ItemBinder;

import app.function.UnaryFunction;

import app.ui.delegates2.AdapterBindingScope;

import com.google.android.gms.internal.measurement.h7_2;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * Each kind has one of two behaviours. Inflater kinds turn a ViewGroup into a LayoutInflater.
 * Binding kinds set up an AdapterBindingScope and return Unit.INSTANCE. Each constant's numeric suffix
 * equals its kind. Passing the wrong argument type for a kind fails with ClassCastException in
 * invoke.
 */
public final class StatementDelegateFactory extends Lambda implements UnaryFunction {
    /**
     * Instances hold no state beyond kind, so these constants can be reused by any number of
     * delegates.
     */
    public static final StatementDelegateFactory PARENT_INFLATER_0 = new StatementDelegateFactory(0);
    public static final StatementDelegateFactory EMPTY_BINDING_1 = new StatementDelegateFactory(1);
    public static final StatementDelegateFactory PARENT_INFLATER_2 = new StatementDelegateFactory(2);
    public static final StatementDelegateFactory PARENT_INFLATER_3 = new StatementDelegateFactory(3);
    public static final StatementDelegateFactory PARENT_INFLATER_4 = new StatementDelegateFactory(4);
    public static final StatementDelegateFactory PARENT_INFLATER_5 = new StatementDelegateFactory(5);
    public static final StatementDelegateFactory ITEM_BINDING_6 = new StatementDelegateFactory(6);
    public static final StatementDelegateFactory PARENT_INFLATER_7 = new StatementDelegateFactory(7);
    public static final StatementDelegateFactory EMPTY_BINDING_8 = new StatementDelegateFactory(8);
    public static final StatementDelegateFactory PARENT_INFLATER_9 = new StatementDelegateFactory(9);
    public static final StatementDelegateFactory ITEM_BINDING_10 = new StatementDelegateFactory(10);
    public static final StatementDelegateFactory PARENT_INFLATER_11 = new StatementDelegateFactory(11);
    public static final StatementDelegateFactory ITEM_BINDING_12 = new StatementDelegateFactory(12);
    public static final StatementDelegateFactory PARENT_INFLATER_13 = new StatementDelegateFactory(13);
    public static final StatementDelegateFactory ITEM_BINDING_14 = new StatementDelegateFactory(14);
    public static final StatementDelegateFactory PARENT_INFLATER_15 = new StatementDelegateFactory(15);
    public static final StatementDelegateFactory ITEM_BINDING_16 = new StatementDelegateFactory(16);
    /**
     * Branch selector read by inflateView, setupBinding and invoke; it is final, so an instance
     * never changes role.
     */
    public final int kind;

    public StatementDelegateFactory(int kind) {
        // Arity 1 tells Kotlin's Lambda base that this object takes one argument, matching the
        // single-argument invoke.
        super(1);
        this.kind = kind;
    }

    /**
     * Each branch makes the same call, so the result does not depend on kind; h7_2.g receives only
     * the parent and the two label strings. Called directly with a binding kind, it still falls
     * into default and returns normally.
     */
    public final LayoutInflater inflateView(ViewGroup parent) {
        switch (kind) {
            case 0:
                return h7_2.g(parent, "parent", "from(parent.context)");
            case 2:
                return h7_2.g(parent, "parent", "from(parent.context)");
            case 3:
                return h7_2.g(parent, "parent", "from(parent.context)");
            case 4:
                return h7_2.g(parent, "parent", "from(parent.context)");
            case 5:
                return h7_2.g(parent, "parent", "from(parent.context)");
            case 7:
                return h7_2.g(parent, "parent", "from(parent.context)");
            case 9:
                return h7_2.g(parent, "parent", "from(parent.context)");
            case 11:
                return h7_2.g(parent, "parent", "from(parent.context)");
            case 13:
                return h7_2.g(parent, "parent", "from(parent.context)");
            default:
                return h7_2.g(parent, "parent", "from(parent.context)");
        }
    }

    /**
     * Every branch first rejects a null scope; kinds 1 and 8 stop there, while kinds 6, 10, 12, 14
     * and the default each register one ItemBinder built on the same scope. The binder code is not
     * the kind: 6 gives 10, 10 gives 11, 12 gives 12, 14 gives 13 and the default gives 14.
     */
    public final void setupBinding(AdapterBindingScope adapterBindingScope) {
        switch (kind) {
            case 1:
                AppUtilsKt.checkNotNullParameter(adapterBindingScope, "$this$adapterDelegateViewBinding");
                return;
            case 6:
                AppUtilsKt.checkNotNullParameter(adapterBindingScope, "$this$adapterDelegateViewBinding");
                adapterBindingScope.bind(new ItemBinder(adapterBindingScope, 10));
                return;
            case 8:
                AppUtilsKt.checkNotNullParameter(adapterBindingScope, "$this$adapterDelegateViewBinding");
                return;
            case 10:
                AppUtilsKt.checkNotNullParameter(adapterBindingScope, "$this$adapterDelegateViewBinding");
                adapterBindingScope.bind(new ItemBinder(adapterBindingScope, 11));
                return;
            case 12:
                AppUtilsKt.checkNotNullParameter(adapterBindingScope, "$this$adapterDelegateViewBinding");
                adapterBindingScope.bind(new ItemBinder(adapterBindingScope, 12));
                return;
            case 14:
                AppUtilsKt.checkNotNullParameter(adapterBindingScope, "$this$adapterDelegateViewBinding");
                adapterBindingScope.bind(new ItemBinder(adapterBindingScope, 13));
                return;
            // Default catches kind 16 and any unlisted value; for example, a direct call on
            // PARENT_INFLATER_0 would bind ItemBinder code 14 rather than fail.
            default:
                AppUtilsKt.checkNotNullParameter(adapterBindingScope, "$this$adapterDelegateViewBinding");
                adapterBindingScope.bind(new ItemBinder(adapterBindingScope, 14));
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // Binding kinds return this Unit, so invoke yields a non-null value for every kind.
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                return inflateView((ViewGroup) obj);
            case 1:
                setupBinding((AdapterBindingScope) obj);
                return unit;
            case 2:
                return inflateView((ViewGroup) obj);
            case 3:
                return inflateView((ViewGroup) obj);
            case 4:
                return inflateView((ViewGroup) obj);
            case 5:
                return inflateView((ViewGroup) obj);
            case 6:
                setupBinding((AdapterBindingScope) obj);
                return unit;
            case 7:
                return inflateView((ViewGroup) obj);
            case 8:
                setupBinding((AdapterBindingScope) obj);
                return unit;
            case 9:
                return inflateView((ViewGroup) obj);
            case 10:
                setupBinding((AdapterBindingScope) obj);
                return unit;
            case 11:
                return inflateView((ViewGroup) obj);
            case 12:
                setupBinding((AdapterBindingScope) obj);
                return unit;
            case 13:
                return inflateView((ViewGroup) obj);
            case 14:
                setupBinding((AdapterBindingScope) obj);
                return unit;
            case 15:
                return inflateView((ViewGroup) obj);
            // Default handles kind 16 and any value above 16 or below 0; for example, new
            // StatementDelegateFactory(17).invoke(scope) binds ItemBinder code 14 and returns
            // Unit, while a ViewGroup argument here fails the cast.
            default:
                setupBinding((AdapterBindingScope) obj);
                return unit;
        }
    }
}
