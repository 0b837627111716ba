/*
 * Presents a list of parameters and a matching array of values as a Map keyed by Parameter, where
 * a value equal to Absent.UNSET counts as no entry. get and containsKey index the array by each
 * IndexedParameter's own index. entrySet instead walks parameterKeys and pairs each key with the
 * value at the same list position, so the two orders must agree. put checks its key and changes
 * nothing.
 */
package app.json2;

import app.collections.CollectionUtils;
import app.markers.ParameterMap;
import app.reflect.Parameter;
import app.reflect.impl.IndexedParameter;
import app.support.AppUtilsKt;
import app.util.CollectionsKt;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ParameterValueMap extends AbstractMap implements Map, ParameterMap {
   /**
    * Fixes the order of the entries: the key at position i is paired with values[i].
    */
   public final List parameterKeys;
   /**
    * Absent.UNSET in a slot means that parameter has no entry, while a stored null is still an
    * entry.
    */
   public final Object[] values;

   public ParameterValueMap(List parameterKeys, Object[] values) {
      AppUtilsKt.checkNotNullParameter(parameterKeys, "parameterKeys");
      this.parameterKeys = parameterKeys;
      this.values = values;
   }

   // Pairs each parameter with its value and leaves out parameters without a value.
   public final Set buildEntries() {
      Iterable keys = (Iterable)this.parameterKeys;
      // The list is sized to the number of keys up front, because every key gets exactly one pair
      // before filtering.
      Collection entries = (Collection)(new ArrayList(CollectionUtils.collectionSizeOrDefault(keys)));
      int index = 0;

      Iterator iterator;
      for(iterator = keys.iterator(); iterator.hasNext(); ++index) {
         Object key = iterator.next();
         // A negative index means the counter wrapped past Integer.MAX_VALUE. throwIndexOverflow
         // throws, so the following throw is never reached.
         if (index < 0) {
            CollectionsKt.throwIndexOverflow();
            throw null;
         }

         Parameter parameter = (Parameter)key;
         entries.add(new SimpleEntry(parameter, this.values[index]));
      }

      keys = (Iterable)((List)entries);
      // LinkedHashSet keeps the parameter order. For example, keys [a, b, c] with values [1,
      // UNSET, 3] give the entries {a=1, c=3}.
      Set result = (Set)(new LinkedHashSet());
      iterator = keys.iterator();

      while(iterator.hasNext()) {
         Object element = iterator.next();
         SimpleEntry entry = (SimpleEntry)element;
         if (entry.getValue() != Absent.UNSET) {
            result.add(element);
         }
      }

      return result;
   }

   @Override
   public final boolean containsKey(Object key) {
      boolean contains;
      if (!(key instanceof Parameter)) {
         contains = false;
      } else {
         key = (Parameter)key;
         AppUtilsKt.checkNotNullParameter(key, "key");
         // The key must be an IndexedParameter; any other Parameter fails the cast. For example, a
         // key with index 1 whose slot holds UNSET gives false.
         if (this.values[((IndexedParameter)key).index] != Absent.UNSET) {
            contains = true;
         } else {
            contains = false;
         }
      }

      return contains;
   }

   @Override
   public final Set entrySet() {
      // A new set is built on every call, so its cost grows with the number of parameters.
      return this.buildEntries();
   }

   @Override
   public final Object get(Object key) {
      Object found;
      if (!(key instanceof Parameter)) {
         found = null;
      } else {
         key = (Parameter)key;
         AppUtilsKt.checkNotNullParameter(key, "key");
         // Both UNSET and a stored null come back as null here; only containsKey tells them apart.
         key = this.values[((IndexedParameter)key).index];
         if (key != Absent.UNSET) {
            found = key;
         } else {
            found = null;
         }
      }

      return found;
   }

   @Override
   public final Object getOrDefault(Object key, Object defaultValue) {
      Object found;
      if (!(key instanceof Parameter)) {
         found = defaultValue;
      } else {
         // Map's default getOrDefault calls get and containsKey, so an UNSET slot returns
         // defaultValue.
         found = super.getOrDefault((Parameter)key, defaultValue);
      }

      return found;
   }

   @Override
   public final Object put(Object key, Object value) {
      // Only the key is checked; the value is discarded and null returned, so put never changes
      // the map.
      AppUtilsKt.checkNotNullParameter((Parameter)key, "key");
      return null;
   }

   @Override
   public final Object remove(Object key) {
      // Keys that are not Parameters return null without any lookup.
      return !(key instanceof Parameter) ? null : super.remove((Parameter)key);
   }

   @Override
   public final boolean remove(Object key, Object value) {
      boolean removed;
      if (!(key instanceof Parameter)) {
         removed = false;
      } else {
         removed = super.remove((Parameter)key, value);
      }

      return removed;
   }
}
