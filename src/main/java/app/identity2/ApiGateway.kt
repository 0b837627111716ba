/*
 * Wraps one source object as delegate, together with an integer kind that is fixed by whichever
 * constructor overload built it. The companion extensions and loadPage each cast the delegate back
 * to one concrete type and run their call through execute. A gateway therefore serves only the
 * calls whose cast matches the source it was built from, and any other delegate fails with a
 * ClassCastException. The repository interfaces are declared on the class, but none of their
 * members are written here.
 */
package app.identity2

import androidx.fragment.app.z_2
import app.acts.ActsRepo
import app.api.ApiClient
import app.auth.TokenProvider
import app.cache.MemoryCache
import app.identity2.CircuitBreakerBase
import app.data.BaseRepository
import app.data.cache.CachedRepository
import app.data.local.LocalRepository
import app.data.remote.RemoteRepository
import app.data.source.DataRepository
import app.storage2.EventDao as DatabaseDao
import dictionary.mapper.DataSource2
import app.device.DeviceInfoProvider
import app.files.FileStorage
import app.files.FileUploader
import app.dispatch5.ServiceHolder as IdentificationDataSource
import identification2.LoadIdentificationList as LoadIdentificationStates
import app.location.LocationProvider
import app.network.NetworkClient
import app.remote.RemoteApi
import app.requests.SendRequest
import app.session.SessionStore
import app.settings.SettingsStore
import app.storage.PreferenceStorage
import referrals.ReferralsRepository
import com.google.android.gms.internal.measurement.s4_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.spongycastle.crypto.digests.a_2
import ru.selvotec.feature_user_identification_api.domain.model.IdentificationState

/**
 * The primary constructor is private, so kind is set only by the secondary constructors below.
 * Marker arguments are never stored; only their static type picks the overload. For example, an
 * ApiClient alone gives kind 1, with an Int marker 10, with an a_2 marker 26, and with any other
 * marker 18.
 */
class ApiGateway private constructor(
    @JvmField val kind: Int,
    @JvmField val delegate: Any
) : BaseRepository(), DataRepository, RemoteRepository, LocalRepository, CachedRepository {

    companion object {
        /**
         * Passes this gateway and the arguments to SendRequest in order, with null fixed as the
         * fourth argument, and runs it through execute; every optional argument left out is sent
         * as null.
         */
        @JvmStatic
        suspend fun ApiGateway.requestWithOptionalParams(
            repeatCount: Int,
            messageText: String? = null,
            themeId: String? = null,
            channelId: String? = null,
            requireAnswer: Boolean? = null
        ) = execute(SendRequest(this, repeatCount, messageText, null, themeId, channelId, requireAnswer))

        /**
         * Returns the first loaded state that is not [IdentificationState.Success], or null.
         */
        @JvmStatic
        suspend fun ApiGateway.findIdentificationSuccess(
            resolver: Boolean?
        ): IdentificationState? {
            // Works only when the delegate is an IdentificationDataSource, as with the kind 25
            // constructor.
            val source = delegate as IdentificationDataSource
            // The loader is built with the source and resolver, then invoked with no arguments on
            // the IO dispatcher.
            val states = withContext(Dispatchers.IO) { LoadIdentificationStates(source, resolver)() }
            // An empty list, or one holding only Success states, gives null.
            return (states as Iterable<IdentificationState>)
                .firstOrNull { it !is IdentificationState.Success }
        }
    }

    constructor(source: z_2) : this(28, source)

    constructor(actsRepo: ActsRepo) : this(11, actsRepo)

    constructor(source: RemoteApi) : this(16, source)

    constructor(source: PreferenceStorage) : this(17, source)

    constructor(source: s4_2) : this(3, source)

    /**
     * The Int marker's value is ignored; passing one only switches the kind from 3 to 21, as it
     * does from 0 to 5 for DataSource2.
     */
    constructor(source: s4_2, marker: Int) : this(21, source)

    constructor(source: DataSource2) : this(0, source)

    constructor(source: DataSource2, marker: Int) : this(5, source)

    /**
     * A null marker, or any marker not matched by a more specific overload, resolves here with
     * kind 7. Int, a_2, ApiGatewayTag and GatewayOption markers select their own overloads.
     */
    constructor(source: DataSource2, marker: Any?) : this(7, source)

    /**
     * A marker whose static type is a_2? is most specific here, so it gives kind 13 rather than 7.
     */
    constructor(source: DataSource2, marker: a_2?) : this(13, source)

    constructor(source: DataSource2, marker: ApiGatewayTag) : this(19, source)

    constructor(source: DataSource2, marker: GatewayOption) : this(15, source)

    constructor(source: NetworkClient) : this(2, source)

    constructor(source: DatabaseDao) : this(4, source)

    constructor(source: SessionStore) : this(9, source)

    constructor(source: MemoryCache) : this(8, source)

    constructor(source: FileStorage) : this(20, source)

    constructor(source: FileUploader) : this(27, source)

    constructor(source: SettingsStore) : this(24, source)

    constructor(source: CircuitBreakerBase) : this(23, source)

    constructor(source: DeviceInfoProvider) : this(6, source)

    constructor(source: DeviceInfoProvider, marker: Int) : this(22, source)

    constructor(source: IdentificationDataSource) : this(25, source)

    constructor(source: TokenProvider) : this(12, source)

    constructor(source: LocationProvider) : this(14, source)

    constructor(source: ApiClient) : this(1, source)

    constructor(source: ApiClient, marker: Int) : this(10, source)

    constructor(source: ApiClient, marker: Any?) : this(18, source)

    constructor(source: ApiClient, marker: a_2) : this(26, source)

    /** The referral programme's calls; the terms screen reads them through referrals.getReferralsTerms. */
    constructor(source: ReferralsRepository) : this(29, source)

    /** The update check's gateway, which the main screen's update coordinator runs its check through. */
    constructor(source: http.ConfigBuilder) : this(30, source)

    /** The contacts screen's calls; its load reads them as the view model's repository. */
    constructor(source: ru.selvotec.feature_contacts.data.ContactsRepository) : this(31, source)

    /** The competition's stage; [refresh] asks the server again instead of the stored stage. */
    suspend fun loadPage(competitionId: String, refresh: Boolean) = execute {
        // The delegate must be a MessageHandler. The loader is invoked with null and its result is
        // cast to CompetitionStageModel, and that cast is made inside the block passed to execute.
        competition3.LoadCompetitionLambda(delegate as app.messaging.MessageHandler, refresh, competitionId)(null)
            as ru.selvotec.feature_competition.domain.model.CompetitionStageModel
    }
}
