/*
 * Assembles service objects for the dependency graph from the AppComponent it was built with. The
 * constructor keeps that component and a DataUtils and creates 51 ComponentProvider instances,
 * each given the component, this module and its own index from 0 to 50. Four static factories
 * receive a module and read only its appComponent, and one instance factory reads the same field
 * through this. Each factory wires a new tree of helper objects around pieces pulled from the
 * component's providers and its provide or create methods, then assigns a createJsonStorage result
 * to the finished object before returning it.
 */
package app.di2;

import android.content.Context;

import app.auth.AuthMappers;
import app.balance.Base;
import app.balance.Wrapper;
import app.company.CompanyDataSource;
import app.contractor.ContractorInfoMapper;
import app.appset.EventDispatcher;
import app.entrypoints.ComponentEntryPoint;
import app.events.Aggregator;
import app.events.Chain;
import app.events.Decoder;
import app.events.DefaultSerializer;
import app.events.Encoder;
import app.events.IconSource;
import app.events.NoOpFilter;
import app.events.Retainer;
import app.events.Sink;
import app.feature.cache.FeatureCacheRegistry;
import app.handlers.Handler;
import app.company.toolbar.TaggedHolder;
import mappers.IconMapper;
import app.identity2.ApiGateway;
import app.identity2.ApiGatewayTag;
import app.injection.InjectedComponent;
import app.mapping.EmptyBinding;
import app.mapping.PushSdkAdapter;
import app.messaging.MessageHandler;
import app.payments.Adapter;
import app.payments.Builder;
import app.payments.Listener;
import app.payments.Provider;
import profile.ProfileDependencies;
import profile.ProfileRepositoryApi;
import referrals.ReferralsApi;
import app.referrals.cache.CacheStore;
import app.scheduling.Scheduler;
import app.storage2.EventDao;
import reducers.TicketRepository;
import ticket.mapping.AttachmentMapper;
import ticket.mapping.TicketMapper;
import ticket.mapping.TicketMessageMapper;
import ticket.mapping.Value;
import ticket.mapping.ValueHolder;
import app.utils.DataUtils;
import app.wallet.bridge.WalletBridgeHelper;
import kotlin.jvm.internal.Reflection;
import retrofit2.Retrofit;
import statements.api.ApiService;
import statements.cache.CacheFactory;
import statements.cache.StatementCache;

public final class ServiceModule implements ComponentEntryPoint, InjectedComponent {
    /**
     * Source of every shared dependency the factories use; the static factories reach it through
     * the module they are passed, and the instance factory reads it through this.
     */
    public final AppComponent appComponent;
    /**
     * Kept from the constructor; the factories here build their own DataUtils instances rather
     * than reading this field.
     */
    public final DataUtils dataUtils;
    /**
     * Providers 0 to 50 receive the same component and module and differ only in the index given
     * at construction.
     */
    public final ComponentProvider componentProvider0;
    public final ComponentProvider componentProvider1;
    public final ComponentProvider componentProvider2;
    public final ComponentProvider componentProvider3;
    public final ComponentProvider componentProvider4;
    public final ComponentProvider componentProvider5;
    public final ComponentProvider componentProvider6;
    public final ComponentProvider componentProvider7;
    public final ComponentProvider componentProvider8;
    public final ComponentProvider componentProvider9;
    public final ComponentProvider componentProvider10;
    public final ComponentProvider componentProvider11;
    public final ComponentProvider componentProvider12;
    public final ComponentProvider componentProvider13;
    public final ComponentProvider componentProvider14;
    public final ComponentProvider componentProvider15;
    public final ComponentProvider componentProvider16;
    public final ComponentProvider componentProvider17;
    public final ComponentProvider componentProvider18;
    public final ComponentProvider componentProvider19;
    public final ComponentProvider componentProvider20;
    public final ComponentProvider componentProvider21;
    public final ComponentProvider componentProvider22;
    public final ComponentProvider componentProvider23;
    public final ComponentProvider componentProvider24;
    public final ComponentProvider componentProvider25;
    public final ComponentProvider componentProvider26;
    public final ComponentProvider componentProvider27;
    public final ComponentProvider componentProvider28;
    public final ComponentProvider componentProvider29;
    public final ComponentProvider componentProvider30;
    public final ComponentProvider componentProvider31;
    public final ComponentProvider componentProvider32;
    public final ComponentProvider componentProvider33;
    public final ComponentProvider componentProvider34;
    public final ComponentProvider componentProvider35;
    public final ComponentProvider componentProvider36;
    public final ComponentProvider componentProvider37;
    public final ComponentProvider componentProvider38;
    public final ComponentProvider componentProvider39;
    public final ComponentProvider componentProvider40;
    public final ComponentProvider componentProvider41;
    public final ComponentProvider componentProvider42;
    public final ComponentProvider componentProvider43;
    public final ComponentProvider componentProvider44;
    public final ComponentProvider componentProvider45;
    public final ComponentProvider componentProvider46;
    public final ComponentProvider componentProvider47;
    public final ComponentProvider componentProvider48;
    public final ComponentProvider componentProvider49;
    public final ComponentProvider componentProvider50;

