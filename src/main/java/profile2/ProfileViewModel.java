/*
 * View model for profile actions. It holds a session service holder, a profile repository and a
 * company data source, all supplied at construction and kept in final fields. Only the repository
 * is checked for null.
 */
package profile2;

import app.support.AppUtilsKt;

import app.dispatch5.ServiceHolder;

import profile.ProfileRepositoryApi;

import repository.CompanyDataSource;

import profileapi.ProfileActions;

import base.BaseViewModel;

public final class ProfileViewModel extends BaseViewModel implements ProfileActions {

    public final ServiceHolder session;
    public final ProfileRepositoryApi profileRepo;
    public final CompanyDataSource settings;

    public ProfileViewModel(ServiceHolder session, ProfileRepositoryApi profileRepo, CompanyDataSource settings) {
        AppUtilsKt.checkNotNullParameter(profileRepo, "profileRepo");
        this.session = session;
        this.profileRepo = profileRepo;
        this.settings = settings;
    }
}
