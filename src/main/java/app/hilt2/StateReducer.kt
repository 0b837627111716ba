package app.hilt2

import app.context.SimpleContext
import app.ixmezo.BaseIxmeZoState
import app.ixmezo.BaseIxmeZoViewModel
import app.ixmezo.EnabledResendCodeButtonState
import app.ixmezo.with
import app.identification.IdentificationIdCardState
import app.identification.IdentificationIdCardViewModel
import app.identification2.IdentificationChoosingPhotoItem
import app.identification2.IdentificationPhotoItem
import fieldstate.FieldError
import fieldstate.FieldInvalid
import identification.passport.IdentificationPassportState
import identification.passport.IdentificationPassportViewModel

/** Reducers of the screens' states that their view models send. */
sealed class StateReducer : (SimpleContext<*>) -> Any {

    /** The code screen's resend timer ran out: a new code may be asked for again. */
    class CollectingEffects(private val viewModel: BaseIxmeZoViewModel) : StateReducer() {
        override fun invoke(context: SimpleContext<*>): Any =
            (context.state as BaseIxmeZoState).with(resendButtonState = EnabledResendCodeButtonState(viewModel.resendText))
    }

    /** The ID card step's photos changed: one item for each side of the card, in their order. */
    class IdCardPhotos(private val viewModel: IdentificationIdCardViewModel) : StateReducer() {
        override fun invoke(context: SimpleContext<*>): Any {
            val state = context.state as IdentificationIdCardState
            return IdentificationIdCardState(state.identificationProgress,
                viewModel.photoStates.map { (id, field) -> photoItem(id as String, field) })
        }
    }

    /** The passport step's photo changed: its one item. */
    class PassportPhoto(private val viewModel: IdentificationPassportViewModel) : StateReducer() {
        override fun invoke(context: SimpleContext<*>): Any {
            val state = context.state as IdentificationPassportState
            return IdentificationPassportState(state.identificationProgress, listOf(photoItem("", viewModel.currentState)))
        }
    }

    companion object {
        /**
         * A photo field's item: the photo where one was taken, else the place to choose one, with
         * the message of a field that the screen reports.
         */
        @JvmStatic
        fun photoItem(id: String, field: Any?): Any = when (field) {
            is FieldError -> IdentificationPhotoItem(field.value, id)
            is FieldInvalid -> IdentificationChoosingPhotoItem(id, field.message)
            else -> IdentificationChoosingPhotoItem(id, null)
        }
    }
}
