/*
 * Checks PinkmanMigrator moving a PIN digest from the plain file unsafe_pinkman in filesDir into
 * SecureStorage. shouldMigrate turns true only once that file is written, migrate carries the
 * digest over and deletes the file, and afterwards shouldMigrate is false again.
 */
package ru.selvotec.core.data.security

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.security.MessageDigest

@RunWith(RobolectricTestRunner::class)
class PinkmanMigratorTest {

    @Test
    fun theOldUnencryptedPinDigestMovesIntoTheSecureStorageOnce() {
        val context = RuntimeEnvironment.getApplication()
        val pinkman = SecureStorage(context)
        val migrator = PinkmanMigrator(context, pinkman)
        assertFalse("nothing to move without the old file", migrator.shouldMigrate())

        val oldFile = File(context.filesDir, "unsafe_pinkman")
        // The old file holds the raw 32-byte SHA-256 digest of the PIN, not its text.
        // isValidPin("2580") matching afterwards shows the digest is taken over without the PIN
        // itself being known.
        oldFile.writeBytes(MessageDigest.getInstance("SHA-256").digest("2580".toByteArray()))
        assertTrue(migrator.shouldMigrate())
        migrator.migrate()

        assertTrue(pinkman.isValidPin("2580"))
        assertFalse(pinkman.isValidPin("0000"))
        assertFalse("the old file is gone", oldFile.exists())
        assertFalse(migrator.shouldMigrate())
    }
}
