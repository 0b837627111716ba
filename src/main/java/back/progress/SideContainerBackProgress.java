/*
 * Scales a view anchored at one side as progress rises. The edge comes from the gravity passed as
 * backEvent. The width grows or shrinks by fixed dimension distances, depending on whether that
 * edge agrees with isPrimaryBackStack, and the height always shrinks. Each direct child gets its
 * own pivot and counter-scale so that its content keeps equal horizontal and vertical net scale.
 */
package back.progress;

import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import app.interpolation.LerpUtils;

import app.views.ViewRegistry;

import java.util.WeakHashMap;

import ru.selvotec.R;

public final class SideContainerBackProgress extends BackProgressBase {
  private final float maxScaleXGrowDistance;
  private final float maxScaleXShrinkDistance;
  private final float maxScaleYDistance;

  public SideContainerBackProgress(View view) {
    super(view);
    Resources resources = view.getResources();
    this.maxScaleXShrinkDistance =
        resources.getDimension(R.dimen.m3_back_progress_side_container_max_scale_x_distance_shrink);
    this.maxScaleXGrowDistance =
        resources.getDimension(R.dimen.m3_back_progress_side_container_max_scale_x_distance_grow);
    this.maxScaleYDistance =
        resources.getDimension(R.dimen.m3_back_progress_side_container_max_scale_y_distance);
  }

  public final void updateProgress(float progress, int backEvent, boolean isPrimaryBackStack) {
    float interpolatedProgress = this.interpolator.getInterpolation(progress);
    WeakHashMap viewMap = ViewRegistry.viewMap;

    // The gravity is resolved against the layout direction, so a relative START or END value maps
    // to LEFT or RIGHT correctly in both LTR and RTL.
    boolean isOnLeftEdge =
        (Gravity.getAbsoluteGravity(backEvent, this.targetView.getLayoutDirection())
                & Gravity.LEFT)
            == Gravity.LEFT;
    // The view grows when both flags agree: primary stack on the left edge, or non-primary on the
    // right. Every other combination shrinks it.
    boolean isGrowing = (isPrimaryBackStack == isOnLeftEdge);

    float dividendX = this.targetView.getWidth();
    float dividendY = this.targetView.getHeight();
    // An unlaid view has zero size, so this skips the update instead of dividing by zero.
    if (dividendX <= 0 || dividendY <= 0) {
      return;
    }

    float progressXShrink = maxScaleXShrinkDistance / dividendX;
    float progressXGrow = maxScaleXGrowDistance / dividendX;
    float progressY = maxScaleYDistance / dividendY;

    // The pivot sits on the resolved edge, so that edge stays put while the opposite edge moves.
    this.targetView.setPivotX(isOnLeftEdge ? 0f : dividendX);
    float scaleXDelta =
        LerpUtils.lerp(0, isGrowing ? progressXGrow : -progressXShrink, interpolatedProgress);
    float scaleX = 1 + scaleXDelta;
    this.targetView.setScaleX(scaleX);
    float scaleY = 1 - LerpUtils.lerp(0, progressY, interpolatedProgress);
    this.targetView.setScaleY(scaleY);

    if (this.targetView instanceof ViewGroup) {
      ViewGroup targetViewGroup = (ViewGroup) this.targetView;

      for (int i = 0; i < targetViewGroup.getChildCount(); i++) {
        View child = targetViewGroup.getChildAt(i);

        float childPivot = isOnLeftEdge ? dividendX - child.getRight() + child.getWidth() : -child.getLeft();
        child.setPivotX(childPivot);

        child.setPivotY(-child.getTop());
        // When growing, children get 1 - delta, which nearly cancels the parent's 1 + delta.
        // childScaleY then makes the net vertical scale match the net horizontal one. For delta
        // 0.05, the child gets 0.95 and both net scales come to about 0.9975. When shrinking, the
        // child's horizontal scale stays at 1.
        float childScaleX = isGrowing ? 1 - scaleXDelta : 1f;
        float childScaleY = scaleY != 0 ? (scaleX / scaleY) * childScaleX : 1f;
        child.setScaleX(childScaleX);
        child.setScaleY(childScaleY);
      }
    }
  }
}
