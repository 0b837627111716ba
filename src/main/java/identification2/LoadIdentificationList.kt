package identification2

import app.dispatch5.ServiceHolder
import android.content.Context
import device.getDeviceId
import identification.api.IdentificationApi
import identification.mapping.IdentificationMapper

class LoadIdentificationList(
    private val dependencies: ServiceHolder,
    private val selfieRequired: Boolean?,
) {

    suspend operator fun invoke() = with(dependencies) {
        // The flag is sent as 1 or 0. A null flag stays null instead of defaulting to 0.
        val required = when (selfieRequired) {
            true -> 1
            false -> 0
            null -> null
        }
        val deviceId = getDeviceId((extra as Context).contentResolver)
        (primary as IdentificationApi).getIdentificationRequests(
            required,
            1,
            1,
            "full",
            "-id",
            1,
            deviceId
        ).items.orEmpty().map { (secondary as IdentificationMapper).map(it) }
    }

}
