/*
 * Groups three state reducers and a view binder in one Function1 class keyed by index. The three
 * shared instances rewrite the CompetitionContainerState held by the SimpleContext they receive.
 * showLoading sets canRefresh to true and hideLoading sets it to false, both keeping loadingState.
 * resetLoading sets loadingState to NONE and keeps canRefresh. Any other index treats its argument
 * as a fragment and builds a FrameRefreshBinding from its view.
 */
package app.competition2;


import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.f0_2;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.binding.CardProgressBinding;

import app.ui.binding2.FrameRefreshBinding;

import ru.selvotec.R;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

public final class ContainerStateReducer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
  public final int index;

  public static final ContainerStateReducer showLoading = new ContainerStateReducer(0);
  public static final ContainerStateReducer hideLoading = new ContainerStateReducer(1);
  public static final ContainerStateReducer resetLoading = new ContainerStateReducer(2);


  public ContainerStateReducer(int index) {
    super(1);
    this.index = index;
  }

  public final CompetitionContainerState reduce(app.context.SimpleContext compose) {
    switch (this.index) {
      case 0:
        Intrinsics.checkNotNullParameter(compose, "$this$reduce");
        // Mask 1 takes loadingState from the current state, so the null argument is never used and
        // only canRefresh changes.
        return CompetitionContainerState.copy(
            (CompetitionContainerState) compose.state, null, true, 1);

      case 1:
        Intrinsics.checkNotNullParameter(compose, "$this$reduce");
        return CompetitionContainerState.copy(
            (CompetitionContainerState) compose.state, null, false, 1);

      default:
        Intrinsics.checkNotNullParameter(compose, "$this$reduce");
        // Mask 2 keeps the current canRefresh, so the false argument is ignored; for example, a
        // state of (REFRESHING, true) becomes (NONE, true).
        return CompetitionContainerState.copy(
            (CompetitionContainerState) compose.state,
            ru.selvotec.feature_competition.presentation.container.CompetitionContainerState.LoadingState.NONE,
            false,
            2);
    }
  }

  @Override
  public final Object invoke(Object obj) {
    switch (this.index) {
      case 0:
        // Indices 0 to 2 share reduce, which branches on index again, and the argument must be a
        // SimpleContext.
        return reduce((app.context.SimpleContext) obj);

      case 1:
        return reduce((app.context.SimpleContext) obj);

      case 2:
        return reduce((app.context.SimpleContext) obj);

      default:
        // Binds the container layout of the given fragment's view.
        f0_2 fragment = (f0_2) obj;
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        View view = fragment.V();
        // viewId always holds the id of the view being looked up, so when a lookup fails, the
        // exception below names that missing view.
        int viewId = R.id.fcv_competition_container;
        // The container view is only checked for presence and is not kept in the binding.
        if (((FragmentContainerView) ViewBindings.findChildViewById(view, viewId)) != null) {
          viewId = R.id.layout_competition_container_progress;
          View cardProgressView = ViewBindings.findChildViewById(view, viewId);
          if (cardProgressView != null) {
            CardProgressBinding cardProgress = CardProgressBinding.bind(cardProgressView);
            viewId = R.id.srl_competition_container;
            SwipeRefreshLayout refreshLayout =
                (SwipeRefreshLayout) ViewBindings.findChildViewById(view, viewId);
            if (refreshLayout != null) {
              // The root must be a FrameLayout; otherwise this cast throws ClassCastException.
              return new FrameRefreshBinding(
                  (FrameLayout) view, cardProgress, refreshLayout);
            }
          }
        }
        // Example: if the progress card is missing, viewId is still
        // layout_competition_container_progress, so the message names that resource.
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException(
            "Missing required view with ID: ".concat(resourceName));
    }
  }
}
