/*
 * Keeps one class-wide mutable value flow that starts at null, and a ReadonlyValueFlow built over
 * that same flow.
 */
package app.flow3;

import flow.MutableValueFlow;
import flow.ReadonlyValueFlow;
import flow.ValueFlows;

public abstract class SharedFlowHolder {
    public static final MutableValueFlow emptyState = ValueFlows.create(null);
    public static final ReadonlyValueFlow stateHolder = new ReadonlyValueFlow(SharedFlowHolder.emptyState);
}
