/*
 * Checks the Room KeysDatabase in the file sign_keys through SignKeysSource, calling
 * LoadSignKeysCoroutine and SaveSignKeyCoroutine directly via invokeSuspend on the IO dispatcher.
 * One test saves a key twice and reads it back through a new database object. The other writes a
 * version-1 file by hand with raw SQLite, so opening it through Room must migrate it.
 */
package signs

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import org.robolectric.RuntimeEnvironment
import android.content.Context
import keys.SignKeyDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import profile.ProfileData
import androidx.room.Room
import ru.selvotec.feature_documents_api.domain.model.KeyOwner
import ru.selvotec.feature_documents_api.domain.model.SignKeyInfo
import ru.selvotec.feature_documents_impl.documents.data.room.KeysDatabase
import signkeys.SignKeysSource
import signs.data.LoadSignKeysCoroutine
import signs.data.SaveSignKeyCoroutine

@RunWith(RobolectricTestRunner::class)
class SignKeysDatabaseTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    private fun source(): SignKeysSource {
        // Each call builds a new Room database over the same named file, so a second source reads
        // what the first one wrote to disk.
        val database = Room.databaseBuilder(context, KeysDatabase::class.java, "sign_keys").build() as KeysDatabase
        return SignKeysSource(null, database.signKeyDao() as SignKeyDao)
    }

    private fun keys(source: SignKeysSource) = runBlocking {
        // Runs the load on Dispatchers.IO, because Room rejects queries on the main thread by
        // default.
        withContext(Dispatchers.IO) { LoadSignKeysCoroutine(source, null).invokeSuspend(Unit) }
    }

    @Test
    fun aSavedKeyIsReadBackWithItsOwnerAndSavingItAgainReplacesIt() {
        val source = source()
        // Robolectric gives each test fresh app storage, so the file starts with no keys.
        assertEquals(emptyList<SignKeyInfo>(), keys(source))
        val profile = ProfileData(42, "Ivan", "Petrov", "Sergeevich", null, null, null, null)
        runBlocking {
            withContext(Dispatchers.IO) {
                // Both saves use id 7, and only the second, with "Hooves", survives, so the read
                // below sees one row.
                SaveSignKeyCoroutine(7, profile, "Horns", source, null).invokeSuspend(Unit)
                SaveSignKeyCoroutine(7, profile, "Hooves", source, null).invokeSuspend(Unit)
            }
        }
        // A new database object over the same file sees the row.
        assertEquals(listOf(SignKeyInfo(7, KeyOwner("42", "Ivan", "Sergeevich", "Petrov", "Hooves"))), keys(source()))
    }

    @Test
    fun aVersionOneFileIsMigratedAndItsKeysGetAnEmptyCompany() {
        val file = context.getDatabasePath("sign_keys")
        file.parentFile!!.mkdirs()
        // Creates the version-1 signs table, which has owner columns but no company column.
        SQLiteDatabase.openOrCreateDatabase(file, null).use { db ->
            db.execSQL("CREATE TABLE `signs` (`id` INTEGER NOT NULL, `owner_first_name` TEXT NOT NULL, `owner_id` TEXT NOT NULL, `owner_middle_name` TEXT NOT NULL, `owner_last_name` TEXT NOT NULL, PRIMARY KEY(`id`))")
            db.insert("signs", null, ContentValues().apply {
                put("id", 3L); put("owner_first_name", "Anna"); put("owner_id", "5")
                put("owner_middle_name", "Olegovna"); put("owner_last_name", "Ivanova")
            })
            // Stamping version 1 before closing makes Room treat the file as old and migrate it
            // when it opens.
            db.version = 1
        }
        // The migrated row keeps its owner fields and gets an empty company.
        assertEquals(listOf(SignKeyInfo(3, KeyOwner("5", "Anna", "Olegovna", "Ivanova", ""))), keys(source()))
    }
}
