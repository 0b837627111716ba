/*
 * Property delegate that reads and writes one preference through two function objects. The getter
 * receives the key and a default value. The setter receives the key and the new value and returns
 * an Editor, which is then applied.
 */
package app.preferences;

import app.delegation.PropertyReader;
import app.function.BinaryFunction;
import kotlin.reflect.KProperty;
import app.support.AppUtilsKt;

import android.content.SharedPreferences;

public final class PreferenceDelegate implements PropertyReader {
   public final BinaryFunction getter;
   public final Object target;
   public final BinaryFunction setter;
   public final String key;

   public PreferenceDelegate(Object defaultValue, String key, BinaryFunction getter, PreferenceFunction setter) {
      this.getter = getter;
      this.target = defaultValue;
      this.setter = setter;
      this.key = key;
   }

   @Override
   public final Object getValue(Object thisRef, KProperty property) {
      AppUtilsKt.checkNotNullParameter(thisRef, "thisRef");
      AppUtilsKt.checkNotNullParameter(property, "property");
      // An explicit key wins. When it is null, the Kotlin property's name becomes the preference
      // key, so renaming the property changes which entry is read.
      String k = this.key;
      if (k == null) {
         k = property.getName();
      }

      // The stored default is passed as the second argument, so the getter returns it when the key
      // is absent.
      return this.getter.invoke(k, this.target);
   }

   public final void setValue(Object thisRef, Object value, KProperty property) {
      AppUtilsKt.checkNotNullParameter(thisRef, "thisRef");
      AppUtilsKt.checkNotNullParameter(property, "property");
      String k = this.key;
      if (k == null) {
         k = property.getName();
      }

      ((SharedPreferences.Editor)this.setter.invoke(k, value)).apply();
   }
}
