/*
 * Adapts a fragment into its RecyclerScreenBinding: invoke casts the argument to f0_2, rejects
 * null, and binds the view returned by the fragment's V() method.
 */
package braronex;

import app.support.AppUtilsKt;

import androidx.fragment.app.f0_2;

import app.ui.binding.RecyclerScreenBinding;

import kotlin.jvm.internal.Lambda;

import app.function.UnaryFunction;

public final class FragmentViewProvider extends Lambda implements UnaryFunction {
    public FragmentViewProvider(int i) {
        super(i);
    }

    @Override // app.function.UnaryFunction
    public final Object invoke(Object obj) {
        f0_2 fragment = (f0_2) obj;
        AppUtilsKt.checkNotNullParameter(fragment, "fragment");
        return RecyclerScreenBinding.bind(fragment.V());
    }
}
