/*
 * Holder for the profile screen's collaborators: a session adapter, the profile repository, secure
 * storage, preferences and the push token repository, each stored once in a final field at
 * construction.
 */
package app.profile;

import app.data.BaseRepository;
import prefs.AppPrefs;
import app.profileapi.ErrorMapper;
import profile.ProfileRepositoryApi;
import app.mapping.PushSdkAdapter;
import app.push2.PushTokenRepository;
import app.support.AppUtilsKt;

import ru.selvotec.core.data.security.SecureStorage;

public final class ProfileViewModel extends BaseRepository implements ErrorMapper {
    public final PushSdkAdapter session;
    public final ProfileRepositoryApi profileRepo;
    public final SecureStorage securityStorage;
    public final AppPrefs analytics;
    public final PushTokenRepository pushServiceManager;

    public ProfileViewModel(PushSdkAdapter session, ProfileRepositoryApi profileRepo,
                            SecureStorage pinkman, AppPrefs analytics,
                            PushTokenRepository pushServiceManager
    ) {
        super();

        // Only profileRepo, pinkman and pushServiceManager are checked, so session and analytics
        // are stored without a null check.
        AppUtilsKt.checkNotNullParameter(profileRepo, "profileRepo");
        AppUtilsKt.checkNotNullParameter(pinkman, "pinkman");
        AppUtilsKt.checkNotNullParameter(pushServiceManager, "pushServiceManager");

        this.session = session;
        this.profileRepo = profileRepo;
        // The pinkman argument is kept under the name securityStorage.
        this.securityStorage = pinkman;
        this.analytics = analytics;
        this.pushServiceManager = pushServiceManager;
    }
}
