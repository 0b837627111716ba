/*
 * Applies container state to a FrameRefreshBinding, with index picking what it observes. Index 0
 * takes a LoadingState and drives both the refresh spinner and the content frame. Any other index
 * takes a Boolean that turns pull-to-refresh on or off. Both branches return Unit.
 */
package app.competition2;


import android.widget.FrameLayout;

import app.ui.binding2.FrameRefreshBinding;
import kotlin.jvm.internal.Intrinsics;


public final class ContainerStateObserver extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
  public final int index;
  public final FrameRefreshBinding binding;


  public ContainerStateObserver(FrameRefreshBinding binding, int index) {
    super(1);
    this.index = index;
    this.binding = binding;
  }

  @Override
  public final Object invoke(Object obj) {
    kotlin.Unit unit = kotlin.Unit.INSTANCE;
    int index = this.index;
    FrameRefreshBinding binding = this.binding;
    switch (index) {
      case 0:
        ru.selvotec.feature_competition.presentation.container.CompetitionContainerState.LoadingState state = (ru.selvotec.feature_competition.presentation.container.CompetitionContainerState.LoadingState) obj;
        Intrinsics.checkNotNullParameter(state, "it");
        // The spinner shows only for REFRESHING, so LOADING and every other state stop it.
        binding.refreshLayout.setRefreshing(
            state == ru.selvotec.feature_competition.presentation.container.CompetitionContainerState.LoadingState.REFRESHING);
        FrameLayout frame = binding.content.rootLayout;
        Intrinsics.checkNotNullExpressionValue(frame, "getRoot(...)");
        // The full-screen progress is shown only for the initial load.
        c0.f_2.u0(
            frame, state == ru.selvotec.feature_competition.presentation.container.CompetitionContainerState.LoadingState.LOADING);
        return unit;
      default:
        // An argument that is not a Boolean throws ClassCastException here; setEnabled(false)
        // turns off the swipe-to-refresh gesture.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        binding.refreshLayout.setEnabled(booleanValue);
        return unit;
    }
  }
}
