/*
 * Flow collector that passes each emitted value straight to its Renderer and returns Unit, so emit
 * never suspends. It also exposes render as an adapted function reference whose receiver is the
 * renderer, and equality and hashing use that reference, so two collectors wrapping the same
 * renderer compare equal.
 */
package app.collectflow;

import app.support.AppUtilsKt;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.jvm.internal.AdaptedFunctionReference;
import kotlin.jvm.internal.FunctionAdapter;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Function;

public final class RenderCollector implements FlowCollector, FunctionAdapter {
    public final Renderer renderer;
    
    public RenderCollector(Renderer renderer) {
        this.renderer = renderer;
    }
    
    @Override
    public final Function getFunctionDelegate() {
        return new AdaptedFunctionReference(2, this.renderer, Renderer.class, "render", "render(Ljava/lang/Object;)V", 4);
    }
    
    @Override
    public final Object emit(Object x, Continuation p) {
        this.renderer.render(x);
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        return unit;
    }
    
    @Override
    public final boolean equals(Object other) {
        // Only an object that is both a FlowCollector and a FunctionAdapter can be equal; the
        // check then compares the two function delegates.
        if ((other instanceof FlowCollector) && (other instanceof FunctionAdapter)) {
            return AppUtilsKt.equalsNullable(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
