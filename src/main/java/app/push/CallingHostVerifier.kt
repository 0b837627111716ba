/*
 * Checks that an app calling into the push service is the same host app recorded by the arbiter,
 * first by package name and then by public key. The key check is skipped when the caller is this
 * app's own package. Every failure is returned inside the Result rather than thrown.
 */
package app.push

import app.arbiter.ArbiterRepository
import com.vk.push.common.AppInfo
import com.vk.push.core.base.exception.HostIsNotMasterException
import com.vk.push.core.domain.model.CallingAppIds
import com.vk.push.core.domain.repository.PackagesRepository
import com.vk.push.core.domain.usecase.GetCallingAppInfoUseCase

class CallingHostVerifier(
    private val getCallingAppInfoUseCase: GetCallingAppInfoUseCase,
    private val packagesRepository: PackagesRepository,
    private val arbiterRepository: ArbiterRepository,
) {

    /**
     * Fails with HostIsNotMasterException on a package mismatch, with IllegalStateException on a
     * key mismatch, and with a wrapped cause when the caller's info cannot be resolved.
     */
    suspend fun verifyCallingApp(callingAppIds: CallingAppIds): Result<Unit> {
        return runCatching {
            val savedHost: AppInfo = arbiterRepository.getHostAppInfo()
            val callerHost: AppInfo = getCallingAppInfoUseCase(callingAppIds).getOrElse {
                throw IllegalStateException("Could not get calling host app info: $callingAppIds", it)
            }

            if (savedHost.packageName == callerHost.packageName) {
                // The public key is not compared when the caller is this app itself
                val isOwnPackage: Boolean = packagesRepository.packageName == callerHost.packageName
                // Returning from runCatching here yields a successful Result and skips the key
                // comparison below.
                if (isOwnPackage) return@runCatching
                // contentEquals compares the keys element by element, not by reference.
                check(savedHost.pubKey.contentEquals(callerHost.pubKey)) {
                    "Saved host public key differs from caller public key. Expected: ${savedHost.pubKey}, actual: ${callerHost.pubKey}"
                }
            } else throw HostIsNotMasterException(
                "Package names mismatch! Saved host: ${savedHost.packageName}, caller: ${callerHost.packageName}"
            )
        }
    }
}
