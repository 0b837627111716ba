package app.company.model

import ru.selvotec.core.presentation.ErrorEvent
import java.util.UUID

/**
 * An error that the server explained (title and message) and a screen shows once; [action] is what
 * follows it (Back leaves the screen), and [id] tells two equal-looking errors apart.
 */
data class AddressDraft @JvmOverloads constructor(
    @JvmField val title: String,
    @JvmField val message: String,
    @JvmField val action: ErrorEvent.Action = ErrorEvent.Action.Nothing,
    @JvmField val id: String = UUID.randomUUID().toString(),
)