    public ServiceModule(AppComponent appComponent, FeatureComponent featureComponent, DataUtils dataUtils) {
        this.appComponent = appComponent;
        this.dataUtils = dataUtils;
        // Each provider receives this while the constructor is still running, so code in a
        // provider's constructor that read this module's provider fields would find the later ones
        // still null.
        this.componentProvider0 = new ComponentProvider(appComponent, this, 0);
        this.componentProvider1 = new ComponentProvider(appComponent, this, 1);
        this.componentProvider2 = new ComponentProvider(appComponent, this, 2);
        this.componentProvider3 = new ComponentProvider(appComponent, this, 3);
        this.componentProvider4 = new ComponentProvider(appComponent, this, 4);
        this.componentProvider5 = new ComponentProvider(appComponent, this, 5);
        this.componentProvider6 = new ComponentProvider(appComponent, this, 6);
        this.componentProvider7 = new ComponentProvider(appComponent, this, 7);
        this.componentProvider8 = new ComponentProvider(appComponent, this, 8);
        this.componentProvider9 = new ComponentProvider(appComponent, this, 9);
        this.componentProvider10 = new ComponentProvider(appComponent, this, 10);
        this.componentProvider11 = new ComponentProvider(appComponent, this, 11);
        this.componentProvider12 = new ComponentProvider(appComponent, this, 12);
        this.componentProvider13 = new ComponentProvider(appComponent, this, 13);
        this.componentProvider14 = new ComponentProvider(appComponent, this, 14);
        this.componentProvider15 = new ComponentProvider(appComponent, this, 15);
        this.componentProvider16 = new ComponentProvider(appComponent, this, 16);
        this.componentProvider17 = new ComponentProvider(appComponent, this, 17);
        this.componentProvider18 = new ComponentProvider(appComponent, this, 18);
        this.componentProvider19 = new ComponentProvider(appComponent, this, 19);
        this.componentProvider20 = new ComponentProvider(appComponent, this, 20);
        this.componentProvider21 = new ComponentProvider(appComponent, this, 21);
        this.componentProvider22 = new ComponentProvider(appComponent, this, 22);
        this.componentProvider23 = new ComponentProvider(appComponent, this, 23);
        this.componentProvider24 = new ComponentProvider(appComponent, this, 24);
        this.componentProvider25 = new ComponentProvider(appComponent, this, 25);
        this.componentProvider26 = new ComponentProvider(appComponent, this, 26);
        this.componentProvider27 = new ComponentProvider(appComponent, this, 27);
        this.componentProvider28 = new ComponentProvider(appComponent, this, 28);
        this.componentProvider29 = new ComponentProvider(appComponent, this, 29);
        this.componentProvider30 = new ComponentProvider(appComponent, this, 30);
        this.componentProvider31 = new ComponentProvider(appComponent, this, 31);
        this.componentProvider32 = new ComponentProvider(appComponent, this, 32);
        this.componentProvider33 = new ComponentProvider(appComponent, this, 33);
        this.componentProvider34 = new ComponentProvider(appComponent, this, 34);
        this.componentProvider35 = new ComponentProvider(appComponent, this, 35);
        this.componentProvider36 = new ComponentProvider(appComponent, this, 36);
        this.componentProvider37 = new ComponentProvider(appComponent, this, 37);
        this.componentProvider38 = new ComponentProvider(appComponent, this, 38);
        this.componentProvider39 = new ComponentProvider(appComponent, this, 39);
        this.componentProvider40 = new ComponentProvider(appComponent, this, 40);
        this.componentProvider41 = new ComponentProvider(appComponent, this, 41);
        this.componentProvider42 = new ComponentProvider(appComponent, this, 42);
        this.componentProvider43 = new ComponentProvider(appComponent, this, 43);
        this.componentProvider44 = new ComponentProvider(appComponent, this, 44);
        this.componentProvider45 = new ComponentProvider(appComponent, this, 45);
        this.componentProvider46 = new ComponentProvider(appComponent, this, 46);
        this.componentProvider47 = new ComponentProvider(appComponent, this, 47);
        this.componentProvider48 = new ComponentProvider(appComponent, this, 48);
        this.componentProvider49 = new ComponentProvider(appComponent, this, 49);
        this.componentProvider50 = new ComponentProvider(appComponent, this, 50);
    }

