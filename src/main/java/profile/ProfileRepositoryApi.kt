package profile

/**
 * The user's profile: read from the server, kept once read, and saved back. The profile repository
 * holds it; the profile, company, payslip and signing parts read it under this interface.
 */
interface ProfileRepositoryApi {

    /** Reads the profile (of the user [id], or the signed-in user when null) from the server. */
    suspend fun loadProfile(id: Long?): ProfileData

    /** Saves the profile on the server and answers what the server keeps. */
    suspend fun saveProfile(profile: ProfileData): ProfileData

    /** The profile kept from the last read, or read anew when none is kept or [refresh] is set. */
    suspend fun getProfile(id: Long? = null, refresh: Boolean = false): ProfileData?

    /** The signed-in user's profile, as [getProfile] answers it. */
    suspend fun fetchProfile(refresh: Boolean = false): ProfileData? = getProfile(null, refresh)
}
