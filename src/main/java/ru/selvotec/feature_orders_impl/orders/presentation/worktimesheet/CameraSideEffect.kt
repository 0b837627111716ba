package ru.selvotec.feature_orders_impl.orders.presentation.worktimesheet

import app.wallet.sheet.VerificationEffect

/** The work time sheet check's effects on its camera and navigation, as the screen handles them. */
sealed interface CameraSideEffect : VerificationEffect {
    /** Leave the screen. */
    object Back : CameraSideEffect

    /** Free the camera. */
    object ReleaseCamera : CameraSideEffect

    /** The camera permission was granted: bind the back camera. */
    object PermissionGranted : CameraSideEffect
}
