/*
 * Uploads the content behind a uri as a multipart "file" part to the statement attachment endpoint
 * keyed by pathid, then maps the response item to a model with the uploader.
 */
package app.attachments

import android.net.Uri
import app.storage2.EventDao
import app.upload.UriRequestBody
import mappers.StatementAttachmentUploader
import ru.selvotec.feature_statements_impl.statements.data.model.StatementAttachmentRes
import statements2.StatementApi
import util.FormPart
import util.MediaTypes

suspend fun uploadStatementAttachment(
    dictEdit: EventDao,
    uri: Uri,
    filename: String,
    pathid: String,
): Any {
    val contentResolver = dictEdit.context.contentResolver
    // A null type from the resolver throws IllegalStateException before any request body is built
    // or sent.
    val fileType =
        contentResolver.getType(uri)
            ?: error("Unable to get a fileType from the uri")
    val mediaType = MediaTypes.parse(fileType)
    val uploader = dictEdit.uploader as StatementAttachmentUploader
    val statementApi = dictEdit.statementApi as StatementApi
    val fileRequestBody =
        UriRequestBody(mediaType, dictEdit.context.contentResolver, uri)
    // Multipart form part named "file" carrying the content of the uri
    val formData = FormPart.createPart("file", filename, fileRequestBody)
    val loaded = statementApi.uploadAttachment(formData, pathid, null)
    // The cast throws ClassCastException if the response item has another type.
    val map = loaded.item as StatementAttachmentRes
    return uploader.toModel(map)
}
