package bottomsheet

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetDialog

/** The bottom sheet dialog that the app's sheets show (HiltBottomSheetBase makes it). */
open class BottomSheetBaseDialog(context: Context, theme: Int) : BottomSheetDialog(context, theme)
