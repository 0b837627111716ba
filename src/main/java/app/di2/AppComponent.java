/*
 * Builds and holds the application's dependency graph. The constructor stores twenty-one injected
 * helpers, creates one provider field per binding id (0 through 73) through Providers.scoped over
 * a ProviderFactory or through h7_2.r, and then copies many of those providers into alias fields
 * that are read under a second name. Static provide methods and instance create methods assemble
 * repositories, gateways, view models and Retrofit services on each call. They take shared pieces
 * such as the OkHttpClient, Moshi, three Retrofit providers, the feature cache registry and the
 * Android context from those fields. Most of them end by attaching a new error handler from
 * createJsonStorage, and the inject methods fill fields of the application and of the two push
 * services.
 */
package app.di2;

import android.content.Context;

import com.google.android.gms.internal.measurement.h7_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import receipt.Preferences;
import analytics2.PerformanceTrackerImpl;
import app.auth.data.AuthRepository;
import app.biometric.NotificationChannelCreator;
import analytics.AgreementAnalyticsImpl;
import analytics.Analytics;
import analytics.EventSink;
import analytics.PropertySetter;
import eg0.WorkPerformanceAnalytics;
import kj.PerformanceAnalyticsMapper;
import kotlin.Unit;
import pin.AuthInteractorImpl;
import ru.selvotec.app.WalletApp;
import ru.selvotec.core_push_service_firebase.FirebasePushService;
import ru.selvotec.core_push_service_rustore.RuStorePushService;
import push5.RuStorePushProvider;
import app.address.AddressApi;
import app.auth.AuthMappers;
import app.balances.data.BalancesHelper;
import app.companies.CompaniesManager;
import app.company.toolbar.TaggedHolder;
import app.wiring.TaggedProvider;
import stateselect.StateSelector;
import app.core.selector.FlowSelector;
import app.crypto.keys.KeyFileStorage;
import app.dispatch5.ServiceHolder;
import app.documents.signing.DocumentSigner;
import app.documents.signing.ProfileOwner;
import app.documents.usecase.CacheRepository;
import app.fingerprint.AppContextHolder;
import app.home.modules.ValbeLioApi;
import app.identity2.ApiGateway;
import app.mapping.PushSdkAdapter;
import app.messaging.MessageHandler;
import app.more.MoreModulesRepository;
import app.net.interceptor.TransformInterceptor;
import retrofit2.Retrofit;
import unnamed.TextHelpers;
import app.signing.SigningKeys;
import app.support.AppUtilsKt;
import app.utils.DataUtils;
import appcontext.ContextModule;
import appinfo.AppInfo;
import applications.mapping.ApplicationMapper;
import applications.mapping.ApplicationMapperFactory;
import availability.PlayServices;
import balances.BalanceApi;
import balances.BalanceMapper;
import app.feature.cache.FeatureCacheRegistry;
import cache.DictionaryCache;
import cache.DictionaryCacheFactory;
import check.Checks;
import clock.ClockAdapter;
import clock.SystemClock;
import codec.CodecHolder;
import codec.DateFormatter;
import codec.HexEncoder;
import codec.StringEncoder;
import combine.CombinedMapper;
import common.data.ContextualMapper;
import app.orders.usecase.OrdersRepository;
import repository.CompanyDataSource;
import app.state.AppState;
import cache.provider.CacheFactory;
import company.mapping.CompanyMapper;
import company.mapping.CompanySettingsFactory;
import company.mapping.CompanySettingsMapper;
import company.mapping.CompanySettingsResponseMapper;
import companyscreen.CompanyScreenModel;
import companyscreen.api.CompanyScreenApi;
import companyscreen.cache.CompanyScreenCache;
import companyscreen.cache.factory.CompanyScreenCacheFactory;
import companyview.CompanyViewModel;
import component.ComponentHost;
import connectivity.ConnectivityInfo;
import contractor.ContractorInfoMapper;
import currency.CurrencyPreferences;
import documents2.AstralTokenApi;
import documents2.ContractorKeysApi;
import documents2.DocumentsApi;
import viewmodel.PayslipViewModel;
import documents.cache.factory.DocumentsCacheFactory;
import domain.continuation.AddressSuggestionsUseCase;
import editor.blocks.CustomBlockRegistry;
import errors.ResponseMapper;
import gmsapi.ClientKey;
import gmsapi.ClientKeys;
import gmsapi.Defaults;
import app.wallet.bridge.WalletBridgeHelper;
import mapping.MapperHolder;
import http.ConfigBuilder;
import okhttp3.OkHttpClient;
import identification.IdentificationViewModel;
import identification.api.IdentificationApi;
import app.export.StreamSaver;
import identification.mapping.IdentificationMapper;
import identification.response.IdentificationResponseMapper;
import inject.Initializer;
import inject.Injector;
import json.JsonAdapterFactory;
import com.squareup.moshi.Moshi;
import json.polymorphic.PolymorphicAdapterFactory;
import kapi.interceptor.KapiInterceptor;
import app.orders.mapping.MapperBase;
import app.orders.mapping.AddressMapper;
import app.orders.mapping.CoordinatesMapper;
import app.orders.mapping.ContractorSettingsMapper;
import app.orders.mapping.BidMapper;
import app.orders.mapping.BidStatusMapper;
import keys.SignKeyDao;
import launch.ActivityLaunchers;
import launch.LauncherFactory;
import lifecycle.AppLifecycle;
import limits.DelayPolicy;
import limits.LimitsDataSource;
import limits.WithdrawalConfigSource;
import limits.api.LimitsApi;
import location.client.LocationClient;
import location.options.LocationOptions;
import ru.selvotec.feature_location_api.provider.LocationProvider;
import locationprovider.gms.GmsLocationProvider;
import mappers.IconMapper;
import mappers.MenuTypeMapper;
import app.wallet.api.WalletPagesApi;
import more.cache.MoreModulesCache;
import more.cache.factory.MoreModulesCacheFactory;
import app.di3.AuthModule;
import app.di3.RepositoryModule;
import app.di3.NetworkModule;
import infomessage.data.InfoMessageEntity;
import network.ApiErrorMapper;
import network.client.DictionaryApi;
import network.client.RetrofitFactory;
import mappers.MoneyMapper;
import app.orders.api.OrdersApi;
import app.orders.mapping.OrderMapper;
import playservices.PlayServicesConstants;
import prefs.AppPrefs;
import profile.ProfileRepositoryApi;
import cache.ProfileCache;
import mapper.ProfileLocalStore;
import app.inject.Provider2;
import provider.Providers;
import storageimpl.AgreementStorageImpl;
import push.NoPushTokenSource;
import push.PushTokenSource;
import push.gms.GmsPushTokenSource;
import app.queue.TaskQueue;
import referrals.ReferralsApi;
import security.settings.SecuritySettingsModel;
import app.push2.PushTokenRepository;
import app.push2.PushMessageDispatcher;
import push3.TokenReceiver;
import push4.FirebasePushProvider;
import requisites.RequisitesRepository;
import shutdown.Shutdownable;
import signkeys.SignKeysSource;
import signs.data.DocumentsRepository;
import sources.SourceHolder;
import statements2.StatementApi;
import suggestions.SuggestionAddressMapper;
import suggestions.SuggestionBoundsMapper;
import suggestions.SuggestionCoordsMapper;
import support.tickets.api.TicketApi;
import tasks.TaskContextSource;
import tasks.TaskRepository;
import tasks.api.TasksApi;
import tasks.cache.TasksCache;
import tasks.cache.factory.TasksCacheFactory;
import tokens.TokenStorage;
import wallet.api.WalletApi;
import withdrawal.api.WithdrawalApi;
import ru.sollazo.feature_technical_support.tickets.data.DalvolioAdapter;
import ru.selvotec.core.data.entity.BannerEntity;
import ru.selvotec.core.data.security.SecureStorage;
import ru.selvotec.core.domain.entity.BlockType;
import ru.selvotec.core_editorjs.data.adapter.EditorJsListTypeJsonAdapter;
import ru.selvotec.feature_documents_impl.documents.data.room.KeysDatabase;
import ru.selvotec.feature_home.data.model.ActivityHistoryModuleResp;
import ru.selvotec.feature_home.data.model.BalanceListModuleResp;
import ru.selvotec.feature_home.data.model.BalanceModuleResp;
import ru.selvotec.feature_home.data.model.BannerListModuleResp;
import ru.selvotec.feature_home.data.model.CompetitionModuleResp;
import ru.selvotec.feature_home.data.model.HomeMenuBarModuleResp;
import ru.selvotec.feature_home.data.model.TaxesModuleResp;
import ru.selvotec.feature_home.data.model.TaxiPelsaTixModuleResp;
import ru.selvotec.feature_home.domain.model.HomeModuleType;
import ru.selvotec.feature_more_impl.data.model.module.AdditionalModuleResp;
import ru.selvotec.feature_more_impl.data.model.module.ContactsModuleResp;
import ru.selvotec.feature_more_impl.data.model.module.FeedbackSupportModuleResp;
import ru.selvotec.feature_more_impl.data.model.module.LegalFormModuleResp;
import ru.selvotec.feature_more_impl.data.model.module.ProfileModuleResp;
import ru.selvotec.feature_more_impl.data.model.module.RequisitesModuleResp;
import ru.selvotec.feature_more_impl.data.model.module.TechnicalSupportModuleResp;
import ru.selvotec.feature_referrals.presentation.jsadapter.model.ReferralCustomParagraphBlockType;
import ru.selvotec.feature_referrals.presentation.jsadapter.model.ReferralCustomParagraphData;
import work.upstarts.editorjskit.models.EJAbstractCustomBlock;
import work.upstarts.moshiparser.EJBlockAdapter;
import androidx.room.Room;
import kotlin.jvm.internal.Reflection;

/**
 * All bindings live on one instance. The static provide methods take the component as a parameter
 * and read its public fields and providers directly. The create methods are instance methods,
 * called by the static ones and by the inject methods. Of the implemented interfaces,
 * provider(int) is the only override shown here.
 */
public final class AppComponent implements ComponentHost, Injector, Initializer, AppLifecycle, Marker, Shutdownable {
    public final AppComponent self;
    /**
     * Used only in createHeaderInterceptor. There, scopeGuard.getClass() makes a null constructor
     * argument fail with NullPointerException; no other member of it is used in this class.
     */
    public final IconMapper scopeGuard;

