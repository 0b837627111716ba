package ticketcreation

/** The topic row of the ticket creation form: the chosen topic's name, or none yet. */
data class TopicSelectionItem(val topicName: String?)

/** The message field of the ticket creation form. */
data class MessageInputItem(val message: String)

/** The total size of the attached files, in bytes. */
data class SizeInfoItem(val totalSize: Long)

/** The button that attaches a file. */
data object AttachFileItem
