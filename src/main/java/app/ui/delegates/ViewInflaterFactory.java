/*
 * Two-argument lambda for adapter delegates that inflates an item view through ItemBinding.inflate
 * from the given inflater and parent.
 */
package app.ui.delegates;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.documentbinding.ItemBinding;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewInflaterFactory extends Lambda implements Function2 {
    /**
     * Shared instance with Lambda arity 2, matching Function2.
     */
    public static final ViewInflaterFactory INSTANCE = new ViewInflaterFactory(2);

    @Override
    public final Object invoke(Object obj, Object obj1) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup parent = (ViewGroup) obj1;
        // Both arguments are null-checked before inflating, so a missing inflater or parent fails
        // at once with a Kotlin exception.
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        return ItemBinding.inflate(layoutInflater, parent);
    }

    public ViewInflaterFactory(int arity) {
        super(arity);
    }
}
