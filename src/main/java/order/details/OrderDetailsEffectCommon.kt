package order.details

/**
 * The order's result is approved by a photo: the screen asks for the camera, then opens the work
 * time sheet check of the bid (the sheet's effect observer and the fragment's permission result).
 */
object OrderDetailsEffectCommon
