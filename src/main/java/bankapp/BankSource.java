/*
 * Declares one suspending fetch that takes a Kotlin continuation and returns an untyped result.
 */
package bankapp;

import kotlin.coroutines.Continuation;

public interface BankSource {
    Object fetchBanks(Continuation continuation);
}
