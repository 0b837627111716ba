/*
 * Fetches one statement with substitutions, abilities, agent, group and approval stages included,
 * and maps its item.
 */
package app.attachments

import app.storage2.EventDao

suspend fun EventDao.getStatementDetailsContinuation(statementId: String) =
    mapper.map(
        statementApi.getStatement(
            statementId,
            "substitutions,abilities,agent,group,approval_stages"
        ).item
    )