    /**
     * Creates an ApiService from the shared Retrofit, wraps it in a MessageHandler whose api,
     * dataUtils and cache fields are assigned directly after a no-argument construction, and hands
     * that handler to a new ApiGateway.
     */
    public static ApiGateway createApiService(ServiceModule serviceModule) {
        AppComponent appComponent = serviceModule.appComponent;
        // The Retrofit instance comes from the component's provider, so the ApiService interface
        // is bound to whatever base URL and converters that Retrofit was built with.
        Retrofit retrofit = (Retrofit) appComponent.retrofitProvider.get();
        Object create = retrofit.create(ApiService.class);
        ApiService apiClient = (ApiService) create;
        // A new DataUtils and MessageHandler are made on every call, so each gateway returned has
        // its own handler.
        DataUtils serviceLocator = new DataUtils();
        FeatureCacheRegistry cacheHolder = (FeatureCacheRegistry) appComponent.cacheRegistryProvider.get();
        MessageHandler messageHandler = new MessageHandler();
        messageHandler.api = apiClient;
        messageHandler.dataUtils = serviceLocator;
        CacheFactory cacheFactory = CacheFactory.instance;
        // Passes the StatementCache Kotlin class and CacheFactory.instance to the registry's
        // getOrCreate and casts the result to StatementCache, so an entry of another type under
        // that class would fail the cast.
        messageHandler.cache = (StatementCache) cacheHolder.getOrCreate(Reflection.getOrCreateKotlinClass(StatementCache.class), cacheFactory);
        // The typed null only selects the constructor overload.
        ApiGateway apiGateway = new ApiGateway(messageHandler, (ApiGatewayTag) null);
        // Set after the gateway is constructed, replacing whatever its constructor left in
        // storage; code in the constructor cannot rely on this value.
        apiGateway.storage = appComponent.createJsonStorage();
        return apiGateway;
    }

    /**
     * Builds an ApiGateway around a CompanyDataSource. The ReferralsApi comes from provideReferralApi,
     * and a CacheStore comes from the shared registry.
     */
    public static ApiGateway createSyncService(ServiceModule serviceModule) {
        AppComponent appComponent = serviceModule.appComponent;
        ReferralsApi referralApi = AppComponent.provideReferralApi(appComponent);
        DataUtils dataUtils = new DataUtils();
        // One DataUtils goes in as the second argument and a separate new one as the fifth; the
        // CacheStore comes from the shared registry through getOrCreate with the CacheStore class
        // and the cache3 factory, then is cast to CacheStore.
        ApiGateway apiGateway = new ApiGateway(new CompanyDataSource(referralApi, dataUtils, new ContractorInfoMapper(), new AuthMappers(), new DataUtils(), (CacheStore) ((FeatureCacheRegistry) appComponent.cacheRegistryProvider.get()).getOrCreate(Reflection.getOrCreateKotlinClass(CacheStore.class), app.cache3.CacheFactory.CACHE_FACTORY)));
        apiGateway.storage = appComponent.createJsonStorage();
        return apiGateway;
    }

