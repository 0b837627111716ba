package navigation

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavOptions

/**
 * Navigates to [resId] (an action of the current destination or a destination of the graph) only
 * when it can be reached from where the controller is, so that a second tap during the move is
 * dropped instead of failing.
 */
fun NavController.safeNavigate(resId: Int, args: Bundle?, navOptions: NavOptions? = null) {
    val current = currentDestination ?: graph
    if (current.getAction(resId) != null || graph.findNode(resId) != null) {
        navigate(resId, args, navOptions)
    }
}

/** [safeNavigate] to [resId] with no arguments. */
fun NavController.safeNavigateTo(resId: Int) = safeNavigate(resId, null)