    /**
     * Supplies the Context to the code that reads contextHolder.context directly:
     * createJsonStorage, createAuthManager, createAppInfo, createSharedPrefs,
     * createTaskRepository, injectWalletApp and createAgreementStorage. Each of these follows the
     * read with Checks.requireProvided. Other methods take their Context from contextProvider
     * instead.
     */
    public final AppContextHolder contextHolder;
    /**
     * Where this class reads any field from here down to withdrawalConfigSourceTwo, it only calls
     * getClass() on it, for example moshiHolder in createAccountRepositoryDs and limitsSource in
     * provideLimitsApi. That call throws NullPointerException when the constructor received null,
     * and no other member of these objects is used here.
     */
    public final DataUtils retrofitHolder;
    public final MenuTypeMapper okHttpFactory;
    public final ConfigBuilder moshiHolder;
    public final AuthMappers retrofitFactory;
    public final MenuTypeMapper clientBuilder;
    public final MenuTypeMapper interceptorHolder;
    public final DataUtils dataUtils;
    public final DataUtils dataUtilsTwo;
    public final AuthMappers authMappers;
    public final AuthMappers authMappersTwo;
    public final LimitsDataSource limitsSource;
    public final LimitsDataSource limitsSourceTwo;
    public final LimitsDataSource withdrawalSource;
    public final AuthMappers replenishmentMapper;
    public final WithdrawalConfigSource withdrawalConfigSource;
    public final PushSdkAdapter pushSdkAdapter;
    public final MenuTypeMapper menuTypeMapper;
    public final DelayPolicy limitsMapper;
    public final WithdrawalConfigSource withdrawalConfigSourceTwo;

    /**
     * Each provider field is assigned once in the constructor and holds the binding for one id.
     * get() returns an Object that every caller casts, so a binding that yields a different type
     * fails with ClassCastException at the calling line, not here.
     */
    public final Provider2 suggestionsApiProvider;
    public final Provider2 suggestionsRepositoryProvider;
    public final Provider2 securityStoreProvider;
    public final Provider2 subscriptionProvider;
    public final Provider2 cryptoRepositoryProvider;
    public final Provider2 balanceApiProvider;
    public final Provider2 contextProvider;
    public final Provider2 balanceRepositoryProvider;
    public final Provider2 keysRepositoryProvider;
    public final Provider2 tokenProvider;
    public final Provider2 cacheRepositoryProvider;
    public final Provider2 locationProviderHolder;
    public final Provider2 sessionRepositoryProvider;
    public final Provider2 paymentClientProvider;
    public final Provider2 paymentRepositoryProvider;
    public final Provider2 authRepositoryProvider;
    public final Provider2 moshiProvider;
    public final Provider2 retrofitCreatorProvider;
    public final Provider2 vendorProvider;
    public final Provider2 productProvider;
    public final Provider2 orderStatusProvider;
    public final Provider2 signingKeyProvider;
    public final Provider2 contractorProvider;
    public final Provider2 bidProvider;
    public final Provider2 secureStorageProvider;
    public final Provider2 documentProvider;
    public final Provider2 attachmentProvider;
    public final Provider2 statementProvider;
    public final Provider2 templateProvider;
    public final Provider2 okHttpClientProvider;
    public final Provider2 retrofitProvider;
    public final Provider2 cacheHolderProvider;
    public final Provider2 retrofitInstanceProvider;
    public final Provider2 configProvider;
    public final Provider2 identificationApiProvider;
    public final Provider2 retrofitServiceProvider;
    public final Provider2 companiesProvider;
    public final Provider2 retrofitWithAcquiringProvider;
    public final Provider2 profileRepositoryProvider;
    public final Provider2 securityStorageProvider;
    public final Provider2 appWiringProvider;
    public final Provider2 identityProvider;
    public final Provider2 cryptoKeysProvider;
    public final Provider2 configResolverProvider;
    public final Provider2 settingsProvider;
    public final Provider2 stateProvider;
    public final Provider2 securityStateProvider;
    /**
     * Kept as a field because the one ProviderFactory for id 37 is wrapped twice in the
     * constructor, once by sessionStoreProvider and once by mapperProvider.
     */
    public final ProviderFactory providerFactory;
    public final Provider2 sessionStoreProvider;
    public final Provider2 locationConfigProvider;
    public final Provider2 statusProvider;
    public final Provider2 pushTokenRepositoryProvider;
    public final Provider2 sharedProvider;
    public final Provider2 dataSourceProvider;
    public final Provider2 accountProvider;
    public final Provider2 mapperProvider;
    public final Provider2 identificationConfigProvider;
    public final Provider2 snackbarProvider;
    public final Provider2 factoryProvider;
    public final Provider2 bannerProvider;
    public final Provider2 keyFileStoreProvider;
    public final Provider2 geoSourceProvider;
    public final Provider2 cacheRepoProvider;
    public final Provider2 extraProvider;
    public final Provider2 streamSaverProvider;
    public final Provider2 taskQueueProvider;
    public final Provider2 fileStoreProvider;
    public final Provider2 cacheStoreProvider;
    public final Provider2 encryptedPrefsProvider;
    public final Provider2 analyticsProvider;
    public final Provider2 notificationProvider;
    public final Provider2 localeProvider;
    public final Provider2 eventsProvider;
    public final Provider2 alarmProvider;
    public final Provider2 uploadProvider;
    public final Provider2 sourceProvider;

    // The same bindings under the names that the provider factory and the screens' factories read
    // them by: each is the provider above with the same id.
    public final ContextModule contextModule;
    public final Provider2 analyticsHubProvider;
    public final Provider2 analyticsProviderProvider;
    public final Provider2 statistTrackerProvider;
    public final Provider2 analyticsClientManagerProvider;
    public final Provider2 storeRepositoryProvider;
    public final Provider2 jsonParserProvider;
    public final Provider2 commonOkHttpClientProvider;
    public final Provider2 userAgentProvider;
    public final Provider2 authenticatorProvider;
    public final Provider2 tokenStorageProvider;
    public final Provider2 tokenRefresherProvider;
    public final Provider2 authTokenApiProvider;
    public final Provider2 authRetrofitProvider;
    public final Provider2 refreshTokenClientProvider;
    public final Provider2 circuitBreakerInterceptorProvider;
    public final Provider2 analyticsBridgeProvider;
    public final Provider2 trackerSetProvider;
    public final Provider2 primaryTrackerProvider;
    public final Provider2 secondaryTrackerProvider;
    public final Provider2 firebaseAnalyticsProvider;
    public final Provider2 circuitBreakerApiProvider;
    public final Provider2 circuitBreakerClientProvider;
    public final Provider2 refreshTokenHeaderInterceptorProvider;
    public final Provider2 authHeaderInterceptorProvider;
    public final Provider2 otpConfirmRequestPreparerProvider;
    public final Provider2 networkAnalyticsProvider;
    public final Provider2 featureCacheRegistryProvider;
    public final Provider2 retrofitSecondaryProvider;
    public final Provider2 apiRetrofitProvider;
    public final Provider2 authApiProvider;
    public final Provider2 securityProvider;
    public final Provider2 analyticsSinkProvider;
    public final Provider2 firstPushServiceProvider;
    public final Provider2 secondPushServiceProvider;
    public final Provider2 tokenReceiverProvider;
    public final Provider2 pushTokenApiProvider;
    public final Provider2 pushAnalyticsProvider;
    public final Provider2 linkHandlerProvider;
    public final Provider2 pelsaTixSourceProvider;
    public final Provider2 bannerMapperProvider;
    public final Provider2 cacheRegistryProvider;
    public final Provider2 profileRepositoryApiProvider;
    public final Provider2 eventFlowHolderProvider;
    public final Provider2 containerEventSenderProvider;
    public final Provider2 competitionWrapperProvider;
    public final Provider2 deepLinkNavigatorProvider;
    public final Provider2 competitionNavigatorProvider;
    public final Provider2 closeNavigationEventReceiverProvider;
    public final Provider2 competitionAnalyticsProvider;
    public final Provider2 contextHolderProvider;
    public final Provider2 keyStorageProvider;
    public final Provider2 primaryRetrofitHolder;
    public final Provider2 secondaryRetrofitHolder;

