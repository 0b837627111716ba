/*
 * Registers for location updates on the owner's client and ties their lifetime to the given
 * callback. invoke turns the query options into a request, registers an adapter wrapping the
 * callback, and attaches task listeners to the registration task. After that it waits on the
 * callback, then unregisters the adapter.
 */
package location

import android.location.Location
import android.os.Looper
import com.bumptech.glide.h
import com.google.android.gms.location.LocationResult
import locationquery.LocationQuery
import payment.PaymentWaiter
import tasks.MainThreadExecutors

internal class LocationSubscriber(
    private val owner: LocationDataEvent,
    private val options: LocationQuery<Location>,
) {
    suspend operator fun invoke(callback: PaymentWaiter<LocationResult?>) {
        // This exact instance must also be passed to removeLocationUpdates below, so the updates
        // registered here are the ones removed.
        val locationCallback = LocationCallbackAdapter(callback)
        // Passing the main looper makes the client deliver location results on the main thread.
        owner.locationClient
            .requestLocationUpdates(
                owner.requestFactory.toLocationRequest(options),
                locationCallback,
                Looper.getMainLooper(),
            )
            .run {
                // The same listener is registered for both task outcomes
                a(MainThreadExecutors.main, LocationTaskListener(value = callback))
                b(MainThreadExecutors.main, LocationTaskListener(value = callback))
            }

        // Suspends until the channel is closed, then stops the updates
        callback.h {
            // Runs only after the block handed to the callback is reached, so updates keep flowing
            // while the callback is active.
            owner.locationClient.removeLocationUpdates(locationCallback)
        }
    }
}
