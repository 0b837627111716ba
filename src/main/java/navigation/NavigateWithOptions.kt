package navigation

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import app.payment3.CoroutineFlowUtils

/** Navigates to [destinationId] with [options]; a failure is logged and swallowed. */
fun NavController.navigateWithOptions(destinationId: Int, args: Bundle?, options: NavOptions?) =
    CoroutineFlowUtils.navigateSafelyWithOptions(this, destinationId, args, options)