    /**
     * The parameters arrive in a different order from the field declarations, so arguments must be
     * matched to fields by name. The body runs in three phases: store the arguments, build the
     * providers, then copy providers into alias fields. The aliases must come after the providers
     * they copy. The providers are built only after every injected field is set, so anything their
     * factories read from this during construction is already assigned.
     */
    public AppComponent(DataUtils dataUtilsTwo, AuthMappers replenishmentMapper, DataUtils retrofitHolder,
                        AppContextHolder contextHolder, AuthMappers authMappers, AuthMappers retrofitFactory,
                        ConfigBuilder moshiHolder, MenuTypeMapper okHttpFactory, IconMapper scopeGuard,
                        PushSdkAdapter pushSdkAdapter,
                        MenuTypeMapper menuTypeMapper,
                        DataUtils dataUtils,
                        MenuTypeMapper interceptorHolder,
                        DelayPolicy limitsMapper,
                        AuthMappers authMappersTwo,
                        WithdrawalConfigSource withdrawalConfigSource,
                        MenuTypeMapper clientBuilder,
                        LimitsDataSource limitsSource,
                        WithdrawalConfigSource withdrawalConfigSourceTwo,
                        LimitsDataSource withdrawalSource,
                        LimitsDataSource limitsSourceTwo) {
        this.self = this;

        this.contextHolder = contextHolder;
        this.scopeGuard = scopeGuard;
        this.retrofitHolder = retrofitHolder;
        this.okHttpFactory = okHttpFactory;
        this.moshiHolder = moshiHolder;
        this.retrofitFactory = retrofitFactory;
        this.clientBuilder = clientBuilder;
        this.interceptorHolder = interceptorHolder;
        this.dataUtils = dataUtils;
        this.dataUtilsTwo = dataUtilsTwo;
        this.authMappers = authMappers;
        this.authMappersTwo = authMappersTwo;
        this.limitsSource = limitsSource;
        this.limitsSourceTwo = limitsSourceTwo;
        this.withdrawalSource = withdrawalSource;
        this.replenishmentMapper = replenishmentMapper;
        this.withdrawalConfigSource = withdrawalConfigSource;
        this.pushSdkAdapter = pushSdkAdapter;
        this.menuTypeMapper = menuTypeMapper;
        this.limitsMapper = limitsMapper;
        this.withdrawalConfigSourceTwo = withdrawalConfigSourceTwo;

        // Ids 0 through 73 each get exactly one field here, and id 37 gets two. Ids are not
        // created in numeric order. The choice between Providers.scoped(new ProviderFactory(...))
        // and h7_2.r is fixed per id on these lines. Which object an id yields is decided by the
        // factory, not by the field's name.
        suggestionsApiProvider = Providers.scoped(new ProviderFactory(this, 4));
        suggestionsRepositoryProvider = Providers.scoped(new ProviderFactory(this, 3));
        securityStoreProvider = h7_2.r(this, 2);
        subscriptionProvider = h7_2.r(this, 1);
        cryptoRepositoryProvider = Providers.scoped(new ProviderFactory(this, 5));
        balanceApiProvider = h7_2.r(this, 0);
        contextProvider = Providers.scoped(new ProviderFactory(this, 9));
        balanceRepositoryProvider = h7_2.r(this, 10);
        keysRepositoryProvider = h7_2.r(this, 8);
        tokenProvider = Providers.scoped(new ProviderFactory(this, 12));
        cacheRepositoryProvider = h7_2.r(this, 18);
        locationProviderHolder = Providers.scoped(new ProviderFactory(this, 20));
        sessionRepositoryProvider = h7_2.r(this, 22);
        paymentClientProvider = Providers.scoped(new ProviderFactory(this, 21));
        paymentRepositoryProvider = Providers.scoped(new ProviderFactory(this, 19));
        authRepositoryProvider = h7_2.r(this, 24);
        moshiProvider = h7_2.r(this, 25);
        retrofitCreatorProvider = Providers.scoped(new ProviderFactory(this, 26));
        vendorProvider = h7_2.r(this, 23);
        productProvider = Providers.scoped(new ProviderFactory(this, 17));
        orderStatusProvider = Providers.scoped(new ProviderFactory(this, 27));
        signingKeyProvider = h7_2.r(this, 16);
        contractorProvider = h7_2.r(this, 15);
        bidProvider = h7_2.r(this, 14);
        secureStorageProvider = Providers.scoped(new ProviderFactory(this, 13));
        documentProvider = h7_2.r(this, 11);
        attachmentProvider = Providers.scoped(new ProviderFactory(this, 28));
        statementProvider = Providers.scoped(new ProviderFactory(this, 29));
        templateProvider = h7_2.r(this, 30);
        okHttpClientProvider = h7_2.r(this, 7);
        retrofitProvider = h7_2.r(this, 6);
        cacheHolderProvider = Providers.scoped(new ProviderFactory(this, 31));
        retrofitInstanceProvider = h7_2.r(this, 33);
        configProvider = h7_2.r(this, 32);
        identificationApiProvider = h7_2.r(this, 34);
        retrofitServiceProvider = h7_2.r(this, 35);
        companiesProvider = h7_2.r(this, 36);
        retrofitWithAcquiringProvider = h7_2.r(this, 39);
        profileRepositoryProvider = Providers.scoped(new ProviderFactory(this, 38));
        securityStorageProvider = h7_2.r(this, 40);
        appWiringProvider = h7_2.r(this, 41);
        identityProvider = Providers.scoped(new ProviderFactory(this, 43));
        cryptoKeysProvider = Providers.scoped(new ProviderFactory(this, 44));
        configResolverProvider = h7_2.r(this, 46);
        settingsProvider = h7_2.r(this, 47);
        stateProvider = Providers.scoped(new ProviderFactory(this, 45));
        securityStateProvider = Providers.scoped(new ProviderFactory(this, 42));
        // Stored before it is used so that the same factory object can be wrapped again for
        // mapperProvider below.
        providerFactory = new ProviderFactory(this, 37);
        sessionStoreProvider = Providers.scoped(providerFactory);
        locationConfigProvider = Providers.scoped(new ProviderFactory(this, 48));
        statusProvider = h7_2.r(this, 50);
        pushTokenRepositoryProvider = Providers.scoped(new ProviderFactory(this, 49));
        sharedProvider = Providers.scoped(new ProviderFactory(this, 51));
        dataSourceProvider = h7_2.r(this, 52);
        accountProvider = h7_2.r(this, 53);
        // A second Providers.scoped wrapper around the same id-37 factory that
        // sessionStoreProvider wraps. The two fields are different Provider2 objects over one
        // factory.
        mapperProvider = Providers.scoped(providerFactory);
        identificationConfigProvider = h7_2.r(this, 54);
        snackbarProvider = h7_2.r(this, 55);
        factoryProvider = h7_2.r(this, 56);
        bannerProvider = h7_2.r(this, 57);
        keyFileStoreProvider = Providers.scoped(new ProviderFactory(this, 58));
        geoSourceProvider = h7_2.r(this, 59);
        cacheRepoProvider = h7_2.r(this, 60);
        extraProvider = h7_2.r(this, 61);
        streamSaverProvider = h7_2.r(this, 62);
        taskQueueProvider = Providers.scoped(new ProviderFactory(this, 63));
        fileStoreProvider = Providers.scoped(new ProviderFactory(this, 64));
        cacheStoreProvider = Providers.scoped(new ProviderFactory(this, 65));
        encryptedPrefsProvider = h7_2.r(this, 68);
        analyticsProvider = h7_2.r(this, 67);
        notificationProvider = h7_2.r(this, 66);
        localeProvider = h7_2.r(this, 69);
        eventsProvider = h7_2.r(this, 70);
        alarmProvider = Providers.scoped(new ProviderFactory(this, 71));
        uploadProvider = Providers.scoped(new ProviderFactory(this, 72));
        sourceProvider = Providers.scoped(new ProviderFactory(this, 73));

        // A cast, not a new object: contextModule and contextHolder are the same instance.
        // Construction fails with ClassCastException if the AppContextHolder passed in does not
        // also implement ContextModule.
        contextModule = (ContextModule) contextHolder;
        // From here on, every line copies a reference, so each alias is the same provider object
        // named on the right. For example, jsonParserProvider.get() and moshiProvider.get() are
        // calls on the one id-25 provider. Some targets back several aliases: snackbarProvider
        // backs three, and statusProvider, factoryProvider, cacheHolderProvider and
        // retrofitInstanceProvider back two each.
        analyticsHubProvider = subscriptionProvider;
        analyticsProviderProvider = cryptoRepositoryProvider;
        statistTrackerProvider = securityStoreProvider;
        analyticsClientManagerProvider = suggestionsRepositoryProvider;
        storeRepositoryProvider = suggestionsApiProvider;
        jsonParserProvider = moshiProvider;
        commonOkHttpClientProvider = keysRepositoryProvider;
        userAgentProvider = balanceRepositoryProvider;
        authenticatorProvider = documentProvider;
        tokenStorageProvider = tokenProvider;
        tokenRefresherProvider = secureStorageProvider;
        authTokenApiProvider = bidProvider;
        authRetrofitProvider = contractorProvider;
        refreshTokenClientProvider = signingKeyProvider;
        circuitBreakerInterceptorProvider = productProvider;
        analyticsBridgeProvider = cacheRepositoryProvider;
        trackerSetProvider = paymentRepositoryProvider;
        primaryTrackerProvider = locationProviderHolder;
        secondaryTrackerProvider = paymentClientProvider;
        firebaseAnalyticsProvider = sessionRepositoryProvider;
        circuitBreakerApiProvider = vendorProvider;
        circuitBreakerClientProvider = authRepositoryProvider;
        refreshTokenHeaderInterceptorProvider = orderStatusProvider;
        authHeaderInterceptorProvider = attachmentProvider;
        otpConfirmRequestPreparerProvider = statementProvider;
        networkAnalyticsProvider = templateProvider;
        featureCacheRegistryProvider = cacheHolderProvider;
        retrofitSecondaryProvider = retrofitInstanceProvider;
        apiRetrofitProvider = retrofitServiceProvider;
        authApiProvider = retrofitWithAcquiringProvider;
        securityProvider = securityStorageProvider;
        analyticsSinkProvider = appWiringProvider;
        firstPushServiceProvider = identityProvider;
        secondPushServiceProvider = cryptoKeysProvider;
        tokenReceiverProvider = stateProvider;
        pushTokenApiProvider = configResolverProvider;
        pushAnalyticsProvider = settingsProvider;
        linkHandlerProvider = statusProvider;
        pelsaTixSourceProvider = analyticsProvider;
        bannerMapperProvider = encryptedPrefsProvider;
        cacheRegistryProvider = cacheHolderProvider;
        profileRepositoryApiProvider = identificationApiProvider;
        eventFlowHolderProvider = bannerProvider;
        containerEventSenderProvider = snackbarProvider;
        competitionWrapperProvider = factoryProvider;
        deepLinkNavigatorProvider = statusProvider;
        competitionNavigatorProvider = snackbarProvider;
        closeNavigationEventReceiverProvider = snackbarProvider;
        competitionAnalyticsProvider = factoryProvider;
        contextHolderProvider = locationConfigProvider;
        keyStorageProvider = keyFileStoreProvider;
        primaryRetrofitHolder = retrofitProvider;
        secondaryRetrofitHolder = retrofitInstanceProvider;
    }

    /**
     * Unlike the fields, each call wraps a new ProviderFactory in a new Providers.scoped wrapper.
     * Calling provider(25) twice gives two Provider2 objects, and neither is moshiProvider.
     * Whether they hand out the same value depends on ProviderFactory.
     */
    @Override
    public final Provider2 provider(int id) {
        return Providers.scoped(new ProviderFactory(this, id));
    }

    /**
     * Wraps the CacheRepository from cacheRepoProvider (id 60) in a gateway. Like every gateway
     * below, it gets its own error handler rather than a shared one.
     */
    public static ApiGateway provideSigningClient(AppComponent component) {
        CacheRepository cacheRepository = (CacheRepository) component.cacheRepoProvider.get();
        ApiGateway it = new ApiGateway(cacheRepository);
        // createJsonStorage builds a new MessageHandler on each call, holding an ApiErrorMapper, a
        // ConnectivityInfo and the shared Moshi. The same step closes most provide methods that
        // return a gateway, owner or model.
        it.errorHandler = component.createJsonStorage();
        return it;
    }

    /**
     * The WalletApi comes from retrofitProvider's Retrofit through TextHelpers.requireService. A
     * new ApplicationMapper (from createSerializer), TaggedHolder and DataUtils are built on every
     * call.
     */
    public static ApiGateway provideRetrofitService(AppComponent component) {
        WalletApi instance = (WalletApi) TextHelpers.requireService((Retrofit) component.retrofitProvider.get(), "retrofit", WalletApi.class, "create(...)");
        ApplicationMapper applicationMapper = createSerializer();
        TaggedHolder mapper = new TaggedHolder(applicationMapper);
        DataUtils documentModuleFactory = new DataUtils();
        MessageHandler messageHandler = new MessageHandler();
        // MessageHandler serves as a three-slot holder whose contents change by caller. Here the
        // slots hold the API, the mapper holder and DataUtils, while createJsonStorage and
        // createCacheStorage put quite different objects in the same slots.
        messageHandler.primary = instance;
        messageHandler.secondary = mapper;
        messageHandler.tertiary = documentModuleFactory;
        // The int argument selects the two-argument ApiGateway constructor that takes an int.
        // provideDocumentsRepository reaches a different two-argument constructor by casting null.
        ApiGateway it = new ApiGateway(messageHandler, 0);
        it.errorHandler = component.createJsonStorage();
        return it;
    }

    /**
     * BalancesHelper gets its time through a ClockAdapter around SystemClock rather than from a
     * clock of its own. A new BalanceApi proxy, helper and clock are made on each call.
     */
    public static ApiGateway provideSuggestionsClient(AppComponent component) {
        BalanceApi instance = (BalanceApi) TextHelpers.requireService((Retrofit) component.retrofitProvider.get(), "retrofit", BalanceApi.class, "create(...)");
        BalancesHelper balancesHelper = new BalancesHelper(instance, new ClockAdapter(new SystemClock()));
        ApiGateway it = new ApiGateway(balancesHelper);
        it.errorHandler = component.createJsonStorage();
        return it;
    }

