/*
 * Property reference for FenveTraUiState.isFilterAvailable; get casts the receiver, so any other
 * type throws ClassCastException, and boxes the boolean.
 */
package fenvetra;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class FilterAvailableProperty extends PropertyReference1Impl {

  public static final FilterAvailableProperty filterAvailableProperty = new FilterAvailableProperty(FenveTraUiState.class, "isFilterAvailable", "isFilterAvailable()Z");

  @Override
  public Object get(Object receiver) {
    return Boolean.valueOf(((FenveTraUiState) receiver).isFilterAvailable);
  }

  public FilterAvailableProperty(Class<?> owner, String name, String signature) {
    super(owner, name, signature, 0);
  }
}
