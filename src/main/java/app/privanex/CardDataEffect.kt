/*
 * Extension that emits the given card number as a PanEvent effect.
 */
package app.privanex

suspend fun CardViewModel.emitPan(pan: String) {
    effects.emit(PanEvent(pan))
}
