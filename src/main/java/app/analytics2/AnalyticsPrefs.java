/*
 * Stores one string preference, ssoId, in a preferences file named "AnalyticsPrefs", reading and
 * writing it through a string delegate that receives the property metadata built once in the
 * static block.
 */
package app.analytics2;

import android.content.Context;

import app.preferences.EncryptedPreferences;
import app.preferences.PreferenceDelegate;
import app.preferences.PreferenceStore;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Reflection;

public final class AnalyticsPrefs extends EncryptedPreferences {
    // Property metadata for the delegated ssoId preference.
    public static final KProperty[] delegatedProperties;
    /**
     * Bound to this instance; both accessors route through it with delegatedProperties[0] as the
     * property descriptor.
     */
    public final PreferenceDelegate ssoIdDelegate = PreferenceStore.stringProperty(this);

    static {
        KProperty[] properties = new KProperty[1];
        // Describes ssoId by name and getter signature; slot 0 must stay the entry the accessors
        // pass.
        MutablePropertyReference1Impl ssoIdReference = new MutablePropertyReference1Impl(AnalyticsPrefs.class, "ssoId", "getSsoId()Ljava/lang/String;", 0);
        properties[0] = Reflection.mutableProperty1(ssoIdReference);
        delegatedProperties = properties;
    }

    public AnalyticsPrefs(Context context) {
        super(context, "AnalyticsPrefs", 0);
    }

    /** The user's id in the single sign-on service, once the main screen has stored it. */
    public final String getSsoId() {
        return (String) ssoIdDelegate.getValue(this, delegatedProperties[0]);
    }

    public final void setSsoId(String ssoId) {
        ssoIdDelegate.setValue(this, ssoId, delegatedProperties[0]);
    }
}
