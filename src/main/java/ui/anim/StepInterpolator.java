/*
 * Maps an animation fraction onto a curve given as evenly spaced samples. Inputs at or past the
 * ends return exactly 0 and 1; other inputs pick the pair of samples around them.
 */
package ui.anim;

import android.view.animation.Interpolator;

import com.google.android.gms.internal.measurement.h7_2;

/**
 * Interpolates linearly between evenly spaced sample values.
 */
public abstract class StepInterpolator implements Interpolator {
    public final float[] steps;
    public final float stepSize;

    public StepInterpolator(float[] fArr) {
        this.steps = fArr;
        // Needs at least two samples; a single one makes this a float division by zero and an
        // infinite step.
        this.stepSize = 1.0f / (fArr.length - 1);
    }

    @Override
    public final float getInterpolation(float f) {
        if (f >= 1.0f) {
            return 1.0f;
        }
        if (f <= 0.0f) {
            return 0.0f;
        }
        // With five samples, f = 0.6 gives index 2 and local fraction (0.6 - 0.5) / 0.25 = 0.4.
        // The min keeps index + 1 inside the array.
        int iMin = Math.min((int) ((this.steps.length - 1) * f), this.steps.length - 2);
        float f2 = this.stepSize;
        float[] fArr = this.steps;
        return h7_2.a(fArr[iMin + 1], fArr[iMin], (f - (iMin * f2)) / f2, fArr[iMin]);
    }
}
