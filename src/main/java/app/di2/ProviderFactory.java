/*
 * Builds the app's dependency graph one object at a time. Each ProviderFactory pairs the shared
 * AppComponent with an integer id, and get() switches on that id to construct and return a single
 * object. Most cases get their dependencies by calling get() on other provider fields of the
 * component, so one request can pull in a chain. For example, the main HTTP client needs a common
 * client, several interceptors, token storage and an authenticator. Small helpers such as mappers,
 * handlers and three-slot holders are created inline on every call. Ids 0 to 73 each have a case,
 * and any other id ends in an AssertionError.
 */
package app.di2;

import android.app.Application;
import android.content.Context;
import android.os.Build;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZonedDateTime;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import documents.acts.ActMapper;
import documents.acts.ActPartMapperOne;
import documents.acts.ActPartMapperTwo;
import documents.acts.EmployeeSignatureMapper;
import documents.acts.ManagerSignatureMapper;
import app.acts.api.ActsApi;
import app.documents.usecase.CacheRepository;
import analytics.AnalyticsHandlers;
import analytics.AnalyticsHub;
import analytics.DeviceInfo2;
import analytics.EventDispatcher;
import analytics.PropertySetter;
import analyticsbridge.AnalyticsBridge;
import app.analytics.client.AnalyticsClientManager;
import analytics2.DualSourceHolder;
import appcontext.ContextModule;
import app.fingerprint.AppContextHolder;
import analytics3.AnalyticsModule;
import apptracking.DefaultTracker;
import wallet.auth.AuthApi;
import wallet.auth.AuthTokenApi;
import app.auth.config.AuthClientConfig;
import authconfig.AuthConfigApi;
import auth.EndpointAuthInterceptor;
import auth.AuthInterceptor;
import app.auth.data.AuthRepository;
import app.auth.data.TokenRefresher;
import pin.AuthViewModel;
import banner.api.BannerApi;
import bannermapping.BannerMapper;
import pelsatix.mapper.PelsaTixSource;
import app.feature.cache.FeatureCacheRegistry;
import callbacks.IndexedCallback;
import factories.CircuitBreakerFactory;
import cbsource.CircuitBreakerSource;
import circuitbreaker.config.CircuitBreakerConfig;
import cbtracking.TrackerBinding;
import network.circuitbreaker.CircuitBreakerInterceptor;
import api.CircuitBreakerApi;
import app.competition2.ContainerEventSender;
import app.competition2.EventFlowHolder;
import competitionanalytics.CompetitionAnalytics;
import competition2.CompetitionWrapper;
import store.StoreWrapper;
import connectivity.ConnectivityInfo;
import dagger.hilt.android.internal.Contexts;
import install.source.ContextHolder;
import app.analytics2.AnalyticsPrefs;
import contextual.IndexedContextAction;
import contractor.ContractorInfoMapper;
import credentials.CredentialsStore;
import app.navigation.DeepLinkHandler;
import app.mapping.PushSdkAdapter;
import analytics5.AppMetricaAnalytics;
import analytics5.FirebaseAnalyticsTracker;
import app.analytics.core.AnalyticsManager;
import app.export.MediaStoreSaver;
import app.export.PublicFolderSaver;
import app.wiring.TaggedProvider;
import push4.PushMessageMapper;
import push4.FirebasePushProvider;
import app.withdrawal.switchmap.TaggedHolder;
import app.auth.AuthMappers;
import app.core.selector.FlowSelector;
import unnamed.TextHelpers;
import holders.ValueHolder;
import app.home.modules2.BalanceListModuleHandler;
import app.home.modules2.DefaultModuleHandler;
import okhttp3.OkHttpClient;
import config.ConfigBuilder;
import identification.api.IdentificationApi;
import immutable.FixedMap;
import immutable.FixedSet;
import inject.InstanceProvider;
import app.net.interceptor.CompanyIdInterceptor;
import app.net.interceptor.IgnoreRule;
import interceptors.RequestPreparerInterceptor;
import interceptors.SimpleInterceptor;
import interceptors.UserAgentInterceptor;
import com.squareup.moshi.Moshi;
import json.TimeAdapter;
import app.crypto.keys.KeyFileStorage;
import app.item.DefaultListItem;
import listutil.Lists;
import mappers.IconMapper;
import messagesources.MediaSourceOne;
import messagesources.MediaSourceTwo;
import app.analytics3.AgreementLogoutTracker;
import navigation.NavigationHelper;
import network.NetworkAnalytics;
import app.network.NetworkInterceptor;
import pathhandlers.PathHandler;
import policies.ScanPolicy;
import prefs.AppPrefs;
import api.ProfileApi;
import cache.ProfileCache;
import mapper.ProfileLocalStore;
import orders.repo.ProfileRepository;
import push.analytics.PushAnalytics;
import pushapi.PushApi;
import pushbridge.PushApiBridge;
import app.push2.PushMessageDispatcher;
import app.push2.PushTokenReceiverImpl;
import app.push2.PushTokenRepository;
import push3.PushService2;
import push3.TokenReceiver;
import receipt.Preferences;
import receipts.ReceiptApi;
import events.EventBuilder;
import replenishment.analytics.ReplenishmentFailureTracker;
import reporting.AppInfoProvider;
import reporting.EventReporter;
import requisitemapping.RequisiteMapper;
import requisitemapping.RequisiteNameMapper;
import requisitemapping.RequisitesMapper;
import requisites.BankApi;
import requisites.RequisitesApi;
import requisites.RequisitesRepository;
import retrofit2.Retrofit;
import network.client.RetrofitFactory;
import ru.selvotec.core.data.api.BigDecimalAdapter;
import ru.selvotec.core.data.api.interceptor.CompanyIdInterceptor$IgnoreRule$Target;
import ru.selvotec.core.data.security.SecureStorage;
import ru.selvotec.core.data.security.Pinkman;
import push5.RuStorePushProvider;
import serviceapi.ServiceApi;
import factories.ServiceFactory;
import settings.DefaultSettings;
import app.utils.DataUtils;
import analytics6.AuthorizationAnalytics;
import stateselect.StateSelector;
import app.analytics.providers.StatistAnalytics;
import app.sdk.config.SdkConfigHolder;
import pelsatix.PelsaTixViewModel;
import app.auth4.TokenAuthenticator;
import tokens.TokenStorage;
import trackerconfig.TrackerConfig;
import trackers.TrackerRouter;
import trackers.TrackerSet;
import app.messaging.MessageHandler;
import app.identity2.ApiGateway;
import base.BaseInteractor;
import java.util.Collections;