    /**
     * Builds the address suggestions client on its own Retrofit. It starts from the OkHttpClient
     * of keysRepositoryProvider, which is the provider also exposed as commonOkHttpClientProvider,
     * not from okHttpClientProvider. It also uses the shared Moshi.
     */
    public static ApiGateway provideAddressRepository(AppComponent component) {
        OkHttpClient httpClient = (OkHttpClient) component.keysRepositoryProvider.get();
        Moshi moshi = (Moshi) component.moshiProvider.get();
        // createHeaderInterceptor returns a new FlowSelector each time, and the code below adds it
        // to OkHttp as an application interceptor.
        FlowSelector flowSelector = component.createHeaderInterceptor();

        RetrofitFactory retrofitFactorySnapshot = (RetrofitFactory) component.retrofitCreatorProvider.get();
        component.authMappers.getClass();

        AppUtilsKt.checkNotNullParameter(httpClient, "okHttpClient");
        AppUtilsKt.checkNotNullParameter(moshi, "moshi");
        AppUtilsKt.checkNotNullParameter(retrofitFactorySnapshot, "retrofitCreator");

        // newBuilder() copies the shared client's settings and, as OkHttp does, shares its
        // connection pool and dispatcher. Clearing interceptors() removes only the application
        // interceptors copied into this builder. The shared client keeps its own, and network
        // interceptors carry over unchanged.
        OkHttpClient.Builder newBuilder = httpClient.newBuilder();
        newBuilder.interceptors().clear();

        // Application interceptors run in the order they are added, so TransformInterceptor(1)
        // sees each request before flowSelector does. These two are the only application
        // interceptors on this client.
        int i = 1;
        newBuilder.addInterceptor(new TransformInterceptor(i));
        newBuilder.addInterceptor(flowSelector);

        // A new Retrofit, AddressApi proxy and three suggestion mappers are created on every call;
        // none of them is cached here.
        Retrofit retrofit = RetrofitFactory.createRetrofit(newBuilder.build(), moshi, ServerSettings.baseUrl("https://suggestions.dadata.ru/suggestions/api/4_1/rs/"));
        Object create = retrofit.create(AddressApi.class);
        AppUtilsKt.requireNotNullNamed(create, "create(...)");

        AddressApi addressApi = (AddressApi) create;
        SuggestionBoundsMapper boundsMapper = new SuggestionBoundsMapper();
        SuggestionAddressMapper addressMapper = new SuggestionAddressMapper();
        SuggestionCoordsMapper coordsMapper = new SuggestionCoordsMapper();

        AddressSuggestionsUseCase useCase = new AddressSuggestionsUseCase(addressApi, boundsMapper, addressMapper, coordsMapper);
        ApiGateway it = new ApiGateway(useCase);
        it.errorHandler = component.createJsonStorage();
        return it;
    }

    /**
     * Combines a fresh DocumentsRepository from createAccountRepositoryDs with the profile API
     * from identificationApiProvider (id 34) in a ProfileOwner.
     */
    public static ProfileOwner provideSigningRepository(AppComponent component) {
        DocumentsRepository accountRepositoryDs = component.createAccountRepositoryDs();
        ProfileRepositoryApi profileRepositoryApi = (ProfileRepositoryApi) component.identificationApiProvider.get();
        ProfileOwner it = new ProfileOwner(accountRepositoryDs, profileRepositoryApi);
        it.errorHandler = component.createJsonStorage();
        return it;
    }

    /**
     * The signer takes its shared storages from keyFileStoreProvider and securityStorageProvider.
     * The per-call pieces include a new CompanyDataSource and DocumentsRepository. Every
     * SignKeysSource made while building it reads its DAO from the single KeysDatabase that
     * obtainKeysDatabase caches, so the key data stays common even though the sources differ.
     */
    public static DocumentSigner provideSecureRepository(AppComponent component) {
        KeyFileStorage keyFileStore = (KeyFileStorage) component.keyFileStoreProvider.get();
        SignKeysSource sessionRepository = component.createSessionRepository();
        DocumentsRepository documentsRepository = component.createAccountRepositoryDs();
        SecureStorage securityStorage = (SecureStorage) component.securityStorageProvider.get();
        ProfileRepositoryApi profileRepositoryApi = (ProfileRepositoryApi) component.identificationApiProvider.get();
        // The AstralTokenApi source is wrapped in a TaggedHolder before the signer receives it.
        TaggedHolder astralTokenHolder = new TaggedHolder(component.createAstralTokenSource());
        // SigningKeys reads the same three providers again. It also calls
        // createSessionRepository() and createGeoProvider() again, so it gets its own
        // SignKeysSource rather than the sessionRepository built above.
        SigningKeys signingKeys = new SigningKeys((SecureStorage) component.securityStorageProvider.get(), (KeyFileStorage) component.keyFileStoreProvider.get(), component.createSessionRepository(), (ProfileRepositoryApi) component.identificationApiProvider.get(), component.createGeoProvider());
        // createAuthManager builds a new CompanyDataSource for this signer, with its own WalletApi
        // proxy and mappers.
        CompanyDataSource companyDataSource = component.createAuthManager();
        DocumentSigner keyService = new DocumentSigner(keyFileStore, sessionRepository, documentsRepository, securityStorage, profileRepositoryApi, astralTokenHolder, signingKeys, companyDataSource);
        keyService.errorHandler = component.createJsonStorage();
        return keyService;
    }

    public static ApiGateway provideDocumentsRepository(AppComponent component) {
        // Every object in this graph is built new per call. That includes createValbeLio(),
        // which creates a separate Moshi and ValbeLioApi each time.
        MessageHandler messageHandler = new MessageHandler(component.createValbeLio(),
                new com.google.android.material.datepicker.c_2(new MapperHolder(new SourceHolder(new IconMapper(17))),
                new TaggedHolder(new BalanceMapper(new IconMapper(17))), new MoneyMapper(new StringEncoder()), new AuthMappers(), new DateFormatter(),
                new PushSdkAdapter(0), new MapperHolder(createSerializer()), new CodecHolder(new HexEncoder())), new DataUtils());
        // Casting null to a_2 only selects which two-argument ApiGateway constructor runs; no
        // object is passed in that position.
        ApiGateway it = new ApiGateway(messageHandler, (org.spongycastle.crypto.digests.a_2) null);
        it.errorHandler = component.createJsonStorage();
        return it;
    }

    /**
     * Builds the company screen model. It makes a new CompanyScreenApi on its own Retrofit over
     * the okHttpClientProvider client, used as it is with its interceptors, and the shared Moshi.
     * It adds a profile mapper chain and the CompanyScreenCache from the feature cache registry.
     */
    public static CompanyScreenModel provideCompanyScreenModel(AppComponent component) {
        AppPrefs appPrefs = component.createSharedPrefs();
        RequisitesRepository sessionHolder = (RequisitesRepository) component.configProvider.get();
        OkHttpClient httpClient = (OkHttpClient) component.okHttpClientProvider.get();
        Moshi moshi = (Moshi) component.moshiProvider.get();
        RetrofitFactory retrofitCreator = (RetrofitFactory) component.retrofitCreatorProvider.get();
        AppUtilsKt.checkNotNullParameter(httpClient, "okhttpClient");
        AppUtilsKt.checkNotNullParameter(moshi, "moshi");
        AppUtilsKt.checkNotNullParameter(retrofitCreator, "retrofitCreator");
        // RetrofitFactory.createRetrofit is called statically, so a new Retrofit is built on every
        // call to this method.
        Object create = RetrofitFactory.createRetrofit(httpClient, moshi, ServerSettings.baseUrl("https://api.service.example/")).create(CompanyScreenApi.class);
        AppUtilsKt.requireNotNullNamed(create, "create(...)");
        CompanyScreenApi api = (CompanyScreenApi) create;
        PushSdkAdapter profilePushSdkAdapter = new PushSdkAdapter(0);
        ProfileCache profileLocalStore = new ProfileCache();
        IconMapper iconMapper = new IconMapper(16);
        ProfileLocalStore profileMapper = new ProfileLocalStore(profilePushSdkAdapter, profileLocalStore, iconMapper);
        ConfigBuilder configBuilder = new ConfigBuilder(17);
        ResponseMapper responseMapper = new ResponseMapper(configBuilder);
        FeatureCacheRegistry cacheHolder = (FeatureCacheRegistry) component.cacheHolderProvider.get();
        AppUtilsKt.checkNotNullParameter(cacheHolder, "cacheHolder");
        CompanyScreenCacheFactory cacheFactory = CompanyScreenCacheFactory.INSTANCE;
        // The registry is keyed by the Kotlin class of CompanyScreenCache, with
        // CompanyScreenCacheFactory.INSTANCE as the factory argument. Other methods use the same
        // registry with their own cache classes, so each feature's cache sits under a distinct
        // key.
        CompanyScreenCache cache = (CompanyScreenCache) cacheHolder.getOrCreate(Reflection.getOrCreateKotlinClass(CompanyScreenCache.class), cacheFactory);
        // ServiceHolder is filled here with the API, the profile mapper, the response mapper and
        // the cache. Other methods call its constructor with quite different types, for example a
        // Context and mappers in providePushTokenSource.
        ServiceHolder serviceHolder = new ServiceHolder(api, profileMapper, responseMapper, cache);
        ProfileRepositoryApi profileRepositoryApi = (ProfileRepositoryApi) component.identificationApiProvider.get();
        TaskQueue taskQueue = (TaskQueue) component.taskQueueProvider.get();
        CompanyScreenModel model = new CompanyScreenModel(appPrefs, sessionHolder, serviceHolder, profileRepositoryApi, taskQueue);
        model.errorHandler = component.createJsonStorage();
        return model;
    }

    /**
     * Reads contextProvider three times, once for each consumer. Both LocationClient instances use
     * the same API, client key and settings, and both are built before the availability check.
     * They are therefore created even when the method returns LocationProvider.None.INSTANCE.
     */
    public static LocationProvider provideLocationProvider(AppComponent component) {
        Context context = (Context) component.contextProvider.get();
        Context clientContext = (Context) component.contextProvider.get();
        AppUtilsKt.checkNotNullParameter(clientContext, "context");
        int versionCode = PlayServicesConstants.versionCode;
        ClientKey clientKey = ClientKeys.DEFAULT;
        Defaults settings = Defaults.SETTINGS;
        LocationOptions api = LocationClient.API;
        LocationClient locationClient = new LocationClient(clientContext, api, clientKey, settings);
        Context settingsContext = (Context) component.contextProvider.get();
        AppUtilsKt.checkNotNullParameter(settingsContext, "context");
        LocationClient settingsClient = new LocationClient(settingsContext, api, clientKey, settings);
        DataUtils locationUtils = new DataUtils();
        TaggedHolder holder = new TaggedHolder(locationUtils);
        AppUtilsKt.checkNotNullParameter(context, "context");
        // Falls back to a no-op provider when Google Play services are unavailable
        return PlayServices.INSTANCE.checkAvailability(context, PlayServices.REQUIRED_VERSION) == 0 ? new GmsLocationProvider(locationClient, settingsClient, holder) : LocationProvider.None.INSTANCE;
    }

