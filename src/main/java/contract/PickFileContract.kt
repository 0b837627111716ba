package contract

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.OpenableColumns
import androidx.activity.result.contract.ActivityResultContract
import app.upload.model.PickedFileInfo

/**
 * Picks one file of any type with the system's document chooser; the result is the file's name,
 * size, address and type, or null when nothing was picked or the file cannot be read.
 */
class PickFileContract : ActivityResultContract<Unit, PickedFileInfo?>() {

    private var context: Context? = null

    override fun createIntent(context: Context, input: Unit): Intent {
        this.context = context.applicationContext
        return Intent(Intent.ACTION_GET_CONTENT).setType("*/*").addCategory(Intent.CATEGORY_OPENABLE)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): PickedFileInfo? {
        val uri = intent?.data
        if (resultCode != Activity.RESULT_OK || uri == null) return null
        val resolver = context?.contentResolver ?: return null
        return resolver.query(uri, null, null, null, null)?.use { cursor ->
            if (!cursor.moveToFirst()) return@use null
            val name = cursor.getString(cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME))
            val size = cursor.getLong(cursor.getColumnIndexOrThrow(OpenableColumns.SIZE))
            PickedFileInfo(size, uri, name ?: uri.lastPathSegment.orEmpty(), resolver.getType(uri))
        }
    }
}
