/*
 * Annuls a receipt by id, sending the reason wrapped in AnnulReceiptReasonReq through the api of
 * the given Preferences module.
 */
package receipt

import ru.selvotec.features.main.tabs.more.data.entity.AnnulReceiptReasonReq

class AnnulReceipt(
    private val module: Preferences,
    private val receiptId: Long,
    private val reason: String,
) {

    suspend operator fun invoke() =
        module.api.annul(receiptId, AnnulReceiptReasonReq(reason))

}
