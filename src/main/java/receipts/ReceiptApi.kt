package receipts

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path
import ru.selvotec.features.main.tabs.more.data.entity.AnnulReceiptReasonReq

/**
 * The tax receipts of the user's payments.
 */
interface ReceiptApi {

    /**
     * Annuls the receipt for the reason code chosen from the cancel_receipt_reasons dictionary.
     */
    @POST("wallet/receipts/{id}/annul")
    suspend fun annul(@Path("id") receiptId: Long, @Body reason: AnnulReceiptReasonReq)
}
