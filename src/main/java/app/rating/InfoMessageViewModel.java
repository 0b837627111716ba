/*
 * View model for the info message, holding the model, the profile-backed session and app info. Its
 * state flow starts with an InfoMessageState of the model and runs ViewModelStartCollector, which
 * leads on to the conditional rate-dialog check. markShown writes to AppPrefs, clearing the
 * user-rated flag and storing the current time.
 */
package app.rating;

import statefactory.Lazies;

import install.source.ContextHolder;

import java.time.LocalDateTime;
import java.time.ZoneId;

import app.settings.NavigatorHolder;

import receipt.Preferences;

import prefs.AppPrefs;

import app.documents.signing.ProfileOwner;

import kotlin.reflect.KProperty;

import ru.selvotec.core.presentation.model.InfoMessageModel;

import kotlinx.coroutines.flow.StateFlow;

import app.data.BaseRepository;

import app.support.AppUtilsKt;

import app.company.model.ChannelViewModel;

public final class InfoMessageViewModel extends ChannelViewModel implements NavigatorHolder {
    public final ContextHolder appInfo;
    public final InfoMessageModel infoMessage;
    public final BaseRepository session;
    public final StateFlow stateHolder;

    public InfoMessageViewModel(InfoMessageModel infoMessageModel, ProfileOwner profileOwner, ContextHolder appInfo) {
        // Throws if appInfo is null; the other arguments are stored unchecked.
        AppUtilsKt.checkNotNullParameter(appInfo, "appInfo");
        this.infoMessage = infoMessageModel;
        this.session = profileOwner;
        this.appInfo = appInfo;
        // The flow's first value wraps the model passed in, so collectors see it before any later
        // update.
        this.stateHolder = Lazies.createStateFlow(this, new InfoMessageState(infoMessageModel), new ViewModelStartCollector(this, null), 2);
    }

    @Override // app.settings.NavigatorHolder
    public final StateFlow getNavigator() {
        return stateHolder;
    }

    public final void markShown() {
        // The cast requires session to be a ProfileOwner whose preferences is a Preferences
        // instance, or it throws ClassCastException.
        Preferences preferences = (Preferences) ((ProfileOwner) session).preferences;
        preferences.getClass();
        LocalDateTime time = LocalDateTime.now();
        AppUtilsKt.checkNotNullExpressionValue(time, "now(...)");
        ZoneId id = ZoneId.of("UTC");
        AppUtilsKt.checkNotNullExpressionValue(id, "of(...)");
        // The epoch millis come from attaching the UTC zone to the current local date and time.
        long toEpochMilli = time.atZone(id).toInstant().toEpochMilli();
        AppPrefs appPrefs = preferences.appPrefs;
        appPrefs.getClass();
        // Each setValue is given the matching entry from AppPrefs' delegated-property array, so
        // indices 2 and 3 must keep matching the order in which those properties are declared
        // there.
        KProperty[] properties = AppPrefs.delegatedProperties;
        // Clears the flag and records the current time.
        KProperty flagProperty = properties[2];
        Boolean flag = Boolean.FALSE;
        appPrefs.userRatedApp.setValue(appPrefs, flag, flagProperty);
        KProperty timeProperty = properties[3];
        Long timestamp = toEpochMilli;
        appPrefs.lastRateDialogShownTimestamp.setValue(appPrefs, timestamp, timeProperty);
    }
}
