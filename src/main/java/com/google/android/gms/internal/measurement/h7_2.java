package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

/**
 * Short name of shared one-line helpers: steps of generated hashCode and toString methods, a row's
 * inflater, a fragment result's value, a log line's tag and a linear step between two values.
 */
public final class h7_2 {
    private h7_2() {
    }

    /** The value a fraction of the way from start to end: (end - start) * fraction + start. */
    public static float a(float end, float start, float fraction, float base) {
        return (end - start) * fraction + base;
    }

    /** One hashCode step for a non-null field: (hash + value) * multiplier. */
    public static int c(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    /** The parcelable that a fragment result holds under key, after the listener's checks. */
    public static Object d(String requestKey, String requestKeyName, Bundle bundle, String bundleName, String key) {
        Intrinsics.checkNotNullParameter(requestKey, requestKeyName);
        Intrinsics.checkNotNullParameter(bundle, bundleName);
        return bundle.getParcelable(key);
    }

    /** The inflater of the parent's context, for a row's view. */
    public static LayoutInflater g(ViewGroup parent, String parentName, String expression) {
        Intrinsics.checkNotNullParameter(parent, parentName);
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        Intrinsics.checkNotNullExpressionValue(inflater, expression);
        return inflater;
    }

    /** The end of a generated toString: the last value and the closing text. */
    public static String k(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** Tags the next log line, and gives its text: the prefix and the value. */
    public static String m(Object logger, String tag, String prefix, Object value) {
        Timber.tag(tag);
        return prefix + value;
    }

    /** A builder that starts with the three pieces. */
    public static StringBuilder n(String first, Object second, String third) {
        StringBuilder builder = new StringBuilder(first);
        builder.append(second);
        builder.append(third);
        return builder;
    }

    /** The component's binding with the given id, one object for the component's life. */
    public static app.inject.Provider2 r(component.ComponentHost component, int id) {
        return component.provider(id);
    }

    /**
     * The fragment component's binding with the given id: its switching provider, asked once on
     * the first get() and then handed out again (dagger's SingleCheck). The app and activity
     * components are the ones the fragment component holds.
     */
    public static te.c_2 s(component.ComponentHost appComponent, Object activityComponent, component.FragmentComponentHost featureComponent, int id) {
        javax.inject.Provider<Object> once = dagger.internal.SingleCheck.provider(featureComponent.binding(id));
        return once::get;
    }

    /** The fragment's layout inflater: cloned over the fragment's component context. */
    public static LayoutInflater e(LayoutInflater inflater, androidx.fragment.app.Fragment fragment) {
        return inflater.cloneInContext(new qe.l_2(inflater, fragment));
    }

    /** The same inflater under the name that hub 2's fragments call. */
    public static LayoutInflater f(LayoutInflater inflater, androidx.fragment.app.Fragment fragment) {
        return e(inflater, fragment);
    }
}
