package intromodel

import app.company.model.ChannelViewModel
import intro.CloseIdentificationEffect
import intro.IdentificationIntroEffect
import intro.OpenCitizenshipEffect
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

/** The intro's start button is off while the start runs. */
data class IdentificationIntroState(val isLoading: Boolean = false)

/**
 * The identification intro (IdentificationIntroFragment): what the user will need, then the steps
 * from the citizenship on; closing leaves the identification flow.
 */
class IdentificationIntroViewModel : ChannelViewModel(),
    ContainerHost<IdentificationIntroState, IdentificationIntroEffect> {

    override val container: Container<IdentificationIntroState, IdentificationIntroEffect> =
        container(IdentificationIntroState())

    /** Opens the citizenship step once: a press while the start runs is dropped. */
    fun onStartPressed() = intent {
        if (state.isLoading) return@intent
        reduce { state.copy(isLoading = true) }
        postSideEffect(OpenCitizenshipEffect)
        reduce { state.copy(isLoading = false) }
    }

    fun close() = intent { postSideEffect(CloseIdentificationEffect) }
}
