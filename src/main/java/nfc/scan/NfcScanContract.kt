/*
 * Starts the NFC card scan screen and turns its result code into a scan state. A code of 0 gives
 * idle, 256 gives active, and -1 gives an error state that carries the scanned card. Any other
 * code throws.
 */
package nfc.scan

import activity.HostActivity
import android.content.Intent
import app.activity.result.ResultContract
import app.scanner.ActiveScanState
import app.scanner.ErrorScanState
import app.scanner.IdleScanState
import app.scanner.ScanState
import ru.tinkoff.acquiring.sdk.cardscanners.models.ScannedCardData
import ru.tinkoff.acquiring.sdk.cardscanners.ui.AsdkNfcScanActivity

object NfcScanContract : ResultContract<Unit, ScanState>() {

    override fun createIntent(context: HostActivity, input: Unit): Intent {
        return Intent(context, AsdkNfcScanActivity::class.java)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): ScanState {
        return when (resultCode) {
            0 -> IdleScanState
            256 -> ActiveScanState()
            -1 -> {
                // This branch needs a non-null intent that holds a ScannedCardData under
                // "card_extra". Without it, the !! or the cast throws.
                ErrorScanState(card = intent!!.getSerializableExtra("card_extra") as ScannedCardData)
            }
            else -> throw IllegalStateException("unknown code: $resultCode")
        }
    }

}
