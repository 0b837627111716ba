/*
 * Holds four mutable handler lists seeded from the four slots of a DuplicateDetector. Each list is
 * copied with toMutableList, so later additions do not change the source lists. Interceptors and
 * converters can be added, each paired with its Class as a DateRange.
 */
package requisites.shared;

import java.util.ArrayList;
import java.util.List;

import app.util2.DuplicateDetector;

import base.DateRange;


import convert.Converter;

import intercept.Interceptor;
import kotlin.collections.CollectionsKt;

public final class HandlerRegistry {

    public final ArrayList interceptors;
    public final ArrayList observers;
    public final ArrayList factories;
    public final ArrayList converters;

    public HandlerRegistry(DuplicateDetector source) {
        // Each slot must hold a List, or the cast throws.
        this.factories = CollectionsKt.toMutableList((List) source.first);
        this.converters = CollectionsKt.toMutableList((List) source.second);
        this.interceptors = CollectionsKt.toMutableList((List) source.third);
        this.observers = CollectionsKt.toMutableList((List) source.fourth);
    }

    public final void addInterceptor(final Interceptor interceptor, final Class type) {
        this.interceptors.add(new DateRange(interceptor, type));
    }

    public final void addConverter(final Converter converter, final Class type) {
        this.converters.add(new DateRange(converter, type));
    }
}