    /**
     * A ProfileOwner over the account Preferences from accountProvider (id 53) and a new
     * dictionary handler from createCacheStorage. provideSessionOwner builds the same shape, with
     * the RequisitesRepository from configProvider in place of the Preferences.
     */
    public static ProfileOwner provideCardRepository(AppComponent component) {
        Preferences accountSource = (Preferences) component.accountProvider.get();
        MessageHandler cacheStorage = component.createCacheStorage();
        ProfileOwner it = new ProfileOwner(accountSource, cacheStorage);
        it.errorHandler = component.createJsonStorage();
        return it;
    }

    /**
     * Builds the more-modules repository. Its WalletPagesApi uses a Moshi derived from the shared
     * one plus a polymorphic factory. It also gets a seven-argument module mapper built from new
     * parts and the MoreModulesCache from the feature cache registry.
     */
    public static MoreModulesRepository provideMoreModulesRepository(AppComponent component) {
        OkHttpClient httpClient = (OkHttpClient) component.okHttpClientProvider.get();
        Moshi moshi = (Moshi) component.moshiProvider.get();
        RetrofitFactory retrofitCreator = (RetrofitFactory) component.retrofitCreatorProvider.get();
        AppUtilsKt.checkNotNullParameter(httpClient, "okhttpClient");
        AppUtilsKt.checkNotNullParameter(moshi, "moshi");
        AppUtilsKt.checkNotNullParameter(retrofitCreator, "retrofitCreator");
        // The polymorphic factory goes onto a Moshi built only for WalletPagesApi, not onto the
        // shared moshi.
        Moshi.Builder builder = moshi.newBuilder();
        // These lines add the first subtype by hand, with the same checks withSubtype applies: the
        // label must not be null and must not already be present. The starting lists are empty, so
        // the uniqueness check cannot fail here. Afterwards each list holds one entry, and the
        // label and class share index 0.
        List labels = Collections.emptyList();
        List subtypes = Collections.emptyList();
        String jsonName = BlockType.LEGAL_FORM.getJsonName();
        if (jsonName == null) {
            throw new NullPointerException("label == null");
        }
        if (labels.contains(jsonName)) {
            throw new IllegalArgumentException("Labels must be unique.");
        }
        ArrayList newLabels = new ArrayList<>(labels);
        newLabels.add(jsonName);
        ArrayList newSubtypes = new ArrayList<>(subtypes);
        newSubtypes.add(LegalFormModuleResp.class);
        Class<InfoMessageEntity> baseType = InfoMessageEntity.class;
        // Responses decoded as InfoMessageEntity are routed by their "type" field. For example, an
        // object whose "type" equals BlockType.CONTACTS.getJsonName() becomes ContactsModuleResp.
        // Each BlockType name used here must be distinct.
        builder.add(new PolymorphicAdapterFactory(baseType, "type", newLabels, newSubtypes, null).withSubtype(ProfileModuleResp.class, BlockType.PROFILE.getJsonName())
                .withSubtype(RequisitesModuleResp.class, BlockType.REQUISITES.getJsonName())
                .withSubtype(FeedbackSupportModuleResp.class, BlockType.FEEDBACK_SUPPORT.getJsonName())
                .withSubtype(AdditionalModuleResp.class, BlockType.ADDITIONAL_MENU.getJsonName())
                .withSubtype(ContactsModuleResp.class, BlockType.CONTACTS.getJsonName())
                .withSubtype(TechnicalSupportModuleResp.class, BlockType.TECHNICAL_SUPPORT.getJsonName()).build());
        // After the six withSubtype calls the factory maps seven labels: LEGAL_FORM plus the six
        // listed above. The extended Moshi serves only this Retrofit, and the shared Moshi is left
        // as it was.
        Object create = RetrofitFactory.createRetrofit(httpClient, builder.build(), ServerSettings.baseUrl("https://api.service.example/")).create(WalletPagesApi.class);
        AppUtilsKt.requireNotNullNamed(create, "create(...)");
        WalletPagesApi api = (WalletPagesApi) create;
        AuthMappers moduleAuthMappers = new AuthMappers();
        NetworkModule profileModuleMapper = new NetworkModule();
        PushSdkAdapter firstAdapter = new PushSdkAdapter(0);
        PushSdkAdapter secondAdapter = new PushSdkAdapter(0);
        AuthModule contactsModuleMapper = new AuthModule();
        DataUtils firstUtils = new DataUtils();
        DataUtils secondUtils = new DataUtils();
        // The two PushSdkAdapter and the two DataUtils arguments are separate instances passed by
        // position. Swapping two arguments of the same type would still compile.
        RepositoryModule mapper = new RepositoryModule(moduleAuthMappers, profileModuleMapper, firstAdapter, secondAdapter, contactsModuleMapper, firstUtils, secondUtils);
        FeatureCacheRegistry cacheHolder = (FeatureCacheRegistry) component.cacheHolderProvider.get();
        AppUtilsKt.checkNotNullParameter(cacheHolder, "cacheHolder");
        MoreModulesCacheFactory cacheFactory = MoreModulesCacheFactory.INSTANCE;
        // MoreModulesCache is taken from the shared registry under its Kotlin class key, while the
        // API and the mappers above are constructed on each call.
        MoreModulesCache cache = (MoreModulesCache) cacheHolder.getOrCreate(Reflection.getOrCreateKotlinClass(MoreModulesCache.class), cacheFactory);
        return new MoreModulesRepository(api, mapper, cache);
    }

    /**
     * Builds an orders gateway for a separate host. It copies the okHttpClientProvider client and
     * appends KapiInterceptor after that client's own application interceptors. Unlike
     * provideAddressRepository, it keeps those interceptors. It then adds the shared Moshi and a
     * new OrdersRepository with its full mapper graph.
     */
    public static ApiGateway provideKapiService(AppComponent component) {
        Context context = (Context) component.contextProvider.get();
        OkHttpClient httpClient = (OkHttpClient) component.okHttpClientProvider.get();
        Moshi moshi = (Moshi) component.moshiProvider.get();
        RetrofitFactory retrofitCreator = (RetrofitFactory) component.retrofitCreatorProvider.get();
        AppUtilsKt.checkNotNullParameter(httpClient, "okHttpClient");
        AppUtilsKt.checkNotNullParameter(moshi, "moshi");
        AppUtilsKt.checkNotNullParameter(retrofitCreator, "retrofitCreator");
        OkHttpClient.Builder newBuilder = httpClient.newBuilder();
        newBuilder.addInterceptor(new KapiInterceptor());
        Object create = RetrofitFactory.createRetrofit(newBuilder.build(), moshi, ServerSettings.baseUrl("https://keys.service.example/")).create(OrdersApi.class);
        AppUtilsKt.requireNotNullNamed(create, "create(...)");
        OrdersApi api = (OrdersApi) create;
        // The item and list mappers each get their own MapperBase instance.
        MapperBase fieldMapper = new MapperBase();
        AddressMapper itemMapper = new AddressMapper(fieldMapper);
        MenuTypeMapper itemMenuTypeMapper = new MenuTypeMapper();
        MoneyMapper menuTypeWrapper = new MoneyMapper(itemMenuTypeMapper);
        BidStatusMapper statusMapper = new BidStatusMapper();
        BidMapper statusItemMapper = new BidMapper(statusMapper);
        // OrderMapper takes the address, money and bid mappers in that order.
        // provideOrdersRepository builds the same graph inline for the main API.
        OrderMapper responseMapper = new OrderMapper(itemMapper, menuTypeWrapper, statusItemMapper);
        AuthMappers listAuthMappers = new AuthMappers();
        MapperBase listFieldMapper = new MapperBase();
        CoordinatesMapper listMapper = new CoordinatesMapper(listFieldMapper);
        MoneyMapper listWrapper = new MoneyMapper(listMapper);
        ContractorSettingsMapper listResponseMapper = new ContractorSettingsMapper(listAuthMappers, listWrapper);
        ContractorInfoMapper contractorInfoMapper = new ContractorInfoMapper();
        // The repository takes the Context first, then the API, then the order mapper for orders
        // and the settings mapper for the contractor's list, then the contractor info mapper.
        OrdersRepository repository = new OrdersRepository(context, api, responseMapper, listResponseMapper, contractorInfoMapper);
        ApiGateway it = new ApiGateway(repository);
        it.errorHandler = component.createJsonStorage();
        return it;
    }

    /**
     * A new MoneyMapper over an AppContextHolder and a new LauncherFactory are made on each call.
     * The holder's second argument is 3 here, 4 in createGeoProvider and 5 in other methods; the
     * values are passed through as given.
     */
    public static ActivityLaunchers provideActivityLaunchers(AppComponent component) {
        return new ActivityLaunchers(new MoneyMapper(new AppContextHolder((Context) component.contextProvider.get(), 3)), new LauncherFactory());
    }

    /**
     * The value of securityStateProvider (id 42) is cast to PushTokenRepository, so that binding
     * must yield this type. The PushSdkAdapter and AppPrefs are new on each call, while the
     * profile API and secure storage come from their providers.
     */
    public static SecuritySettingsModel provideSecuritySettings(AppComponent component) {
        PushSdkAdapter settingsPushSdkAdapter = new PushSdkAdapter(0);
        ProfileRepositoryApi profileRepositoryApi = (ProfileRepositoryApi) component.identificationApiProvider.get();
        SecureStorage securityStorage = (SecureStorage) component.securityStorageProvider.get();
        AppPrefs appPrefs = component.createSharedPrefs();
        PushTokenRepository securityState = (PushTokenRepository) component.securityStateProvider.get();
        SecuritySettingsModel model = new SecuritySettingsModel(settingsPushSdkAdapter, profileRepositoryApi, securityStorage, appPrefs, securityState);
        model.errorHandler = component.createJsonStorage();
        return model;
    }

