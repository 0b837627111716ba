package fenvetra;

import kotlin.jvm.functions.Function2;
import app.support.AppUtilsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import filters.items.FiltersDateInputItem;
import filters.items.FiltersSwitchInputItem;
import app.tickets.filters.FenveTraState;
import app.function.BinaryFunction;
import app.util2.CommonHelpersKt;
import app.context3.ItemMatcher;
import modelwatch.ModelWatcher;

import java.time.LocalDate;
import java.util.List;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import org.jetbrains.annotations.NotNull;

import ru.sollazo.feature_technical_support.tickets.presentation.filter.domain.FiltersModel;
import ru.sollazo.feature_technical_support.tickets.presentation.filter.ui.FenveTraFragment;
import ru.selvotec.R;
import ru.selvotec.core.data.DateConversion;
import ru.selvotec.core_utils.StringResource;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.ResultKt;
import kotlin.collections.ArraysKt;

// Flow collector that receives FenveTraState emissions. On each event:
//   1. Builds a list of filter items (date filter + switch filter) based on current state
//   2. Determines if the filter differs from the initial state (isFilterAvailable)
//   3. Passes the new FenveTraUiState to the model watcher
public final class FiltersStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {

  @NotNull
  public final FenveTraFragment fragment;
  public Object state;

  public FiltersStateCollector(@NotNull FenveTraFragment fragment, Continuation continuation) {
    super(2, continuation);
    this.fragment = fragment;
  }

  @NotNull
  @Override
  public Continuation create(Object obj, Continuation continuation) {
    FiltersStateCollector collector = new FiltersStateCollector(fragment, continuation);
    collector.state = obj;
    return collector;
  }

  @NotNull
  @Override
  public Object invoke(Object obj, Object obj2) {
    // Each emission gets a fresh collector holding that state. The body runs at once, and Unit is
    // returned whatever it produced.
    FiltersStateCollector collector = (FiltersStateCollector) create((FenveTraState) obj, (Continuation) obj2);
    Unit unit = Unit.INSTANCE;
    collector.invokeSuspend(unit);
    return unit;
  }

  @Override
  public Object invokeSuspend(Object obj) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(obj);
    FenveTraState fenveTraState = (FenveTraState) state;
    FenveTraFragment fenveTraFragment = fragment;
    ModelWatcher modelWatcher = fenveTraFragment.modelWatcher;
    // modelWatcher must be set before the first emission, or collection fails here.
    if (modelWatcher == null) {
      AppUtilsKt.throwUninitialized("modelWatcher");
      throw null;
    }
    // Throws NullPointerException if itemFactory is null, although the rows are built inline
    // below.
    fenveTraFragment.itemFactory.getClass();
    AppUtilsKt.checkNotNullParameter(fenveTraState, "state");
    // Always exactly two rows in fixed order: index 0 is the date row and index 1 is the
    // closed-tickets switch. Both are rebuilt on every emission.
    ItemMatcher[] itemsArr = new ItemMatcher[2];
    FiltersModel filters = fenveTraState.filters;
    // Build the date range label, or null if no date is selected
    Pair dateRange = filters.getDateRange();
    StringResource.IntResource resource = null;
    if (dateRange != null) {
      // Both ends of the range are epoch milliseconds. Each is converted to a LocalDate and
      // formatted with DISPLAY_DATE, and the two strings fill the resource arguments in order:
      // from, then to.
      LocalDate dateFrom = CommonHelpersKt.epochMillisToDate(((Number) dateRange.getFirst()).longValue());
      String formattedFrom = CommonHelpersKt.formatDate(dateFrom, DateConversion.DISPLAY_DATE);
      String formattedTo = CommonHelpersKt.formatDate(
          CommonHelpersKt.epochMillisToDate(((Number) dateRange.getSecond()).longValue()),
          DateConversion.DISPLAY_DATE);
      resource = new StringResource.IntResource(ArraysKt.asList(new String[]{formattedFrom, formattedTo}), R.string.ticket_filters_date_range);
    }
    // Date filter item (shows selected date range or empty if none)
    itemsArr[0] = new FiltersDateInputItem(resource);
    // Switch filter item
    itemsArr[1] = new FiltersSwitchInputItem(filters.getAreClosedTicketsHidden());
    List items = ArraysKt.asList(itemsArr);
    // Filter is "available" when current filters differ from the initial ones
    boolean isFilterAvailable = !AppUtilsKt.equalsNullable(filters, fenveTraState.initialFilters);
    // Each emission replaces the whole UI state. Because equals is value-based, states rebuilt
    // from the same data compare equal.
    modelWatcher.setModel(new FenveTraUiState(items, isFilterAvailable));
    return Unit.INSTANCE;
  }
}
