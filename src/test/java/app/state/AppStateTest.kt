package app.state

import app.feature.cache.FeatureCacheRegistry
import cache.provider.CacheFactory
import companies.NullProvider
import kotlin.jvm.internal.Reflection
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

/** The companies' cache (AppState) as the company data source takes it from the cache registry. */
class AppStateTest {

    @Test
    fun theRegistryKeepsOneAppStateAndInvalidatingEmptiesItsListCurrentCompanyAndSettings() {
        val registry = FeatureCacheRegistry()
        val key = Reflection.getOrCreateKotlinClass(AppState::class.java)
        val state = registry.getOrCreate(key, CacheFactory.instance) as AppState
        assertSame(state, registry.getOrCreate(key, CacheFactory.instance))

        state.initialState.set(listOf("company"))
        state.nullState.set("current company")
        val settings = state.stateHolder.getOrCreate(7L, NullProvider.nullProvider)
        settings.set("settings of 7")
        assertSame(settings, state.stateHolder.getOrCreate(7L, NullProvider.nullProvider))

        // Signing out invalidates the registry: every cache of the state is back to its start.
        registry.invalidate()
        assertEquals(emptyList<Any>(), state.initialState.get())
        assertNull(state.nullState.get())
        assertNull(settings.get())
    }
}
