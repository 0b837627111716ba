package ru.selvotec.feature_location_api.provider

import android.location.Location
import kotlinx.coroutines.flow.Flow
import location.LocationRequest

/**
 * The device's location source as the wiring picks it: [None] where Google Play services are not
 * available, else a [Provider] that reads the location client.
 */
sealed class LocationProvider {

    /** No location can be had on this device; the screens ask for it no further. */
    object None : LocationProvider()

    abstract class Provider : LocationProvider() {

        /** The last known location, or null when the device has none yet. */
        abstract suspend fun getLastLocation(request: LocationRequest): Location?

        /** One current reading, or null when none comes. */
        abstract suspend fun getLocation(request: LocationRequest): Location?

        /** The readings as they come, every [LocationRequest.interval] milliseconds. */
        abstract fun subscriber(request: LocationRequest): Flow<Location>

        /**
         * Checks the location settings for [request]: null when they already give a location, else
         * app.location.LocationResultSuccess with the dialog that turns it on, or LocationResultFailure.
         */
        abstract suspend fun subscribeForLocationUpdates(request: LocationRequest): Any?
    }
}