    /**
     * Before any Moshi is built, a block descriptor is appended to the static
     * CustomBlockRegistry.blocks list, which outlives this call. It pairs the referral
     * CUSTOM_PARAGRAPH type with ReferralCustomParagraphData as its data class.
     */
    public static ReferralsApi provideReferralApi(AppComponent component) {
        OkHttpClient httpClient = (OkHttpClient) component.okHttpClientProvider.get();
        Moshi moshi = (Moshi) component.moshiProvider.get();
        RetrofitFactory retrofitCreator = (RetrofitFactory) component.retrofitCreatorProvider.get();
        AppUtilsKt.checkNotNullParameter(httpClient, "okHttpClient");
        AppUtilsKt.checkNotNullParameter(moshi, "moshi");
        AppUtilsKt.checkNotNullParameter(retrofitCreator, "retrofitCreator");
        ArrayList blocks = CustomBlockRegistry.blocks;
        ReferralCustomParagraphBlockType type = ReferralCustomParagraphBlockType.CUSTOM_PARAGRAPH;
        EJAbstractCustomBlock block = new EJAbstractCustomBlock(type, ReferralCustomParagraphData.class);
        CustomBlockRegistry.blocks.add(block);
        // Two builders come from the shared Moshi. blockBuilder gets the Editor.js list-type
        // adapter and JsonAdapterFactory(6) and becomes blockMoshi, which EJBlockAdapter is
        // constructed with. The outer builder gets only EJBlockAdapter, so the API's Moshi is the
        // shared one plus that adapter.
        Moshi.Builder builder = moshi.newBuilder();
        Moshi.Builder blockBuilder = moshi.newBuilder();
        blockBuilder.add(new EditorJsListTypeJsonAdapter());
        JsonAdapterFactory adapterFactory = new JsonAdapterFactory(6);
        blockBuilder.add(adapterFactory);
        Moshi blockMoshi = blockBuilder.build();
        builder.add(new EJBlockAdapter(blockMoshi));
        Object create = RetrofitFactory.createRetrofit(httpClient, builder.build(), ServerSettings.baseUrl("https://partners.service.example/v2/")).create(ReferralsApi.class);
        AppUtilsKt.requireNotNullNamed(create, "create(...)");
        return (ReferralsApi) create;
    }

    /**
     * createCacheStorage runs again for this owner, so it and the card repository's owner hold
     * separate handlers. Both still look up DictionaryCache in the shared registry under the same
     * key.
     */
    public static ProfileOwner provideSessionOwner(AppComponent component) {
        RequisitesRepository sessionHolder = (RequisitesRepository) component.configProvider.get();
        MessageHandler cacheStorage = component.createCacheStorage();
        ProfileOwner it = new ProfileOwner(sessionHolder, cacheStorage);
        it.errorHandler = component.createJsonStorage();
        return it;
    }

    /**
     * The statements, limits and withdrawal APIs follow one pattern. Each takes
     * retrofitServiceProvider's Retrofit (id 35), null-checks one injected field through
     * getClass(), and lets Retrofit.create make a new proxy. Retrofit.create throws
     * IllegalArgumentException if the class is not an interface.
     */
    public static StatementApi provideStatementApi(AppComponent component) {
        Retrofit retrofit = (Retrofit) component.retrofitServiceProvider.get();
        component.authMappersTwo.getClass();
        AppUtilsKt.checkNotNullParameter(retrofit, "retrofit");
        Object create = retrofit.create(StatementApi.class);
        AppUtilsKt.requireNotNullNamed(create, "create(...)");
        return (StatementApi) create;
    }

    /**
     * The ServiceHolder and its mappers are built before the availability check, with three reads
     * of contextProvider. Only a checkAvailability result of 0 returns the GMS token source; any
     * other value returns NoPushTokenSource.INSTANCE.
     */
    public static PushTokenSource providePushTokenSource(AppComponent component) {
        Context context = (Context) component.contextProvider.get();
        ServiceHolder serviceHolder = new ServiceHolder((Context) component.contextProvider.get(), new AuthMappers(), new PushSdkAdapter(0),
                new ContextualMapper(new AuthMappers(), new AppContextHolder((Context) component.contextProvider.get(), 5)));
        AppUtilsKt.checkNotNullParameter(context, "context");
        // Falls back to a no-op source when Google Play services are unavailable
        return PlayServices.INSTANCE.checkAvailability(context, PlayServices.REQUIRED_VERSION) == 0 ? new GmsPushTokenSource(serviceHolder) : NoPushTokenSource.INSTANCE;
    }

    /**
     * The ticket API gets a Moshi built from an empty builder, not from the shared Moshi, so none
     * of the shared adapters apply to these responses.
     */
    public static TicketApi provideDalvolioApi(AppComponent component) {
        OkHttpClient httpClient = (OkHttpClient) component.okHttpClientProvider.get();
        RetrofitFactory retrofitCreator = (RetrofitFactory) component.retrofitCreatorProvider.get();
        component.clientBuilder.getClass();
        AppUtilsKt.checkNotNullParameter(httpClient, "okHttpClient");
        AppUtilsKt.checkNotNullParameter(retrofitCreator, "retrofitCreator");
        // Moshi consults adapters in the order they are added. DalvolioAdapter therefore takes
        // precedence over JsonAdapterFactory(6) for any type both handle, and Moshi's built-in
        // adapters are tried after both.
        Moshi.Builder builder = new Moshi.Builder();
        builder.add(new DalvolioAdapter());
        builder.add(new JsonAdapterFactory(6));
        Object create = RetrofitFactory.createRetrofit(httpClient, builder.build(), ServerSettings.baseUrl("https://api.service.example/")).create(TicketApi.class);
        AppUtilsKt.requireNotNullNamed(create, "create(...)");
        return (TicketApi) create;
    }

    public static LimitsApi provideLimitsApi(AppComponent component) {
        Retrofit retrofit = (Retrofit) component.retrofitServiceProvider.get();
        component.limitsSource.getClass();
        AppUtilsKt.checkNotNullParameter(retrofit, "retrofit");
        Object create = retrofit.create(LimitsApi.class);
        AppUtilsKt.requireNotNullNamed(create, "create(...)");
        return (LimitsApi) create;
    }

    /**
     * The ServiceHolder gets the IdentificationApi from retrofitProvider, two separate
     * LimitsDataSource instances and the StreamSaver from identificationConfigProvider (id 54).
     * One LimitsDataSource is passed directly and the other sits inside the response mapper. The
     * company data source is a new one from createAuthManager.
     */
    public static IdentificationViewModel provideIdentificationViewModel(AppComponent component) {
        ServiceHolder serviceHolder = new ServiceHolder((IdentificationApi) TextHelpers.requireService((Retrofit) component.retrofitProvider.get(), "retrofit", IdentificationApi.class, "create(...)"),
                new LimitsDataSource(), new IdentificationResponseMapper(new LimitsDataSource(), new DelayPolicy(3)), (StreamSaver) component.identificationConfigProvider.get());
        ProfileRepositoryApi profileRepositoryApi = (ProfileRepositoryApi) component.identificationApiProvider.get();
        CompanyDataSource companyDataSource = component.createAuthManager();
        IdentificationViewModel viewModel = new IdentificationViewModel(serviceHolder, profileRepositoryApi, companyDataSource);
        viewModel.errorHandler = component.createJsonStorage();
        return viewModel;
    }

    /**
     * createGeoProvider returns a new ServiceHolder on each call, so each geo gateway has its own.
     */
    public static ApiGateway provideGeoGateway(AppComponent component) {
        ServiceHolder geoProvider = component.createGeoProvider();
        ApiGateway it = new ApiGateway(geoProvider);
        it.errorHandler = component.createJsonStorage();
        return it;
    }

    public static WithdrawalApi provideWithdrawalApi(AppComponent component) {
        Retrofit retrofit = (Retrofit) component.retrofitServiceProvider.get();
        component.withdrawalSource.getClass();
        AppUtilsKt.checkNotNullParameter(retrofit, "retrofit");
        Object create = retrofit.create(WithdrawalApi.class);
        AppUtilsKt.requireNotNullNamed(create, "create(...)");
        return (WithdrawalApi) create;
    }

    /**
     * The orders' map service (HiltFragmentBase gives it to OrdersMapFragment, the orders list's view
     * model takes it): the app's context for the map where Google Play services are on the device,
     * else DefaultPlaceholder (no map).
     */
    public static Object supportMapFragmentFactory(AppComponent component) {
        // The Context is read once and serves both the availability check and the ServiceHolder;
        // the holder's other three slots are null.
        Context context = (Context) component.contextProvider.get();
        return PlayServices.INSTANCE.checkAvailability(context, PlayServices.REQUIRED_VERSION) == 0
                ? new app.data.source.DelegatingDataSource(new ServiceHolder(context, null, null, null)) : placeholder.DefaultPlaceholder.INSTANCE;
    }

    /**
     * OrdersApi comes from retrofitProvider's Retrofit, so this gateway uses that Retrofit's
     * client, not the KapiInterceptor client that provideKapiService builds for the other host.
     */
    public static ApiGateway provideOrdersRepository(AppComponent component) {
        OrdersApi api = (OrdersApi) TextHelpers.requireService((Retrofit) component.retrofitProvider.get(), "retrofit", OrdersApi.class, "create(...)");
        // The orders repository as its constructor takes it (the same graph as the keys service's,
        // over the main API): orders and bids through their own mappers, the contractor's settings
        // and info through theirs.
        Context context = (Context) component.contextProvider.get();
        OrderMapper orderMapper = new OrderMapper(new AddressMapper(new MapperBase()), new MoneyMapper(new MenuTypeMapper()), new BidMapper(new BidStatusMapper()));
        ContractorSettingsMapper settingsMapper = new ContractorSettingsMapper(new AuthMappers(), new MoneyMapper(new CoordinatesMapper(new MapperBase())));
        ContractorInfoMapper contractorInfoMapper = new ContractorInfoMapper();
        OrdersRepository repository = new OrdersRepository(context, api, orderMapper, settingsMapper, contractorInfoMapper);
        ApiGateway it = new ApiGateway(repository);
        it.errorHandler = component.createJsonStorage();
        return it;
    }

    /**
     * Injects the application's fields, as the generated members injector does before its
     * onCreate. Performance events of this app belong to the selvotec project (kind 1).
     */
    public final void injectWalletApp(WalletApp app) {
        // Performance events and user properties go to the app's analytics hub: events to its
        // sinks, properties to its trackers.
        Analytics hub = (Analytics) analyticsHubProvider.get();
        // The hub is read once, here. Both lambdas below close over this same Analytics and
        // PropertySetter.
        PropertySetter propertySetter = new PropertySetter(hub);
        app.performanceAnalytics = new PerformanceTrackerImpl(1, new WorkPerformanceAnalytics(event -> {
            // The name is removed from the event map under the key "__name" before sending, so
            // sinks never see that key. For example, {"__name": "start", "ms": 120} is sent as
            // name "start" with {"ms": 120}. If the key is absent, name is null, and an
            // unmodifiable map would make remove throw.
            String name = (String) event.remove("__name");
            // hub.sinks is read each time an event arrives, not at injection. Every sink receives
            // the same map object, so a sink that changes the map affects the sinks after it.
            for (EventSink sink : hub.sinks) {
                sink.send(name, event);
            }
            return Unit.INSTANCE;
        }, (key, value) -> {
            // Every performance property is set with null as the third argument and Boolean.TRUE
            // as the fourth.
            propertySetter.invoke(key, value, null, Boolean.TRUE);
            return Unit.INSTANCE;
        }));
        app.performanceAnalyticsMapper = new PerformanceAnalyticsMapper();
        // createProfileRepository builds a new CompaniesManager with its own CompanyDataSource and
        // DocumentsRepository. The application's instance is therefore not the one that later
        // callers of that method receive.
        app.companiesInteractor = createProfileRepository();
        // The value of profileRepositoryProvider (id 38) must be an AuthRepository for this cast
        // to pass.
        app.authInteractor = new AuthInteractorImpl((AuthRepository) profileRepositoryProvider.get());
        app.appInfo = createAppInfo();
        // The notification channel creator uses contextHolder.context, not contextProvider.
        Context context = contextHolder.context;
        Checks.requireProvided(context);
        app.notificationChannelCreator = new NotificationChannelCreator(context);
    }

