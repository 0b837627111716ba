package transition

import com.google.android.material.transition.MaterialElevationScale

/**
 * The screen transition that grows (true) or shrinks (false) the screen's elevation: Material's
 * elevation scale, under the name that the balance details screen gives it.
 */
typealias TransitionConfig = MaterialElevationScale
