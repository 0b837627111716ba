/*
 * Completes a bid for an order, either by uploading one file as a multipart part or, when no uri
 * is given, by completing it without a file. It returns the order id from the reply.
 */
package app.orders.usecase

import android.net.Uri
import app.upload.UriRequestBody
import androidx.core.net.toFile
import ru.selvotec.core.util.MimeTypes
import ru.selvotec.feature_orders_impl.orders.data.model.BidResp
import unnamed.TextHelpers
import util.FormPart
import util.asMediaType

class UploadAttachmentCall(
    val uri: Uri?,
    val repository: OrdersRepository,
    val orderId: String
) {

    suspend operator fun invoke(): String {
        val response = run {
            if (uri != null) {
                // The file name is prefixed with the order id
                val filename = TextHelpers.concat2(orderId, uri.toFile().name)
                // The body is always labelled image/jpeg and is read through the context's content
                // resolver.
                val part = FormPart.create(
                    key = "file",
                    fileName = filename,
                    body = UriRequestBody(
                        MimeTypes.IMAGE_JPEG.value.asMediaType(),
                        repository.context.contentResolver,
                        uri
                    )
                )
                return@run repository.api.uploadBidCompletionFile(orderId, part)
            } else repository.api.completeBid(orderId)
        }.item as BidResp
        return response.orderId
    }

}
