/*
 * Maps a fixed integer index to one view model and builds it, together with every dependency it
 * needs, each time get() runs. The index set at construction selects one of 51 branches (0 to 50),
 * and any other value throws an AssertionError that carries the index. Dependencies come from two
 * places. The first is module, an AppComponent whose static provide methods, create methods and
 * holder fields supply services. The second is factory, a ServiceModule whose create methods build
 * gateways and whose component field reaches another AppComponent. Many branches build a gateway
 * by hand, set its jsonStorage, and only then pass it to the view model.
 */
package app.di2;

import android.content.Context;

import androidx.recyclerview.widget.h2_2;

import com.google.android.gms.internal.measurement.s4_2;

import app.identity2.ApiGateway;
import app.auth.AuthMappers;
import app.companies.CompaniesManager;
import app.applications3.BalancesViewModel;
import cache.CacheRepository;
import feature.statements.agents.AgentsViewModel;
import app.navigation.DeepLinkNavigator;
import location.LocationProvider;
import order.details.OrderDetailsViewModel;
import profile.ProfileRepository;
import ru.selvotec.core.data.security.Pinkman;
import session.SessionManager;
import store.CachedRepository;
import kotlin.jvm.internal.Intrinsics;

// Builds the dependency selected by index on each call to get().
public final class ComponentProvider implements te.c_2 {
    /**
     * The AppComponent that most branches read directly, through its static provide methods, its
     * create methods and its holder fields.
     */
    public final AppComponent module;
    /**
     * Supplies gateways through createApiService, createSyncService, createStatementsService and
     * createEventService. Its component field is a second AppComponent that branches use for
     * retrofit instances, json storage and API holders.
     */
    public final ServiceModule factory;
    /**
     * Branch selector for get(). Because the field is final, a given provider builds the same kind
     * of view model on every call.
     */
    public final int index;

    /**
     * Stores the two dependency sources and the index without checking them. An out-of-range index
     * is not rejected here, only when get() reaches the default branch.
     */
    public ComponentProvider(
            AppComponent module,
            ServiceModule factory,
            int index
    ) {
        this.module = module;
        this.factory = factory;
        this.index = index;
    }

