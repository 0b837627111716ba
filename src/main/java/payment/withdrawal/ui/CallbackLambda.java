package payment.withdrawal.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import ya0.TaskCompleter;

/** A one-argument callback; kind picks the role. Kind 2 fails the task completer it is given with the held error. */
public final class CallbackLambda implements Function1<Object, Unit> {
    public final int kind;
    public final Object captured;

    public CallbackLambda(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public Unit invoke(Object argument) {
        ((TaskCompleter) argument).setError((Throwable) this.captured);
        return Unit.INSTANCE;
    }
}
