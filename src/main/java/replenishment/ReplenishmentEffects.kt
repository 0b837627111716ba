package replenishment

import app.sync3.NavigatedBack
import app.sync3.NavigatedToInfoMessage
import app.sync3.NavigatedToReplenishmentSources
import app.sync3.NavigatedToTinkoffAcquiring
import handlers.EffectKey

// The top-up screen's effects (ReplenishmentViewModel's), as its effect handler registers them.

/** Open the sources sheet. */
object OpenSourcesEffect : EffectKey(NavigatedToReplenishmentSources::class.java)

/** The result's info message: show it, and leave the screen (once it is closed, or on close). */
object ShowInfoMessageEffect : EffectKey(NavigatedToInfoMessage::class.java, NavigatedBack::class.java)

/** Open the acquiring payment form with the order's data. */
object OpenAcquiringEffect : EffectKey(NavigatedToTinkoffAcquiring::class.java)
