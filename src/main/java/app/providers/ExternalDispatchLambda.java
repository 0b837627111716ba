/*
 * Each instance carries a case index, a receiver and a payload. invoke switches on the index,
 * casts the receiver to that case's fragment or dialog, and reads its injected factory field. It
 * then casts the payload to the screen's argument and builds the view model from the factory's
 * SwitchingProvider and the components it reaches. Injection must have run first: every case
 * throws through throwUninitialized while its factory field is still null. A receiver or payload
 * of the wrong type for its index fails with ClassCastException, and an index outside 0, 3, 6, 9
 * and 11 returns Unit.
 */
package app.providers;

import analytics.EventTracker;
import banner.faq.PelsaTixFaqViewModel;
import app.di2.AppComponent;
import di.BannerViewModelFactory;
import app.di2.FeatureComponent2;
import di.SimpleSignViewModelFactory;
import di.StreetSearchFactory;
import app.di2.SwitchingProvider;
import di.VacationReschedulingViewModelFactory;
import dispatchers.DispatcherProvider;
import documents.DocumentsRepository;
import app.function.NullaryFunction;
import app.identity2.ApiGateway;
import kotlin.jvm.internal.Lambda;
import mappers.SignDocumentMapper;
import network.RetrofitInstance;
import referralfilter.ReferralsInviteeFilterViewModel;
import repository.Repository;
import resources.ResourceManager;
import ru.selvotec.feature_documents_api.domain.model.SignDocument;
import ru.selvotec.feature_documents_impl.simplesign.presentation.SimpleSignIxmeZoFragment;
import ru.selvotec.feature_orders_impl.orders.presentation.search.street.OrdersStreetSearchFragment;
import ru.selvotec.feature_referrals.domain.model.InviteeStatus;
import ru.selvotec.feature_referrals.presentation.filter.ReferralsInviteeFilterFragment;
import ru.selvotec.feature_system_banner.presentation.dialog.PelsaTixFaqDialog;
import ru.selvotec.feature_system_banner.presentation.model.PelsaTixFaqInfo;
import ru.selvotec.feature_vacations.vacations.presentation.rescheduling.ui.VacationReschedulingFragment;
import kotlin.Unit;
import app.simplesign.api.SimpleSignApi;
import simplesigndata.SimpleSignRemoteDataSource;
import feature.address.StreetSearchViewModel;
import app.support.AppUtilsKt;
import unnamed.ApiFactory;
import vacationmappers.VacationCommentMapper;
import vacationmappers.VacationDatesMapper;
import vacationmappers.VacationMapper;
import vacationmappers.VacationPeriodMapper;
import vacationmappers.VacationStatusMapper;
import vacationmappers.VacationTypeMapper;
import app.vacation2.VacationReschedulingViewModel;
import vacationsapi.VacationsApi;
import vacationsdata.VacationsRemoteDataSource;

/**
 * The view-model creators of DispatchLambda whose screens are not in the build (0, simple signing;
 * 3, the orders street search, whose screen no file holds yet; 6, the referrals invitee filter; 9,
 * the banner's FAQ dialog; 11, vacation rescheduling); out of the build.
 */
public final class ExternalDispatchLambda extends Lambda implements NullaryFunction {
    /**
     * The index is fixed at construction and picks the single switch branch that invoke runs.
     */
    public final int caseIndex;
    /**
     * The payload is the screen's argument, cast per case to a SignDocument, a query String, an
     * InviteeStatus, a PelsaTixFaqInfo or a vacation id String.
     */
    public final Object payload;
    /**
     * The receiver is the fragment or dialog whose factory field invoke reads.
     */
    public final Object receiver;

