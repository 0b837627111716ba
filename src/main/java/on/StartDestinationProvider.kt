package on

import javax.inject.Inject

/**
 * Injected into MainActivity, which sets its start from the graph nav_work_main (the splash
 * screen); no caller reads a member of it.
 */
class StartDestinationProvider @Inject constructor()
