/*
 * Checks LegacyPrefsMigration, which reads the older preferences file, moves its lastSeenMessageId
 * into PrefsStore and removes the file, so that shouldMigrate() answers false afterwards. Each
 * test starts from a fresh Robolectric application, so the old file exists only when a test writes
 * it.
 */
package prefs.migration

import android.app.Application
import android.content.Context
import org.robolectric.RuntimeEnvironment
import holders.ApplicationHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import preferences.PrefsStore

/** The move of the last seen message id out of the older preferences file, once, at the start. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LegacyPrefsMigrationTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    /**
     * Builds a new migration object on each call, so each shouldMigrate() below is asked of a
     * fresh instance.
     */
    private fun migration(store: PrefsStore) = LegacyPrefsMigration(app, store, ApplicationHolder(app))

    @Test
    fun theIdMovesToTheNewStoreAndTheOldFileGoes() {
        val store = PrefsStore(app)
        assertFalse(migration(store).shouldMigrate())

        // commit() writes synchronously, so the file holds the id before the migration looks for
        // it.
        app.getSharedPreferences("DalvolioPrefModel", Context.MODE_PRIVATE).edit().putString("lastSeenMessageId", "m-17").commit()
        val first = migration(store)
        assertTrue(first.shouldMigrate())
        first.migrate()
        // The id is read through a new PrefsStore, so it must have been saved and not only held by
        // the store the migration wrote to.
        assertEquals("m-17", PrefsStore(app).getLastSeenMessageId())
        assertFalse(migration(store).shouldMigrate())
    }

    @Test
    fun anOldFileWithoutAnIdIsDeletedAndStoresNothing() {
        // The file exists but holds only another key, and that is enough for shouldMigrate() to
        // answer yes.
        app.getSharedPreferences("DalvolioPrefModel", Context.MODE_PRIVATE).edit().putString("other", "x").commit()
        val store = PrefsStore(app)
        val migration = migration(store)
        assertTrue(migration.shouldMigrate())
        migration.migrate()
        assertNull(store.getLastSeenMessageId())
        assertFalse(migration.shouldMigrate())
    }
}
