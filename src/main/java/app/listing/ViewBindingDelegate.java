/*
 * One-argument delegate whose kind decides both what it receives and what it returns. Odd kinds 1,
 * 3, 5, 7 and 9 take an AdapterBindingScope, pass it to bindView and return Unit. Kind 0, the
 * other even kinds and any other value take a parent ViewGroup and return the LayoutInflater that
 * inflateView gets from h7_2.g. The ten shared constants map FIRST to TENTH onto kinds 0 to 9, so
 * FIRST, THIRD, FIFTH, SEVENTH and NINTH take the inflating path.
 */
package app.listing;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.Unit;

import app.function.UnaryFunction;

import kotlin.jvm.internal.Lambda;

import app.support.AppUtilsKt;

import app.ui.delegates2.AdapterBindingScope;

import com.google.android.gms.internal.measurement.h7_2;

public final class ViewBindingDelegate extends Lambda implements UnaryFunction {
    public static final ViewBindingDelegate EIGHTH_VIEW_TYPE = new ViewBindingDelegate(7);
    public static final ViewBindingDelegate FIFTH_VIEW_TYPE = new ViewBindingDelegate(4);
    public static final ViewBindingDelegate FIRST_VIEW_TYPE = new ViewBindingDelegate(0);
    public static final ViewBindingDelegate FOURTH_VIEW_TYPE = new ViewBindingDelegate(3);
    public static final ViewBindingDelegate NINTH_VIEW_TYPE = new ViewBindingDelegate(8);
    public static final ViewBindingDelegate SECOND_VIEW_TYPE = new ViewBindingDelegate(1);
    public static final ViewBindingDelegate SEVENTH_VIEW_TYPE = new ViewBindingDelegate(6);
    public static final ViewBindingDelegate SIXTH_VIEW_TYPE = new ViewBindingDelegate(5);
    public static final ViewBindingDelegate TENTH_VIEW_TYPE = new ViewBindingDelegate(9);
    public static final ViewBindingDelegate THIRD_VIEW_TYPE = new ViewBindingDelegate(2);
    public final int kind;

    /**
     * The argument type must match the kind: passing a ViewGroup to SECOND_VIEW_TYPE, kind 1,
     * fails with ClassCastException on the cast to AdapterBindingScope.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 1:
                bindView((AdapterBindingScope) obj);
                return Unit.INSTANCE;
            case 2:
                return inflateView((ViewGroup) obj);
            case 3:
                bindView((AdapterBindingScope) obj);
                return Unit.INSTANCE;
            case 4:
                return inflateView((ViewGroup) obj);
            case 5:
                bindView((AdapterBindingScope) obj);
                return Unit.INSTANCE;
            case 6:
                return inflateView((ViewGroup) obj);
            case 7:
                bindView((AdapterBindingScope) obj);
                return Unit.INSTANCE;
            case 8:
                return inflateView((ViewGroup) obj);
            case 9:
                bindView((AdapterBindingScope) obj);
                return Unit.INSTANCE;
            default:
                return inflateView((ViewGroup) obj);
        }
    }

    /**
     * Every branch makes the same h7_2.g call with the parent and two fixed strings, so the kind
     * never changes the result; odd kinds reach the default branch if called directly.
     */
    public final LayoutInflater inflateView(ViewGroup viewGroup) {
        switch (this.kind) {
            case 0:
                return h7_2.g(viewGroup, "parent", "from(parent.context)");
            case 2:
                return h7_2.g(viewGroup, "parent", "from(parent.context)");
            case 4:
                return h7_2.g(viewGroup, "parent", "from(parent.context)");
            case 6:
                return h7_2.g(viewGroup, "parent", "from(parent.context)");
            case 8:
                return h7_2.g(viewGroup, "parent", "from(parent.context)");
            default:
                return h7_2.g(viewGroup, "parent", "from(parent.context)");
        }
    }

    /**
     * In every branch the only effect is the null check, which fails with the parameter name
     * $this$adapterDelegateViewBinding when the scope is null; even kinds fall to the default
     * branch.
     */
    public final void bindView(AdapterBindingScope adapterBindingScope) {
        switch (this.kind) {
            case 1:
                AppUtilsKt.checkNotNullParameter(adapterBindingScope, "$this$adapterDelegateViewBinding");
                return;
            case 3:
                AppUtilsKt.checkNotNullParameter(adapterBindingScope, "$this$adapterDelegateViewBinding");
                return;
            case 5:
                AppUtilsKt.checkNotNullParameter(adapterBindingScope, "$this$adapterDelegateViewBinding");
                return;
            case 7:
                AppUtilsKt.checkNotNullParameter(adapterBindingScope, "$this$adapterDelegateViewBinding");
                return;
            case 9:
                AppUtilsKt.checkNotNullParameter(adapterBindingScope, "$this$adapterDelegateViewBinding");
                return;
            default:
                AppUtilsKt.checkNotNullParameter(adapterBindingScope, "$this$adapterDelegateViewBinding");
                return;
        }
    }

    /**
     * Arity 1 matches the single argument invoke expects; kind values outside 0 to 9 follow the
     * default branches.
     */
    public ViewBindingDelegate(int i) {
        super(1);
        this.kind = i;
    }
}
