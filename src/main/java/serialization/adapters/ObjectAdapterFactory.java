/*
 * Builds JSON adapters for one exact class from parallel lists of field labels and field types.
 * create matches the requested type, resolves an adapter for each field type from the Moshi
 * instance, and combines them with the stored fieldAdapter into a null-safe class adapter.
 * withField and withRecursion leave the factory unchanged and each return a new one, so a
 * configured factory can be reused.
 */
package serialization.adapters;

import app.json.ClassJsonAdapter;
import app.json.DelegatingAdapter;
import app.json.Factory;
import app.json.JsonAdapter;
import app.json.Moshi;
import app.json.util.Util;
import app.types.Types;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class ObjectAdapterFactory implements Factory {
    public final Class rawType;
    public final String name;
    public final List fieldLabels;
    public final List fieldTypes;
    public final JsonAdapter fieldAdapter;

    public ObjectAdapterFactory(Class rawType, String name, List fieldLabels, List fieldTypes, JsonAdapter fieldAdapter) {
        this.rawType = rawType;
        this.name = name;
        this.fieldLabels = fieldLabels;
        this.fieldTypes = fieldTypes;
        this.fieldAdapter = fieldAdapter;
    }

    @Override
    public final JsonAdapter create(Type type, Set set, Moshi moshi) {
        // A raw type other than rawType, or any qualifier annotations, yields null so the lookup
        // can try other factories.
        if (Types.getRawType(type) != rawType || !set.isEmpty()) {
            return null;
        }

        // Create field adapters for each of the fields.
        List fieldTypes = this.fieldTypes;
        List fieldAdapters = new ArrayList<>(fieldTypes.size());
        for (int i = 0, size = fieldTypes.size(); i < size; i++) {
          Type fieldType = (Type) fieldTypes.get(i);
          // Adapters are requested without annotations, and index i here lines up with label i in
          // fieldLabels.
          JsonAdapter fieldAdapter = moshi.adapter(fieldType, Util.NO_ANNOTATIONS, null);
          fieldAdapters.add(fieldAdapter);
        }

        // nullSafe lets JSON null and Java null pass through without reaching the class adapter.
        return new ClassJsonAdapter(name, fieldLabels, fieldTypes, fieldAdapters, fieldAdapter).nullSafe();
    }

    public final ObjectAdapterFactory withRecursion() {
        return new ObjectAdapterFactory(rawType, name, fieldLabels, fieldTypes, new DelegatingAdapter(this, 3, null));
    }

    public final ObjectAdapterFactory withField(Class fieldType, String label) {
        if (label == null) throw new NullPointerException("label == null");
        // Example: labels [id] with types [Long]; withField(String.class, "name") gives labels
        // [id, name] with types [Long, String], while adding "id" again throws.
        if (fieldLabels.contains(label)) {
            throw new IllegalArgumentException("Labels must be unique.");
        }

        List<String> labels = new ArrayList<>(this.fieldLabels);
        labels.add(label);
        List<Class<?>> types = new ArrayList<>(this.fieldTypes);
        types.add(fieldType);
        return new ObjectAdapterFactory(rawType, name, labels, types, fieldAdapter);
      }
}
