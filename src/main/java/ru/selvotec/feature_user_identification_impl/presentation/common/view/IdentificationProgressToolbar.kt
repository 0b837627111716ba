/*
 * A toolbar for the identification flow that carries a centered linear progress bar, a close menu
 * and an optional back arrow. The indicator is built in a property initializer, which runs before
 * the constructor body adds it to the toolbar. setProgress later updates the indicator and shows
 * or hides the back arrow based on an IdentificationProgress.
 */
package ru.selvotec.feature_user_identification_impl.presentation.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.Toolbar
import app.support.resolveColor
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.progressindicator.LinearProgressIndicator
import dimens.dp
import ru.selvotec.feature_user_identification_impl.presentation.common.view.model.IdentificationProgress
import ru.selvotec.R

class IdentificationProgressToolbar : MaterialToolbar {

    companion object {
        const val PROGRESS_NONE = 0
    }

    val progressIndicator = LinearProgressIndicator(context, null).apply {
        trackThickness = 8.dp
        trackCornerRadius = 8.dp
        trackColor = context.resolveColor(R.color.colorSurface3_8)
        setIndicatorColor(context.resolveColor(R.color.primaryColor))
    }

    /**
     * The only constructor takes a non-null attrs, so the view can't be built from code with just
     * a Context.
     */
    constructor(
        context: Context,
        attrs: AttributeSet,
    ) : super(context, attrs) {
        setBackgroundResource(R.color.colorSurface2)
        inflateMenu(R.menu.menu_identification_progress)

        addView(
            progressIndicator,
            Toolbar.LayoutParams(140.dp).apply {
                gravity = Gravity.CENTER
            }
        )
    }

    fun setOnBackClickListener(onBackClick: () -> Unit) {
        setNavigationOnClickListener { onBackClick() }
    }

    /**
     * Every menu item click calls onCloseCLick and returns true, marking the click handled.
     */
    fun setOnCloseClickListener(onCloseCLick: () -> Unit) {
        setOnMenuItemClickListener {
            onCloseCLick()
            true
        }
    }

    fun setProgress(identificationProgress: IdentificationProgress) {
        // The drawable is loaded only when no icon is set, so repeated updates that keep the back
        // button reuse the current icon.
        if (identificationProgress.isShowBackButton && navigationIcon == null) navigationIcon =
            AppCompatResources.getDrawable(context, R.drawable.ic_back)
        else if (!identificationProgress.isShowBackButton) navigationIcon = null

        progressIndicator.progress = identificationProgress.progress
        progressIndicator.max = identificationProgress.max
    }
}
