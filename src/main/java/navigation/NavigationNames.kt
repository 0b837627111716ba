package navigation

import android.os.Bundle
import app.payment3.CoroutineFlowUtils
import androidx.navigation.NavController

/** Navigates to [destinationId] with [args]; a failure is logged, not thrown (CoroutineFlowUtils). */
fun NavController.navigateWithArgs(destinationId: Int, args: Bundle?) =
    CoroutineFlowUtils.navigateWithArgs(this, destinationId, args)
