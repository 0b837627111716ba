// Stand-in for the Tinkoff acquiring SDK's StatusView (the SDK is not served here): the status
// area of the SDK's screens that the app's layouts hold; shown as a plain frame.
package ru.tinkoff.acquiring.sdk.ui.customview.status

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

open class StatusView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)
