package toggles.remote

/**
 * The payment session that the toggles are asked for: terminal, device, the merchant app's
 * version and the 3DS id.
 */
data class SessionInfo(
    val terminalKey: String?,
    val deviceId: String?,
    val merchAppVersion: String?,
    val threeDsId: String?,
) {
    companion object {
        /**
         * A copy with the first three values replaced, except where a bit of [keep] keeps the old
         * one (1 terminal key, 2 device id, 4 app version, 8 the 3DS id, which no argument sets).
         */
        @JvmStatic
        fun a(info: SessionInfo, terminalKey: String?, deviceId: String?, merchAppVersion: String?, keep: Int): SessionInfo =
            SessionInfo(
                if (keep and 1 != 0) info.terminalKey else terminalKey,
                if (keep and 2 != 0) info.deviceId else deviceId,
                if (keep and 4 != 0) info.merchAppVersion else merchAppVersion,
                info.threeDsId,
            )
    }
}
