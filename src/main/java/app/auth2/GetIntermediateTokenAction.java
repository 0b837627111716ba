/*
 * Runs one call against an Auth instance: it asks for an intermediate token and hands over the
 * given AsyncCallback to receive the answer.
 */
package app.auth2;

import com.vk.push.core.auth.Auth;
import com.vk.push.core.base.AsyncCallback;

import app.function.BinaryFunction;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class GetIntermediateTokenAction extends Lambda implements BinaryFunction {
    public static final GetIntermediateTokenAction INSTANCE = new GetIntermediateTokenAction(2);

    public GetIntermediateTokenAction(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Auth auth = (Auth) obj;
        AsyncCallback asyncCallback = (AsyncCallback) obj2;
        auth.getIntermediateToken(asyncCallback);
        // Unit comes back at once, because the token arrives later through the callback and not as
        // this method's result.
        return Unit.INSTANCE;
    }
}
