/*
 * Contract for a list of services plus two calls that take a Kotlin Continuation.
 */
package app.auth2;

import kotlin.coroutines.Continuation;

import java.util.List;

public interface TokenService {

    List getServices();

    Object getIntermediateToken(Continuation continuation);

    Object isUserAuthorized(Continuation continuation);
}
