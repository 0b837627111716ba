package preferences;

import android.content.Context;

import app.preferences.EncryptedPreferences;
import app.preferences.PreferenceDelegate;
import app.preferences.PreferenceStore;
import app.support.AppUtilsKt;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.PropertyReference0Impl;
import kotlin.jvm.internal.Reflection;

/**
 * The preferences that took over the older "DalvolioPrefModel" file: the id of the last message
 * that the user has seen (LegacyPrefsMigration moves it here).
 */
public final class PrefsStore extends EncryptedPreferences {
    public static final KProperty[] delegatedProperties = {
            Reflection.property0(new PropertyReference0Impl(PrefsStore.class, "lastSeenMessageId", "getLastSeenMessageId()Ljava/lang/String;", 0))
    };

    public final PreferenceDelegate lastSeenMessageId = PreferenceStore.stringProperty(this);

    public PrefsStore(Context context) {
        super(context, "PrefsStore", 1);
        AppUtilsKt.checkNotNullParameter(context, "context");
    }

    public final String getLastSeenMessageId() {
        return (String) lastSeenMessageId.getValue(this, delegatedProperties[0]);
    }
}