    /**
     * Injects the Firebase push service's fields: the token receiver that sends new tokens to the
     * server, the push message dispatcher and the Firebase push provider.
     */
    public final void injectFirebasePushService(FirebasePushService service) {
        // Both push services read their token receiver from tokenReceiverProvider (the id-45
        // provider, which is also stateProvider) and their message dispatcher from
        // pushTokenRepositoryProvider (id 49). Only the SDK provider differs: id 43 here and id 44
        // for RuStore.
        service.tokenReceiver = (TokenReceiver) tokenReceiverProvider.get();
        service.messageReceiver = (PushMessageDispatcher) pushTokenRepositoryProvider.get();
        service.serviceSdk = (FirebasePushProvider) firstPushServiceProvider.get();
    }

    /** Injects the RuStore push service's fields, as the Firebase one's, with the RuStore push provider. */
    public final void injectRuStorePushService(RuStorePushService service) {
        service.tokenReceiver = (TokenReceiver) tokenReceiverProvider.get();
        service.messageReceiver = (PushMessageDispatcher) pushTokenRepositoryProvider.get();
        service.serviceSdk = (RuStorePushProvider) secondPushServiceProvider.get();
    }

    /**
     * The companies manager that the application and the companies' screens read: a new one on
     * each call over a new companies' data source, documents repository and acts repository; the
     * requisites, the profile and the companies' analytics come from their providers.
     */
    public final CompaniesManager createProfileRepository() {
        // createAuthManager and createAccountRepositoryDs run anew on each call, so two managers
        // never share these two objects. The other four arguments come from providers.
        CompanyDataSource companyDataSource = createAuthManager();
        RequisitesRepository requisitesRepository = (RequisitesRepository) configProvider.get();
        ProfileRepositoryApi profileRepositoryApi = (ProfileRepositoryApi) identificationApiProvider.get();
        DocumentsRepository documentsRepository = createAccountRepositoryDs();
        TaggedProvider companiesAnalytics = (TaggedProvider) companiesProvider.get();
        CacheRepository actsRepository = (CacheRepository) cacheRepoProvider.get();
        return new CompaniesManager(companyDataSource, requisitesRepository, profileRepositoryApi, documentsRepository, companiesAnalytics, actsRepository);
    }

    /**
     * A new state selector for each tracker configuration that the provider factory builds.
     */
    public final StateSelector createStateSelector() {
        return new StateSelector();
    }

    /**
     * Static, and reads no state. Each call makes a new ApplicationMapper over a new
     * ApplicationMapperFactory; provideRetrofitService and provideDocumentsRepository both use it.
     */
    public static ApplicationMapper createSerializer() {
        return new ApplicationMapper(new ApplicationMapperFactory(new IconMapper(17)));
    }

    /**
     * The AstralTokenApi proxy comes from retrofitServiceProvider's Retrofit (id 35) and is
     * wrapped in a new SourceHolder on each call.
     */
    public final SourceHolder createAstralTokenSource() {
        Retrofit retrofit = (Retrofit) retrofitServiceProvider.get();
        retrofitFactory.getClass();
        AppUtilsKt.checkNotNullParameter(retrofit, "retrofit");
        Object create = retrofit.create(AstralTokenApi.class);
        AppUtilsKt.requireNotNullNamed(create, "create(...)");
        AstralTokenApi api = (AstralTokenApi) create;
        return new SourceHolder(api);
    }

    /**
     * The Context is only checked here. It is wrapped in AppContextHolder(context, 5) and read
     * back for a second check, then dropped, and the FlowSelector is built without arguments.
     */
    public final FlowSelector createHeaderInterceptor() {
        Context context = (Context) contextProvider.get();
        scopeGuard.getClass();
        AppUtilsKt.checkNotNullParameter(context, "context");
        AppUtilsKt.checkNotNullParameter(new AppContextHolder(context, 5).context, "context");
        return new FlowSelector();
    }

    /**
     * createAuthManager and createAccountRepositoryDs each run twice for one view model: once for
     * its own arguments and once inside createProfileRepository. The view model and its
     * CompaniesManager therefore hold different CompanyDataSource and DocumentsRepository
     * instances.
     */
    public final CompanyViewModel createCompanyViewModel() {
        CompanyDataSource companyDataSource = createAuthManager();
        RequisitesRepository sessionHolder = (RequisitesRepository) configProvider.get();
        ProfileRepositoryApi profileRepositoryApi = (ProfileRepositoryApi) identificationApiProvider.get();
        DocumentsRepository documentsRepository = createAccountRepositoryDs();
        CompaniesManager companiesManager = createProfileRepository();
        // createTaskRepository uses retrofitInstanceProvider (id 33), a different Retrofit
        // provider from those behind the company and documents objects above.
        TaskRepository taskRepository = createTaskRepository();
        CompanyViewModel viewModel = new CompanyViewModel(companyDataSource, sessionHolder, profileRepositoryApi, documentsRepository, companiesManager, taskRepository);
        viewModel.errorHandler = createJsonStorage();
        return viewModel;
    }

    /**
     * Builds a new WalletApi, mappers and prefs per call, but takes AppState from the shared
     * cacheHolder.
     */
    public final CompanyDataSource createAuthManager() {
        // This is app.wallet.remote.WalletApi, a different interface from the wallet.api.WalletApi
        // used in provideRetrofitService. Both come from retrofitProvider's Retrofit.
        app.wallet.remote.WalletApi api = (app.wallet.remote.WalletApi) TextHelpers.requireService((Retrofit) retrofitProvider.get(), "retrofit", app.wallet.remote.WalletApi.class, "create(...)");
        FeatureCacheRegistry cacheHolder = (FeatureCacheRegistry) cacheHolderProvider.get();
        AppUtilsKt.checkNotNullParameter(cacheHolder, "cacheHolder");
        CacheFactory cacheFactory = CacheFactory.instance;
        // AppState is taken from the feature cache registry under its Kotlin class, with
        // CacheFactory.instance as the factory argument. Every other object in this method, down
        // to the mappers and preferences, is constructed on each call.
        AppState cache = (AppState) cacheHolder.getOrCreate(Reflection.getOrCreateKotlinClass(AppState.class), cacheFactory);
        CompanySettingsFactory settingsFactory = new CompanySettingsFactory();
        CompanySettingsMapper settingsMapper = new CompanySettingsMapper(settingsFactory);
        IconMapper iconMapper = new IconMapper(17);
        MenuTypeMapper settingsMenuTypeMapper = new MenuTypeMapper();
        // The response mapper nests two pairs: CombinedMapper(IconMapper(17), MenuTypeMapper) and
        // CompanyMapper(MenuTypeMapper, DelayPolicy(3)). Each pair has its own MenuTypeMapper
        // instance.
        CombinedMapper combinedMapper = new CombinedMapper(iconMapper, settingsMenuTypeMapper);
        MenuTypeMapper companyMenuTypeMapper = new MenuTypeMapper();
        DelayPolicy delayPolicy = new DelayPolicy(3);
        CompanyMapper companyMapper = new CompanyMapper(companyMenuTypeMapper, delayPolicy);
        CompanySettingsResponseMapper responseMapper = new CompanySettingsResponseMapper(combinedMapper, companyMapper);
        AppPrefs appPrefs = createSharedPrefs();
        Object companion = CurrencyPreferences.Companion;
        Context context = contextHolder.context;
        Checks.requireProvided(context);
        // AppPrefs and CurrencyPreferences are both built over contextHolder.context, while the
        // WalletApi and the cache come from providers.
        CurrencyPreferences currencyPreferences = new CurrencyPreferences(context);
        return new CompanyDataSource(api, cache, settingsMapper, responseMapper, appPrefs, currencyPreferences);
    }

    /**
     * Builds the dictionary handler. Slot one holds the DictionaryApi from retrofitProvider, slot
     * two a new ResponseMapper over ConfigBuilder(17), and slot three the DictionaryCache from the
     * feature cache registry.
     */
    public final MessageHandler createCacheStorage() {
        FeatureCacheRegistry cacheHolder = (FeatureCacheRegistry) cacheHolderProvider.get();
        DictionaryApi api = (DictionaryApi) TextHelpers.requireService((Retrofit) retrofitProvider.get(), "retrofit", DictionaryApi.class, "create(...)");
        ConfigBuilder configBuilder = new ConfigBuilder(17);
        ResponseMapper responseMapper = new ResponseMapper(configBuilder);
        AppUtilsKt.checkNotNullParameter(cacheHolder, "cacheHolder");
        MessageHandler messageHandler = new MessageHandler();
        messageHandler.primary = api;
        messageHandler.secondary = responseMapper;
        DictionaryCacheFactory cacheFactory = DictionaryCacheFactory.INSTANCE;
        messageHandler.tertiary = (DictionaryCache) cacheHolder.getOrCreate(Reflection.getOrCreateKotlinClass(DictionaryCache.class), cacheFactory);
        return messageHandler;
    }

    /**
     * Builds a new DocumentsApi, mapper chain and prefs per call. PayslipViewModel comes from the
     * shared cacheHolder.
     */
    public final DocumentsRepository createAccountRepositoryDs() {
        // Uses retrofitServiceProvider (id 35), the same Retrofit provider as the statements,
        // limits, withdrawal, Astral token and contractor keys APIs.
        Retrofit retrofit = (Retrofit) retrofitServiceProvider.get();
        moshiHolder.getClass();
        AppUtilsKt.checkNotNullParameter(retrofit, "retrofit");
        Object create = retrofit.create(DocumentsApi.class);
        AppUtilsKt.requireNotNullNamed(create, "create(...)");
        DocumentsApi api = (DocumentsApi) create;
        AuthMappers documentAuthMappers = new AuthMappers();
        PushSdkAdapter firstAdapter = new PushSdkAdapter(0);
        PushSdkAdapter secondAdapter = new PushSdkAdapter(0);
        MessageHandler messageHandler = new MessageHandler();
        messageHandler.primary = documentAuthMappers;
        messageHandler.secondary = firstAdapter;
        messageHandler.tertiary = secondAdapter;
        // Document responses pass through a WalletBridgeHelper around a handler whose three slots hold
        // one AuthMappers and two separate PushSdkAdapter instances.
        WalletBridgeHelper mappingHolder = new WalletBridgeHelper(messageHandler);
        DataUtils documentUtils = new DataUtils();
        Context context = (Context) contextProvider.get();
        // TokenStorage comes from tokenProvider (id 12), also exposed as tokenStorageProvider. The
        // repository's Context comes from contextProvider, but its AppPrefs comes from
        // contextHolder.context through createSharedPrefs.
        TokenStorage tokenStorage = (TokenStorage) tokenProvider.get();
        AppPrefs appPrefs = createSharedPrefs();
        // ConfigBuilder(18) here differs from the ConfigBuilder(17) that the response mappers of
        // provideCompanyScreenModel and createCacheStorage use; the values are passed through as
        // given.
        ConfigBuilder configBuilder = new ConfigBuilder(18);
        FeatureCacheRegistry cacheHolder = (FeatureCacheRegistry) cacheHolderProvider.get();
        retrofitFactory.getClass();
        AppUtilsKt.checkNotNullParameter(cacheHolder, "cacheHolder");
        DocumentsCacheFactory cacheFactory = DocumentsCacheFactory.INSTANCE;
        // The registry key is the Kotlin class of PayslipViewModel, and the factory argument is
        // DocumentsCacheFactory.INSTANCE. No other method in this class uses that key.
        PayslipViewModel cache = (PayslipViewModel) cacheHolder.getOrCreate(Reflection.getOrCreateKotlinClass(PayslipViewModel.class), cacheFactory);
        return new DocumentsRepository(api, mappingHolder, documentUtils, context, tokenStorage, appPrefs, configBuilder, cache);
    }

