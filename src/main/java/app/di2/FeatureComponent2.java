package app.di2;

import android.content.Context;

import com.google.android.gms.internal.measurement.h7_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ru.selvotec.core_editorjs.data.EditorJsBlockType;
import ru.selvotec.core_editorjs.data.EditorJsLinkButtonBlockData;
import ru.selvotec.core_editorjs.data.adapter.EditorJsListTypeJsonAdapter;
import ru.selvotec.feature_competition.data.model.CompetitionAwaitingResultsStageResp;
import ru.selvotec.feature_competition.data.model.CompetitionFinishedStageResp;
import ru.selvotec.feature_competition.data.model.CompetitionInProgressStageResp;
import ru.selvotec.feature_competition.data.model.CompetitionRegistrationStageResp;

import work.upstarts.editorjskit.models.EJAbstractCustomBlock;
import work.upstarts.moshiparser.EJBlockAdapter;

/**
 * Dependency component built on an AppComponent and a ActivityScopeModule. It implements every
 * listed entry point, so one instance serves all of them. Providers are created in the
 * constructor, while each create* method builds a new object graph on every call.
 */
public final class FeatureComponent2 implements agreement.AgreementSigningFragmentInjector, app.hilt.TicketCreationFragmentInjector,
        appinfo.AppInfoFragmentInjector, applications.ApplicationsFragmentInjector, auth.AuthFragmentInjector,
        balances.BalanceDetailsFragmentInjector, companies.CompaniesFragmentInjector,
        competition.CompetitionFragmentInjector, competitionawaiting.CompetitionAwaitingResultsFragmentInjector,
        competitionconditions.CompetitionConditionsFragmentInjector,
        competitioncontainer.CompetitionContainerFragmentInjector,
        competitionfinished.CompetitionFinishedFragmentInjector,
        competitionregistration.CompetitionRegistrationFragmentInjector,
        competitiontickets.CompetitionTicketsFragmentInjector, contacts.ContactsFragmentInjector,
        devices.DeviceTrustingFragmentInjector, documentrejection.DocumentRejectionFragmentInjector,
        fenvetra.FenveTraFragmentInjector, infomessage.InfoMessageFragmentInjector, more.MoreFragmentInjector,
        news.NewsFragmentInjector, newsdetails.NewsDetailsFragmentInjector,
        orderdetails.OrderDetailsEmbeddedFragmentInjector, payslips.PayslipsFragmentInjector,
        pincreate.PinCreateFragmentInjector, pininput.PinInputFragmentInjector, taxihome.TaxiHomeFragmentInjector,
        ticketdetails.TicketDetailsFragmentInjector, tickets.TicketsFragmentInjector,
        workhome.WorkHomeFragmentInjector, app.providers.KeyFileStorage, app.ratemanager.ui.RateManagerComponent,
        callavo.CallaVoFragmentInjector, identification.CountrySearchFragmentInjector,
        idcard.IdentificationIdCardFragmentInjector, intro.IdentificationIntroFragmentInjector,
        passport.IdentificationPassportFragmentInjector,
        photoapprove.IdentificationPhotoApproveFragmentInjector,
        photo.IdentificationPhotoFragmentInjector, selfie.IdentificationSelfieFragmentInjector,
        legalforms.LegalFormsFragmentInjector, orders.OrderDetailsFragmentInjector,
        referrals.ReferralsInviteeFilterFragmentInjector,
        replenishment.ReplenishmentSourcesFragmentInjector, requisites.RequisitesPopUpFragmentInjector,
        app.tickets.topics.TicketTopicsFragmentInjector,
        rescheduling.VacationReschedulingFragmentInjector, vacations.VacationsFragmentInjector,
        withdrawal.WithdrawalFragmentInjector,
        orders.fragment.ComponentMarker {
    // Parent graph; every create* method below reads its shared providers and helpers from here.
    public final AppComponent parentComponent;
    // The screens' injectors read the app component under this name.
    public final AppComponent singletonComponent;
    public final ActivityScopeModule contextModule;
    public final te.c_2 appFeatureComponentProvider;
    public final te.c_2 appFeatureComponentProvider2;
    public final te.c_2 authComponentProvider;
    public final te.c_2 viewModelProvider;
    public final te.c_2 authComponentProvider2;
    public final te.c_2 authViewModelFactoryProvider;
    public final te.c_2 authComponentProvider4;
    public final te.c_2 pinInputViewModelFactoryProvider;
    public final te.c_2 balanceDetailsViewModelFactoryProvider;
    public final te.c_2 competitionAwaitingResultsViewModelFactoryProvider;
    public final te.c_2 competitionViewModelFactoryProvider;
    public final te.c_2 competitionConditionsViewModelFactoryProvider;
    public final te.c_2 competitionContainerViewModelFactoryProvider;
    public final te.c_2 competitionFinishedViewModelFactoryProvider;
    public final te.c_2 competitionRegistrationViewModelFactoryProvider;
    public final te.c_2 competitionTicketsViewModelFactoryProvider;
    public final te.c_2 deviceTrustingViewModelFactoryProvider;
    public final te.c_2 mainComponentProvider;
    public final te.c_2 appFeatureComponentProvider10;
    public final te.c_2 competitionComponentProvider;
    public final te.c_2 competitionComponentProvider2;
    public final te.c_2 competitionComponentProvider3;
    public final te.c_2 competitionComponentProvider4;
    public final te.c_2 documentRejectionViewModelFactoryProvider;
    public final te.c_2 appFeatureComponentProvider11;
    public final te.c_2 competitionComponentProvider6;
    public final te.c_2 appFeatureComponentProvider12;
    public final te.c_2 competitionComponentProvider7;
    public final te.c_2 authComponentProvider6;
    public final te.c_2 contextProvider;
    public final te.c_2 competitionComponentProvider8;
    public final te.c_2 competitionComponentProvider9;
    public final te.c_2 competitionComponentProvider10;
    public final te.c_2 appFeatureComponentProvider13;
    public final te.c_2 competitionComponentProvider11;
    public final te.c_2 appFeatureComponentProvider14;
    public final te.c_2 appFeatureComponentProvider15;
    public final te.c_2 authComponentProvider7;
    public final te.c_2 viewModelProvider3;
    public final te.c_2 appFeatureComponentProvider16;
    public final te.c_2 viewModelProvider4;
    public final te.c_2 directionProvider;
    public final te.c_2 ticketDetailsViewModelFactoryProvider;
    public final te.c_2 fenveTraViewModelFactoryProvider;
    public final te.c_2 vacationComponentProvider;
    public final te.c_2 appFeatureComponentProvider18;
    public final te.c_2 appFeatureComponentProvider19;
    public final te.c_2 viewModelProvider6;
    public final te.c_2 viewModelProvider7;
    public final te.c_2 documentsComponentProvider;
    public final te.c_2 viewModelProvider8;
    public final te.c_2 viewModelProvider9;
    public final te.c_2 viewModelProvider10;
    public final te.c_2 profileComponentProvider;
    public final te.c_2 viewModelProvider11;

    public FeatureComponent2(AppComponent appComponent, FeatureComponent featureComponent, ActivityScopeModule retainedComponent) {
        this.parentComponent = appComponent;
        this.singletonComponent = appComponent;
        this.contextModule = retainedComponent;
        // Indexes run 0 to 54 in field order with no gaps or repeats. "this" is passed before the
        // constructor ends, so fields assigned further down are still null at that moment.
        this.appFeatureComponentProvider = h7_2.s(appComponent, retainedComponent, this, 0);
        this.appFeatureComponentProvider2 = h7_2.s(appComponent, retainedComponent, this, 1);
        this.authComponentProvider = h7_2.s(appComponent, retainedComponent, this, 2);
        this.viewModelProvider = h7_2.s(appComponent, retainedComponent, this, 3);
        this.authComponentProvider2 = h7_2.s(appComponent, retainedComponent, this, 4);
        this.authViewModelFactoryProvider = h7_2.s(appComponent, retainedComponent, this, 5);
        this.authComponentProvider4 = h7_2.s(appComponent, retainedComponent, this, 6);
        this.pinInputViewModelFactoryProvider = h7_2.s(appComponent, retainedComponent, this, 7);
        this.balanceDetailsViewModelFactoryProvider = h7_2.s(appComponent, retainedComponent, this, 8);
        this.competitionAwaitingResultsViewModelFactoryProvider = h7_2.s(appComponent, retainedComponent, this, 9);
        this.competitionViewModelFactoryProvider = h7_2.s(appComponent, retainedComponent, this, 10);
        this.competitionConditionsViewModelFactoryProvider = h7_2.s(appComponent, retainedComponent, this, 11);
        this.competitionContainerViewModelFactoryProvider = h7_2.s(appComponent, retainedComponent, this, 12);
        this.competitionFinishedViewModelFactoryProvider = h7_2.s(appComponent, retainedComponent, this, 13);
        this.competitionRegistrationViewModelFactoryProvider = h7_2.s(appComponent, retainedComponent, this, 14);
        this.competitionTicketsViewModelFactoryProvider = h7_2.s(appComponent, retainedComponent, this, 15);
        this.deviceTrustingViewModelFactoryProvider = h7_2.s(appComponent, retainedComponent, this, 16);
        this.mainComponentProvider = h7_2.s(appComponent, retainedComponent, this, 17);
        // Index 18 is the only one built by constructing SwitchingProvider directly and passing it
        // through te.a_2.a, rather than going through h7_2.s like its neighbours.
        this.appFeatureComponentProvider10 = te.a_2.a(new SwitchingProvider(appComponent, retainedComponent, this, 18));
        this.competitionComponentProvider = h7_2.s(appComponent, retainedComponent, this, 19);
        this.competitionComponentProvider2 = h7_2.s(appComponent, retainedComponent, this, 20);
        this.competitionComponentProvider3 = h7_2.s(appComponent, retainedComponent, this, 21);
        this.competitionComponentProvider4 = h7_2.s(appComponent, retainedComponent, this, 22);
        this.documentRejectionViewModelFactoryProvider = h7_2.s(appComponent, retainedComponent, this, 23);
        this.appFeatureComponentProvider11 = h7_2.s(appComponent, retainedComponent, this, 24);
        this.competitionComponentProvider6 = h7_2.s(appComponent, retainedComponent, this, 25);
        this.appFeatureComponentProvider12 = h7_2.s(appComponent, retainedComponent, this, 26);
        this.competitionComponentProvider7 = h7_2.s(appComponent, retainedComponent, this, 27);
        this.authComponentProvider6 = h7_2.s(appComponent, retainedComponent, this, 28);
        this.contextProvider = h7_2.s(appComponent, retainedComponent, this, 29);
        this.competitionComponentProvider8 = h7_2.s(appComponent, retainedComponent, this, 30);
        this.competitionComponentProvider9 = h7_2.s(appComponent, retainedComponent, this, 31);
        this.competitionComponentProvider10 = h7_2.s(appComponent, retainedComponent, this, 32);
        this.appFeatureComponentProvider13 = h7_2.s(appComponent, retainedComponent, this, 33);
        this.competitionComponentProvider11 = h7_2.s(appComponent, retainedComponent, this, 34);
        this.appFeatureComponentProvider14 = h7_2.s(appComponent, retainedComponent, this, 35);
        this.appFeatureComponentProvider15 = h7_2.s(appComponent, retainedComponent, this, 36);
        this.authComponentProvider7 = h7_2.s(appComponent, retainedComponent, this, 37);
        this.viewModelProvider3 = h7_2.s(appComponent, retainedComponent, this, 38);
        this.appFeatureComponentProvider16 = h7_2.s(appComponent, retainedComponent, this, 39);
        this.viewModelProvider4 = h7_2.s(appComponent, retainedComponent, this, 40);
        this.directionProvider = h7_2.s(appComponent, retainedComponent, this, 41);
        this.ticketDetailsViewModelFactoryProvider = h7_2.s(appComponent, retainedComponent, this, 42);
        this.fenveTraViewModelFactoryProvider = h7_2.s(appComponent, retainedComponent, this, 43);
        this.vacationComponentProvider = h7_2.s(appComponent, retainedComponent, this, 44);
        this.appFeatureComponentProvider18 = h7_2.s(appComponent, retainedComponent, this, 45);
        this.appFeatureComponentProvider19 = h7_2.s(appComponent, retainedComponent, this, 46);
        this.viewModelProvider6 = h7_2.s(appComponent, retainedComponent, this, 47);
        this.viewModelProvider7 = h7_2.s(appComponent, retainedComponent, this, 48);
        this.documentsComponentProvider = h7_2.s(appComponent, retainedComponent, this, 49);
        this.viewModelProvider8 = h7_2.s(appComponent, retainedComponent, this, 50);
        this.viewModelProvider9 = h7_2.s(appComponent, retainedComponent, this, 51);
        this.viewModelProvider10 = h7_2.s(appComponent, retainedComponent, this, 52);
        this.profileComponentProvider = h7_2.s(appComponent, retainedComponent, this, 53);
        this.viewModelProvider11 = h7_2.s(appComponent, retainedComponent, this, 54);
    }

    // Builds the competition gateway: a CompetitionApi created through
    // RetrofitFactory.createRetrofit, the four stage and list mappers, the competition cache and
    // JSON storage. Each call creates a new gateway and a new API instance.
    public static app.identity2.ApiGateway createApiService(FeatureComponent2 component) {
        AppComponent appComponent = component.parentComponent;
        okhttp3.OkHttpClient okhttpClient = (okhttp3.OkHttpClient) appComponent.okHttpClientProvider.get();
        com.squareup.moshi.Moshi moshi = (com.squareup.moshi.Moshi) appComponent.moshiProvider.get();
        network.client.RetrofitFactory retrofitCreator = (network.client.RetrofitFactory) appComponent.retrofitCreatorProvider.get();
        // A second moshi is taken from the same provider so the block-parsing adapters go on their
        // own builder, blocksBuilder, separate from the one used for the API.
        com.squareup.moshi.Moshi moshiBlocks = (com.squareup.moshi.Moshi) appComponent.moshiProvider.get();
        ab.a1_2.h(moshiBlocks, "moshi");
        ArrayList blocks = customblocks.CustomBlockRegistry.blocks;
        EditorJsBlockType type = EditorJsBlockType.LINK_BUTTON;
        EJAbstractCustomBlock block = new EJAbstractCustomBlock(type, EditorJsLinkButtonBlockData.class);
        // This appends to a static list on every call. Three calls to this method leave three
        // identical LINK_BUTTON entries in CustomBlockRegistry.blocks.
        customblocks.CustomBlockRegistry.blocks.add(block);
        com.squareup.moshi.Moshi.Builder blocksBuilder = moshiBlocks.newBuilder();
        blocksBuilder.add(new EditorJsListTypeJsonAdapter());
        json.JsonAdapterFactory factory = new json.JsonAdapterFactory(6);
        blocksBuilder.add(factory);
        // Built after the list-type adapter and the factory are added, and before EJBlockAdapter,
        // so the block adapter parses with both registered. The outer builder only receives the
        // finished block adapter.
        com.squareup.moshi.Moshi moshiWithAdapters = blocksBuilder.build();
        EJBlockAdapter adapter = new EJBlockAdapter(moshiWithAdapters);
        ab.a1_2.h(okhttpClient, "okhttpClient");
        ab.a1_2.h(moshi, "moshi");
        ab.a1_2.h(retrofitCreator, "retrofitCreator");
        com.squareup.moshi.Moshi.Builder builder = moshi.newBuilder();
        builder.add(adapter);
        // Competition stages are parsed polymorphically by their "status" label
        List labels = Collections.emptyList();
        List subtypes = Collections.emptyList();
        if (labels.contains("registration")) {
            throw new IllegalArgumentException("Labels must be unique.");
        }
        ArrayList labelList = new ArrayList<>(labels);
        labelList.add("registration");
        ArrayList subtypeList = new ArrayList<>(subtypes);
        subtypeList.add(CompetitionRegistrationStageResp.class);
        // Four labels end up registered, all read from the "status" field of
        // BaseCompetitionStageResp: registration, in_progress, awaiting_results and finished.
        builder.add(new json.polymorphic.PolymorphicAdapterFactory(competitionmodel.BaseCompetitionStageResp.class, "status", labelList, subtypeList, null)
                .withSubtype(CompetitionInProgressStageResp.class, "in_progress")
                .withSubtype(CompetitionAwaitingResultsStageResp.class, "awaiting_results")
                .withSubtype(CompetitionFinishedStageResp.class, "finished").build());
        // This Moshi is built from the outer builder, so it carries both the block adapter and the
        // stage adapter added above.
        Object created = network.client.RetrofitFactory.createRetrofit(okhttpClient, builder.build(), ServerSettings.baseUrl("https://api.example/")).create(competition3.CompetitionApi.class);
        ab.a1_2.g(created, "create(...)");
        competition3.CompetitionApi api = (competition3.CompetitionApi) created;
        competitionmappers.CompetitionDetailsMapper detailsMapper = new competitionmappers.CompetitionDetailsMapper();
        competitionmappers.CompetitionStageMapper stageMapper = new competitionmappers.CompetitionStageMapper();
        competitionmappers.CompetitionListMapper listMapper = new competitionmappers.CompetitionListMapper();
        competitionmappers.CompetitionResultMapper resultMapper = new competitionmappers.CompetitionResultMapper();
        competitionmapping.CompetitionMapper mapper = new competitionmapping.CompetitionMapper(detailsMapper, stageMapper, listMapper, resultMapper);
        app.feature.cache.FeatureCacheRegistry cacheHolder = (app.feature.cache.FeatureCacheRegistry) appComponent.featureCacheRegistryProvider.get();
        ab.a1_2.h(cacheHolder, "cacheHolder");
        competitionstore.CompetitionCacheFactory cacheFactory = competitionstore.CompetitionCacheFactory.DEFAULT;
        // The cache is requested from the shared registry by the CompetitionCache type, with
        // CompetitionCacheFactory.DEFAULT passed alongside.
        competitioncache.CompetitionCache competitionCache = (competitioncache.CompetitionCache) cacheHolder.getCache(kg.y_2.a.b(competitioncache.CompetitionCache.class), cacheFactory);
        // The no-arg constructor leaves api, mapper and cache unset. All three are assigned here
        // before the handler is handed to ApiGateway.
        app.messaging.MessageHandler repository = new app.messaging.MessageHandler();
        repository.api = api;
        repository.mapper = mapper;
        repository.cache = competitionCache;
        app.identity2.ApiGateway apiGateway = new app.identity2.ApiGateway(repository, (Object) null);
        // jsonStorage is set after construction, from its own createJsonStorage call on the
        // parent.
        apiGateway.jsonStorage = appComponent.createJsonStorage();
        return apiGateway;
    }

    // Takes Context from contextHolder.component, while createRequestFactory uses contextProvider.
    // The two also pass different integers to PartFactory: 7 here, 6 there.
    public static app.media.loader.PartFactory createHttpClientWrapper(FeatureComponent2 component) {
        Context component2 = component.parentComponent.contextHolder.component;
        c0.f_2.o(component2);
        return new app.media.loader.PartFactory(component2, 7);
    }

    public static app.media.loader.PartFactory createRequestFactory(FeatureComponent2 component) {
        return new app.media.loader.PartFactory((Context) component.parentComponent.contextProvider.get(), 6);
    }

    // Builds the events gateway around EventDao. The mapper graph is created anew on each call.
    // EventDateMapper, EventLinkMapper and EventActionMapper each appear twice as separate
    // instances, not shared ones.
    public static app.identity2.ApiGateway createSessionService(FeatureComponent2 component) {
        AppComponent appComponent = component.parentComponent;
        app.storage2.EventDao repository = new app.storage2.EventDao((Context) appComponent.contextProvider.get(), AppComponent.provideReferralApi(appComponent),
                new eventmapping.EventMapper(new eventmapping.EventIconMapper(new mappers.IconMapper(18)), new app.utils.DataUtils(), new eventmapping.EventTitleMapper(), new eventmapping.EventDateMapper(),
                new eventmapping.EventGroupMapper(new eventmapping.EventItemMapper(new eventmapping.EventStatusMapper(), new eventmapping.EventDateMapper())), new app.mapping.EmptyBinding(), new eventmapping.EventLinkMapper(new eventmapping.EventActionMapper())),
                new eventformat.EventFormatter(), new eventmapping.EventLinkMapper(new eventmapping.EventActionMapper()));
        app.identity2.ApiGateway apiGateway = new app.identity2.ApiGateway(repository);
        apiGateway.jsonStorage = appComponent.createJsonStorage();
        return apiGateway;
    }

    // Builds ProfileDependencies from a ticket repository, a ticket message handler, the profile
    // repository API and a LocalStorage. Contexts come from two sources: contextProvider for the
    // repository's first and third arguments, and contextHolder.component for both LocalStorage
    // instances.
    public static profile.ProfileDependencies createCacheService(FeatureComponent2 component) {
        AppComponent appComponent = component.parentComponent;
        Context context = (Context) appComponent.contextProvider.get();
        // The ticket API is requested again further down for the message handler, from the same
        // AppComponent method.
        support.tickets.api.TicketApi ticketApi = AppComponent.provideDalvolioApi(appComponent);
        Context context1 = (Context) appComponent.contextProvider.get();
        ticket.mapping.TicketMapper ticketMapper = new ticket.mapping.TicketMapper();
        ticket.mapping.AttachmentMapper attachmentMapper = new ticket.mapping.AttachmentMapper();
        ticket.mapping.TicketMessageMapper ticketMessageMapper = new ticket.mapping.TicketMessageMapper(attachmentMapper);
        Object placeholder = storage.LocalStorage.LOCK;
        // appComponent2 is the same parent component as appComponent, read a second time.
        AppComponent appComponent2 = component.parentComponent;
        Context context2 = appComponent2.contextHolder.component;
        c0.f_2.o(context2);
        // brandCache and userIdCache are two separate LocalStorage instances over the same
        // Context.
        storage.LocalStorage brandCache = new storage.LocalStorage(context2);
        reducers.TicketRepository ticketRepository = new reducers.TicketRepository(context, ticketApi, context1, ticketMapper, ticketMessageMapper, brandCache);
        app.feature.cache.FeatureCacheRegistry cacheHolder = (app.feature.cache.FeatureCacheRegistry) appComponent.featureCacheRegistryProvider.get();
        support.tickets.api.TicketApi ticketApi2 = AppComponent.provideDalvolioApi(appComponent);
        ticket.mapping.Value value = new ticket.mapping.Value();
        ticket.mapping.ValueHolder valueHolder = new ticket.mapping.ValueHolder(value);
        app.messaging.MessageHandler messageHandler = new app.messaging.MessageHandler(cacheHolder, ticketApi2, valueHolder);
        profile.ProfileRepositoryApi profileRepositoryApi = (profile.ProfileRepositoryApi) appComponent.profileRepositoryApiProvider.get();
        Context context3 = appComponent2.contextHolder.component;
        c0.f_2.o(context3);
        storage.LocalStorage userIdCache = new storage.LocalStorage(context3);
        profile.ProfileDependencies profileDependencies = new profile.ProfileDependencies(ticketRepository, messageHandler, profileRepositoryApi, userIdCache);
        profileDependencies.jsonStorage = appComponent.createJsonStorage();
        return profileDependencies;
    }
}
