/*
 * Adapts a source single in one of three ways, chosen by the constructor and recorded in the kind
 * field. Kind 0 subscribes the source through an OnceSingleObserver that runs the given lambda on
 * disposal. Kind 1 subscribes through a CallbackSingleObserver that maps errors through
 * IgnoringErrorHandler. Kind 2 does not subscribe directly but posts a DispatchLambda carrying the
 * downstream to the dispatcher.
 */
package reactive.single;

import support.AbstractSingle;
import app.support.AppUtilsKt;

import app.analytics.IgnoringErrorHandler;
import app.providers.DispatchLambda;

import dispatch.Dispatcher;

public final class SwitchSingle extends AbstractSingle
{
    public final int kind;
    public final AbstractSingle source;

    /**
     * Holds a DispatchLambda, the IgnoringErrorHandler or a Dispatcher, depending on kind; the
     * observers cast it to the matching function type.
     */
    public final Object dispatcher;

    public SwitchSingle(SwitchSingle source, DispatchLambda lambda)
    {
        super();
        this.kind = 0;
        this.source = source;
        this.dispatcher = lambda;
    }

    public SwitchSingle(SwitchSingle source)
    {
        super();
        this.kind = 1;
        this.source = source;
        this.dispatcher = IgnoringErrorHandler.INSTANCE;
    }

    public SwitchSingle(CallableSingle source, Dispatcher dispatcher)
    {
        super();
        this.kind = 2;

        AppUtilsKt.checkNotNullParameter(dispatcher, "dispatcher");

        this.source = source;
        this.dispatcher = dispatcher;
    }

    @Override
    public final void subscribeActual(SingleObserver downstream)
    {
        switch (this.kind)
        {
            case 0:
            {
                AppUtilsKt.checkNotNullParameter(downstream, "downstream");

                source.subscribeActual(new OnceSingleObserver(downstream, this));
                break;
            }
            case 1:
            {
                AppUtilsKt.checkNotNullParameter(downstream, "downstream");

                source.subscribeActual(new CallbackSingleObserver(downstream, this));

                break;
            }
            default:
            {
                AppUtilsKt.checkNotNullParameter(downstream, "downstream");

                Dispatcher x = (Dispatcher) this.dispatcher;

                // No source subscription happens here; what runs, and when, depends on the
                // dispatcher and the posted lambda.
                x.post(new DispatchLambda(this, 16, downstream));

                break;
            }
        }
    }
}
