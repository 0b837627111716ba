/*
 * Installs packages with chosen uids and signatures into Robolectric's shadow package manager. It
 * then runs CallingHostVerifier with the real calling-app and package data sources and an
 * ArbiterRepository that returns a saved host AppInfo. verify builds that saved host from a
 * package name plus the public key read for a chosen uid, so a test can pair a host's name with
 * another package's key. The tests tell apart callers that pass, callers that fail with
 * HostIsNotMasterException and callers that fail with a plain IllegalStateException.
 */
package app.push

import android.content.pm.PackageInfo
import android.content.pm.Signature
import app.arbiter.ArbiterRepository
import com.vk.push.common.AppInfo
import com.vk.push.core.base.exception.HostIsNotMasterException
import com.vk.push.core.data.repository.CallingAppRepository
import com.vk.push.core.data.repository.PackagesRepository
import com.vk.push.core.data.source.CallingAppDataSource
import com.vk.push.core.data.source.ContextDataSource
import com.vk.push.core.data.source.PackageManagerDataSource
import com.vk.push.core.domain.model.CallingAppIds
import com.vk.push.core.domain.usecase.GetCallingAppInfoUseCase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The SDK accepts a call only from the master host it saved (same package and key), or from the app itself. */
@RunWith(RobolectricTestRunner::class)
class CallingHostVerifierTest {
    private val context = RuntimeEnvironment.getApplication()
    private val packages = shadowOf(context.packageManager)

    /**
     * Registers a package signed with the signature built from key, then maps uid to that package,
     * so a lookup by uid finds both the package and its signature.
     */
    private fun install(packageName: String, uid: Int, key: String) {
        packages.installPackage(PackageInfo().also {
            it.packageName = packageName
            it.signatures = arrayOf(Signature(key))
        })
        packages.setPackagesForUid(uid, packageName)
    }

    /**
     * savedKeyOf chooses whose key the saved host holds: the pubKey that CallingAppDataSource
     * reports for that uid. callerUid is the app being checked, and verifyCallingApp's Result is
     * returned as it is.
     */
    private fun verify(savedHost: String, savedKeyOf: Int, callerUid: Int): Result<Unit> = runBlocking {
        val data = CallingAppDataSource(context)
        val saved = AppInfo(savedHost, data.getCallingAppInfo(CallingAppIds(savedKeyOf)).pubKey)
        val verifier = CallingHostVerifier(
            GetCallingAppInfoUseCase(CallingAppRepository(data)),
            PackagesRepository(PackageManagerDataSource(context.packageManager), ContextDataSource(context)),
            object : ArbiterRepository {
                // A new anonymous ArbiterRepository is built on every call, so each verify sees
                // only its own saved AppInfo.
                override suspend fun getHostAppInfo() = saved
            },
        )
        verifier.verifyCallingApp(CallingAppIds(callerUid))
    }

    @Test
    fun onlyTheSavedHostWithItsKeyOrTheAppItselfPasses() {
        install("ru.vk.store", 10100, "0a0b0c")
        install("ru.vk.store.copy", 10101, "0d0e0f")
        install(context.packageName, 10102, "1a1b1c")
        // Package and key both come from uid 10100, the saved host's own.
        assertTrue(verify("ru.vk.store", 10100, 10100).isSuccess)
        // Another package than the saved host's.
        assertTrue(verify("ru.vk.store", 10100, 10101).exceptionOrNull() is HostIsNotMasterException)
        // The saved host's package, signed with another key.
        val forged = verify("ru.vk.store", 10101, 10100).exceptionOrNull()
        // A key mismatch must fail with an IllegalStateException that is not a
        // HostIsNotMasterException, so it stays distinct from the wrong-package case above.
        assertTrue(forged is IllegalStateException && forged !is HostIsNotMasterException)
        // The app itself as the host: its key is not compared.
        assertTrue(verify(context.packageName, 10100, 10102).isSuccess)
    }

    @Test
    fun aCallerThatCannotBeLookedUpFails() {
        install("ru.vk.store", 10100, "0a0b0c")
        val error = verify("ru.vk.store", 10100, 10199).exceptionOrNull()
        // The exact class is compared, so a subclass such as HostIsNotMasterException would not
        // count. Uid 10199 has no installed package.
        assertEquals(IllegalStateException::class.java, error?.javaClass)
        assertTrue(error?.message!!.startsWith("Could not get calling host app info"))
    }
}
