package navgraph

import androidx.navigation.NavDestination
import androidx.navigation.NavGraph

object NavGraphUtils {
    /** The destination that [graph] starts at, following the start of nested graphs down. */
    @JvmStatic
    fun findStartDestination(graph: NavGraph): NavDestination {
        var destination: NavDestination = graph
        while (destination is NavGraph) {
            destination = destination.findNode(destination.startDestination)!!
        }
        return destination
    }
}
