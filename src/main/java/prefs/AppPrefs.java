/*
 * Exposes typed settings stored through the EncryptedPreferences base, each backed by a
 * PreferenceDelegate built by PreferenceStore in the field initializers. Every accessor hands its
 * delegate the KProperty at a fixed index of the static delegatedProperties array. That array's
 * order (companyId, theme, userRatedApp, lastRateDialogShownTimestamp, isFirstSignIn, legalForm,
 * legalFormId, isFirstLaunch) must stay in step with the indexes the getters and setters use. The
 * userRatedApp, lastRateDialogShownTimestamp and isFirstSignIn delegates have no accessors here
 * and are public fields that callers reach directly.
 */
package prefs;

import app.preferences.EncryptedPreferences;

import app.preferences.PreferenceDelegate;

import app.preferences.PreferenceStore;

import app.support.AppUtilsKt;

import android.content.Context;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.PropertyReference0Impl;
import kotlin.jvm.internal.Reflection;

public final class AppPrefs extends EncryptedPreferences {

    public static final Companion Companion = new Companion();
    /**
     * Shared by every instance and built once when the class initializes, so it is ready before
     * any getter or setter runs.
     */
    public static final KProperty[] delegatedProperties;

    static {
        // Each reference records the owning class, the property name and the JVM getter signature;
        // Reflection.property0 wraps it as the KProperty entry the delegates receive.
        PropertyReference0Impl property0Impl = new PropertyReference0Impl(
                AppPrefs.class, "companyId",
                "getCompanyId()J", 0
        );
        delegatedProperties
                = new KProperty[]{
                Reflection.property0(property0Impl),
                Reflection.property0(new PropertyReference0Impl(
                        AppPrefs.class, "theme",
                        "getTheme()Ljava/lang/String;", 0
                )),
                Reflection.property0(new PropertyReference0Impl(
                        AppPrefs.class, "userRatedApp",
                        "getUserRatedApp()Z", 0
                )),
                Reflection.property0(new PropertyReference0Impl(
                        AppPrefs.class, "lastRateDialogShownTimestamp",
                        "getLastRateDialogShownTimestamp()J", 0
                )),
                Reflection.property0(new PropertyReference0Impl(
                        AppPrefs.class, "isFirstSignIn",
                        "isFirstSignIn()Z", 0
                )),
                Reflection.property0(new PropertyReference0Impl(
                        AppPrefs.class, "legalForm",
                        "getLegalForm()Ljava/lang/String;", 0
                )),
                Reflection.property0(new PropertyReference0Impl(
                        AppPrefs.class, "legalFormId",
                        "getLegalFormId()J", 0
                )),
                Reflection.property0(new PropertyReference0Impl(
                        AppPrefs.class, "isFirstLaunch",
                        "isFirstLaunch()Z", 0
                ))
        };
    }

    public final PreferenceDelegate companyId
            = PreferenceStore.longProperty(this, 3);
    private final PreferenceDelegate theme
            = PreferenceStore.stringPropertyWithDefault(
                    this, "default", 2);
    public final PreferenceDelegate userRatedApp
            = PreferenceStore.booleanProperty(this, false);
    public final PreferenceDelegate lastRateDialogShownTimestamp
            = PreferenceStore.longProperty(this, 2);
    public final PreferenceDelegate isFirstSignIn
            = PreferenceStore.booleanProperty(this, true);
    private final PreferenceDelegate legalForm
            = PreferenceStore.stringPropertyWithDefault(this, null, 3);
    private final PreferenceDelegate legalFormId
            = PreferenceStore.longProperty(this, 2);
    public final PreferenceDelegate firstLaunch
            = PreferenceStore.booleanProperty(this, true);

    public AppPrefs(Context context) {
        super(context, "Prefs", 1);
        // This check runs only after super has already received context, so a null context reaches
        // the base constructor first.
        AppUtilsKt.checkNotNullParameter(context, "context");
    }

    public final long getCompanyId() {
        // Takes a string round trip that gives back the same number: a stored 42 becomes "42" and
        // parses back to 42. A stored value that is not a Number fails the cast with
        // ClassCastException.
        return Long.parseLong(
                String.valueOf(((Number) companyId.getValue(this, delegatedProperties[0]))
                .longValue())
        );
    }

    /** The selected company's id; 0 clears the choice. */
    public final void setCompanyId(long value) {
        // Boxes the value and passes this, the value and the KProperty at index 0, the same index
        // getCompanyId reads with.
        companyId.setValue(this, Long.valueOf(value), delegatedProperties[0]);
    }

    /** The signed-in user's legal form (its title and type id), as the profile's last load left it. */
    public final String getLegalForm() {
        // Index 5 is the legalForm entry of delegatedProperties; a null value from the delegate
        // passes through the String cast as null.
        return (String) legalForm.getValue(this, delegatedProperties[5]);
    }

    public final void setLegalForm(String value) {
        legalForm.setValue(this, value, delegatedProperties[5]);
    }

    public final long getLegalFormId() {
        // Unboxes the Number directly, without the string round trip getCompanyId uses, so a null
        // value here throws NullPointerException.
        return ((Number) legalFormId.getValue(this, delegatedProperties[6])).longValue();
    }

    public final void setLegalFormId(long value) {
        legalFormId.setValue(this, Long.valueOf(value), delegatedProperties[6]);
    }

    public final String getTheme() {
        // The theme delegate is private and this class gives it no setter, so it can only be read
        // through this method.
        return (String) theme.getValue(this, delegatedProperties[1]);
    }

    // True until the application clears it on its first start.
    public final boolean isFirstLaunch() {
        // The reference at index 7 is named isFirstLaunch while the field is firstLaunch, so
        // renaming either must keep that array entry in step.
        return (Boolean) firstLaunch.getValue(this, delegatedProperties[7]);
    }

    public final void setFirstLaunch(boolean value) {
        firstLaunch.setValue(this, Boolean.valueOf(value), delegatedProperties[7]);
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
