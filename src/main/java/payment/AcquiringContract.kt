package payment

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import ru.tinkoff.acquiring.sdk.models.enums.ResponseStatus
import ru.tinkoff.acquiring.sdk.redesign.mainform.MainFormLauncher

/** The acquiring payment form as an activity result: started with the payment's options, it answers with the payment's status (null: left unpaid). */
object AcquiringContract : ActivityResultContract<MainFormLauncher.StartData, ResponseStatus?>() {
    override fun createIntent(context: Context, input: MainFormLauncher.StartData): Intent = MainFormLauncher.intent(context, input)

    override fun parseResult(resultCode: Int, intent: Intent?): ResponseStatus? = MainFormLauncher.status(resultCode, intent)
}
