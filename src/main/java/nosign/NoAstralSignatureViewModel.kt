package nosign

import app.company.model.BaseViewModel
import ru.selvotec.core.data.security.Pinkman

/**
 * The screen that tells the user that the signing service has issued them no signature yet, so a
 * document to be signed there can't be signed: its OK closes it (finishEvent), back to the document.
 */
class NoAstralSignatureViewModel(pinkman: Pinkman) : BaseViewModel(pinkman) {

    fun onOkClick() = emitUnit(finishEvent)
}
