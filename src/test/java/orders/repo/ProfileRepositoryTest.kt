/*
 * Builds ProfileRepository from a signed-in session's Retrofit ProfileApi, a ProfileLocalStore and
 * a FeatureCacheRegistry, and each test stops its own StubServer in finally. The first test saves
 * names and an email, then checks both the server's copy, read with loadProfile, and the cached
 * copy returned by getProfile without refresh. The second test checks that a malformed email is
 * refused with HTTP 422 and leaves the stored profile as it was.
 */
package orders.repo

import api.ProfileApi
import app.auth.SignedIn
import app.feature.cache.FeatureCacheRegistry
import app.mapping.PushSdkAdapter
import cache.ProfileCache
import kotlinx.coroutines.runBlocking
import mapper.ProfileLocalStore
import mappers.IconMapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import profile.ProfileData
import retrofit2.HttpException
import stubs.server.StubServer

@RunWith(RobolectricTestRunner::class)
class ProfileRepositoryTest {

    /**
     * Makes a new repository with a new ProfileCache on each call, so the tests share no cache.
     */
    private fun repository(session: SignedIn) = ProfileRepository(
        session.retrofit().create(ProfileApi::class.java),
        ProfileLocalStore(PushSdkAdapter(0), ProfileCache(), IconMapper(16)),
        FeatureCacheRegistry(),
    )

    @Test
    fun aSavedProfileIsWhatTheServerKeepsAndWhatTheCacheAnswers() {
        val server = StubServer.start()
        try {
            val repository = repository(SignedIn(server))
            runBlocking {
                // The cache starts empty, so this call must still return a profile; the !! fails
                // on null.
                val loaded = repository.getProfile(null, false)!!
                assertEquals("79123456789", loaded.phone)
                val saved = repository.saveProfile(loaded.copyNames("Иван", "Петров", "ivan@example.com"))
                assertEquals("Иван", saved.firstName)
                assertEquals("ivan@example.com", saved.email)
                // A fresh read asks the server, which kept the names.
                assertEquals("Петров", repository.loadProfile(null).lastName)
                // Without refresh the profile comes from the cache: the one that was saved.
                val cached = repository.getProfile(null, false)!!
                assertEquals("Иван", cached.firstName)
                // The same instance comes back twice, so the cached object is handed out rather
                // than rebuilt.
                assertSame(cached, repository.getProfile(null, false))
            }
        } finally {
            server.stop()
        }
    }

    @Test
    fun theServerRefusesAWrongEmailAndKeepsTheProfile() {
        val server = StubServer.start()
        try {
            val repository = repository(SignedIn(server))
            runBlocking {
                val loaded = repository.loadProfile(null)
                // runCatching keeps the exception so its type and status code can be checked.
                val error = runCatching { repository.saveProfile(loaded.copyNames("Иван", "Петров", "not-an-email")) }
                    .exceptionOrNull()
                assertTrue(error is HttpException && error.code() == 422)
                // Reloaded from the server, the first name is still the one read before the
                // refused save.
                assertEquals(loaded.firstName, repository.loadProfile(null).firstName)
            }
        } finally {
            server.stop()
        }
    }

    /**
     * Rebuilds the profile with new names and email and keeps the other fields; a null middle name
     * becomes an empty string.
     */
    private fun ProfileData.copyNames(firstName: String, lastName: String, email: String) =
        ProfileData(id, firstName, lastName, middleName ?: "", email, phone, legalFormInfo, taxOptions, inn)
}
