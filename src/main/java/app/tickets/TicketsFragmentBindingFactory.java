/*
 * Builds the tickets screen's view binding from a fragment's root view. Each of six required child
 * views is looked up by id in a fixed order, and the binding is created only when all of them are
 * found. The first missing view stops the chain, and its resource name is reported in a
 * NullPointerException. The class is a Kotlin one-argument function, so it can be passed wherever
 * such a factory is expected.
 */
package app.tickets;


import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.f0_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.ui.binding.CardProgressBinding;
import ticketsbinding.FragmentTicketsBinding;

import ru.selvotec.R;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

public final class TicketsFragmentBindingFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
  @Override
  public final Object invoke(Object p0) {
    // An argument of another type fails here with ClassCastException, before the null check runs.
    f0_2 fragment = (f0_2) p0;
    Intrinsics.checkNotNullParameter(fragment, "fragment");
    View root = fragment.V();
    // Id of the view being looked up, reported if it is missing
    int viewId = R.id.fab_tickets_creation;
    FloatingActionButton creationButton = (FloatingActionButton) ViewBindings.findChildViewById(root, R.id.fab_tickets_creation);
    if (creationButton != null) {
      // viewId is moved to the next id before each lookup, so on failure it still holds the id of
      // the view that was not found.
      viewId = R.id.layout_tickets_progress;
      View progressView = ViewBindings.findChildViewById(root, R.id.layout_tickets_progress);
      if (progressView != null) {
        // The progress layout is wrapped in its own nested binding before the next lookup runs.
        CardProgressBinding progress = CardProgressBinding.bind(progressView);
        viewId = R.id.rv_tickets;
        RecyclerView ticketsList = (RecyclerView) ViewBindings.findChildViewById(root, R.id.rv_tickets);
        if (ticketsList != null) {
          viewId = R.id.sr_tickets;
          SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(root, R.id.sr_tickets);
          if (refreshLayout != null) {
            viewId = R.id.tb_tickets;
            MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(root, R.id.tb_tickets);
            if (toolbar != null) {
              viewId = R.id.tv_tickets_absence;
              TextView absenceHint = (TextView) ViewBindings.findChildViewById(root, R.id.tv_tickets_absence);
              if (absenceHint != null) {
                // The root itself is cast to ConstraintLayout, so a root of any other type throws
                // ClassCastException even when all six children exist.
                return new FragmentTicketsBinding((ConstraintLayout) root, creationButton, progress, ticketsList,
                        refreshLayout, toolbar, absenceHint);
              }
            }
          }
        }
      }
    }

    // Reached only when a lookup returned null. getResourceName turns the numeric id into its
    // readable resource name, and it throws Resources.NotFoundException for an unknown id.
    String resourceName = root.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  /**
   * The int is passed to Kotlin's Lambda as the function's arity.
   */
  public TicketsFragmentBindingFactory(int id) {
    super(id);
  }
}
