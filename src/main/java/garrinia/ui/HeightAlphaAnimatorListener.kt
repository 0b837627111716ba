/*
 * On each animation frame, interpolates a layout height and a TextView's alpha linearly by the
 * animated fraction. It then posts an i_2 runnable to the next animation frame.
 */
package garrinia.ui

import android.animation.ValueAnimator
import android.view.ViewGroup
import android.widget.TextView
import com.bumptech.glide.j_2
import com.google.android.material.textfield.i_2
import kotlin.math.roundToInt

class HeightAlphaAnimatorListener(
    private val layoutParams: ViewGroup.LayoutParams,
    private val fromHeight: Int,
    private val toHeight: Int,
    private val target: j_2,
    private val fromAlpha: Float,
    private val toAlpha: Float,
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) = target.run {
        val animatedValue = animator.animatedValue as Float
        // Example: from 0 to 100 at value 0.25 gives 25, which roundToInt then stores as the
        // height.
        val height = fromHeight + (toHeight - fromHeight) * animatedValue
        layoutParams.height = height.roundToInt()
        (this.c as TextView).run { alpha = fromAlpha + (toAlpha - fromAlpha) * animatedValue }
        (this.c as TextView).postOnAnimation(i_2(19, this))
    }
}
