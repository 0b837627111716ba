package acquiring

import androidx.activity.result.ActivityResultLauncher
import ru.tinkoff.acquiring.sdk.redesign.mainform.MainFormLauncher

/**
 * The top-up screen's way to the acquiring payment form: the launcher that the screen registers
 * before it starts, through which the effect handler opens the form with the payment's options.
 * Each top-up screen gets its own (the screen's injector makes it).
 */
class AcquiringScreen {
    @JvmField
    var acquiringResult: ActivityResultLauncher<MainFormLauncher.StartData>? = null
}
