package di;

import api.VacationApi;

import app.di2.AppComponent;
import app.di2.SwitchingProvider;
import app.documents.signing.ProfileOwner;
import app.identity2.ApiGateway;
import app.vacation2.VacationReschedulingViewModel;

import com.google.android.gms.internal.measurement.s4_2;

import mapper.VacationMapper;

import profile.ProfileRepositoryApi;

import retrofit2.Retrofit;

import statements2.StatementMapper;

/**
 * The fragment component's factory of the vacation rescheduling screen
 * (VacationReschedulingFragment, which hands its view model's creation to it): built by
 * SwitchingProvider case 52, which passes itself in.
 */
public final class VacationReschedulingViewModelFactory {
    public final SwitchingProvider provider;

    public VacationReschedulingViewModelFactory(SwitchingProvider switchingProvider) {
        this.provider = switchingProvider;
    }

    /**
     * The view model of the vacation {@code vacationId}: the vacations' source (their API and mapper) with
     * the profile repository reschedules it, the statements' gateway loads the statement it files.
     */
    public VacationReschedulingViewModel create(String vacationId) {
        AppComponent app = provider.appComponent;
        ApiGateway statements = new ApiGateway(new s4_2(AppComponent.provideStatementApi(app), new StatementMapper()));
        statements.errorHandler = app.createJsonStorage();
        VacationApi api = ((Retrofit) app.retrofitServiceProvider.get()).create(VacationApi.class);
        ProfileOwner vacations = new ProfileOwner(new s4_2(api, new VacationMapper()), (ProfileRepositoryApi) app.identificationApiProvider.get());
        vacations.errorHandler = app.createJsonStorage();
        return new VacationReschedulingViewModel(vacationId, statements, vacations);
    }
}
