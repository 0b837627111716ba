/*
 * Two-argument function that builds a TextHintItemBinding from a LayoutInflater and a parent
 * ViewGroup. Two shared instances exist, with variants 0 and 1, but every branch of both nested
 * switches does the same thing: null-check both arguments, then inflate the binding. Either
 * instance therefore gives the same result, and changing one branch means changing all four to
 * keep them alike.
 */
package ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.ui.binding.TextHintItemBinding;

import app.function.BinaryFunction;

import kotlin.jvm.internal.Lambda;

import app.support.AppUtilsKt;

public final class BindingFactory extends Lambda implements BinaryFunction {
    public static final BindingFactory inflaterFactory;
    public static final BindingFactory parentFactory;
    /**
     * Chooses the switch branch in invoke; it is set only by the two static instances here or by
     * callers of the public constructor.
     */
    public final int variant;

    static {
        inflaterFactory = new BindingFactory(0);
        parentFactory = new BindingFactory(1);
    }

    public BindingFactory(int variant) {
        // Arity 2 for the Lambda base, matching invoke's two arguments.
        super(2);
        this.variant = variant;
    }

    @Override // app.function.BinaryFunction
    public final Object invoke(Object inflaterObject, Object parentObject) {
        switch (this.variant) {
            case 0: {
                // Arguments are cast before the null checks, so an object of the wrong type throws
                // ClassCastException first, while null passes the cast and fails the check.
                LayoutInflater layoutInflater = (LayoutInflater) inflaterObject;
                ViewGroup viewGroup = (ViewGroup) parentObject;
                switch (this.variant) {
                    case 0:
                        AppUtilsKt.checkNotNullParameter(layoutInflater, "layoutInflater");
                        AppUtilsKt.checkNotNullParameter(viewGroup, "parent");
                        return TextHintItemBinding.inflate(layoutInflater, viewGroup);
                    default:
                        AppUtilsKt.checkNotNullParameter(layoutInflater, "layoutInflater");
                        AppUtilsKt.checkNotNullParameter(viewGroup, "parent");
                        return TextHintItemBinding.inflate(layoutInflater, viewGroup);
                }
            }
            default: {
                LayoutInflater layoutInflater = (LayoutInflater) inflaterObject;
                ViewGroup viewGroup = (ViewGroup) parentObject;
                switch (this.variant) {
                    case 0:
                        AppUtilsKt.checkNotNullParameter(layoutInflater, "layoutInflater");
                        AppUtilsKt.checkNotNullParameter(viewGroup, "parent");
                        return TextHintItemBinding.inflate(layoutInflater, viewGroup);
                    default:
                        AppUtilsKt.checkNotNullParameter(layoutInflater, "layoutInflater");
                        AppUtilsKt.checkNotNullParameter(viewGroup, "parent");
                        return TextHintItemBinding.inflate(layoutInflater, viewGroup);
                }
            }
        }
    }
}
