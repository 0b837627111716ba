/*
 * Casts the setup's sharedStates to BoolSuspender and calls its loadConfigAsync with the value
 * inside withContext(Dispatchers.IO).
 */
package cacheload

import cacheconfig.BoolSuspender
import q5.withContext
import setup.AcqSdkSetup
import kotlinx.coroutines.Dispatchers

internal suspend fun AcqSdkSetup.useCacheLoadConfig(value: Int): Any? =
    loadConfig(sharedStates as BoolSuspender, value)

internal suspend fun loadConfig(flag: BoolSuspender, value: Int): Any? =
    withContext(Dispatchers.IO) {
        flag.loadConfigAsync(value)
    }
