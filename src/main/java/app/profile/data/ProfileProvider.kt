package app.profile.data

import app.common.result.Result
import app.data.BaseRepository
import profile.ProfileRepositoryApi

/** The signed-in user's account, as the statements' lists filter by it. */
class ProfileAccount(@JvmField val accountId: Long)

/** Hands out the signed-in user's profile as a result: Success with it, or Failure. */
interface ProfileProvider {
    suspend fun getProfile(): Result<ProfileAccount>
}

/** Reads the profile that the profile repository keeps (or loads it when none is kept). */
class RepositoryProfileProvider(private val repository: ProfileRepositoryApi) : BaseRepository(), ProfileProvider {
    override suspend fun getProfile(): Result<ProfileAccount> = execute {
        ProfileAccount(checkNotNull(repository.fetchProfile()) { "No profile" }.id)
    }
}
