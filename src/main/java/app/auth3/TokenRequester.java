/*
 * Suspend-style token lookups, with or without a ClientId, each returning Object through a
 * Continuation.
 */
package app.auth3;

import com.vk.push.common.clientid.ClientId;

import kotlin.coroutines.Continuation;

public interface TokenRequester {
    Object fetchToken(String str, Continuation continuation);

    Object fetchTokenForClient(String str, ClientId clientId, Continuation continuation);
}
