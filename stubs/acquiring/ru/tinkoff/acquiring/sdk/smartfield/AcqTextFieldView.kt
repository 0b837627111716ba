// Stand-in for the Tinkoff acquiring SDK's AcqTextFieldView (the SDK is not served here): the text
// field of the SDK's forms that the app's layouts hold; shown as a plain frame.
package ru.tinkoff.acquiring.sdk.smartfield

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

open class AcqTextFieldView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)
