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
import identification.action.IdentificationPresenter
import identification.action.IdentificationSelfieState
import identification.passport.IdentificationPassportState
import identification.passport.IdentificationPassportViewModel
import identification.photo.PhotoState
import identification.photo.PhotoViewModel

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

    /** The photo screen's camera, torch or photo changed. */
    class PhotoCapture(private val viewModel: PhotoViewModel) : StateReducer() {
        override fun invoke(context: SimpleContext<*>): Any = with(viewModel) {
            PhotoState(isIdle, cameraSide, photoFile, launchRefresh, params.canChangeCameraSide, error, loading)
        }
    }

    /** The selfie step's photo changed: its one item. */
    class SelfiePhoto(private val viewModel: IdentificationPresenter) : StateReducer() {
        override fun invoke(context: SimpleContext<*>): Any = IdentificationSelfieState.copy(
            context.state as IdentificationSelfieState, listOf(photoItem("", viewModel.validationState)), false, 5)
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
