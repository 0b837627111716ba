/*
 * Asks the statement API to delete the given attachment.
 */
package app.attachments

import app.storage2.EventDao

suspend fun EventDao.statementActionContinuation(attachmentType: String, attachEventId: String) =
    statementApi.deleteAttachment(attachmentType, attachEventId)
