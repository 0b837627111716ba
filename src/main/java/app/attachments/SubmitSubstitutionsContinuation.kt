/*
 * Creates a statement from the author reference, optional text, substitutions and document type,
 * and maps the created item.
 */
package app.attachments

import app.storage2.EventDao
import ru.selvotec.feature_statements_impl.statements.data.model.StatementReq

suspend fun EventDao.submitSubstitutionsContinuation(
    substitutions: MutableMap<String, String>,
    attachmentType: String,
    attachEventId: String,
    text: String?,
    docType: String
) =
    mapper.map(
        statementApi.createStatement(
            StatementReq(
                user = StatementReq.AuthorResp(attachmentType, attachEventId),
                text = text?.trim(),
                substitutions = substitutions.map {
                    // Text and every substitution value are trimmed while keys pass unchanged, so
                    // a value of " 12 " is sent as "12"; null text stays null.
                    StatementReq.SubstitutionRes(
                        key = it.key,
                        value = it.value.trim()
                    )
                },
                docType = docType
            ),
            null
        ).item
    )
