/*
 * Acts as a one-argument function that calls cancel() on the held job and returns Unit, whatever
 * its index. The argument is cast to Throwable and is not passed on, so a non-null value of any
 * other type fails with ClassCastException. Every path through the nested switches reaches the
 * same call.
 */
package app.signin;

// Cancels the wrapped call when invoked with a cancellation cause.
public final class CancelHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * Picks a branch, but the branches for 0, 1 and any other value all make the same cancel()
     * call.
     */
    public final int index;
    public final qk.i_2 job;

    public CancelHandler(qk.i_2 job, int index) {
        // The arity 1 matches invoke's single cause argument.
        super(1);
        this.index = index;
        this.job = job;
    }

    @Override
    public final Object invoke(Object value) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        qk.i_2 job = this.job;
        int index = this.index;
        switch (index) {
            case 0: {
                // A null value passes this cast, so cancellation still happens when no cause is
                // given.
                Throwable cause = (Throwable) value;
                switch (index) {
                    case 0:
                        job.cancel();
                        break;

                    case 1:
                        job.cancel();
                        break;

                    default:
                        job.cancel();
                        break;
                }
                // Unit.INSTANCE fills Function1's Object return for a callback typed to return
                // Unit.
                return unit;
            }
            case 1: {
                Throwable cause = (Throwable) value;
                switch (index) {
                    case 0:
                        job.cancel();
                        break;

                    case 1:
                        job.cancel();
                        break;

                    default:
                        job.cancel();
                        break;
                }
                return unit;
            }
            default: {
                Throwable cause = (Throwable) value;
                switch (index) {
                    case 0:
                        job.cancel();
                        break;

                    case 1:
                        job.cancel();
                        break;

                    default:
                        job.cancel();
                        break;
                }
                return unit;
            }
        }
    }
}