    /**
     * Builds an ApiGateway around an EventDao that gets the app Context, the referral API, an
     * Aggregator pipeline, a Scheduler and a Retainer over a Sink.
     */
    public static ApiGateway createPrefsService(ServiceModule serviceModule) {
        AppComponent appComponent = serviceModule.appComponent;
        // Two Retainer and Sink pairs are created, one inside the Aggregator and one passed
        // straight to the EventDao, so the two are distinct instances.
        ApiGateway apiGateway = new ApiGateway(new EventDao((Context) appComponent.contextProvider.get(), AppComponent.provideReferralApi(appComponent), new Aggregator(new IconSource(new IconMapper(18)), new DataUtils(), new DefaultSerializer(), new NoOpFilter(), new Chain(new Decoder(new Encoder(), new NoOpFilter())), new EmptyBinding(), new Retainer(new Sink())), new Scheduler(), new Retainer(new Sink())));
        apiGateway.storage = appComponent.createJsonStorage();
        return apiGateway;
    }

    /**
     * Builds ProfileDependencies from a TicketRepository, a MessageHandler over the cache registry
     * and the Dalvolio API, the profile repository API and a secure storage, then fills in its
     * eventBus.
     */
    public static ProfileDependencies createNotificationService(ServiceModule serviceModule) {
        AppComponent appComponent = serviceModule.appComponent;
        // provideDalvolioApi, createSecureStorage and contextProvider.get() are each called more
        // than once here. The repository and the dependencies object receive the results of
        // separate calls.
        ProfileDependencies profileDependencies = new ProfileDependencies(new TicketRepository((Context) appComponent.contextProvider.get(), AppComponent.provideDalvolioApi(appComponent), (Context) appComponent.contextProvider.get(), new TicketMapper(), new TicketMessageMapper(new AttachmentMapper()), appComponent.createSecureStorage()), new MessageHandler((FeatureCacheRegistry) appComponent.cacheRegistryProvider.get(), AppComponent.provideDalvolioApi(appComponent), new ValueHolder(new Value())), (ProfileRepositoryApi) appComponent.profileRepositoryApiProvider.get(), appComponent.createSecureStorage());
        // eventBus receives a createJsonStorage result, the same call the gateway factories use
        // for storage, assigned after construction so the ProfileDependencies constructor never
        // sees it.
        profileDependencies.eventBus = appComponent.createJsonStorage();
        return profileDependencies;
    }

    /**
     * Unlike the other factories this is an instance method reading appComponent through this; it
     * builds a MessageHandler from createValbeLio, an object made from eight collaborators, and a
     * new DataUtils, then wraps it in an ApiGateway.
     */
    public final ApiGateway createEventService() {
        AppComponent appComponent = this.appComponent;
        // The two WalletBridgeHelper instances differ: the first wraps an EventDispatcher, the
        // second the serializer from AppComponent.createSerializer.
        MessageHandler messageHandler = new MessageHandler(appComponent.createValbeLio(), new com.google.android.material.datepicker.c_2(new WalletBridgeHelper(new EventDispatcher(new IconMapper(17))), new TaggedHolder(new Wrapper(new Base())), new Handler(new Provider()), new AuthMappers(), new Listener(), new PushSdkAdapter(0), new WalletBridgeHelper(AppComponent.createSerializer()), new Adapter(new Builder())), new DataUtils());
        // This cast names a different type from the one in createApiService; since the cast alone
        // picks the overload, changing either cast can change which ApiGateway constructor runs.
        ApiGateway apiGateway = new ApiGateway(messageHandler, (org.spongycastle.crypto.digests.a_2) null);
        apiGateway.storage = appComponent.createJsonStorage();
        return apiGateway;
    }
}
