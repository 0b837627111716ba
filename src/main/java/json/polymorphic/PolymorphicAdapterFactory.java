/*
 * Collects label and subtype pairs and turns them into Moshi's polymorphic factory. Each
 * withSubtype returns a new builder holding copies of both lists, and build replays the pairs onto
 * the library's factory in the order they were added. The two lists stay the same length, with
 * index i of one matching index i of the other.
 */
package json.polymorphic;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Other name of Moshi's PolymorphicJsonAdapterFactory, built up label by label: the object's
 * labelKey field picks the subtype that decodes it. build() hands the collected labels on to the
 * library's factory.
 */
public final class PolymorphicAdapterFactory<T> {
    private final Class<T> baseType;
    private final String labelKey;
    private final List<String> labels;
    private final List<Type> subtypes;
    private final JsonAdapter<Object> fallbackJsonAdapter;

    public PolymorphicAdapterFactory(Class<T> baseType, String labelKey, List<String> labels, List<Type> subtypes,
            JsonAdapter<Object> fallbackJsonAdapter) {
        this.baseType = baseType;
        this.labelKey = labelKey;
        this.labels = labels;
        this.subtypes = subtypes;
        this.fallbackJsonAdapter = fallbackJsonAdapter;
    }

    /**
     * Checks for nulls and a duplicate label before copying, so a rejected call leaves this
     * builder unchanged, and the builder it was called on stays usable after a success as well.
     */
    public PolymorphicAdapterFactory<T> withSubtype(Class<? extends T> subtype, String label) {
        if (subtype == null) {
            throw new NullPointerException("subtype == null");
        }
        if (label == null) {
            throw new NullPointerException("label == null");
        }
        if (labels.contains(label)) {
            throw new IllegalArgumentException("Labels must be unique.");
        }
        List<String> newLabels = new ArrayList<>(labels);
        newLabels.add(label);
        List<Type> newSubtypes = new ArrayList<>(subtypes);
        newSubtypes.add(subtype);
        return new PolymorphicAdapterFactory<>(baseType, labelKey, newLabels, newSubtypes, fallbackJsonAdapter);
    }

    @SuppressWarnings("unchecked")
    public JsonAdapter.Factory build() {
        // The library factory's withSubtype returns a new factory, so the loop reassigns factory
        // on each pass.
        PolymorphicJsonAdapterFactory<T> factory = PolymorphicJsonAdapterFactory.of(baseType, labelKey);
        for (int i = 0; i < labels.size(); i++) {
            factory = factory.withSubtype((Class<? extends T>) subtypes.get(i), labels.get(i));
        }
        // The fallback adapter, when one is given, is attached last, after all the subtypes.
        return fallbackJsonAdapter == null ? factory : factory.withFallbackJsonAdapter(fallbackJsonAdapter);
    }
}
