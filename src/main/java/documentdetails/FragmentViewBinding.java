/*
 * Builds a layout binding for a fragment: after the null check, it calls LayoutBinding.bind on the
 * result of fragment.V() and returns that binding.
 */
package documentdetails;

import app.function.UnaryFunction;

import app.support.AppUtilsKt;

import androidx.fragment.app.f0_2;

import binding.LayoutBinding;

import kotlin.jvm.internal.Lambda;

public final class FragmentViewBinding extends Lambda implements UnaryFunction {
    public FragmentViewBinding(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        f0_2 fragment = (f0_2) obj;
        AppUtilsKt.checkParameter(fragment, "fragment");
        return LayoutBinding.bind(fragment.V());
    }
}
