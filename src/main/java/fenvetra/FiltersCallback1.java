/*
 * Each invoke reads the fragment's current adapter, binding or view model rather than caching
 * them. Kind 0 hands the list to the adapter, kind 1 toggles the action button, and kind 2 and
 * every other kind send an action to the view model through collectFromSource. The argument is
 * cast to the type its kind expects, so a wrong type throws ClassCastException.
 */
package fenvetra;

import app.support.AppUtilsKt;
import app.tickets.filters.FiltersViewModel;
import app.tickets.filters.SelectCountry;
import app.tickets.filters.SetLoading;
import app.payment3.CoroutineFlowUtils;
import app.function.UnaryFunction;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.Lambda;

import ru.sollazo.feature_technical_support.tickets.presentation.filter.ui.FenveTraFragment;

import selection.SelectionPair;

import stdlib.DateRange;
import kotlin.Unit;

// One-argument callbacks of the ticket filters screen, distinguished by `kind`:
//   0:       (List) → Unit          — passes the items to the adapter
//   1:       (Boolean) → Unit       — sets the enabled state of a binding view
//   2:       (Boolean) → Unit       — dispatches SetLoading via collectFromSource
//   default: (SelectionPair) → Unit — dispatches the selected range via collectFromSource
public final class FiltersCallback1 extends Lambda implements UnaryFunction {

  public final int kind;
  @NotNull
  public final FenveTraFragment fragment;

  public FiltersCallback1(@NotNull FenveTraFragment fragment, int kind) {
    super(1);
    this.kind = kind;
    this.fragment = fragment;
  }

  @NotNull
  @Override
  public Object invoke(Object arg) {
    Unit unit = Unit.INSTANCE;
    switch (kind) {
      case 0: {
        List it = (List) arg;
        AppUtilsKt.checkNotNullParameter(it, "it");
        // The list is passed to the adapter as received; no copy is made here.
        fragment.adapter.setItems(it);
        return unit;
      }
      case 1: {
        boolean enabled = ((Boolean) arg).booleanValue();
        KProperty[] propertyRefArr = FenveTraFragment.delegatedProperties;
        // getBinding() is called on each invoke, so it must be valid while the fragment's view
        // exists.
        fragment.getBinding().actionButton.setEnabled(enabled);
        return unit;
      }
      case 2: {
        boolean loading = ((Boolean) arg).booleanValue();
        FiltersViewModel viewModel = fragment.getViewModel();
        viewModel.getClass();
        // A new SetLoading carrying the flag is built on each call and dispatched to the view
        // model.
        CoroutineFlowUtils.collectFromSource(viewModel, true, new SetLoading(loading, null));
        return unit;
      }
      default: {
        SelectionPair selection = (SelectionPair) arg;
        FiltersViewModel viewModel2 = fragment.getViewModel();
        // A null selection fails here, before the view model receives anything.
        AppUtilsKt.requireNotNull(selection);
        // The picker's pair becomes the range as is: a selection (a, b) gives DateRange(a, b),
        // which is sent to the view model inside SelectCountry.
        DateRange range = new DateRange(selection.first, selection.second);
        viewModel2.getClass();
        CoroutineFlowUtils.collectFromSource(viewModel2, true, new SelectCountry(range, null));
        return unit;
      }
    }
  }
}