    public ExternalDispatchLambda(Object receiver, int caseIndex, Object payload) {
        // The arity of 0 matches invoke, which takes no arguments.
        super(0);
        this.caseIndex = caseIndex;
        this.receiver = receiver;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        int index = this.caseIndex;
        Object payload = this.payload;
        Object receiver = this.receiver;
        // Unit becomes the result when no case matches.
        Unit unit = Unit.INSTANCE;
        switch (index) {
            // Builds a fresh repository graph on every call. Nothing is cached, so each invocation
            // yields a separate view model with its own repositories.
            case 0:
                {
                    SimpleSignViewModelFactory factory = ((SimpleSignIxmeZoFragment) receiver).assistedFactory;
                    if (factory == null) {
                        // throw null is reached only if the helper returns. It then throws
                        // NullPointerException, so execution never continues with a null factory.
                        AppUtilsKt.throwUninitialized("assistedFactory");
                        throw null;
                    }
                    SignDocument document = (SignDocument) payload;
                    // The provider gives access to two graphs: its component supplies the
                    // documents repository, and featureModule.appComponent supplies Retrofit, the
                    // dispatchers and the error converter.
                    SwitchingProvider provider = factory.provider;
                    DocumentsRepository documentsRepository = AppComponent.createDocumentsRepository(provider.component);
                    AppComponent appComponent = provider.featureModule.appComponent;
                    // The Retrofit instance is fetched from the app component's provider each
                    // time, and the created service is cast to SimpleSignApi.
                    SimpleSignApi api = (SimpleSignApi) ApiFactory.create((RetrofitInstance) appComponent.retrofitProvider.get(), "retrofit", SimpleSignApi.class, "create(...)");
                    SignDocumentMapper documentMapper = new SignDocumentMapper(0);
                    SimpleSignRemoteDataSource dataSource = new SimpleSignRemoteDataSource(api, documentMapper);
                    DispatcherProvider dispatchers = (DispatcherProvider) appComponent.dispatcherProvider.get();
                    Repository signRepository = new Repository(dataSource, dispatchers);
                    // The error converter is assigned after construction, so this line must run
                    // before the repository reaches the view model.
                    signRepository.errorConverter = appComponent.createErrorConverter();
                    IxmeZoStateMapper stateMapper = new IxmeZoStateMapper();
                    // The arguments go in this order: documents repository, signing repository,
                    // state mapper, and then the document being signed.
                    return new SimpleSignIxmeZoViewModel(documentsRepository, signRepository, stateMapper, document);
                }
            case 3:
                {
                    StreetSearchFactory factory = ((OrdersStreetSearchFragment) receiver).assistedFactory;
                    if (factory == null) {
                        AppUtilsKt.throwUninitialized("assistedFactory");
                        throw null;
                    }
                    // A null query is passed through unchecked, unlike the statement and vacation
                    // cases.
                    String query = (String) payload;
                    // Only the provider's component is used here, and a new search gateway is
                    // built on each call.
                    ApiGateway apiGateway = AppComponent.createSearchApiGateway(factory.provider.component);
                    return new StreetSearchViewModel(query, apiGateway);
                }
            case 6:
                {
                    // The factory is only checked, not used. Construction still fails fast when
                    // injection has not run.
                    if (((ReferralsInviteeFilterFragment) receiver).assistedFactory == null) {
                        AppUtilsKt.throwUninitialized("assistedFactory");
                        throw null;
                    }
                    // A Java cast lets a null payload through, so the view model may receive a
                    // null status.
                    InviteeStatus status = (InviteeStatus) payload;
                    return new ReferralsInviteeFilterViewModel(status);
                }
            case 9:
                {
                    // This dialog's factory field is named viewModelAssistedFactory, as it is in
                    // the vacation case, while the other cases read assistedFactory.
                    BannerViewModelFactory factory = ((PelsaTixFaqDialog) receiver).viewModelAssistedFactory;
                    if (factory == null) {
                        AppUtilsKt.throwUninitialized("viewModelAssistedFactory");
                        throw null;
                    }
                    PelsaTixFaqInfo info = (PelsaTixFaqInfo) payload;
                    SwitchingProvider provider = factory.provider;
                    // Both dependencies are taken from the component's provider fields with get()
                    // each time a view model is built.
                    ResourceManager resourceManager = (ResourceManager) provider.component.resourceManagerProvider.get();
                    EventTracker eventTracker = (EventTracker) provider.component.eventTrackerProvider.get();
                    return new PelsaTixFaqViewModel(info, resourceManager, eventTracker);
                }
            case 11:
                {
                    VacationReschedulingViewModelFactory factory = ((VacationReschedulingFragment) receiver).viewModelAssistedFactory;
                    if (factory == null) {
                        AppUtilsKt.throwUninitialized("viewModelAssistedFactory");
                        throw null;
                    }
                    String vacationId = (String) payload;
                    // A null vacation id is rejected before the mappers and repository are built.
                    if (vacationId == null) {
                        // The check throws with the same message that Kotlin's requireNotNull
                        // uses.
                        throw new IllegalArgumentException("Required value was null.".toString());
                    }
                    SwitchingProvider provider = factory.provider;
                    // This gateway comes from the feature module through FeatureComponent2,
                    // whereas case 3 builds its gateway from the app component.
                    ApiGateway apiGateway = FeatureComponent2.createApiGateway(provider.featureModule);
                    AppComponent appComponent = provider.featureModule.appComponent;
                    DispatcherProvider dispatchers = (DispatcherProvider) appComponent.dispatcherProvider.get();
                    VacationsApi api = AppComponent.createVacationsApi(appComponent);
                    VacationPeriodMapper periodMapper = new VacationPeriodMapper();
                    VacationStatusMapper statusMapper = new VacationStatusMapper();
                    VacationDatesMapper datesMapper = new VacationDatesMapper();
                    VacationTypeMapper typeMapper = new VacationTypeMapper();
                    VacationCommentMapper commentMapper = new VacationCommentMapper();
                    // Five mappers, each handling one part of a vacation, are composed in the
                    // order period, status, dates, type, comment, and the data source takes this
                    // composite together with the API.
                    VacationMapper vacationMapper = new VacationMapper(periodMapper, statusMapper, datesMapper, typeMapper, commentMapper);
                    VacationsRemoteDataSource dataSource = new VacationsRemoteDataSource(api, vacationMapper);
                    // Arguments go dispatchers first here, while the simple-sign Repository above
                    // receives the data source first.
                    Repository vacationsRepository = new Repository(dispatchers, dataSource);
                    // As in case 0, the error converter must be set before the repository is
                    // handed to the view model.
                    vacationsRepository.errorConverter = appComponent.createErrorConverter();
                    return new VacationReschedulingViewModel(vacationId, apiGateway, vacationsRepository);
                }
            default:
                // An unmatched index returns Unit rather than throwing, so the mistake only shows
                // where the caller casts the result to a view model.
                return unit;
        }
    }
}
