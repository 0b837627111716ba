/*
 * Three-argument predicate: the list and index must be a List and a Number, or the casts throw
 * ClassCastException, but only the first argument's type decides the result.
 */
package phonecountry;

import app.support.AppUtilsKt;

import app.function.TernaryFunction;

import java.util.List;

import app.phone.PhoneNumberCountryItem;

import kotlin.jvm.internal.Lambda;

// Predicate that returns true only when the item (arg1) is a PhoneNumberCountryItem
public final class ItemMatchPredicate extends Lambda implements TernaryFunction {

  public ItemMatchPredicate(int i) {
    super(i);
  }

  @Override
  public Object invoke(Object obj, Object obj2, Object obj3) {
    List<?> list = (List) obj2;
    ((Number) obj3).intValue();
    AppUtilsKt.checkNotNullParameter(list, "$noName_1");
    // The index value and list contents are ignored; any PhoneNumberCountryItem matches.
    return Boolean.valueOf(obj instanceof PhoneNumberCountryItem);
  }
}
