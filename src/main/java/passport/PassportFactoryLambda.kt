package passport

import app.di2.AppComponent
import e80.PassportDetailsViewModel
import ru.selvotec.core.data.security.Pinkman
import ru.selvotec.feature_user_identification_api.domain.model.Passport
import ru.selvotec.feature_user_identification_impl.presentation.passportdetails.PassportDetailsFragment

/**
 * Makes the passport check's view model (FragmentLambda 18) for the request [identificationRequestId]
 * and its [passport], once the fragment is injected: over the identification service's gateway and the
 * signing keys that the document signer is built with.
 */
class PassportFactoryLambda(
    private val fragment: PassportDetailsFragment,
    private val identificationRequestId: Long,
    private val passport: Passport?,
) : () -> Any {
    override fun invoke(): Any {
        val app = fragment.factory.component.appComponent
        return PassportDetailsViewModel(
            app.securityProvider.get() as Pinkman,
            identificationRequestId,
            passport,
            AppComponent.provideGeoGateway(app),
            AppComponent.provideSecureRepository(app).signingKeys,
        )
    }
}