/**
 * get() keeps no state between calls. Every case that uses new builds a fresh object each time
 * get() runs, so any reuse across calls has to come from outside this class.
 */
public final class ProviderFactory implements InstanceProvider {

    /**
     * Every dependency comes from here: the provider fields, contextModule, and the helpers
     * createSharedPrefs, createHeaderInterceptor, createJsonStorage and createStateSelector.
     */
    public final AppComponent component;
    /**
     * Chooses the switch branch in get(). Because the field is final, one factory always builds
     * the same kind of object, and only 0 through 73 lead anywhere but the default branch.
     */
    public final int providerId;

    public ProviderFactory(AppComponent component, int providerId) {
        this.component = component;
        this.providerId = providerId;
    }

    /**
     * The return type is Object, so the caller casts to the type the chosen case returns. A wrong
     * pairing of id and cast fails only at runtime, with a ClassCastException at the caller.
     */
    @Override
    public final Object get() {
        AppComponent c = component;
        switch (providerId) {
            case 0: {
                // The cast to DualSourceHolder must match what invoke() returns for these two
                // arguments. Cases 30, 36, 41, 47, 52, 62 and 72 follow the same pattern with
                // other numbers and other casts.
                AnalyticsHub analytics = (AnalyticsHub) c.analyticsHubProvider.get();
                DefaultTracker analyticsProvider = (DefaultTracker) c.analyticsProviderProvider.get();
                return (DualSourceHolder) new ServiceFactory(analytics, 5).invoke();
            }
            case 1: {
                StatistAnalytics statistTracker = (StatistAnalytics) c.statistTrackerProvider.get();
                // This hub is created here rather than fetched. The one StatistAnalytics instance
                // is added to both the event and the property lists, so it receives both kinds of
                // call.
                AnalyticsHub analytics = new AnalyticsHub();
                analytics.eventTrackers.add(statistTracker);
                analytics.propertyTrackers.add(statistTracker);
                return analytics;
            }
            case 2: {
                // Contexts.getApplication reaches the Application behind the module context. Both
                // AppInfoProvider and DeviceInfo2 then receive the application context, not the
                // raw module context.
                Application application = Contexts.getApplication(c.contextModule.context);
                AnalyticsClientManager analyticsClientManager =
                        (AnalyticsClientManager) c.analyticsClientManagerProvider.get();
                Context applicationContext = application.getApplicationContext();
                AppInfoProvider appInfoProvider = new AppInfoProvider(applicationContext);
                IndexedCallback callback = new IndexedCallback(8, analyticsClientManager);
                // A brand-new, unbuilt OkHttpClient.Builder is passed. It shares no settings or
                // interceptors with the clients built in cases 7, 8, 16 and 24.
                OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
                Context deviceContext = application.getApplicationContext();
                DeviceInfo2 deviceInfo = new DeviceInfo2(deviceContext);
                return new StatistAnalytics(application, appInfoProvider, callback, clientBuilder, deviceInfo);
            }
            case 3: {
                // Both arguments come from outside this case: the Application from the module
                // context, and the holder from storeRepositoryProvider cast to SdkConfigHolder.
                Application application = Contexts.getApplication(c.contextModule.context);
                SdkConfigHolder storeRepository = (SdkConfigHolder) c.storeRepositoryProvider.get();
                return new AnalyticsModule(application, storeRepository);
            }
            case 4: {
                // Reading the static field initializes the class before first use.
                Object storeState = AnalyticsPrefs.delegatedProperties;
                // Unlike case 3, this uses the module context as given, without going through
                // getApplication.
                Context context = c.contextModule.context;
                AnalyticsPrefs store = new AnalyticsPrefs(context);
                return new SdkConfigHolder(store);
            }
            case 5: {
                return new DefaultTracker();
            }
            case 6: {
                // Cases 6, 15, 23, 33 and 35 all go through the static createRetrofit. They differ
                // only in which client provider they read and which base URL they pass.
                OkHttpClient okHttpClient = (OkHttpClient) c.okHttpClientProvider.get();
                Moshi moshi = (Moshi) c.jsonParserProvider.get();
                RetrofitFactory retrofitCreator = (RetrofitFactory) c.retrofitCreatorProvider.get();
                // The base URL ends in a slash, which Retrofit requires for a base URL that has a
                // path. It lets endpoint paths resolve beneath it.
                return RetrofitFactory.createRetrofit(okHttpClient, moshi, ServerSettings.baseUrl("https://api-one.example/"));
            }
            case 7: {
                // newBuilder() copies the common client's settings, interceptors and
                // authenticator. The interceptors added below run after the ones the common client
                // already has.
                OkHttpClient commonClient = (OkHttpClient) c.commonOkHttpClientProvider.get();
                TokenAuthenticator authenticator = (TokenAuthenticator) c.authenticatorProvider.get();
                CircuitBreakerInterceptor circuitBreakerInterceptor =
                        (CircuitBreakerInterceptor) c.circuitBreakerInterceptorProvider.get();
                EndpointAuthInterceptor authHeaderInterceptor =
                        (EndpointAuthInterceptor) c.authHeaderInterceptorProvider.get();
                DefaultListItem otpConfirmRequestPreparer =
                        (DefaultListItem) c.otpConfirmRequestPreparerProvider.get();
                // The list holds a single preparer. Collections.singletonList is immutable, so
                // adding a second preparer means building a different list here.
                List preparers = Collections.singletonList(otpConfirmRequestPreparer);
                RequestPreparerInterceptor preparerInterceptor = new RequestPreparerInterceptor(preparers);
                AppPrefs sharedPrefs = c.createSharedPrefs();
                // The length 3 matches the three rules written next. A fourth rule needs a larger
                // array, or its write throws ArrayIndexOutOfBoundsException.
                IgnoreRule[] ignoreRules = new IgnoreRule[3];
                // The first two rules pass only a path. The third also passes the method POST and
                // the STOCK target along with its path.
                ignoreRules[0] = new IgnoreRule("/wallet/companies");
                ignoreRules[1] = new IgnoreRule("/wallet/auth/autoregistration");
                CompanyIdInterceptor$IgnoreRule$Target target = CompanyIdInterceptor$IgnoreRule$Target.STOCK;
                ignoreRules[2] = new IgnoreRule("/wallet/push_token", "POST", target);
                List ignoreRuleList = Lists.ofArray(ignoreRules);
                // CompanyIdInterceptor is given the freshly created shared preferences and the
                // three ignore rules as a list.
                CompanyIdInterceptor companyIdInterceptor = new CompanyIdInterceptor(sharedPrefs, ignoreRuleList);
                FlowSelector headerInterceptor = c.createHeaderInterceptor();
                SimpleInterceptor simpleInterceptor = new SimpleInterceptor(0);
                NetworkAnalytics networkAnalytics = (NetworkAnalytics) c.networkAnalyticsProvider.get();
                Context context = c.contextModule.context;
                ConnectivityInfo connectivityInfo = new ConnectivityInfo(context);
                IconMapper handler = new IconMapper(20);
                MessageHandler triple = c.createJsonStorage();
                // FixedMap.create gets a size of 1 and one key/value pair: the autoregistration
                // path mapped to a new PathHandler. The same path is also the second company-id
                // ignore rule above, so a change to that path touches both places.
                FixedMap pathHandlers = FixedMap.create(1,
                        new Object[]{"/wallet/auth/autoregistration", new PathHandler()}, null);
                ValueHolder pathHandlerHolder = new ValueHolder(pathHandlers);
                // NetworkInterceptor is added last, so among the interceptors added here it sees
                // each request after all the others have changed it. It also sees each response
                // before they do.
                NetworkInterceptor loggingInterceptor = new NetworkInterceptor(
                        networkAnalytics, connectivityInfo, handler, triple, pathHandlerHolder);
                OkHttpClient.Builder builder = commonClient.newBuilder();
                // OkHttp runs application interceptors in the order they are added. Here that
                // order is circuit breaker, auth header, request preparer, company id, common
                // headers, the simple interceptor and finally the network logging one. Moving one
                // changes what the others see; for example, an interceptor placed before the auth
                // header one would see requests without that header.
                builder.addInterceptor(circuitBreakerInterceptor);
                builder.addInterceptor(authHeaderInterceptor);
                builder.addInterceptor(preparerInterceptor);
                builder.addInterceptor(companyIdInterceptor);
                builder.addInterceptor(headerInterceptor);
                builder.addInterceptor(simpleInterceptor);
                builder.addInterceptor(loggingInterceptor);
                // OkHttp asks the authenticator only after a 401 response has come back through
                // the chain. It is separate from the interceptors and replaces any authenticator
                // copied from the common client.
                builder.authenticator(authenticator);
                return builder.build();
            }
            case 8: {
                // This client is built from a fresh builder, so it carries only the timeouts and
                // the user agent interceptor configured below.
                Context context = (Context) c.contextProvider.get();
                String userAgent = (String) c.userAgentProvider.get();
                // The user agent string is whatever userAgentProvider returns; this case does not
                // build it.
                UserAgentInterceptor userAgentInterceptor = new UserAgentInterceptor(context, userAgent);
                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                TimeUnit unit = TimeUnit.SECONDS;
                // Connect, read and write timeouts are all 60 seconds. Changing one of the three
                // leaves them unequal.
                builder.connectTimeout(60L, unit);
                builder.writeTimeout(60L, unit);
                builder.readTimeout(60L, unit);
                // The user agent interceptor is the only interceptor on this builder.
                builder.addInterceptor(userAgentInterceptor);
                return builder.build();
            }
            case 9: {
                // Returns the Application that owns the module context, through Hilt's Contexts
                // helper, rather than the context itself.
                return Contexts.getApplication(c.contextModule.context);
            }
            case 10: {
                // Only Build.VERSION.RELEASE changes from device to device. Everything else in the
                // string is fixed text, so a new app or library version has to be edited here by
                // hand.
                String userAgent = "sample-app/1.62.0 ("
                        + TextHelpers.concat("com.example.app; build:16200; Android ", Build.VERSION.RELEASE)
                        + ") OkHttp/4.12.0";
                return userAgent;
            }
            case 11: {
                // As with AnalyticsPrefs in case 4, a static field (LOCK) is read first so that
                // TokenAuthenticator is initialized before construction.
                Object authenticatorState = TokenAuthenticator.LOCK;
                // Both dependencies are fetched from component providers, so their lifetime is
                // decided there and not in this case.
                TokenStorage tokenStorage = (TokenStorage) c.tokenStorageProvider.get();
                TokenRefresher tokenRefresher = (TokenRefresher) c.tokenRefresherProvider.get();
                return new TokenAuthenticator(tokenStorage, tokenRefresher);
            }
            case 12: {
                // CredentialsStore.STATE is read before CredentialsStore is constructed from the
                // module context, the same step as in cases 4 and 11.
                Object credentialsState = CredentialsStore.STATE;
                Context context = c.contextModule.context;
                CredentialsStore credentialsStore = new CredentialsStore(context);
                return new TokenStorage(credentialsStore);
            }
            case 13: {
                // The refresher is given the API used for token calls and the same kind of
                // TokenStorage that the authenticator in case 11 reads.
                AuthTokenApi authTokenApi = (AuthTokenApi) c.authTokenApiProvider.get();
                TokenStorage tokenStorage = (TokenStorage) c.tokenStorageProvider.get();
                return new TokenRefresher(authTokenApi, tokenStorage);
            }
            case 14: {
                // AuthTokenApi is created from authRetrofitProvider, not retrofitProvider, so its
                // calls go through whatever client that Retrofit was built with.
                return (AuthTokenApi) TextHelpers.requireService((Retrofit) c.authRetrofitProvider.get(),
                        "retrofit", AuthTokenApi.class, "create(...)");
            }
            case 15: {
                // This uses the same base URL as case 6 but the client from
                // refreshTokenClientProvider. Calls made through this Retrofit therefore carry
                // that client's interceptors, not those of okHttpClientProvider's client.
                OkHttpClient okHttpClient = (OkHttpClient) c.refreshTokenClientProvider.get();
                Moshi moshi = (Moshi) c.jsonParserProvider.get();
                RetrofitFactory retrofitCreator = (RetrofitFactory) c.retrofitCreatorProvider.get();
                return RetrofitFactory.createRetrofit(okHttpClient, moshi, ServerSettings.baseUrl("https://api-one.example/"));
            }
            case 16: {
                // This chain is shorter than case 7's: circuit breaker, then the refresh-token
                // header, then the common headers. No authenticator is set on this builder itself,
                // so any 401 handling comes only from what newBuilder copied from the common
                // client.
                OkHttpClient commonClient = (OkHttpClient) c.commonOkHttpClientProvider.get();
                CircuitBreakerInterceptor circuitBreakerInterceptor =
                        (CircuitBreakerInterceptor) c.circuitBreakerInterceptorProvider.get();
                AuthInterceptor refreshTokenHeaderInterceptor =
                        (AuthInterceptor) c.refreshTokenHeaderInterceptorProvider.get();
                FlowSelector headerInterceptor = c.createHeaderInterceptor();
                OkHttpClient.Builder builder = commonClient.newBuilder();
                builder.addInterceptor(circuitBreakerInterceptor);
                builder.addInterceptor(refreshTokenHeaderInterceptor);
                builder.addInterceptor(headerInterceptor);
                return builder.build();
            }
            case 17: {
                // The circuit breaker interceptor is assembled from two halves. One is a policy
                // (CircuitBreakerFactory) that reports through EventReporter. The other is a
                // source (CircuitBreakerSource) backed by CircuitBreakerApi and the local
                // CircuitBreakerConfig store.
                AnalyticsBridge analytics = (AnalyticsBridge) c.analyticsBridgeProvider.get();
                DataUtils analyticsHandler = new DataUtils();
                IconMapper analyticsIndexedHandler = new IconMapper(23);
                // MessageHandler is used as a three-slot holder, filled field by field: primary,
                // secondary, tertiary. The source and interceptor holders below are filled the
                // same way.
                MessageHandler analyticsTriple = new MessageHandler();
                analyticsTriple.primary = analytics;
                analyticsTriple.secondary = analyticsHandler;
                analyticsTriple.tertiary = analyticsIndexedHandler;
                TrackerSet trackerSet = (TrackerSet) c.trackerSetProvider.get();
                // TrackerBinding joins the tracker set from trackerSetProvider with a new
                // PushSdkAdapter. EventReporter then receives both the analytics triple and this
                // binding.
                PushSdkAdapter dispatcher = new PushSdkAdapter(0);
                TrackerBinding trackerBinding = new TrackerBinding(trackerSet, dispatcher);
                EventReporter eventReporter = new EventReporter(analyticsTriple, trackerBinding);
                DataUtils policyHandler = new DataUtils();
                IconMapper mapperHandler = new IconMapper(20);
                // The mapper adapter wraps its own IconMapper. A separate IconMapper with the same
                // argument goes straight to the policy, so the two share no instance.
                app.company.toolbar.TaggedHolder mapperAdapter = new app.company.toolbar.TaggedHolder(mapperHandler);
                IconMapper policyIndexedHandler = new IconMapper(20);
                CircuitBreakerFactory policy =
                        new CircuitBreakerFactory(eventReporter, policyHandler, mapperAdapter, policyIndexedHandler);
                CircuitBreakerApi circuitBreakerApi = (CircuitBreakerApi) c.circuitBreakerApiProvider.get();
                // The properties are read before CircuitBreakerConfig is constructed, as in case 4.
                Object storeState = CircuitBreakerConfig.properties;
                Context context = c.contextModule.context;
                CircuitBreakerConfig store = new CircuitBreakerConfig(context);
                DataUtils storeHandler = new DataUtils();
                MessageHandler sourceTriple = new MessageHandler();
                sourceTriple.primary = circuitBreakerApi;
                sourceTriple.secondary = store;
                sourceTriple.tertiary = storeHandler;
                // ApiGateway receives the filled source triple, with the API in primary, the
                // config store in secondary and a new DataUtils in tertiary.
                ApiGateway useCase = new ApiGateway(sourceTriple);
                // errorHandler is assigned after the constructor returns, so the constructor cannot
                // use it. It is set before get() hands the object out. Cases 37, 42, 45 and 66
                // follow the same order.
                useCase.errorHandler = c.createJsonStorage();
                CircuitBreakerSource source = new CircuitBreakerSource(useCase);
                MessageHandler interceptorTriple = new MessageHandler();
                interceptorTriple.primary = policy;
                interceptorTriple.secondary = source;
                // Each interceptor gets its own empty ConcurrentHashMap, which tolerates access
                // from several OkHttp threads at once. Nothing in it carries over from an earlier
                // instance.
                interceptorTriple.tertiary = new ConcurrentHashMap<>();
                return new CircuitBreakerInterceptor(interceptorTriple);
            }
            case 18: {
                // The dispatcher and the property setter are both derived from the one hub, so
                // AnalyticsBridge forwards to whatever trackers that hub holds.
                AnalyticsHub analytics = (AnalyticsHub) c.analyticsHubProvider.get();
                EventDispatcher eventDispatcher = AnalyticsHandlers.createDispatcher(analytics);
                PropertySetter propertySetter = AnalyticsHandlers.createPropertySetter(analytics);
                return new AnalyticsBridge(eventDispatcher, propertySetter);
            }
            case 19: {
                // FixedSet.construct gets an expected size of 2 and the primary and secondary
                // trackers. Case 63 builds its own set of the same two trackers.
                FixedSet trackers = FixedSet.construct(2, (AnalyticsManager) c.primaryTrackerProvider.get(),
                        (AnalyticsManager) c.secondaryTrackerProvider.get());
                return new TrackerSet(trackers);
            }
            case 20: {
                return new AppMetricaAnalytics();
            }
            case 21: {
                // The tracker wraps the FirebaseAnalytics object from firebaseAnalyticsProvider
                // rather than creating its own.
                FirebaseAnalytics analytics = (FirebaseAnalytics) c.firebaseAnalyticsProvider.get();
                return new FirebaseAnalyticsTracker(analytics);
            }
            case 22: {
                Context context = (Context) c.contextProvider.get();
                // FirebaseAnalytics.getInstance returns the library's single per-process instance,
                // so repeated calls give the same object even though this case wraps nothing.
                FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
                return instance;
            }
            case 23: {
                // CircuitBreakerApi runs over circuitBreakerClientProvider's client. It is created
                // with a direct create() call rather than TextHelpers.requireService as in cases
                // 14 and 39.
                OkHttpClient okhttpClient = (OkHttpClient) c.circuitBreakerClientProvider.get();
                Moshi moshi = (Moshi) c.jsonParserProvider.get();
                RetrofitFactory retrofitCreator = (RetrofitFactory) c.retrofitCreatorProvider.get();
                Object api = RetrofitFactory.createRetrofit(okhttpClient, moshi, ServerSettings.baseUrl("https://api-one.example/"))
                        .create(CircuitBreakerApi.class);
                return (CircuitBreakerApi) api;
            }
            case 24: {
                // The common client's builder gets only the header interceptor, with no auth,
                // circuit breaker or logging added here.
                OkHttpClient commonClient = (OkHttpClient) c.commonOkHttpClientProvider.get();
                FlowSelector headerInterceptor = c.createHeaderInterceptor();
                OkHttpClient.Builder builder = commonClient.newBuilder();
                builder.addInterceptor(headerInterceptor);
                return builder.build();
            }
            case 25: {
                // Each of the three java.time types gets its own TimeAdapter, and each is wrapped
                // in nullSafe so that a JSON null becomes a Java null without reaching the
                // adapter. Moshi consults adapters added to the builder before its built-in ones,
                // and BigDecimalAdapter is registered last.
                Moshi.Builder moshiBuilder = new Moshi.Builder();
                moshiBuilder.add(LocalDate.class, new TimeAdapter(9).nullSafe());
                moshiBuilder.add(LocalDateTime.class, new TimeAdapter(10).nullSafe());
                moshiBuilder.add(ZonedDateTime.class, new TimeAdapter(11).nullSafe());
                moshiBuilder.add(BigDecimalAdapter.INSTANCE);
                return moshiBuilder.build();
            }
            case 26: {
                return new RetrofitFactory();
            }
            case 27: {
                TokenStorage tokenStorage = (TokenStorage) c.tokenStorageProvider.get();
                // Case 16 casts its refresh-token header interceptor to this type. Case 28's
                // EndpointAuthInterceptor is the type case 7 casts its auth header interceptor to.
                // Both read tokens from tokenStorageProvider.
                return new AuthInterceptor(tokenStorage);
            }
            case 28: {
                TokenStorage tokenStorage = (TokenStorage) c.tokenStorageProvider.get();
                return new EndpointAuthInterceptor(tokenStorage);
            }
            case 29: {
                // Case 7 casts its OTP confirm request preparer to this type before wrapping it in
                // the preparer list.
                return new DefaultListItem();
            }
            case 30: {
                AnalyticsHub analytics = (AnalyticsHub) c.analyticsHubProvider.get();
                DefaultTracker analyticsProvider = (DefaultTracker) c.analyticsProviderProvider.get();
                // Case 7 casts networkAnalyticsProvider's result to NetworkAnalytics, the same
                // cast as here.
                return (NetworkAnalytics) new ServiceFactory(analytics, 1).invoke();
            }
            case 31: {
                // One registry type is shared by the repositories of cases 32, 34, 53, 60 and 71's
                // neighbours through featureCacheRegistryProvider, rather than each building its
                // own.
                return new FeatureCacheRegistry();
            }
            case 32: {
                // RequisitesApi comes from retrofitProvider and BankApi from
                // retrofitSecondaryProvider, so the two interfaces are bound to separate Retrofit
                // instances.
                FeatureCacheRegistry featureCacheRegistry = (FeatureCacheRegistry) c.featureCacheRegistryProvider.get();
                RequisitesApi requisitesApi = (RequisitesApi) TextHelpers.requireService(
                        (Retrofit) c.retrofitProvider.get(), "retrofit", RequisitesApi.class, "create(...)");
                BankApi bankApi = (BankApi) TextHelpers.requireService(
                        (Retrofit) c.retrofitSecondaryProvider.get(), "retrofit", BankApi.class, "create(...)");
                DataUtils defaultHandler = new DataUtils();
                PushSdkAdapter dispatcher = new PushSdkAdapter(0);
                IconMapper handler = new IconMapper(17);
                // Two RequisiteMapper instances are built, each with its own dispatcher and
                // handler. One goes inside RequisitesMapper; the other is passed directly as the
                // entity mapper. They share no state.
                RequisiteMapper requisiteMapper = new RequisiteMapper(dispatcher, handler);
                RequisiteNameMapper requisiteNameMapper = new RequisiteNameMapper();
                AuthMappers formatter = new AuthMappers();
                RequisitesMapper requisitesMapper = new RequisitesMapper(requisiteMapper, requisiteNameMapper, formatter);
                PushSdkAdapter entityDispatcher = new PushSdkAdapter(0);
                IconMapper entityHandler = new IconMapper(17);
                RequisiteMapper requisiteEntityMapper = new RequisiteMapper(entityDispatcher, entityHandler);
                return new RequisitesRepository(featureCacheRegistry, requisitesApi, bankApi, defaultHandler,
                        requisitesMapper, requisiteEntityMapper);
            }
            case 33: {
                // Retrofit resolves a relative endpoint path beneath this base, so a path such as
                // accounts lands under v2. A path with a leading slash resolves from the host root
                // and drops the v2 segment.
                OkHttpClient okHttpClient = (OkHttpClient) c.okHttpClientProvider.get();
                Moshi moshi = (Moshi) c.jsonParserProvider.get();
                RetrofitFactory retrofitCreator = (RetrofitFactory) c.retrofitCreatorProvider.get();
                return RetrofitFactory.createRetrofit(okHttpClient, moshi, ServerSettings.baseUrl("https://api-two.example/v2/"));
            }
            case 34: {
                // ProfileApi comes from retrofitProvider. The local store is built inline from a
                // new dispatcher, a new ProfileCache and an IconMapper, so each call starts with
                // an empty ProfileCache.
                ProfileApi profileApi = (ProfileApi) TextHelpers.requireService(
                        (Retrofit) c.retrofitProvider.get(), "retrofit", ProfileApi.class, "create(...)");
                PushSdkAdapter dispatcher = new PushSdkAdapter(0);
                ProfileCache profileCache = new ProfileCache();
                IconMapper handler = new IconMapper(16);
                ProfileLocalStore profileLocalStore = new ProfileLocalStore(dispatcher, profileCache, handler);
                FeatureCacheRegistry featureCacheRegistry = (FeatureCacheRegistry) c.featureCacheRegistryProvider.get();
                return new ProfileRepository(profileApi, profileLocalStore, featureCacheRegistry);
            }
            case 35: {
                // The third base URL is paired with the same client and Moshi as case 6, so only
                // the host differs from that Retrofit.
                OkHttpClient okHttpClient = (OkHttpClient) c.okHttpClientProvider.get();
                Moshi moshi = (Moshi) c.jsonParserProvider.get();
                RetrofitFactory retrofitCreator = (RetrofitFactory) c.retrofitCreatorProvider.get();
                return RetrofitFactory.createRetrofit(okHttpClient, moshi, ServerSettings.baseUrl("https://api-three.example/"));
            }
            case 36: {
                AnalyticsHub analytics = (AnalyticsHub) c.analyticsHubProvider.get();
                DefaultTracker analyticsProvider = (DefaultTracker) c.analyticsProviderProvider.get();
                return (TaggedProvider) new ServiceFactory(analytics, 11).invoke();
            }
            case 37: {
                // All six dependencies are fetched from the component before construction. The
                // object is held as BaseInteractor so that errorHandler can be set on it next.
                AuthRepository authRepository = (AuthRepository) c.profileRepositoryProvider.get();
                Pinkman securityProvider = (Pinkman) c.securityProvider.get();
                FeatureCacheRegistry featureCacheRegistry = (FeatureCacheRegistry) c.featureCacheRegistryProvider.get();
                AuthorizationAnalytics analyticsSink = (AuthorizationAnalytics) c.analyticsSinkProvider.get();
                AnalyticsClientManager analyticsClientManager =
                        (AnalyticsClientManager) c.analyticsClientManagerProvider.get();
                PushTokenRepository pushTokenRepository = (PushTokenRepository) c.securityStateProvider.get();
                BaseInteractor viewModel = new AuthViewModel(authRepository, securityProvider, featureCacheRegistry,
                        analyticsSink, analyticsClientManager, pushTokenRepository);
                viewModel.errorHandler = c.createJsonStorage();
                return viewModel;
            }
            case 38: {
                // AuthRepository combines the API from authApiProvider with token storage, fresh
                // shared preferences and a new PushSdkAdapter.
                AuthApi authApi = (AuthApi) c.authApiProvider.get();
                TokenStorage tokenStorage = (TokenStorage) c.tokenStorageProvider.get();
                AppPrefs sharedPrefs = c.createSharedPrefs();
                PushSdkAdapter dispatcher = new PushSdkAdapter(0);
                return new AuthRepository(authApi, tokenStorage, sharedPrefs, dispatcher);
            }
            case 39: {
                // AuthApi comes from the general retrofitProvider, whereas AuthTokenApi in case 14
                // comes from authRetrofitProvider.
                return (AuthApi) TextHelpers.requireService((Retrofit) c.retrofitProvider.get(),
                        "retrofit", AuthApi.class, "create(...)");
            }
            case 40: {
                Context context = (Context) c.contextProvider.get();
                // Only the context comes from the graph; the other three constructor arguments are
                // fixed literals.
                return new SecureStorage(context, null, 2, null);
            }
            case 41: {
                AnalyticsHub analytics = (AnalyticsHub) c.analyticsHubProvider.get();
                DefaultTracker analyticsProvider = (DefaultTracker) c.analyticsProviderProvider.get();
                return (AuthorizationAnalytics) new ServiceFactory(analytics, 9).invoke();
            }
            case 42: {
                // Both push services go into one FixedSet with an expected size of 2, so the
                // repository receives them together.
                FixedSet pushServices = FixedSet.construct(2, (PushService2) c.firstPushServiceProvider.get(),
                        (PushService2) c.secondPushServiceProvider.get());
                TokenReceiver tokenReceiver = (TokenReceiver) c.tokenReceiverProvider.get();
                PushApi pushTokenApi = (PushApi) c.pushTokenApiProvider.get();
                // Cases 42 and 45 each build their own PushApiBridge and ApiGateway around the
                // PushApi. The token repository and the token receiver never share a use case
                // instance.
                PushApiBridge pushApiBridge = new PushApiBridge(pushTokenApi);
                ApiGateway useCase = new ApiGateway(pushApiBridge);
                useCase.errorHandler = c.createJsonStorage();
                PushAnalytics pushAnalytics = (PushAnalytics) c.pushAnalyticsProvider.get();
                // A new ConfigBuilder is created for each repository; cases 45 and 49 likewise get
                // their own instances.
                ConfigBuilder action = new ConfigBuilder();
                return new PushTokenRepository(pushServices, tokenReceiver, useCase, pushAnalytics, action);
            }
            case 43: {
                Context context = c.contextModule.context;
                // The push provider is given the module context and a new PushMessageMapper owned
                // by this instance alone.
                PushMessageMapper firebaseHelper = new PushMessageMapper();
                return new FirebasePushProvider(context, firebaseHelper);
            }
            case 44: {
                Context context = c.contextModule.context;
                // Built only from the module context, with no mapper, unlike case 43.
                return new RuStorePushProvider(context);
            }
            case 45: {
                PushApi pushTokenApi = (PushApi) c.pushTokenApiProvider.get();
                PushApiBridge pushApiBridge = new PushApiBridge(pushTokenApi);
                // This gateway is separate from the one case 42 builds around the same kind of
                // PushApi.
                ApiGateway useCase = new ApiGateway(pushApiBridge);
                useCase.errorHandler = c.createJsonStorage();
                PushAnalytics pushAnalytics = (PushAnalytics) c.pushAnalyticsProvider.get();
                ConfigBuilder action = new ConfigBuilder();
                return new PushTokenReceiverImpl(useCase, pushAnalytics, action);
            }
            case 46: {
                // PushApi comes from retrofitProvider, the same Retrofit as AuthApi, ProfileApi
                // and RequisitesApi.
                return (PushApi) TextHelpers.requireService((Retrofit) c.retrofitProvider.get(),
                        "retrofit", PushApi.class, "create(...)");
            }
            case 47: {
                AnalyticsHub analytics = (AnalyticsHub) c.analyticsHubProvider.get();
                DefaultTracker analyticsProvider = (DefaultTracker) c.analyticsProviderProvider.get();
                return (PushAnalytics) new ServiceFactory(analytics, 3).invoke();
            }
            case 48: {
                // Wraps the module context directly, without getApplication.
                Context context = c.contextModule.context;
                return new ContextHolder(context);
            }
            case 49: {
                // Two message sources fill a two-slot array. module and sameModule both refer to
                // c.contextModule, so every Context read here is the same object. Each source
                // still gets its own new ContextModule wrapping it and its own
                // IndexedContextAction.
                Object[] messageSources = new Object[2];
                ContextModule module = c.contextModule;
                Context firstContext = module.context;
                ContextModule sameModule = c.contextModule;
                Context firstModuleContext = sameModule.context;
                ContextModule firstContextModule = new ContextModule(firstModuleContext);
                Context firstActionContext = sameModule.context;
                IndexedContextAction firstAction = new IndexedContextAction(firstActionContext, 5);
                DeepLinkHandler linkHandler = (DeepLinkHandler) c.linkHandlerProvider.get();
                messageSources[0] = new MediaSourceOne(firstContext, firstContextModule, firstAction, linkHandler);
                Context secondContext = module.context;
                Context secondModuleContext = sameModule.context;
                ContextModule secondContextModule = new ContextModule(secondModuleContext);
                Context secondActionContext = sameModule.context;
                IndexedContextAction secondAction = new IndexedContextAction(secondActionContext, 5);
                // Apart from their last argument, the two sources are built the same way: index 0
                // takes the deep link handler and index 1 takes this ScanPolicy.
                ScanPolicy scanPolicy = new ScanPolicy(4);
                messageSources[1] = new MediaSourceTwo(secondContext, secondContextModule, secondAction, scanPolicy);
                // The size 2 passed to FixedSet.construct matches the two-slot array filled above.
                FixedSet sources = FixedSet.construct(2, messageSources);
                PushAnalytics pushAnalytics = (PushAnalytics) c.pushAnalyticsProvider.get();
                ConfigBuilder action = new ConfigBuilder();
                return new PushMessageDispatcher(sources, pushAnalytics, action);
            }
            case 50: {
                return new DeepLinkHandler();
            }
            case 51: {
                return new NavigationHelper();
            }
            case 52: {
                AnalyticsHub analytics = (AnalyticsHub) c.analyticsHubProvider.get();
                DefaultTracker analyticsProvider = (DefaultTracker) c.analyticsProviderProvider.get();
                return (AgreementLogoutTracker) new ServiceFactory(analytics, 7).invoke();
            }
            case 53: {
                ReceiptApi receiptApi = (ReceiptApi) TextHelpers.requireService(
                        (Retrofit) c.retrofitProvider.get(), "retrofit", ReceiptApi.class, "create(...)");
                AppPrefs sharedPrefs = c.createSharedPrefs();
                FeatureCacheRegistry featureCacheRegistry = (FeatureCacheRegistry) c.featureCacheRegistryProvider.get();
                return new Preferences(receiptApi, sharedPrefs, featureCacheRegistry);
            }
            case 54: {
                Context context = (Context) c.contextProvider.get();
                // The choice is made on each get() from the running device: API 29 (Q) and above
                // gets MediaStoreSaver, and lower versions get PublicFolderSaver. Only the
                // MediaStore branch receives the context.
                return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? new MediaStoreSaver(context) : new PublicFolderSaver();
            }
            case 55: {
                return new ContainerEventSender();
            }
            case 56: {
                AnalyticsHub analytics = (AnalyticsHub) c.analyticsHubProvider.get();
                EventDispatcher eventDispatcher = AnalyticsHandlers.createDispatcher(analytics);
                PropertySetter propertySetter = AnalyticsHandlers.createPropertySetter(analytics);
                // CompetitionAnalytics is fed from the same hub-derived dispatcher and property
                // setter as AnalyticsBridge in case 18, then wrapped in CompetitionWrapper.
                CompetitionAnalytics competitionAnalytics = new CompetitionAnalytics(eventDispatcher, propertySetter);
                return new CompetitionWrapper(competitionAnalytics);
            }
            case 57: {
                return new EventFlowHolder();
            }
            case 58: {
                // KeyFileStorage is given the context, a new PushSdkAdapter and a new
                // ContractorInfoMapper.
                Context context = (Context) c.contextProvider.get();
                PushSdkAdapter dispatcher = new PushSdkAdapter(0);
                ContractorInfoMapper contractorInfoMapper = new ContractorInfoMapper();
                return new KeyFileStorage(context, dispatcher, contractorInfoMapper);
            }
            case 59: {
                // IdentificationApi, like ServiceApi in case 70, comes from apiRetrofitProvider
                // rather than retrofitProvider.
                return (IdentificationApi) TextHelpers.requireService((Retrofit) c.apiRetrofitProvider.get(),
                        "retrofit", IdentificationApi.class, "create(...)");
            }
            case 60: {
                // The employee and manager signature mappers are built side by side. Each has its
                // own IconMapper, TaggedHolder and part mapper, and ActMapper then joins them with
                // a DataUtils handler.
                Retrofit retrofit = (Retrofit) c.apiRetrofitProvider.get();
                Object api = retrofit.create(ActsApi.class);
                ActsApi actsApi = (ActsApi) api;
                DataUtils defaultHandler = new DataUtils();
                IconMapper employeeHandler = new IconMapper(18);
                // This TaggedHolder takes a second argument of 0, while case 17 uses the
                // one-argument constructor.
                app.company.toolbar.TaggedHolder employeeAdapter = new app.company.toolbar.TaggedHolder(employeeHandler, 0);
                ActPartMapperOne actPartMapperOne = new ActPartMapperOne();
                EmployeeSignatureMapper employeeSignatureMapper = new EmployeeSignatureMapper(employeeAdapter, actPartMapperOne);
                IconMapper managerHandler = new IconMapper(18);
                app.company.toolbar.TaggedHolder managerAdapter = new app.company.toolbar.TaggedHolder(managerHandler, 0);
                ActPartMapperTwo actPartMapperTwo = new ActPartMapperTwo();
                ManagerSignatureMapper managerSignatureMapper = new ManagerSignatureMapper(managerAdapter, actPartMapperTwo);
                ActMapper actMapper = new ActMapper(defaultHandler, employeeSignatureMapper, managerSignatureMapper);
                PushSdkAdapter dispatcher = new PushSdkAdapter(0);
                FeatureCacheRegistry featureCacheRegistry = (FeatureCacheRegistry) c.featureCacheRegistryProvider.get();
                return new CacheRepository(actsApi, actMapper, dispatcher, featureCacheRegistry);
            }
            case 61: {
                AnalyticsHub analytics = (AnalyticsHub) c.analyticsHubProvider.get();
                // The dispatcher and setter come from the hub as in case 18, but here they feed an
                // EventBuilder that ReplenishmentFailureTracker uses together with a new
                // AuthMappers.
                EventDispatcher eventDispatcher = AnalyticsHandlers.createDispatcher(analytics);
                PropertySetter propertySetter = AnalyticsHandlers.createPropertySetter(analytics);
                EventBuilder analyticsSource =
                        new EventBuilder(eventDispatcher, propertySetter);
                AuthMappers formatter = new AuthMappers();
                return new ReplenishmentFailureTracker(analyticsSource, formatter);
            }
            case 62: {
                AnalyticsHub analytics = (AnalyticsHub) c.analyticsHubProvider.get();
                DefaultTracker analyticsProvider = (DefaultTracker) c.analyticsProviderProvider.get();
                return (TaggedHolder) new ServiceFactory(analytics, 15).invoke();
            }
            case 63: {
                // TrackerConfig combines shared preferences with the component's state selector.
                // TrackerRouter pairs it with a freshly built set of the two trackers.
                AppPrefs sharedPrefs = c.createSharedPrefs();
                StateSelector stateSelector = c.createStateSelector();
                TrackerConfig trackerConfig = new TrackerConfig(sharedPrefs, stateSelector);
                FixedSet trackers = FixedSet.construct(2, (AnalyticsManager) c.primaryTrackerProvider.get(),
                        (AnalyticsManager) c.secondaryTrackerProvider.get());
                return new TrackerRouter(trackerConfig, trackers);
            }
            case 64: {
                // This goes through a static component method with the component passed in, not a
                // provider field. Case 65 calls the same method again, so each handler receives
                // whatever that call returns.
                ApiGateway documentsUseCase = AppComponent.provideDocumentsRepository(c);
                return new DefaultModuleHandler(documentsUseCase);
            }
            case 65: {
                ApiGateway documentsUseCase = AppComponent.provideDocumentsRepository(c);
                // The balance list handler needs both gateways: the documents one, as in case 64,
                // and the suggestions one.
                ApiGateway suggestionsUseCase = AppComponent.provideSuggestionsClient(c);
                return new BalanceListModuleHandler(documentsUseCase, suggestionsUseCase);
            }
            case 66: {
                // The banner-backed source comes from pelsaTixSourceProvider, which case 67's
                // PelsaTixSource type matches.
                PelsaTixSource pelsaTixSource = (PelsaTixSource) c.pelsaTixSourceProvider.get();
                BaseInteractor viewModel = new PelsaTixViewModel(pelsaTixSource);
                viewModel.errorHandler = c.createJsonStorage();
                return viewModel;
            }
            case 67: {
                // BannerApi is created from retrofitProvider's Retrofit. The mapper is fetched
                // from bannerMapperProvider and cast to BannerMapper, the type case 68 returns.
                Retrofit retrofit = (Retrofit) c.retrofitProvider.get();
                Object api = retrofit.create(BannerApi.class);
                BannerApi bannerApi = (BannerApi) api;
                BannerMapper bannerMapper = (BannerMapper) c.bannerMapperProvider.get();
                return new PelsaTixSource(bannerApi, bannerMapper);
            }
            case 68: {
                return new BannerMapper();
            }
            case 69: {
                return new DefaultSettings();
            }
            case 70: {
                return (ServiceApi) TextHelpers.requireService((Retrofit) c.apiRetrofitProvider.get(),
                        "retrofit", ServiceApi.class, "create(...)");
            }
            case 71: {
                // The DataUtils handler is wrapped in a ValueHolder before it is passed on, just
                // as case 7 wraps its path handler map.
                TokenStorage tokenStorage = (TokenStorage) c.tokenStorageProvider.get();
                AppPrefs sharedPrefs = c.createSharedPrefs();
                Retrofit retrofit = (Retrofit) c.apiRetrofitProvider.get();
                Object api = retrofit.create(AuthConfigApi.class);
                AuthConfigApi authConfigApi = (AuthConfigApi) api;
                DataUtils defaultHandler = new DataUtils();
                ValueHolder handlerHolder = new ValueHolder(defaultHandler);
                Context context = (Context) c.contextProvider.get();
                return new AuthClientConfig(tokenStorage, sharedPrefs, authConfigApi, handlerHolder, context);
            }
            case 72: {
                AnalyticsHub analytics = (AnalyticsHub) c.analyticsHubProvider.get();
                DefaultTracker analyticsProvider = (DefaultTracker) c.analyticsProviderProvider.get();
                // Same pattern as case 0, with the result cast to StoreWrapper.
                return (StoreWrapper) new ServiceFactory(analytics, 13).invoke();
            }
            case 73: {
                Context context = (Context) c.contextProvider.get();
                // Gets its context from contextProvider, not from contextModule as cases 48 and 58
                // do.
                return new AppContextHolder(context);
            }
            default: {
                // Reached only for an id outside 0 to 73. The id becomes the AssertionError's
                // message, which identifies the factory that was built with an id no case handles.
                throw new AssertionError(providerId);
            }
        }
    }
}
