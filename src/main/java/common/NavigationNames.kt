package common

import android.os.Bundle
import app.payment3.CoroutineFlowUtils
import androidx.navigation.NavController

/** Navigates to [destinationId] with [args]; a failure is logged, not thrown (CoroutineFlowUtils). */
fun NavController.navigateWithArgs(destinationId: Int, args: Bundle?) =
    CoroutineFlowUtils.navigateWithArgs(this, destinationId, args)

/** Navigates to [destinationId] with no arguments; a failure is logged, not thrown (CoroutineFlowUtils). */
fun NavController.navigateTo(destinationId: Int) =
    CoroutineFlowUtils.navigateSafely(this, destinationId)
