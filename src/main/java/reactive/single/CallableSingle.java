/*
 * Runs a function once per subscription and reports its return value as a success, or anything it
 * throws as an error. The downstream receives a disposable flag first, and each delivery is
 * skipped once that flag is set.
 */
package reactive.single;

import support.AbstractSingle;
import app.support.AppUtilsKt;

import app.function.NullaryFunction;

import dispatch.DisposableFlag;

import kotlin.Result;
import result.ResultBox;
import kotlin.ResultKt;

public final class CallableSingle extends AbstractSingle
{
    public final NullaryFunction function;

    public CallableSingle(NullaryFunction function)
    {
        super();
        this.function = function;
    }

    @Override
    public final void subscribeActual(SingleObserver downstream)
    {
        AppUtilsKt.checkNotNullParameter(downstream, "downstream");
        DisposableFlag disposableFlag = new DisposableFlag();

        // The downstream gets the flag before the function runs, so disposing inside onSubscribe
        // prevents the call entirely.
        downstream.onSubscribe(disposableFlag);

        if (!disposableFlag.disposed) {
            Object result;

            try {
                result = function.invoke();
            } catch (Throwable e) {
                result = ResultKt.createFailure(e);
            }

            Object value = result;

            // Success is sent only when the call did not throw and the subscriber has not disposed
            // in the meantime.
            noWhenBranchMatched:
            {
                if (value instanceof Result.Failure) {
                    break noWhenBranchMatched;
                }

                if (disposableFlag.disposed) {
                    break noWhenBranchMatched;
                }

                downstream.onSuccess(value);
            }

            Throwable error = ResultBox.exceptionOf(value);

            if (error != null && !disposableFlag.disposed) {
                downstream.onError(error);
            }
        }

    }

}