    /**
     * Builds and returns a new view model on every call, and nothing is cached here, so two calls
     * produce two separate view model objects. For example, index 12 returns a fresh
     * PinCodeViewModel around module's session manager each time.
     */
    @Override
    public Object get() {
        // Copies the final fields into locals so each branch can use short names. The values are
        // the same as the fields.
        ServiceModule factory = this.factory;
        AppComponent module = this.module;
        int index = this.index;
        // Cases are keyed only by index and each one returns directly, so no branch falls through
        // into another and their written order has no effect.
        switch (index) {
            case 0 -> {
                ApiGateway api = AppComponent.provideSigningClient(module);
                // The result of getClass() is discarded. The call throws a NullPointerException
                // when factory is null, before any view model is built.
                factory.getClass();
                // Case 10 builds the same ValueHolder around AuthMappers but passes 1 where this
                // branch passes 0, so the two view models get holders that differ only in that
                // number.
                return new signature.SigningViewModel(
                    api,
                    new ui.state.ValueHolder(new AuthMappers(), 0),
                    AppComponent.provideSettingsRepository(module)
                );
            }
            case 1 -> {
                // Calls the static createApiService with factory as its argument. Case 41 uses the
                // same call for the third of its four gateways.
                ApiGateway api = ServiceModule.createApiService(factory);
                return new AgentsViewModel(api);
            }
            case 2 -> {
                ProfileRepository sessionManager = AppComponent.provideProfileRepository(module);
                CompaniesManager registry = module.createProfileRepository();
                // The tracker comes from factory.component, not from module. The cast fails with a
                // ClassCastException if trackerHolder yields anything other than a Tracker.
                tracking.Tracker tracker = (tracking.Tracker) factory.component.trackerHolder.get();
                // The tracker reaches AccountViewModel only inside a new EventDispatcher, which is
                // created again on each call.
                return new account.AccountViewModel(
                    sessionManager,
                    registry,
                    new app.appset.EventDispatcher ( tracker )
                );
            }
            case 3 -> {
                CompaniesManager registry = module.createProfileRepository();
                ApiGateway api = AppComponent.provideRetrofitService(module);
                // The third argument is a new h2_2 built with 2. Case 15 builds one the same way
                // for its PromoProvider.
                return new BalancesViewModel(registry, api, new h2_2 ( 2 ));
            }
            case 4 -> {
                // Case 39 uses the same pair, createSyncService and provideSessionManager, for
                // SyncDetailsViewModel.
                ApiGateway api = ServiceModule.createSyncService(factory);
                SessionManager sessionManager = AppComponent.provideSessionManager(module);
                return new sync.SyncViewModel(api, sessionManager);
            }
            case 5 -> {
                SessionManager sessionManager = AppComponent.provideSessionManager(module);
                // Both the subscription API and the json storage come from factory.component,
                // while the session manager comes from module.
                AppComponent factoryModule = factory.component;
                app.appset.EventDispatcher subscriptionApi = factoryModule.createSubscriptionApi();
                ApiGateway gateway = new ApiGateway ( subscriptionApi );
                // Assigned after construction and before the gateway is handed on. Every
                // hand-built gateway and repository below follows this same construct-then-assign
                // order.
                gateway.jsonStorage = factoryModule.createJsonStorage();
                return new subscription.SubscriptionViewModel(gateway, sessionManager);
            }
            case 6 -> {
                // Here the variable named sessionManager holds a ProfileRepository. The same name
                // is reused across branches for different types.
                ProfileRepository sessionManager = AppComponent.provideProfileRepository(module);
                return new profiledetails.ProfileDetailsViewModel(
                    sessionManager,
                    new converters.TimeConverter()
                );
            }
            case 7 -> {
                // provideOrdersRepository also feeds cases 36 and 37.
                CachedRepository repository = AppComponent.provideOrdersRepository(module);
                return new app.hilt2.OrdersViewModel(
                    repository,
                    (LocationProvider) module.locationProviderHolder.get()
                );
            }
            case 8 -> {
                // Argument order matters: CompaniesManager first, then ProfileRepository, then the
                // location provider and location settings from module's holders.
                CompaniesManager registry = module.createProfileRepository();
                ProfileRepository sessionManager = AppComponent.provideProfileRepository(module);
                return new trips.TripsViewModel(
                    registry,
                    sessionManager,
                    (LocationProvider) module.locationProviderHolder.get(),
                    (location.LocationSettings) module.locationSettingsHolder.get(),
                    new trips.TripMapper()
                );
            }
            case 9 -> {
                AppComponent factoryModule = factory.component;
                // The primary retrofit is read from factory.component, as in cases 38, 44 and 45.
                // Cases 23 and 41 read secondaryRetrofitHolder instead.
                retrofit2.Retrofit retrofit = (retrofit2.Retrofit) factoryModule.primaryRetrofitHolder.get();
                // Only a null check on menuApiModule: it throws a NullPointerException if the
                // field is null, and the value is not used otherwise.
                factory.menuApiModule.getClass();
                // Kotlin's Intrinsics check throws if retrofit is null, so a missing retrofit
                // fails here rather than inside create.
                Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                // Retrofit.create builds an implementation of the MenuApi interface. The result is
                // checked for null before it is cast and wrapped.
                Object created = retrofit.create(menu.MenuApi.class);
                Intrinsics.checkNotNullExpressionValue(created, "create(...)");
                // The RemoteDataSource pairs the menu API with a nested EventDispatcher built from
                // a ValueSupplier around ObjectFactory(17), and the gateway wraps that data
                // source.
                ApiGateway gateway = new ApiGateway (
                    new datasource.RemoteDataSource (
                        (menu.MenuApi) created,
                        new app.appset.EventDispatcher ( new supplier.ValueSupplier ( new factories.ObjectFactory ( 17 )), 0 )
                    )
                );
                gateway.jsonStorage = factoryModule.createJsonStorage();
                // The DeepLinkNavigator comes from module, even though the retrofit and json
                // storage came from factory.component.
                return new menuui.MenuViewModel(
                    gateway,
                    (DeepLinkNavigator) module.deepLinkNavigatorHolder.get()
                );
            }
            case 10 -> {
                // Same shape as case 0, except that it starts from provideSigningRepository
                // instead of provideSigningClient.
                CachedRepository signing = AppComponent.provideSigningRepository(module);
                factory.getClass();
                return new documents.DocumentsViewModel(
                    signing,
                    new ui.state.ValueHolder(new AuthMappers(), 1),
                    AppComponent.provideSettingsRepository(module)
                );
            }
            case 11 -> {
                // Case 21 passes the same signing repository and signing client, in the same
                // order, along with several other services.
                CachedRepository signing = AppComponent.provideSigningRepository(module);
                ApiGateway client = AppComponent.provideSigningClient(module);
                CompaniesManager registry = module.createProfileRepository();
                return new contracts.ContractsViewModel(
                    signing,
                    client,
                    registry,
                    AppComponent.provideSettingsRepository(module)
                );
            }
            case 12 -> {
                // Cases 12, 13 and 49 each need only the session manager from module.
                SessionManager sessionManager = AppComponent.provideSessionManager(module);
                return new pincode.PinCodeViewModel(sessionManager);
            }
            case 13 -> {
                SessionManager sessionManager = AppComponent.provideSessionManager(module);
                return new devices.DevicesViewModel(sessionManager);
            }
            case 14 -> {
                // This first createEventService() result goes to HomeViewModel itself as its first
                // argument.
                ApiGateway eventService = factory.createEventService();
                CompaniesManager registry = module.createProfileRepository();
                AppComponent factoryModule = factory.component;
                // The router wraps the navigator held by factory.component, while the navigator
                // passed directly comes from module. The two holders are read separately.
                links.DeepLinkRouter router = new links.DeepLinkRouter((DeepLinkNavigator) factoryModule.deepLinkNavigatorHolder.get());
                DeepLinkNavigator deepLinkNavigator = (DeepLinkNavigator) module.deepLinkNavigatorHolder.get();
                // ValbeLioStore receives a second, separate createEventService() result, not
                // the eventService passed first. The 2 given to w equals the number of handlers in
                // the array.
                return new app.home2.HomeViewModel(
                    eventService,
                    registry,
                    router,
                    deepLinkNavigator,
                    new app.home.modules2.ValbeLioStore(
                        factory.createEventService(),
                        w9.t_2.w(
                            2, 
                            new Object[] {
                                (app.home.modules2.HomeModuleHandler) factoryModule.firstHomeModuleHandlerHolder.get(),
                                (app.home.modules2.HomeModuleHandler) factoryModule.secondHomeModuleHandlerHolder.get()
                            }
                        )
                    ),
                    (competition2.CompetitionWrapper) module.competitionWrapperHolder.get()
                );
            }
            case 15 -> {
                // The CompaniesManager is requested through createProfileRepository, as in most
                // branches that need one.
                CompaniesManager registry = module.createProfileRepository();
                LocationProvider analytics = (LocationProvider) module.locationProviderHolder.get();
                ApiGateway api = AppComponent.provideRetrofitService(module);
                banners.PelsaTix pelsaTix = (banners.PelsaTix) module.pelsaTixHolder.get();
                // Unlike case 14, only one createEventService() result is made here, and it goes
                // into the ValbeLioStore. DashboardViewModel receives the store, not the service.
                ApiGateway eventService = factory.createEventService();
                AppComponent factoryModule = factory.component;
                // Same ValbeLioStore wiring as case 14. A change to the handler list has to be
                // made in both branches for home and dashboard to stay alike.
                app.home.modules2.ValbeLioStore valbeLioStore = new app.home.modules2.ValbeLioStore(
                        eventService,
                        w9.t_2.w(
                            2, 
                            new Object[] {
                                (app.home.modules2.HomeModuleHandler) factoryModule.firstHomeModuleHandlerHolder.get(),
                                (app.home.modules2.HomeModuleHandler) factoryModule.secondHomeModuleHandlerHolder.get()
                            }
                        )
                    );
                // The subscription API from factory.component's holder is combined with a new
                // h2_2(2) into a PromoProvider.
                subscriptionapi.SubscriptionApi subscriptionApi = (subscriptionapi.SubscriptionApi) factoryModule.subscriptionApiHolder.get();
                h2_2 mapper = new h2_2(2);
                // Seven arguments in a fixed order. The navigator comes from module's holder, not
                // from factory.component.
                return new dashboard.DashboardViewModel(
                    registry,
                    analytics,
                    api,
                    pelsaTix,
                    valbeLioStore,
                    new promo.PromoProvider(subscriptionApi, mapper),
                    (DeepLinkNavigator) module.deepLinkNavigatorHolder.get()
                );
            }
            case 16 -> {
                AppComponent factoryModule = factory.component;
                // Cases 16 and 17 build identical gateways from the ParksApi holder. Only the view
                // model and its mapper differ.
                parksapi.ParksApi service = (parksapi.ParksApi) factoryModule.parksApiHolder.get();
                // The ServiceAdapter wraps the parks service, and null is passed as the second
                // argument.
                ApiGateway gateway = new ApiGateway (
                    new adapters.ServiceAdapter(service),
                    null
                );
                gateway.jsonStorage = factoryModule.createJsonStorage();
                return new parks.ParksViewModel(
                    gateway,
                    new mappers.ResponseMapper(),
                    new converters.TextConverter()
                );
            }
            case 17 -> {
                AppComponent factoryModule = factory.component;
                parksapi.ParksApi service = (parksapi.ParksApi) factoryModule.parksApiHolder.get();
                ApiGateway gateway = new ApiGateway (
                    new adapters.ServiceAdapter(service),
                    null
                );
                gateway.jsonStorage = factoryModule.createJsonStorage();
                return new parkdetails.ParkDetailsViewModel(
                    gateway,
                    new parkdetails.ParkDetailsMapper()
                );
            }
            case 18 -> {
                // Needs only the location provider from module's holder and uses nothing from
                // factory.
                return new nearby.NearbyViewModel(
                    (LocationProvider) module.locationProviderHolder.get()
                );
            }
            // Pinkman comes from module.pinkmanHolder here and in cases 21, 24, 38, 40, 43 and 44.
            case 19 -> {
                return new protection.ProtectionViewModel(
                    (Pinkman) module.pinkmanHolder.get()
                );
            }
            case 20 -> {
                // Receives a DefaultMapper built with 0, the same form used in cases 22, 23, 38
                // and 41.
                CacheRepository cacheRepository = AppComponent.provideCacheRepository(module);
                return new cards.CardsViewModel(
                    cacheRepository,
                    new defaults.DefaultMapper(0),
                    AppComponent.provideSessionManager(module),
                    (LocationProvider) module.locationProviderHolder.get()
                );
            }
            case 21 -> {
                // Ten constructor arguments, all from module. Their order must match
                // PayoutsViewModel's constructor: the card and signing repositories are both
                // CachedRepository, and the signing client and kapi service are both ApiGateway,
                // so swapping either pair would still compile.
                CachedRepository cardRepository = AppComponent.provideCardRepository(module);
                return new payouts.PayoutsViewModel(
                    cardRepository,
                    AppComponent.provideSigningRepository(module),
                    AppComponent.provideSigningClient(module),
                    module.createProfileRepository(),
                    AppComponent.provideKapiService(module),
                    AppComponent.provideSessionManager(module),
                    (LocationProvider) module.locationProviderHolder.get(),
                    (location.LocationSettings) module.locationSettingsHolder.get(),
                    (io.IoExecutor) module.ioExecutorHolder.get(),
                    (Pinkman) module.pinkmanHolder.get()
                );
            }
            case 22 -> {
                SessionManager sessionManager = AppComponent.provideSessionManager(module);
                CacheRepository cacheRepository = AppComponent.provideCacheRepository(module);
                AppComponent factoryModule = factory.component;
                // The taxi settings service and json storage are taken from factory.component,
                // while the other services come from module.
                ApiGateway gateway = new ApiGateway (
                    AppComponent.provideTaxiSettingsService(factoryModule)
                );
                gateway.jsonStorage = factoryModule.createJsonStorage();
                CompaniesManager registry = module.createProfileRepository();
                LocationProvider locationProvider = (LocationProvider) module.locationProviderHolder.get();
                handlers.RequestHandler requestHandler = new handlers.RequestHandler(new adapters.ServiceAdapter(new defaults.DefaultMapper(0)));
                // The RequestHandler, built over a ServiceAdapter around DefaultMapper(0), is
                // stored in field a of this new z_2. The z_2 is what TaxiViewModel receives.
                androidx.fragment.app.z_2 handlerHolder = new androidx.fragment.app.z_2();
                handlerHolder.a = requestHandler;
                return new taxi.TaxiViewModel(
                    sessionManager,
                    cacheRepository,
                    gateway,
                    registry,
                    locationProvider,
                    handlerHolder,
                    (DeepLinkNavigator) module.deepLinkNavigatorHolder.get()
                );
            }
            case 23 -> {
                AppComponent factoryModule = factory.component;
                // Passes the secondary retrofit, the ReportsApi class and two label strings to
                // TextHelpers.requireService, then casts the result to ReportsApi.
                reports.ReportsApi api = (reports.ReportsApi) unnamed.TextHelpers.requireService((retrofit2.Retrofit) factoryModule.secondaryRetrofitHolder.get(), "retrofit", reports.ReportsApi . class , "create(...)") ;
                // The second argument is null cast to GatewayOption.
                ApiGateway gateway = new ApiGateway (
                    new datasources.MappedDataSource ( api, new defaults.DefaultMapper ( 0 ), new AuthMappers() ),
                    (app.identity2.GatewayOption) null
                );
                gateway.jsonStorage = factoryModule.createJsonStorage();
                return new reportsui.ReportsViewModel(gateway);
            }
            case 24 -> {
                Pinkman pinkman = (Pinkman) module.pinkmanHolder.get();
                // Throws if pinkmanHolder yields null, before VerificationViewModel is built. Case
                // 19 passes the same holder value without this check.
                Intrinsics.checkNotNullParameter(pinkman, "pinkman");
                return new verification.VerificationViewModel(pinkman);
            }
            case 25 -> {
                // Uses provideLocationProvider instead of locationProviderHolder. Cases 25 and 27
                // are the only branches that do so.
                return new OrderDetailsViewModel(
                    AppComponent.provideKapiService(module),
                    AppComponent.provideLocationProvider(module),
                    new ordermapping.OrderMapper()
                );
            }
            case 26 -> {
                return new company.CompanyViewModel(
                    AppComponent.provideCompanyApi(module)
                );
            }
            case 27 -> {
                return new orderlist.OrderListViewModel(
                    AppComponent.provideKapiService(module),
                    AppComponent.provideLocationProvider(module)
                );
            }
            case 28 -> {
                // provideKapiService also feeds cases 21, 25, 27 and 29.
                return new orderhistory.HistoryViewModel(
                    AppComponent.provideKapiService(module),
                    new orderhistory.HistoryMapper()
                );
            }
            case 29 -> {
                ApiGateway api = AppComponent.provideKapiService(module);
                CompaniesManager registry = module.createProfileRepository();
                factory.getClass();
                ordermapping.OrderMapperAdapter mapperAdapter = new ordermapping.OrderMapperAdapter(new ordermapping.OrderMapper());
                // The OrderMapperAdapter is placed in field a of a new z_2 before the view model
                // gets it, the same pattern as cases 22 and 44.
                androidx.fragment.app.z_2 mapperHolder = new androidx.fragment.app.z_2();
                mapperHolder.a = mapperAdapter;
                return new ordercreate.CreateOrderViewModel(
                    api,
                    registry,
                    mapperHolder,
                    AppComponent.provideBannerService(module)
                );
            }
            case 30 -> {
                // Built from module's local storage and remote source holders rather than from
                // factory.component.
                CachedRepository gateway = new CachedRepository (
                    (storage.LocalStorage) module.localStorageHolder.get(),
                    (remote.RemoteSource) module.remoteSourceHolder.get()
                );
                gateway.jsonStorage = module.createJsonStorage();
                return new status.StatusViewModel(gateway);
            }
            case 31 -> {
                // Chat client and support repository come from holders; the CompaniesManager and
                // ProfileRepository are both passed as well.
                return new chatui.ChatViewModel(
                    (chat.ChatClient) module.chatClientHolder.get(),
                    module.createProfileRepository(),
                    AppComponent.provideProfileRepository(module),
                    (support.SupportRepository) module.supportRepositoryHolder.get()
                );
            }
            case 32 -> {
                return new settings.SettingsViewModel(
                    AppComponent.provideSessionManager(module),
                    AppComponent.provideCacheRepository(module),
                    (companiesdata.CompaniesProvider) module.companiesProviderHolder.get(),
                    (features.FeatureFlags) module.featureFlagsHolder.get()
                );
            }
            case 33 -> {
                // Cases 33, 34 and 35 each call createStatementsService separately for their own
                // view model.
                return new statements.StatementsViewModel(
                    ServiceModule.createStatementsService(factory)
                );
            }
            case 34 -> {
                return new statementdetails.StatementDetailsViewModel(
                    ServiceModule.createStatementsService(factory)
                );
            }
            case 35 -> {
                return new statementfilter.StatementFilterViewModel(
                    ServiceModule.createStatementsService(factory)
                );
            }
            case 36 -> {
                CachedRepository repository = AppComponent.provideOrdersRepository(module);
                // Only a null check on factory. The FilterMapper and its Utils are created new on
                // each call.
                factory.getClass();
                return new orderfilter.OrderFilterViewModel(
                    repository,
                    new filtermapping.FilterMapper(new utils.Utils())
                );
            }
            case 37 -> {
                CachedRepository repository = AppComponent.provideOrdersRepository(module);
                CompaniesManager registry = module.createProfileRepository();
                factory.getClass();
                // Two separate Utils instances are made: one inside the InfoMapper and one passed
                // directly as the last argument.
                return new orderinfo.OrderInfoViewModel(
                    repository,
                    registry,
                    new infomapping.InfoMapper(new utils.Utils()),
                    new utils.Utils()
                );
            }
            case 38 -> {
                AppComponent factoryModule = factory.component;
                tariffs.TariffsApi orderApi = (tariffs.TariffsApi) unnamed.TextHelpers.requireService((retrofit2.Retrofit) factoryModule.primaryRetrofitHolder.get(), "retrofit", tariffs.TariffsApi . class , "create(...)") ;
                // The tariff mapper combines four converters built here, including
                // NumberConverter(12) and DefaultMapper(0).
                tariffmapping.TariffMapper mapper = new tariffmapping.TariffMapper(
                        new converters.NumberConverter(12),
                        new supplier.ValueSupplier(new converters.TextConverter()),
                        new converters.TimeConverter(),
                        new defaults.DefaultMapper(0)
                    );
                // Pairs the remote tariffs source with the taxi settings service from
                // factory.component. Case 22 uses that same service for its gateway.
                CachedRepository gateway = new CachedRepository (
                        new tariffsdata.TariffsRemoteDataSource(orderApi, mapper),
                        AppComponent.provideTaxiSettingsService(factoryModule)
                    );
                gateway.jsonStorage = factoryModule.createJsonStorage();
                return new tariffsui.TariffsViewModel(
                    gateway,
                    (LocationProvider) module.locationProviderHolder.get(),
                    AppComponent.provideSessionManager(module),
                    AppComponent.provideCacheRepository(module),
                    (Pinkman) module.pinkmanHolder.get()
                );
            }
            case 39 -> {
                ApiGateway api = ServiceModule.createSyncService(factory);
                SessionManager sessionManager = AppComponent.provideSessionManager(module);
                return new syncdetails.SyncDetailsViewModel(api, sessionManager);
            }
            case 40 -> {
                companiesdata.CompaniesProvider companiesProvider = (companiesdata.CompaniesProvider) module.companiesProviderHolder.get();
                // Checks are stored in order: device check at 0, PinkmanCheck at 1 and
                // IntegrityCheck at 2. The 3 passed to w below equals this length, and every slot
                // is filled before that call.
                Object[] checks = new Object[3];
                device.DeviceInfo deviceInfo = module.createDeviceInfo();
                Object companion = devicestore.DeviceStore.Companion;
                // applicationContextModule.a is read twice, once for DeviceStore here and once for
                // the ContextAdapter below. Each read is passed to c0.f_2.o before it is used.
                h1.d_2 applicationContextModule = module.applicationContextModule;
                Context applicationContext = applicationContextModule.a;
                c0.f_2.o(applicationContext);
                checks[0] = new devicecheck.DeviceCheck(
                    deviceInfo,
                    new devicestore.DeviceStore(applicationContext)
                );
                // context and integrityContext are separate reads of contextHolder. The Intrinsics
                // checks throw on null before the corresponding check objects are created.
                Context context = (Context) module.contextHolder.get();
                Pinkman pinkman = (Pinkman) module.pinkmanHolder.get();
                // Only a null check through getClass(); integrityModule gets the same treatment
                // further down.
                module.securityModule.getClass();
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(pinkman, "pinkman");
                checks[1] = new ru.selvotec.core.data.security.PinkmanCheck(context, pinkman);
                Context integrityContext = (Context) module.contextHolder.get();
                appinfo.AppInfo appInfo = module.createAppInfo();
                Context moduleContext = applicationContextModule.a;
                c0.f_2.o(moduleContext);
                contextual.ContextAdapter contextAdapter = new contextual.ContextAdapter(moduleContext, 4);
                module.integrityModule.getClass();
                Intrinsics.checkNotNullParameter(integrityContext, "context");
                checks[2] = new integrity.IntegrityCheck(integrityContext, appInfo, contextAdapter);
                // LaunchViewModel receives the companies provider and a ValueSupplier wrapping the
                // result of w over the three checks.
                return new launch.LaunchViewModel(
                    companiesProvider,
                    new supplier.ValueSupplier(w9.t_2.w(3, checks))
                );
            }
            case 41 -> {
                AppComponent factoryModule = factory.component;
                // First of four data sources: a MappedSource over provideCompanyService with a
                // CatalogMapper, with 0 as the gateway's second argument.
                ApiGateway gateway = new ApiGateway (
                    new sources.MappedSource(
                        AppComponent.provideCompanyService(factoryModule),
                        new defaults.CatalogMapper(new defaults.DefaultCatalog())
                    ),
                    0
                );
                gateway.jsonStorage = factoryModule.createJsonStorage();
                // Reads factory.component again. The rest of the branch uses it for local storage
                // and for the company and status APIs.
                AppComponent factoryModule2 = factory.component;
                retrofit2.Retrofit retrofit = (retrofit2.Retrofit) factoryModule2.secondaryRetrofitHolder.get();
                factoryModule2.companyApiModule.getClass();
                Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                Object createdCompanyApi = retrofit.create(companyapi.CompanyApi.class);
                Intrinsics.checkNotNullExpressionValue(createdCompanyApi, "create(...)");
                // The second gateway wraps an s4_2 built from the created CompanyApi and a
                // DefaultMapper(0).
                ApiGateway gateway2 = new ApiGateway (
                    new s4_2((companyapi.CompanyApi) createdCompanyApi, new defaults.DefaultMapper(0)),
                    0
                );
                gateway2.jsonStorage = factoryModule2.createJsonStorage();
                ApiGateway gateway3 = ServiceModule.createApiService(factory);
                // The fourth source combines local storage with a RemoteDataSource over
                // CompanyStatusApi. Both company APIs come from the secondary retrofit.
                storage.LocalStorage localStorage = (storage.LocalStorage) factoryModule2.localStorageHolder.get();
                retrofit2.Retrofit statusRetrofit = (retrofit2.Retrofit) factoryModule2.secondaryRetrofitHolder.get();
                factoryModule2.companyStatusApiModule.getClass();
                Intrinsics.checkNotNullParameter(statusRetrofit, "retrofit");
                Object createdStatusApi = statusRetrofit.create(companyapi.CompanyStatusApi.class);
                Intrinsics.checkNotNullExpressionValue(createdStatusApi, "create(...)");
                CachedRepository gateway4 = new CachedRepository (
                    localStorage,
                    new datasource.RemoteDataSource(
                        (companyapi.CompanyStatusApi) createdStatusApi,
                        new mappers.ResponseMapper()
                    )
                );
                gateway4.jsonStorage = factoryModule2.createJsonStorage();
                // The order is gateway, gateway2, gateway3, gateway4. The first three are all
                // ApiGateway, so swapping them would still compile.
                return new companies2.CompaniesViewModel(gateway, gateway2, gateway3, gateway4);
            }
            case 42 -> {
                // Uses the same sync service and session manager as case 4 plus the
                // CompaniesManager, passed in the order registry, sync service, session manager.
                return new companyselect.CompanySelectViewModel(
                    module.createProfileRepository(),
                    ServiceModule.createSyncService(factory),
                    AppComponent.provideSessionManager(module)
                );
            }
            case 43 -> {
                CachedRepository cardRepository = AppComponent.provideCardRepository(module);
                Context context = (Context) module.contextHolder.get();
                Intrinsics.checkNotNullParameter(context, "context");
                // contextHolder is read twice: once for r3.f_2 and once for the last argument.
                return new photos.PhotoViewModel(
                    cardRepository,
                    new r3.f_2(context).a(),
                    (Pinkman) module.pinkmanHolder.get(),
                    (Context) module.contextHolder.get()
                );
            }
            case 44 -> {
                AppComponent factoryModule = factory.component;
                referral.ReferralApi api = (referral.ReferralApi) unnamed.TextHelpers.requireService((retrofit2.Retrofit) factoryModule.primaryRetrofitHolder.get(), "retrofit", referral.ReferralApi . class , "create(...)") ;
                // The referral API is set into field a of a new z_2, and that z_2 is what the
                // gateway wraps.
                androidx.fragment.app.z_2 apiHolder = new androidx.fragment.app.z_2();
                apiHolder.a = api;
                ApiGateway gateway = new ApiGateway ( apiHolder );
                gateway.jsonStorage = factoryModule.createJsonStorage();
                return new referralui.ReferralViewModel(
                    gateway,
                    (Pinkman) module.pinkmanHolder.get()
                );
            }
            case 45 -> {
                AppComponent factoryModule = factory.component;
                news.network.NewsApi api = (news.network.NewsApi) unnamed.TextHelpers.requireService((retrofit2.Retrofit) factoryModule.primaryRetrofitHolder.get(), "retrofit", news.network.NewsApi . class , "create(...)") ;
                newsmapping.NewsMapper mapper = new newsmapping.NewsMapper(
                        new newsmapping.NewsItemMapper(),
                        new newsmapping.NewsDateMapper(new utils.Utils())
                    );
                // The data source is created with no arguments, and both its api and mapper fields
                // are assigned before the gateway wraps it.
                newsdata.NewsRemoteDataSource dataSource = new newsdata.NewsRemoteDataSource();
                dataSource.api = api;
                dataSource.mapper = mapper;
                ApiGateway gateway = new ApiGateway ( dataSource );
                gateway.jsonStorage = factoryModule.createJsonStorage();
                return new newslist.NewsViewModel(gateway);
            }
            case 46 -> {
                // Cases 46, 47 and 48 each get their own ProfileOwner from
                // createProfileRepository. Only case 48 also adds the upload manager.
                app.documents.signing.ProfileOwner owner = ServiceModule.createProfileRepository(factory);
                return new ownerprofile.OwnerProfileViewModel(owner);
            }
            case 47 -> {
                app.documents.signing.ProfileOwner owner = ServiceModule.createProfileRepository(factory);
                return new ownerdocs.OwnerDocumentsViewModel(owner);
            }
            case 48 -> {
                app.documents.signing.ProfileOwner owner = ServiceModule.createProfileRepository(factory);
                return new ownercar.OwnerCarViewModel(owner, (uploads.UploadManager) module.uploadManagerHolder.get());
            }
            case 49 -> {
                return new lockscreen.LockViewModel(
                    AppComponent.provideSessionManager(module)
                );
            }
            case 50 -> {
                CompaniesManager registry = module.createProfileRepository();
                CachedRepository signing = AppComponent.provideSigningRepository(module);
                AppComponent factoryModule = factory.component;
                storage.LocalStorage localStorage = (storage.LocalStorage) factoryModule.localStorageHolder.get();
                // Combines local storage from factory.component with a MappedSource over the user
                // API and a UserMapper built from five sub-mappers in a fixed order.
                CachedRepository repository = new CachedRepository(
                    localStorage,
                    new sources.MappedSource(
                        AppComponent.provideUserApi(factoryModule),
                        new usermapping.UserMapper(
                            new usermapping.UserHeaderMapper(),
                            new usermapping.UserDetailsMapper(),
                            new usermapping.UserStatsMapper(),
                            new usermapping.UserSettingsMapper(),
                            new usermapping.UserExtrasMapper()
                        )
                    )
                );
                repository.jsonStorage = factoryModule.createJsonStorage();
                // registry and signing come from module, while the user repository was built from
                // factory.component.
                return new userui.UserViewModel(
                    registry,
                    signing,
                    repository
                );
            }
            // Any index outside 0 to 50 reaches this branch, and the AssertionError carries the
            // index so the bad value appears in the error.
            default ->
                throw new AssertionError(index);
        }
    }
}
