/*
 * A shared no-argument Kotlin lambda that does nothing when invoked and returns Unit; INSTANCE is
 * the only instance this file creates.
 */
package competition4;

import kotlin.Unit;

public final class CompetitionNoOpAction extends kotlin.jvm.internal.Lambda implements app.function.NullaryFunction {
    public static final CompetitionNoOpAction INSTANCE= new CompetitionNoOpAction(0);


    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public CompetitionNoOpAction(int i) {
        super(i);
    }
}
