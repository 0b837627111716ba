package app.support

import android.content.Context
import androidx.fragment.app.FragmentActivity
import java.io.File
import kotlin.coroutines.CoroutineContext

// The Kotlin face of AppUtilsKt's helpers, for Kotlin callers that use them as top-level and
// extension functions; each hands on to AppUtilsKt.

fun FragmentActivity.showStatusBar() = AppUtilsKt.showStatusBar(this)

fun Context.resolveThemeColor(attr: Int): Int = AppUtilsKt.resolveThemeColor(this, attr)

fun Context.resolveColor(colorRes: Int): Int = AppUtilsKt.resolveColor(this, colorRes)

fun handleCoroutineException(context: CoroutineContext, exception: Throwable) =
    AppUtilsKt.handleCoroutineException(context, exception)

fun getEmulatedStorageDir(context: Context, type: String?): File? = AppUtilsKt.getEmulatedStorageDir(context, type)

fun trimStackTrace(packageName: String, exception: RuntimeException) = AppUtilsKt.trimStackTrace(packageName, exception)
