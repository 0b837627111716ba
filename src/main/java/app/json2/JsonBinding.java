/*
 * Binds one JSON field to a Kotlin property: it holds the JSON name, the adapter used for the
 * value, the target property, an optional constructor parameter and the property's index. Two
 * bindings are equal only when all five match.
 */
package app.json2;

import app.jsonadapter.JsonAdapter;
import app.reflect.Parameter;
import kotlin.reflect.KProperty;
import app.support.AppUtilsKt;

public final class JsonBinding {
   public final JsonAdapter adapter;
   public final String jsonName;
   public final Parameter parameter;
   public final KProperty property;
   public final int propertyIndex;

   /**
    * Only jsonName is null-checked here; adapter, property and parameter are stored as given.
    */
   public JsonBinding(String jsonName, JsonAdapter adapter, KProperty property, Parameter parameter, int propertyIndex) {
      AppUtilsKt.checkNotNullParameter(jsonName, "jsonName");
      this.jsonName = jsonName;
      this.adapter = adapter;
      this.property = property;
      this.parameter = parameter;
      this.propertyIndex = propertyIndex;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other instanceof JsonBinding) {
         JsonBinding binding = (JsonBinding)other;
         if (!AppUtilsKt.equalsNullable(this.jsonName, binding.jsonName)) {
            return false;
         } else if (!AppUtilsKt.equalsNullable(this.adapter, binding.adapter)) {
            return false;
         } else if (!AppUtilsKt.equalsNullable(this.property, binding.property)) {
            return false;
         } else if (!AppUtilsKt.equalsNullable(this.parameter, binding.parameter)) {
            return false;
         } else {
            return this.propertyIndex == binding.propertyIndex;
         }
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      int jsonNameHash = this.jsonName.hashCode();
      int adapterHash = this.adapter.hashCode();
      int propertyHash = this.property.hashCode();
      Parameter parameter = this.parameter;
      int parameterHash;
      // parameter is the only field guarded for null in hashCode, and a null parameter adds 0.
      if (parameter == null) {
         parameterHash = 0;
      } else {
         parameterHash = parameter.hashCode();
      }

      // Each field's hash is added to 31 times the running total, in the same order that equals
      // compares the fields, so equal bindings give equal hashes.
      return (((jsonNameHash * 31 + adapterHash) * 31 + propertyHash) * 31 + parameterHash) * 31 + Integer.hashCode(this.propertyIndex);
   }

   @Override
   public final String toString() {
      return "Binding(jsonName=" + this.jsonName + ", adapter=" + this.adapter + ", property=" + this.property + ", parameter=" + this.parameter
            + ", propertyIndex=" + this.propertyIndex + ")";
   }
}
