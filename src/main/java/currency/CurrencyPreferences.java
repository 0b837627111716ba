/*
 * Keeps the currency code and currency symbol as two string properties in an EncryptedPreferences
 * store named "CurrencyPref". Each getter and setter goes through its own PreferenceDelegate and
 * passes the matching KProperty from $$delegatedProperties.
 */
package currency;

import app.support.AppUtilsKt;

import android.content.Context;

import kotlin.jvm.internal.PropertyReference0Impl;

import app.preferences.EncryptedPreferences;
import app.preferences.PreferenceDelegate;
import app.preferences.PreferenceStore;

import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Reflection;

public final class CurrencyPreferences extends EncryptedPreferences {
    public static final Companion Companion = new Companion();
    /**
     * Index 0 describes code and index 1 describes symbol; getCode/setCode and getSymbol/setSymbol
     * hard-code these indices, so the order in the static block must not change.
     */
    public static final KProperty[] $$delegatedProperties;
    public final PreferenceDelegate codeProperty;
    public final PreferenceDelegate symbolProperty;

    static {
        PropertyReference0Impl propertyRef = new PropertyReference0Impl(CurrencyPreferences.class, "code", "getCode()Ljava/lang/String;", 0);
        $$delegatedProperties = new KProperty[]{Reflection.property0(propertyRef), Reflection.property0(new PropertyReference0Impl(CurrencyPreferences.class, "symbol", "getSymbol()Ljava/lang/String;", 0))};
    }

    public CurrencyPreferences(Context context) {
        super(context, "CurrencyPref", 1);
        AppUtilsKt.checkNotNullParameter(context, "context");
        // Both delegates come from the same call; the getters and setters tell them apart only by
        // the KProperty index they pass on each access.
        this.codeProperty = PreferenceStore.stringProperty(this);
        this.symbolProperty = PreferenceStore.stringProperty(this);
    }

    /** The selected company's currency code. */
    public final String getCode() {
        return (String) codeProperty.getValue(this, $$delegatedProperties[0]);
    }

    public final void setCode(String value) {
        codeProperty.setValue(this, value, $$delegatedProperties[0]);
    }

    /** The selected company's currency symbol, as the amounts show it. */
    public final String getSymbol() {
        return (String) symbolProperty.getValue(this, $$delegatedProperties[1]);
    }

    public final void setSymbol(String value) {
        symbolProperty.setValue(this, value, $$delegatedProperties[1]);
    }

    /**
     * Has no members; its private constructor leaves the static Companion field as its only
     * instance.
     */
    public static final class Companion {
        private Companion() {
        }
    }
}
