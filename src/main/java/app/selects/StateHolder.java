/*
 * Pairs a ChannelOps value with three ternary callbacks in final fields: onRegistered, onCompleted
 * and onCancelled. The fourth constructor argument is a SelectClause, which can fill the
 * onCancelled slot because it is also a TernaryFunction.
 */
package app.selects;

import app.function.TernaryFunction;

import payment.ChannelOps;
import payment.SelectClause;

public final class StateHolder {
    public final Object value;
    public final TernaryFunction onRegistered;
    public final TernaryFunction onCompleted;
    public final TernaryFunction onCancelled;
    
    public StateHolder(ChannelOps channelOps, TernaryFunction ternaryFunction, TernaryFunction ternaryFunction2, SelectClause selectClause) {
        this.value = channelOps;
        this.onRegistered = ternaryFunction;
        this.onCompleted = ternaryFunction2;
        this.onCancelled = selectClause;
    }
}
