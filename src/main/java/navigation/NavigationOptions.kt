package navigation

import androidx.navigation.NavOptions

/** Options of one navigation. */
typealias NavigationOptions = NavOptions

/**
 * Builds the options of one navigation. The navigation library in use (2.3) keeps no saved back
 * stack states, so [restoreState] and [popUpToSaveState] have no effect; -1 animations mean none.
 */
fun NavigationOptions(
    singleTop: Boolean,
    restoreState: Boolean,
    popUpToId: Int,
    popUpToInclusive: Boolean,
    popUpToSaveState: Boolean,
    enterAnim: Int,
    exitAnim: Int,
    popEnterAnim: Int,
    popExitAnim: Int
): NavOptions = NavOptions.Builder()
    .setLaunchSingleTop(singleTop)
    .setPopUpTo(popUpToId, popUpToInclusive)
    .setEnterAnim(enterAnim)
    .setExitAnim(exitAnim)
    .setPopEnterAnim(popEnterAnim)
    .setPopExitAnim(popExitAnim)
    .build()
