package app.citizenship

import android.os.Bundle
import app.context.SimpleContext
import app.context.StateResolver
import app.identification.api.CountryListLoader
import app.identification2.IdentificationCountryItem
import app.navigation2.getParcelableCompat
import app.payment3.CoroutineFlowUtils
import app.wallet.bridge.WalletBridgeHelper
import com.google.android.gms.internal.measurement.s4_2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import ru.selvotec.R
import ru.selvotec.core_utils.fromNullableInt
import ru.selvotec.core_utils.fromNullableString
import ru.selvotec.feature_user_identification_api.domain.model.CountryModel
import ru.selvotec.feature_user_identification_impl.presentation.common.model.IdentificationParams

/*
 * The citizenship step's intents, as CitizenshipViewModel and its start (ClosingRequestCoroutine)
 * launch them on its container: the countries to choose from, the search's pick, going on.
 */

/**
 * The start: the frequently chosen countries from the country service (the view model's router
 * holds it); the first of them is the choice until the user picks another.
 */
class ClosingRequestIntent(private val viewModel: CitizenshipViewModel, continuation: Continuation<*>?) : suspend (StateResolver) -> Unit {
    override suspend fun invoke(syntax: StateResolver) {
        syntax.update { IdentificationCitizenshipState(it.items, it.progress, true) }
        try {
            // The loader reads the service out of a holder (kind 28: a service kept as it is).
            val countries = CountryListLoader(WalletBridgeHelper(28, (viewModel.router.delegate as s4_2).primary)).load()
            viewModel.countries = countries
            viewModel.defaultCountry = countries.firstOrNull()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            CoroutineFlowUtils.emitValue(syntax, MessageGivenAction(fromNullableInt(R.string.identification_citizenship_load_error)))
        }
        syntax.update { IdentificationCitizenshipState(viewModel.citizenshipItems(), it.progress, false) }
    }
}

/** The country that the search gives back (under "resultKey") becomes the choice. */
class CountryChosenIntent(private val viewModel: CitizenshipViewModel, private val result: Bundle) : suspend (StateResolver) -> Unit {
    override suspend fun invoke(syntax: StateResolver) {
        viewModel.selectedCountry = result.getParcelableCompat("resultKey", CountryModel::class.java) ?: return
        syntax.update { IdentificationCitizenshipState(viewModel.citizenshipItems(), it.progress, it.isLoading) }
    }
}

/**
 * On with the chosen country: a Russian citizen to the passport's pages, anyone else to the ID
 * card's sides; nothing while no country is known.
 */
class ContinueIntent(private val viewModel: CitizenshipViewModel) : suspend (StateResolver) -> Unit {
    override suspend fun invoke(syntax: StateResolver) {
        val country = viewModel.selectedCountry ?: viewModel.defaultCountry ?: return
        val params = IdentificationParams(country, emptyList())
        CoroutineFlowUtils.emitValue(syntax, if (country.code == "RU") NavigatedToPassportAction(params) else NavigatedToIdentificationCardAction(params))
    }
}

/** Hands [effect] to the screen (the country search, the flow's close). */
class PostCitizenshipEffect(private val effect: IdentificationCitizenshipEffect) : suspend (StateResolver) -> Unit {
    override suspend fun invoke(syntax: StateResolver) = CoroutineFlowUtils.emitValue(syntax, effect)
}

/** The rows: the loaded countries, the search's pick first when it is not among them; the choice is checked. */
internal fun CitizenshipViewModel.citizenshipItems(): List<IdentificationCountryItem> {
    val chosen = selectedCountry ?: defaultCountry
    @Suppress("UNCHECKED_CAST")
    val shown = (countries as List<CountryModel>).let { loaded -> if (chosen == null || chosen in loaded) loaded else listOf(chosen) + loaded }
    return shown.map { IdentificationCountryItem(it.code, it.name.fromNullableString(), it == chosen) }
}

private suspend fun StateResolver.update(reducer: (IdentificationCitizenshipState) -> IdentificationCitizenshipState) =
    CoroutineFlowUtils.reduce(this, { context: Any? -> reducer((context as SimpleContext<*>).state as IdentificationCitizenshipState) })
