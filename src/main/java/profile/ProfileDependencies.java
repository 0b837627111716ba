/*
 * Bundles a ticket repository, a message handler, a profile repository and a settings store into
 * one BaseRepository so they travel together, each held in a public final field. Only profileRepo
 * is checked for null; the other three are stored as given, null included.
 */
package profile;

import app.messaging.MessageHandler;

import app.support.AppUtilsKt;

import app.data.BaseRepository;

import profile.ProfileRepositoryApi;

import app.settings.SettingsStore;

import reducers.TicketRepository;

public final class ProfileDependencies extends BaseRepository {
    public final TicketRepository api;
    public final MessageHandler cache;
    public final ProfileRepositoryApi profileRepo;
    public final SettingsStore settings;

    public ProfileDependencies(TicketRepository api, MessageHandler cache, ProfileRepositoryApi profileRepo, SettingsStore settings) {
        AppUtilsKt.checkNotNullParameter(profileRepo, "profileRepo");
        this.api = api;
        this.cache = cache;
        this.profileRepo = profileRepo;
        this.settings = settings;
    }
}
