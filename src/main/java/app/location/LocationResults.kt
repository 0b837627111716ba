package app.location

import android.app.PendingIntent

/**
 * The location settings check's answer when the settings must change to give a location and the
 * user can change them: [resolution] opens the system's dialog that turns the location on.
 */
class LocationResultSuccess(@JvmField val resolution: PendingIntent)

/** The location settings check's answer when the settings can't be changed to give a location. */
object LocationResultFailure
