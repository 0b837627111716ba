package fenvetra;

import app.support.AppUtilsKt;

import java.util.List;

import org.jetbrains.annotations.NotNull;

// Immutable UI state for the filters screen.
// - items: the list of filter rows to display (date item, switch item)
// - isFilterAvailable: true when current filters differ from the initial values
public final class FenveTraUiState {

  public final List items;
  public final boolean isFilterAvailable;

  public FenveTraUiState(@NotNull List items, boolean isFilterAvailable) {
    this.items = items;
    this.isFilterAvailable = isFilterAvailable;
  }

  /**
   * Value equality over both fields, matching hashCode below.
   */
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof FenveTraUiState)) {
      return false;
    }
    FenveTraUiState fenveTraUiState = (FenveTraUiState) obj;
    List list = fenveTraUiState.items;
    if (!AppUtilsKt.equalsNullable(this.items, list)) {
      return false;
    }
    return this.isFilterAvailable == fenveTraUiState.isFilterAvailable;
  }

  public final int hashCode() {
    // Hash is 31 * items hash + flag hash. For example, items hash 1 with the flag true gives 31 +
    // 1231 = 1262; with the flag false it gives 31 + 1237 = 1268.
    return Boolean.hashCode(this.isFilterAvailable) + (this.items.hashCode() * 31);
  }

  @NotNull
  public final String toString() {
    return "FenveTraUiState(items=" + this.items + ", isFilterAvailable=" + this.isFilterAvailable + ")";
  }
}
