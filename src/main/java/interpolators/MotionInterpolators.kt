package interpolators

import android.graphics.Path
import android.view.animation.Interpolator
import androidx.core.view.animation.PathInterpolatorCompat

/** The motion easing interpolators of a theme's easing attributes: a cubic bezier or a path. */
object MotionInterpolators {
    @JvmStatic
    fun cubicBezier(x1: Float, y1: Float, x2: Float, y2: Float): Interpolator =
        PathInterpolatorCompat.create(x1, y1, x2, y2)

    @JvmStatic
    fun fromPath(path: Path): Interpolator = PathInterpolatorCompat.create(path)
}
