package statements.model

/** A group of statement templates of one agent (the company the statements go to, by id and name). */
data class StatementGroupModel(
    val id: String,
    val index: Int,
    val name: String,
    val agentId: String,
    val agentName: String = "",
)