    /**
     * Called by most provide methods and by provideDependency. Each call builds a new
     * ApiErrorMapper and ConnectivityInfo, while the Moshi is the shared one from moshiProvider
     * (id 25).
     */
    public final MessageHandler createJsonStorage() {
        ApiErrorMapper configBuilder = new ApiErrorMapper();
        Context context = contextHolder.context;
        Checks.requireProvided(context);
        ConnectivityInfo connectivityInfo = new ConnectivityInfo(context);
        Moshi moshi = (Moshi) moshiProvider.get();
        AppUtilsKt.checkNotNullParameter(moshi, "moshi");
        // The slots hold the error mapper, the connectivity info and the Moshi, in that order.
        // Whatever reads an errorHandler relies on which slot holds which object.
        MessageHandler messageHandler = new MessageHandler();
        messageHandler.primary = configBuilder;
        messageHandler.secondary = connectivityInfo;
        messageHandler.tertiary = moshi;
        return messageHandler;
    }

    /**
     * Builds a separate Moshi and ValbeLioApi per call. The polymorphic setup matches the one
     * used for WalletPagesApi.
     */
    public final ValbeLioApi createValbeLio() {
        // Uses the okHttpClientProvider client unchanged and a Moshi extended from the shared one.
        // Moshi.newBuilder() returns a separate builder, so the shared Moshi is not modified.
        OkHttpClient httpClient = (OkHttpClient) okHttpClientProvider.get();
        Moshi moshi = (Moshi) moshiProvider.get();
        RetrofitFactory retrofitCreator = (RetrofitFactory) retrofitCreatorProvider.get();
        AppUtilsKt.checkNotNullParameter(httpClient, "okHttpClient");
        AppUtilsKt.checkNotNullParameter(moshi, "moshi");
        AppUtilsKt.checkNotNullParameter(retrofitCreator, "retrofitCreator");
        Moshi.Builder builder = moshi.newBuilder();
        List labels = Collections.emptyList();
        List subtypes = Collections.emptyList();
        // The first label, BALANCE, is added by hand with the same null and uniqueness checks that
        // withSubtype applies, and the uniqueness check cannot fail against the empty starting
        // list. After the seven withSubtype calls the factory holds eight labels, each paired by
        // index with its response class.
        String value = HomeModuleType.BALANCE.getValue();
        if (value == null) {
            throw new NullPointerException("label == null");
        }
        if (labels.contains(value)) {
            throw new IllegalArgumentException("Labels must be unique.");
        }
        ArrayList newLabels = new ArrayList<>(labels);
        newLabels.add(value);
        ArrayList newSubtypes = new ArrayList<>(subtypes);
        newSubtypes.add(BalanceModuleResp.class);
        // Module objects are routed by their "type" field onto BannerEntity subclasses. For
        // example, "type" equal to HomeModuleType.TAXES.getValue() decodes as TaxesModuleResp.
        builder.add(new PolymorphicAdapterFactory(BannerEntity.class, "type", newLabels, newSubtypes, null)
                .withSubtype(BalanceListModuleResp.class, HomeModuleType.BALANCE_LIST.getValue())
                .withSubtype(TaxesModuleResp.class, HomeModuleType.TAXES.getValue())
                .withSubtype(HomeMenuBarModuleResp.class, HomeModuleType.MENU_BAR.getValue())
                .withSubtype(BannerListModuleResp.class, HomeModuleType.BANNER_LIST.getValue())
                .withSubtype(TaxiPelsaTixModuleResp.class, HomeModuleType.SYSTEM_BANNER.getValue())
                .withSubtype(ActivityHistoryModuleResp.class, HomeModuleType.ACTIVE_HISTORY.getValue())
                .withSubtype(CompetitionModuleResp.class, HomeModuleType.COMPETITION.getValue()).build());
        // A new Retrofit and ValbeLioApi proxy are built on each call, and
        // provideDocumentsRepository calls this method once per call of its own.
        Object create = RetrofitFactory.createRetrofit(httpClient, builder.build(), ServerSettings.baseUrl("https://api.service.example/")).create(ValbeLioApi.class);
        AppUtilsKt.requireNotNullNamed(create, "create(...)");
        return (ValbeLioApi) create;
    }

    /**
     * Makes a new AppInfo on each call over contextHolder.context; injectWalletApp is its only
     * caller in this class.
     */
    public final AppInfo createAppInfo() {
        Object companion = AppInfo.Companion;
        Context context = contextHolder.context;
        Checks.requireProvided(context);
        return new AppInfo(context);
    }

    /**
     * Makes a new AppPrefs on each call over contextHolder.context. createAuthManager,
     * createAccountRepositoryDs, provideCompanyScreenModel and provideSecuritySettings each get
     * their own instance.
     */
    public final AppPrefs createSharedPrefs() {
        Object companion = AppPrefs.Companion;
        Context context = contextHolder.context;
        Checks.requireProvided(context);
        return new AppPrefs(context);
    }

    /**
     * Combines a ContractorKeysApi from retrofitServiceProvider with the SignKeyDao of the cached
     * keys database. The Context comes from contextProvider, and after the first call it no longer
     * affects which database is used.
     */
    public final SignKeysSource createSessionRepository() {
        Retrofit retrofit = (Retrofit) retrofitServiceProvider.get();
        interceptorHolder.getClass();
        AppUtilsKt.checkNotNullParameter(retrofit, "retrofit");
        Object create = retrofit.create(ContractorKeysApi.class);
        AppUtilsKt.requireNotNullNamed(create, "create(...)");
        ContractorKeysApi api = (ContractorKeysApi) create;
        Context context = (Context) contextProvider.get();
        dataUtils.getClass();
        AppUtilsKt.checkNotNullParameter(context, "applicationContext");
        // The KeysDatabase object over the "sign_keys" database name is built on the first call
        // and reused by later ones.
        SignKeyDao keysDao = obtainKeysDatabase(context).signKeyDao();
        Checks.requireProvided(keysDao);
        return new SignKeysSource(api, keysDao);
    }

    /**
     * Null until the first createSessionRepository call. After that it holds the one KeysDatabase
     * from which every SignKeysSource's DAO is obtained, and it is read and written only inside
     * obtainKeysDatabase.
     */
    private KeysDatabase keysDatabase;

    /**
     * Synchronized on this AppComponent, so two threads arriving at once build at most one
     * database. The Context matters only on the first call; later calls return the cached instance
     * and ignore their argument.
     */
    private synchronized KeysDatabase obtainKeysDatabase(Context context) {
        if (keysDatabase == null) {
            keysDatabase = (KeysDatabase) Room.databaseBuilder(context, KeysDatabase.class, "sign_keys").build();
        }
        return keysDatabase;
    }

    /**
     * Reads contextProvider twice: once for AppContextHolder and once as the last argument.
     */
    public final ServiceHolder createGeoProvider() {
        // The IdentificationApi here comes from geoSourceProvider (id 59), not from a Retrofit
        // call. The IdentificationMapper, WithdrawalConfigSource and AppContextHolder are new on
        // each call.
        return new ServiceHolder((IdentificationApi) geoSourceProvider.get(), new IdentificationMapper(new WithdrawalConfigSource()), new AppContextHolder((Context) contextProvider.get(), 4),
                (Context) contextProvider.get());
    }

    /**
     * This is the one method here that uses retrofitInstanceProvider. The Context comes from
     * contextHolder.context and the TasksCache from the feature cache registry, while the
     * DataUtils and IconMapper(27) are new on each call.
     */
    public final TaskRepository createTaskRepository() {
        TasksApi api = (TasksApi) TextHelpers.requireService((Retrofit) retrofitInstanceProvider.get(), "retrofit", TasksApi.class, "create(...)");
        DataUtils taskUtils = new DataUtils();
        IconMapper iconMapper = new IconMapper(27);
        Context context = contextHolder.context;
        Checks.requireProvided(context);
        TaskContextSource contextSource = new TaskContextSource(context);
        FeatureCacheRegistry cacheHolder = (FeatureCacheRegistry) cacheHolderProvider.get();
        AppUtilsKt.checkNotNullParameter(cacheHolder, "cacheHolder");
        TasksCacheFactory cacheFactory = TasksCacheFactory.INSTANCE;
        TasksCache cache = (TasksCache) cacheHolder.getOrCreate(Reflection.getOrCreateKotlinClass(TasksCache.class), cacheFactory);
        return new TaskRepository(api, taskUtils, iconMapper, contextSource, cache);
    }
    /** The agreement signing screen's analytics: one for the app, over the analytics hub's sinks. */
    public final Provider2 agreementAnalyticsProvider = Providers.scoped(this::createAgreementAnalytics);

    public final AgreementAnalyticsImpl createAgreementAnalytics() {
        // analyticsHubProvider is read only when this method runs. The agreementAnalyticsProvider
        // initializer runs before the constructor body assigns analyticsHubProvider, so calling
        // this during construction would hit a null field.
        return new AgreementAnalyticsImpl((Analytics) analyticsHubProvider.get());
    }

    /** The error handler of the agreement signing screen's repository (a new one, as each gateway's). */
    public final MessageHandler provideDependency() {
        // Delegates to createJsonStorage, so each call returns a new handler with a new
        // ApiErrorMapper and ConnectivityInfo.
        return createJsonStorage();
    }

    /** The signed agreements, kept in the app's private preferences. */
    public static AgreementStorageImpl createAgreementStorage(AppComponent component) {
        // Reads contextHolder.context rather than contextProvider and makes a new
        // AgreementStorageImpl on each call.
        Context context = component.contextHolder.context;
        Checks.requireProvided(context);
        return new AgreementStorageImpl(context);
    }
}
