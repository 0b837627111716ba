/*
 * Sends a DeviceTrustingReq for deviceId and trusted through the helper's delegate, which must be
 * a DeviceTrustApi.
 */
package ru

import app.wallet.bridge.WalletBridgeHelper
import ru.selvotec.feature_devices_impl.data.model.DeviceTrustingReq
import devices.DeviceTrustApi

suspend fun WalletBridgeHelper.trustDeviceSuspendAction(deviceId : Long, trusted : Boolean):Unit =
        (delegate as DeviceTrustApi).trustDevice(DeviceTrustingReq(deviceId, trusted))
