/*
 * Zero-argument function whose invoke behaviour is chosen by the arity field over one stored
 * provider. Most values return the provider's result cast to v1_2. The values 2, 4 and 20 run the
 * provider and return false. 16 wraps the provider's SyncState result in a SyncStateHolder, and 17
 * returns a new instance with arity 16 over the same provider.
 */
package orders.contractor;

import androidx.lifecycle.v1_2;

import holder.SyncStateHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import state.SyncState;

public final class ProviderLambda extends Lambda implements Function0 {
    /**
     * Chooses the branch in invoke; the Lambda superclass is always given 0 parameters, whatever
     * this value is.
     */
    public final int arity;
    public final Function0 provider;

    public ProviderLambda(int i, Function0 function0) {
        super(0);
        this.arity = i;
        this.provider = function0;
    }

    public final v1_2 provide() {
        // Throws ClassCastException when the provider returns something other than a v1_2, so a
        // provider used with these arities must produce one.
        return (v1_2) this.provider.invoke();
    }

    /**
     * Every branch does the same thing: the provider runs for its side effects, its result is
     * dropped and false is returned.
     */
    public final Boolean invokeAndReturnFalse() {
        int i = this.arity;
        Function0 function0 = this.provider;
        switch (i) {
            case 20:
                function0.invoke();
                return Boolean.FALSE;
            case 2:
                function0.invoke();
                return Boolean.FALSE;
            default:
                function0.invoke();
                return Boolean.FALSE;
        }
    }

    @Override
    public final Object invoke() {
        switch (this.arity) {
            case 0:
                return provide();
            case 1:
                return provide();
            case 2:
                return invokeAndReturnFalse();
            case 3:
                return provide();
            case 4:
                return invokeAndReturnFalse();
            case 5:
                return provide();
            case 6:
                return provide();
            case 7:
                return provide();
            case 8:
                return provide();
            case 9:
                return provide();
            case 10:
                return provide();
            case 11:
                return provide();
            case 12:
                return provide();
            case 13:
                return provide();
            case 14:
                return provide();
            case 15:
                return provide();
            case 16:
                // For arity 16 the provider must return a SyncState, or this cast fails.
                return new SyncStateHolder((SyncState)this.provider.invoke());
            // The provider is not called now; it runs only when the returned lambda is invoked and
            // takes case 16.
            case 17:
                // Lazily wraps the provider into a holder-producing lambda
                return new ProviderLambda(16, this.provider);
            case 18:
                return provide();
            case 19:
                return provide();
            case 20:
                return invokeAndReturnFalse();
            case 21:
                return provide();
            case 22:
                return provide();
            case 23:
                return provide();
            case 24:
                return provide();
            case 25:
                return provide();
            case 26:
                return provide();
            case 27:
                return provide();
            case 28:
                return provide();
            // Negative values and values above 28 also end here and behave like provide.
            default:
                return provide();
        }
    }
}
