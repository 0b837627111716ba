// Stand-in for the Tinkoff acquiring SDK's StatusViewFlipper (the SDK is not served here): the
// flipper between a screen's content and its status view, as the app's layouts hold it.
package ru.tinkoff.acquiring.sdk.ui.customview.status

import android.content.Context
import android.util.AttributeSet
import android.widget.ViewFlipper

open class StatusViewFlipper @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewFlipper(context, attrs)
