/*
 * Base class that stores the view a back-progress effect changes, plus an easing curve and three
 * durations. All of these are read from the view's context theme attributes once, in the
 * constructor, and subclasses use the final fields when they turn progress into scale.
 * progressListener is the only mutable field, and it is not set here.
 */
package back.progress;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.view.View;

import app.dispatch.ProgressListener;

import app.easing.PathInterpolators;

import app.navigation2.NavigationUtils;

import ru.selvotec.R;

public abstract class BackProgressBase {
  public final View targetView;
  public ProgressListener progressListener;
  public final TimeInterpolator interpolator;
  public final int durationMedium2;
  public final int durationShort2;
  public final int durationShort3;

  public BackProgressBase(View targetView) {
    this.targetView = targetView;

    Context context = targetView.getContext();
    // Each resolver call is given a default as its last argument: a PathInterpolators curve for
    // the easing, and 300, 150 and 100 for the durations.
    this.interpolator =
        NavigationUtils.resolveMotionEasing(
            context, R.attr.motionEasingStandardDecelerateInterpolator, PathInterpolators.create(0.0F, 0.0F, 0.0F, 1.0F));
    this.durationMedium2 =
        NavigationUtils.getIntAttr(context, R.attr.motionDurationMedium2, 300);
    this.durationShort3 =
        NavigationUtils.getIntAttr(context, R.attr.motionDurationShort3, 150);
    this.durationShort2 =
        NavigationUtils.getIntAttr(context, R.attr.motionDurationShort2, 100);
  }
}
