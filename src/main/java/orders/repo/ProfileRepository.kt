/*
 * Loads and saves profiles through the API. It turns each answer into ProfileData with the local
 * store and tags crash reports with the contractor id. getProfile runs LoadProfileOrFetch on the
 * IO dispatcher. saveProfile submits the profile on IO, then tags the report and stores the
 * profile in the cache.
 */
package orders.repo

import api.ProfileApi
import app.feature.cache.FeatureCacheRegistry
import cache.ProfileCache
import com.google.firebase.crashlytics.FirebaseCrashlytics
import profile.ProfileRepositoryApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mapper.ProfileLocalStore
import profile.ProfileData

class ProfileRepository(
        val api: ProfileApi,
        val localStore: ProfileLocalStore,
        cacheHolder: FeatureCacheRegistry
) : ProfileRepositoryApi {

    /**
     * Comes from the registry by ProfileCache class; the lambda builds a new ProfileCache.
     */
    val cache = cacheHolder.getOrCreate(ProfileCache::class) { ProfileCache() }

    override suspend fun loadProfile(id: Long?): ProfileData {

        val response = api.getProfile(id).item

        // Set on every load, so the key always holds the most recently loaded profile id.
        FirebaseCrashlytics.getInstance().setCustomKey("contractor_id", response.id.toString())

        with(localStore) { return response.toProfileData() }

    }

    override suspend fun getProfile(id: Long?, refresh: Boolean): ProfileData? =
        withContext(Dispatchers.IO) { LoadProfileOrFetch(id, this@ProfileRepository, refresh).run() }

    override suspend fun saveProfile(profile: ProfileData): ProfileData {

        val loadedProfile =
            withContext(Dispatchers.IO) {
                SubmitProfileRequest(
                    repository = this@ProfileRepository,
                    profile = profile
                )
                    .run()
            }

        FirebaseCrashlytics.getInstance().setCustomKey("contractor_id", profile.id.toString())

        // The cache stores the profile that was passed in, not the one the server sent back, which
        // is what the method returns.
        cache.value.set(profile)

        return loadedProfile
    }

}
