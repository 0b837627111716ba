/*
 * Requests an OTP for the phone set through setPhone, sending the formatted number with the device
 * name and OS version, and returns the hash from the response.
 */
package app.auth.data

import android.os.Build
import app.phone.formatPhone
import app.scan.BrandFlags
import ru.selvotec.feature_auth_impl.auth.data.model.OtpSendingReq

class SendOtpAction(
    private val dependencies: AuthRepository
) {

    /**
     * Must be set before execute, or the lateinit read throws.
     */
    private lateinit var phone: String

    suspend fun execute(): String {
        // For example, release "13" gives "Android 13".
        val osVersion = "Android ${Build.VERSION.RELEASE}"
        val data = OtpSendingReq(phone.formatPhone(), OtpSendingReq.OtpDeviceInfoReq(BrandFlags.getDeviceName(), osVersion))

        return dependencies.authApi.sendOtp(data).hash
    }

    fun setPhone(value: String) = apply {
        phone = value
    }
}
