/*
 * Limits input to editText.maxSymbols and vibrates when text has to be cut, but only if the system
 * haptic setting is on. Returning null keeps the input unchanged, an empty string rejects it, and
 * a subsequence keeps only the part that fits.
 */
package garrinia.ui

import android.content.Context
import android.os.Build
import android.os.Vibrator
import android.provider.Settings
import android.text.InputFilter
import android.text.Spanned
import vibration.ServiceLocator
import ru.tinkoff.acquiring.sdk.smartfield.AcqEditText

class MaxLengthHapticFilter(
    private val editText: AcqEditText,
    private val context: Context
) : InputFilter {

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {

        // Нет ограничения длины
        if (editText.maxSymbols <= 0) {
            return null
        }

        // This is the room left once the replaced range is removed. Example: max 10, dest length 8
        // and replacing 2 characters give keep 4.
        var keep = editText.maxSymbols - (dest.length - (dend - dstart))
        if (keep <= 0) {
            return ""
        } else if (keep >= end - start) {
            return null // Оставить исходную строку без изменений
        } else {
            keep += start
            // This keeps a surrogate pair from being split. If dropping the high surrogate leaves
            // nothing, all of the input is rejected.
            if (Character.isHighSurrogate(source[keep - 1])) {
                --keep
                if (keep == start) {
                    return ""
                }
            }

            val value = Settings.System.getInt(
                context.contentResolver,
                "haptic_feedback_enabled",
                0
            )
            if (value != 0) {
                val vibrator = context.getSystemService("vibrator") as Vibrator
                // VibrationEffect exists only from API 26 (O), so older devices use a fixed 7 ms
                // vibration.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    vibrator.vibrate(ServiceLocator.vibrationEffect())
                } else {
                    vibrator.vibrate(7L)
                }
            }

            return source.subSequence(start, keep)
        }
    }
}
