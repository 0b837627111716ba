package ej;

import kotlinx.coroutines.CoroutineScope;

/**
 * Short name of the coroutine scope that the push SDK's work runs in.
 */
public interface e_2 extends CoroutineScope {
}
