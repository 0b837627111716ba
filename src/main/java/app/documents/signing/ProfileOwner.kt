package app.documents.signing

import app.data.BaseRepository
import profile.ProfileRepositoryApi

/**
 * One class in several roles, as the wiring builds it (provideSigningRepository,
 * provideCardRepository, provideSessionOwner): it holds the two sources of its role and runs their
 * calls through [execute]. The first source is the role's own repository (the signing documents,
 * the receipts' preferences, the requisites, the vacations' helper); the second is the one it
 * shares (the profile repository, the dictionaries' cache). Each reader takes the source that it
 * works on under the name that fits it.
 */
class ProfileOwner(first: Any, second: Any) : BaseRepository() {

    @JvmField
    val first: Any = first

    @JvmField
    val second: Any = second

    /** The first source where the role keeps the receipts and the rating's preferences. */
    @JvmField
    val preferences: Any = first

    val extra: Any get() = first

    val requisites: Any get() = first

    val provider: Any get() = second

    val dictionaries: Any get() = second

    /** The profile repository, the second source where the role shares it (signing, vacations). */
    val profileRepository: ProfileRepositoryApi get() = second as ProfileRepositoryApi

    val profileApi: ProfileRepositoryApi get() = profileRepository
}
