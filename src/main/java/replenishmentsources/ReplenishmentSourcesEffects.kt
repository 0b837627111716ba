package replenishmentsources

import handlers.EffectKey
import replenishment.sources.NavigatedBack

// The top-up sources sheet's effects (ReplenishmentSourcesViewModel's), as its effect handler
// registers them. A pick (NavigatedBack with the source) closes the sheet, then goes to the top-up.

/** Close the sheet. */
object DismissEffect : EffectKey(NavigatedBack::class.java)

/** Hand the picked source to the top-up screen. */
object SendResultEffect : EffectKey(NavigatedBack::class.java)
