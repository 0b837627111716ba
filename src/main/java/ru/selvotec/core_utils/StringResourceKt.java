/*
 * Turns a StringResource into display text and builds StringResource values from ints and strings.
 * resolve picks a path by subtype: Empty gives an empty string and StringRes gives its stored
 * text. IntResource gives a formatted string resource whose nested StringResource arguments are
 * resolved first by recursion, and PluralsSource gives a quantity string. Any other subtype
 * throws. The from helpers differ mainly in how they map null.
 */
package ru.selvotec.core_utils;

import app.support.AppUtilsKt;

import app.collections.CollectionUtils;

import android.content.Context;
import android.content.res.Resources;

import androidx.fragment.app.c0_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

public abstract class StringResourceKt {
   public static final String resolve(Context context, StringResource resource) {
      AppUtilsKt.checkNotNullParameter(resource, "<this>");
      AppUtilsKt.checkNotNullParameter(context, "context");
      String text;
      if (resource instanceof StringResource.Empty) {
         text = "";
      } else if (resource instanceof StringResource.IntResource) {
         StringResource.IntResource intResource = (StringResource.IntResource) resource;
         Iterable args = (Iterable) intResource.args;
         // The list is sized to the argument count when it is known, and the order of the
         // arguments is kept for the format placeholders.
         ArrayList<Object> resolvedArgs = new ArrayList<Object>(CollectionUtils.collectionSizeOrDefault(args));

         // Nested string resources are resolved before formatting.
         for (Object arg : args) {
            if (arg instanceof StringResource) {
               arg = resolve(context, (StringResource) arg);
            }

            resolvedArgs.add(arg);
         }

         Object[] params = resolvedArgs.toArray(new Object[0]);
         // The resolved arguments fill the format placeholders in order. With arguments [a
         // StringRes holding "A", 3], the resource is formatted with "A" and 3.
         text = context.getString(intResource.resId, Arrays.copyOf(params, params.length));
         AppUtilsKt.requireNotNull(text);
      } else {
         if (resource instanceof StringResource.StringRes) {
            // Literal text is returned as it is, with no formatting.
            return ((StringResource.StringRes) resource).value;
         }

         if (!(resource instanceof StringResource.PluralsSource)) {
            // Any subtype not handled above ends here and throws.
            throw new c0_2(14, 0);
         }

         Resources resources = context.getResources();
         StringResource.PluralsSource source = (StringResource.PluralsSource) resource;
         Object[] params = ((Collection) source.args).toArray(new Object[0]);
         // Unlike IntResource, the plural arguments are passed as they are, without resolving
         // nested StringResource values. The quantity chooses the plural form.
         text = resources.getQuantityString(source.resId, source.quantity, Arrays.copyOf(params, params.length));
         AppUtilsKt.requireNotNull(text);
      }

      return text;
   }

   public static final StringResource fromNullableInt(Integer value) {
      // A null id maps to Empty, which resolves to an empty string.
      return value == null ? StringResource.Empty.INSTANCE : new StringResource.IntResource(value.intValue());
   }

   public static final StringResource fromNullableString(String value) {
      // A null string maps to Empty rather than to a StringRes.
      return value == null ? StringResource.Empty.INSTANCE : new StringResource.StringRes(value);
   }

   /** The string resource resId, with no format arguments. */
   public static final StringResource fromRes(int resId) {
      return new StringResource.IntResource(resId);
   }

   /** Literal text, or null for no text. */
   public static final StringResource fromString(String value) {
      // Here null stays null instead of becoming Empty, so callers must handle a null result.
      return value == null ? null : new StringResource.StringRes(value);
   }

   /** Literal text, shown as it is. */
   public static final StringResource fromText(String text) {
      return new StringResource.StringRes(text);
   }
}
