/*
 * One arity-one function class with two shared instances, chosen by kind. Kind 0 passes a parent
 * ViewGroup and two fixed strings to h7_2.g and returns its result. Any other kind only checks
 * that the given holder is non-null and returns Unit.
 */
package bottommenu.delegates;

import app.function.UnaryFunction;

import app.support.AppUtilsKt;

import app.ui.delegates2.TaggedViewHolder;

import android.view.ViewGroup;

import com.google.android.gms.internal.measurement.h7_2;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class BottomMenuDelegates extends Lambda implements UnaryFunction {

    public final int kind;
    public BottomMenuDelegates(int kind) {
        super(1);
        this.kind=kind;
    }
    @Override
    public Object invoke(Object p) {
        Object o = kind;
        switch((int) o){
            case 0:
                return h7_2.g((ViewGroup) p, "parent", "from(parent.context)");
            default:
                AppUtilsKt.checkNotNullParameter((TaggedViewHolder) p,
                                               "$this$adapterDelegate");


                return Unit.INSTANCE;
        }
    }

    /**
     * The kind 0 instance, which expects a ViewGroup argument.
     */
    public static final BottomMenuDelegates inflaterProvider = new BottomMenuDelegates(0);
    public static final BottomMenuDelegates delegateBuilder = new BottomMenuDelegates(1);
}
