package ru.selvotec.feature_info_message.presentation

import app.payment3.collectFromSource
import app.rating.DisableFlagCoroutine
import app.rating.EnableFlagCoroutine
import app.rating.InfoMessageViewModel

/** The action button: back with a true result (wasAction). */
fun InfoMessageViewModel.onPrimaryActionClicked() {
    collectFromSource(true) { EnableFlagCoroutine()(this) }
}

/** The toolbar arrow and system back: back with a false result. */
fun InfoMessageViewModel.onSecondaryActionClicked() {
    collectFromSource(true) { DisableFlagCoroutine()(this) }
}
