package ru.selvotec.core.data.security

import android.content.Context
import java.io.File
import java.security.MessageDigest

/**
 * The app's PIN keeper: a SHA-256 digest of the PIN (never the PIN itself) in a file of the app's
 * private files directory, named by [storageName]. PinkmanMigrator moves an older unencrypted
 * digest in with [savePinHash]. The support tickets' repository and ProfileDependencies are given
 * one as their settings store.
 */
class SecureStorage(context: Context, storageName: String? = null) : Pinkman, app.settings.SettingsStore {

    /** The wiring's form: a storage name, a mask whose bit 2 takes the default name, a marker. */
    constructor(context: Context, storageName: String?, defaults: Int, marker: Any?) :
        this(context, if (defaults and 2 != 0) null else storageName)

    @JvmField
    val applicationContext: Context = context.applicationContext

    private val file: File = SecureStorageFileProvider(this, storageName ?: STORAGE_NAME).invoke() as File

    override fun isPinSet(): Boolean = currentPin().isNotEmpty()

    override fun createPin(pin: String) = savePinHash(digest(pin))

    override fun isValidPin(pin: String): Boolean = isPinSet() && currentPin() == digest(pin).hex()

    override fun removePin() {
        file.delete()
    }

    override fun currentPin(): String = if (file.exists()) file.readText() else ""

    /** Replaces the stored digest with [hash]. */
    fun savePinHash(hash: ByteArray) {
        file.writeText(hash.hex())
    }

    private fun digest(pin: String): ByteArray =
        MessageDigest.getInstance("SHA-256").digest(pin.toByteArray(Charsets.UTF_8))

    private fun ByteArray.hex(): String = joinToString("") { "%02x".format(it) }

    private companion object {
        const val STORAGE_NAME = "pinkman"
    }
}
