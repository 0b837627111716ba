/*
 * Holds the views of the competition list screen: a root ConstraintLayout, nested bindings for the
 * empty and error states, the RecyclerView of competitions, a SwipeRefreshLayout and the top
 * toolbar. The constructor only stores references, so whatever builds this binding must already
 * have found each view. b() exposes the root through the k3.a_2 interface.
 */
package app.competition.list;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;

import app.ui.binding.CardProgressBinding;
import app.ui.binding.MultiLayoutBinding;

public final class CompetitionListBinding implements k3.a_2 {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MultiLayoutBinding competitionsEmptyState;

  @NonNull
  public final CardProgressBinding competitionsErrorState;

  @NonNull
  public final RecyclerView competitionsList;

  @NonNull
  public final SwipeRefreshLayout competitionsWrapper;

  @NonNull
  public final MaterialToolbar titleBar;

  public CompetitionListBinding(@NonNull ConstraintLayout rootView,
      @NonNull MultiLayoutBinding competitionsEmptyState,
      @NonNull CardProgressBinding competitionsErrorState,
      @NonNull RecyclerView competitionsList, @NonNull SwipeRefreshLayout competitionsWrapper,
      @NonNull MaterialToolbar titleBar) {
    this.rootView = rootView;
    this.competitionsEmptyState = competitionsEmptyState;
    this.competitionsErrorState = competitionsErrorState;
    this.competitionsList = competitionsList;
    this.competitionsWrapper = competitionsWrapper;
    this.titleBar = titleBar;
  }

  /**
   * Satisfies the interface by handing back rootView. The nested state bindings, the list, the
   * refresh wrapper and the toolbar are reached through the public fields instead.
   */
  @Override
  @NonNull
  public View b() {
    return rootView;
  }

}
