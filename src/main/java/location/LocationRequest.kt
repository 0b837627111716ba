package location

import ru.selvotec.feature_location_api.model.LocationPriority

/**
 * What a location provider is asked for: the accuracy, and for updates the time between them in
 * milliseconds (0 when the caller asks for single readings).
 */
data class LocationRequest(
    val priority: LocationPriority,
    val interval: Long = 0,
)
