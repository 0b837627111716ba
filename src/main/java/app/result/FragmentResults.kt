package app.result

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import ru.selvotec.feature_companies_api.companies.domain.model.CompanyModel

/** What a screen of the sign-in path hands back as its fragment result: the company, if any. */
class ResultParameters(bundle: Bundle) {
    @Suppress("DEPRECATION")
    val company: CompanyModel? = bundle.getParcelable(KEY_COMPANY)

    companion object {
        const val KEY_COMPANY = "company"
    }
}

/** Hands each result sent under [requestKey] to [onResult], read as [ResultParameters]. */
fun Fragment.getParametersFromResult(requestKey: String, onResult: (ResultParameters) -> Unit) =
    setFragmentResultListener(requestKey) { _, bundle -> onResult(ResultParameters(bundle)) }
