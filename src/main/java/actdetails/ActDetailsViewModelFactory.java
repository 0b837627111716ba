/*
 * Kotlin lambda that takes the owning fragment and returns ComponentFactory.create applied to the
 * fragment's V(). A null fragment fails the parameter check first.
 */
package actdetails;

import androidx.fragment.app.f0_2;

import di.ComponentFactory;

import app.function.UnaryFunction;

import kotlin.jvm.internal.Lambda;

import app.support.AppUtilsKt;

public final class ActDetailsViewModelFactory extends Lambda implements UnaryFunction {

    @Override
    public final Object invoke(Object obj) {
        f0_2 fragment = (f0_2) obj;
        AppUtilsKt.checkNotNullParameter(fragment, "fragment");
        return ComponentFactory.create(fragment.V());
    }

    public ActDetailsViewModelFactory(int arity) {
        super(arity);
    }
}
