package cacheload

import cacheconfig.BoolSuspender
import q5.withContext
import setup.AcqSdkSetup
import app.coroutines2.Dispatchers

/**
 * The cast throws ClassCastException unless sharedStates is a BoolSuspender.
 */
internal suspend fun AcqSdkSetup.useCacheLoadConfig(value: Int): Any? =
    loadConfig(sharedStates as BoolSuspender, value)

internal suspend fun loadConfig(flag: BoolSuspender, value: Int): Any? =
    withContext(Dispatchers.c) {
        flag.loadConfigAsync(value)
    }
