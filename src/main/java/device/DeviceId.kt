package device

import android.content.ContentResolver
import android.provider.Settings

/** The device's key for the server: its Android id. */
fun getDeviceId(contentResolver: ContentResolver): String =
    Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
