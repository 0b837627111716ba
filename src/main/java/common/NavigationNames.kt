package common

import android.os.Bundle
import app.payment3.CoroutineFlowUtils
import navigation.NavigationController

/** Navigates to [destinationId] with [args]; a failure is logged, not thrown (CoroutineFlowUtils). */
fun NavigationController.navigateWithArgs(destinationId: Int, args: Bundle?) =
    CoroutineFlowUtils.navigateWithArgs(this, destinationId, args)

/** Navigates to [destinationId] with no arguments; a failure is logged, not thrown (CoroutineFlowUtils). */
fun NavigationController.navigateTo(destinationId: Int) =
    CoroutineFlowUtils.navigateSafely(this, destinationId)
