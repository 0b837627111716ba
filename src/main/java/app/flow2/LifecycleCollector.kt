/*
 * Runs a LifecycleCollectorBlock, built from the state collector, the side-effect collector and
 * the holder, through repeatOnLifecycle. The block starts when the owner reaches minState, is
 * cancelled when it drops below it, and starts again on return.
 */
package app.flow2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import app.settings.NavigatorHolder
import kotlinx.coroutines.CoroutineScope

public class LifecycleCollector<STATE : Any, SIDE_EFFECT : Any>(
  private val lifecycleOwner: LifecycleOwner,
  private val minState: Lifecycle.State,
  private val firstCollector: suspend (STATE) -> Unit,
  private val secondCollector: suspend (SIDE_EFFECT) -> Unit,
  private val flow: NavigatorHolder<STATE, SIDE_EFFECT>,
) : suspend (CoroutineScope) -> Unit {
  public override suspend operator fun invoke(scope: CoroutineScope) {
    lifecycleOwner.lifecycle.repeatOnLifecycle(
        minState,
        LifecycleCollectorBlock(firstCollector, secondCollector, flow),
    )
  }
}
