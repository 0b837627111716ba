package utils

import android.content.Context
import app.support.AppUtilsKt

/** The system's settings screen of this app (AppUtilsKt.openAppSettings). */
fun Context.openAppSettings() = AppUtilsKt.openAppSettings(this)
