/*
 * Shrinks a view anchored at the bottom as progress goes from 0 to 1, and can build an animation
 * that brings it back. updateProgress scales the view about its bottom edge and counter-scales
 * each direct child vertically, so their content keeps its proportions. createRestoreAnimator
 * returns an unstarted AnimatorSet that takes those scales back to 1.
 */
package back.progress;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import app.interpolation.LerpUtils;

import ru.selvotec.R;

import ui.anim.EaseInterpolator;

public final class BottomContainerBackProgress extends BackProgressBase {
  private final float maxScaleXDistance;
  private final float maxScaleYDistance;

  public BottomContainerBackProgress(View view) {
    super(view);
    Resources resources = view.getResources();
    this.maxScaleXDistance =
        resources.getDimension(R.dimen.m3_back_progress_bottom_container_max_scale_x_distance);
    this.maxScaleYDistance =
        resources.getDimension(R.dimen.m3_back_progress_bottom_container_max_scale_y_distance);
  }

  public final AnimatorSet createRestoreAnimator() {
    AnimatorSet animatorSet = new AnimatorSet();

    ObjectAnimator scaleXAnimator =
        ObjectAnimator.ofFloat(this.targetView, View.SCALE_X, /* scale= */ 1f);
    ObjectAnimator scaleYAnimator =
        ObjectAnimator.ofFloat(this.targetView, View.SCALE_Y, /* scale= */ 1f);
    animatorSet.playTogether(scaleXAnimator, scaleYAnimator);

    // Only the children's SCALE_Y is restored, because that is the only child property
    // updateProgress changes.
    if (this.targetView instanceof ViewGroup) {
      ViewGroup targetViewGroup = (ViewGroup) this.targetView;

      for (int i = 0; i < targetViewGroup.getChildCount(); i++) {
        View child = targetViewGroup.getChildAt(i);

        ObjectAnimator childScaleYAnimator =
            ObjectAnimator.ofFloat(child, View.SCALE_Y, /* scale= */ 1f);
        animatorSet.playTogether(childScaleYAnimator);
      }
    }

    animatorSet.setInterpolator(new EaseInterpolator());
    return animatorSet;
  }

  public final void updateProgress(float progress) {
    float interpolatedProgress = this.interpolator.getInterpolation(progress);

    float dividendX = this.targetView.getWidth();
    float dividendY = this.targetView.getHeight();
    // A view that has not been laid out has zero size. Returning here avoids dividing by zero and
    // leaves the current scales as they are.
    if (dividendX <= 0 || dividendY <= 0) {
      return;
    }

    // Each distance becomes a fraction of the view's size. For example, a 48px distance on a view
    // 480px wide gives 0.1, so at full interpolated progress scaleX is 0.9.
    float progressX = maxScaleXDistance / dividendX;
    float progressYRemaining = maxScaleYDistance / dividendY;

    float scaleX = 1 - LerpUtils.lerp(0, progressX, interpolatedProgress);
    float scaleY = 1 - LerpUtils.lerp(0, progressYRemaining, interpolatedProgress);

    this.targetView.setScaleX(scaleX);
    // With the pivot on the bottom edge, the bottom stays in place while the top moves down.
    this.targetView.setPivotY(dividendY);
    this.targetView.setScaleY(scaleY);

    if (this.targetView instanceof ViewGroup) {
      ViewGroup targetViewGroup = (ViewGroup) this.targetView;

      for (int i = 0; i < targetViewGroup.getChildCount(); i++) {
        View child = targetViewGroup.getChildAt(i);

        // A pivot of -top puts the child's pivot at the parent's top edge. Scaling by
        // scaleX/scaleY makes the child's net vertical scale equal scaleX: with scaleX 0.9 and
        // scaleY 0.95, the child gets about 0.947, and 0.95 × 0.947 ≈ 0.9.
        child.setPivotY(-child.getTop());
        child.setScaleY(scaleY != 0 ? scaleX / scaleY : 1f);
      }
    }
  }
}
