package intro

/** What the identification intro screen does once: open the citizenship step, or leave the flow. */
sealed interface IdentificationIntroEffect

object OpenCitizenshipEffect : IdentificationIntroEffect

object CloseIdentificationEffect : IdentificationIntroEffect
