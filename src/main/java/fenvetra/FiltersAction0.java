/*
 * Each invoke looks up the fragment's view model afresh. Kinds 0 to 2 dispatch one action and
 * return Unit. Kind 3 returns a new FiltersViewModel built from the fragment's "filters" argument.
 * Any other kind returns a LazyProvider holding a new kind-3 instance, so the view model is built
 * only when that provider runs it.
 */
package fenvetra;

import android.os.Parcelable;

import app.support.AppUtilsKt;
import app.tickets.filters.FiltersViewModel;
import app.tickets.filters.LoadCountries;
import app.tickets.filters.LoadCountryList;
import app.tickets.filters.ShowCountryList;
import app.payment3.CoroutineFlowUtils;
import app.function.NullaryFunction;

import org.jetbrains.annotations.NotNull;

import app.company.model.LazyProvider;

import kotlin.jvm.internal.Lambda;

import ru.sollazo.feature_technical_support.tickets.presentation.filter.domain.FiltersModel;
import ru.sollazo.feature_technical_support.tickets.presentation.filter.ui.FenveTraFragment;

import kotlin.Unit;

// A NullaryFunction on the ticket filters screen. The "kind" constant selects
// what happens when it is invoked:
//   0, 1, 2 — dispatch the matching action to the FiltersViewModel
//   3       — create the FiltersViewModel from the "filters" argument
//   default — wrap kind 3 in a LazyProvider
public final class FiltersAction0 extends Lambda implements NullaryFunction {

  public final int kind;
  @NotNull
  public final FenveTraFragment fragment;

  public FiltersAction0(@NotNull FenveTraFragment fragment, int kind) {
    super(0);
    this.kind = kind;
    this.fragment = fragment;
  }

  @NotNull
  @Override
  public Object invoke() {
    Unit unit = Unit.INSTANCE;
    switch (kind) {
      case 0: {
        FiltersViewModel viewModel = fragment.getViewModel();
        viewModel.getClass();
        // The action object is created on each invoke and handed to collectFromSource together
        // with the view model.
        CoroutineFlowUtils.collectFromSource(viewModel, true, new LoadCountryList(2, null));
        return unit;
      }
      case 1: {
        FiltersViewModel viewModel = fragment.getViewModel();
        viewModel.getClass();
        CoroutineFlowUtils.collectFromSource(viewModel, true, new ShowCountryList(2, null));
        return unit;
      }
      case 2: {
        FiltersViewModel viewModel = fragment.getViewModel();
        viewModel.getClass();
        CoroutineFlowUtils.collectFromSource(viewModel, true, new LoadCountries(2, null));
        return unit;
      }
      case 3: {
        // viewModelFactory must be set before kind 3 runs; otherwise throwUninitialized reports
        // "assistedFactory".
        if (fragment.viewModelFactory == null) {
          AppUtilsKt.throwUninitialized("assistedFactory");
          throw null;
        }
        // The "filters" entry is read from the bundle that T() returns and cast to FiltersModel in
        // the return below.
        Parcelable extra = fragment.T().getParcelable("filters");
        // A missing "filters" entry is a hard precondition failure, not a default.
        if (extra == null) {
          throw new IllegalArgumentException("Required value was null.".toString());
        }
        return new FiltersViewModel((FiltersModel) extra);
      }
      default: {
        // Each call creates a new kind-3 instance, so the returned providers do not share a view
        // model.
        return new LazyProvider(new FiltersAction0(fragment, 3));
      }
    }
  }
}
