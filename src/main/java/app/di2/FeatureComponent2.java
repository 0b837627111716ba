/*
 * Creates and holds the providers for one scope, built from an AppComponent and an
 * ActivityScopeModule. The constructor fills each of 55 provider fields from a consecutive binding
 * id, 0 through 54, and binding(id) makes one more provider for any id. The static create methods
 * build concrete services on demand and reach shared objects only through the parent component.
 * They build a competition API gateway with its own Moshi and stage parsing, an event API gateway,
 * two PartFactory variants, and the ticket-backed ProfileDependencies. The two gateways and
 * ProfileDependencies get an errorHandler from the parent's createJsonStorage after construction.
 */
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
import kotlin.jvm.internal.Intrinsics;

/**
 * Dependency component built on an AppComponent and a ActivityScopeModule. It implements every
 * listed entry point, so one instance serves all of them. Providers are created in the
 * constructor, while each create* method builds a new object graph on every call.
 */
public final class FeatureComponent2 implements agreement.AgreementSigningFragmentInjector, app.presentation.viewmodel.TalbeNexComponent, app.hilt.TicketCreationFragmentInjector,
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
        orders.fragment.ComponentMarker, component.FragmentComponentHost, actdetails.ActDetailsComponent,
        address.AddressEntryPoint, agents.AgentsComponent, app.citizenship.IdentificationEvent,
        app.details.ButtonClickListener, app.hilt2.OrdersEntryPoint, app.privito.PriviToComponent,
        app.profile.ui.ProfileMarker, app.signing2.DocumentsComponent,
        app.statements.details.StatementDetailsListener2, app.valmelix.ValmeLixComponent,
        app.wallet.sheet.VerificationMarker, approvable.ApprovableStatementsEntryPoint,
        attachments.StatementAttachmentsEntryPoint, authterms.AuthTermsEntryPoint,
        bankcard.BankCardEntryPoint, banner.faq.BannerFaqComponent,
        documentdetails.DocumentDetailsComponent, documents.acts.ui.ActsComponent,
        documenttypes.ui.DocumentTypesComponent, emailediting.EmailEditingEntryPoint,
        fullname.FullNameEntryPoint, identification.presentation.IdentificationStatusComponent,
        orders.OrdersFragment2EntryPoint, ordersmap.OrdersMapEntryPoint, passport.PassportDetailsComponent,
        payment.withdrawal.ui.WithdrawalComponent, referrals.ReferralsEntryPoint,
        referralscommon.ReferralsCommonEntryPoint, referralslines.ReferralsLinesEntryPoint,
        referralsterms.ReferralsTermsEntryPoint, rejection.StatementRejectionEntryPoint,
        replenishment.ReplenishmentEntryPoint, requisite.form.RequisiteCreationMarker,
        requisites2.RequisitesStateMarker, schedule.OrdersScheduleEntryPoint,
        signable.SignableStatementsEntryPoint, statements.StatementsEntryPoint,
        statements.creation.state.StatementUiMarker, taxdetails.TaxDetailsEntryPoint, taxes.TaxesEntryPoint,
        templates.StatementTemplatesEntryPoint, tin.TinEntryPoint, ui.main2.MainFragmentComponent,
        valnenor.ValneNorDialogComponent, workplaces.WorkplacesEntryPoint, security.NoAstralSignatureComponent {
    // All three AppComponent fields are assigned the same constructor argument, so they always
    // refer to one object; binding and every static create method here read it as parentComponent.
    public final AppComponent parentComponent;
    // The screens' injectors read the app component under this name.
    public final AppComponent singletonComponent;
    // ... and some under this one.
    public final AppComponent appComponent;
    // The ActivityScopeModule given as the third constructor argument; binding passes it on
    // together with parentComponent, so new providers get the same pair the constructor used.
    public final ActivityScopeModule contextModule;
    // Every te.c_2 field from here on is assigned exactly once in the constructor, in declaration
    // order, with a binding id that matches its position: 0 for this field, up to 54 for
    // componentRef1Provider.
    public final te.c_2 appFeatureComponentProvider;
    public final te.c_2 appFeatureComponentProvider2;
    public final te.c_2 serviceProvider2;
    public final te.c_2 agreementSigningViewModelFactoryProvider;
    public final te.c_2 componentFactory4Provider;
    public final te.c_2 authViewModelFactoryProvider;
    public final te.c_2 factoryProvider;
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
    public final te.c_2 componentRefMProvider;
    public final te.c_2 navigatorProvider;
    public final te.c_2 componentRefNProvider;
    public final te.c_2 componentRefProvider;
    public final te.c_2 componentRefQProvider;
    public final te.c_2 componentRefRProvider;
    public final te.c_2 documentRejectionViewModelFactoryProvider;
    public final te.c_2 serviceProvider24;
    public final te.c_2 infoMessageViewModelFactoryProvider;
    public final te.c_2 newsDetailsViewModelFactoryProvider;
    public final te.c_2 ordersLocationSelectionFactoryProvider;
    public final te.c_2 ordersFragment2FactoryProvider;
    public final te.c_2 workTimeSheetVerificationFactoryProvider;
    public final te.c_2 referralsInviteeFilterFactoryProvider;
    public final te.c_2 referralsFactoryProvider;
    public final te.c_2 replenishmentPresenterProvider;
    public final te.c_2 replenishmentSourcesFactoryProvider;
    public final te.c_2 requisiteCreationFactoryProvider;
    public final te.c_2 statementAttachmentsFactoryProvider;
    public final te.c_2 statementRejectionFactoryProvider;
    public final te.c_2 createStatementFactoryProvider;
    public final te.c_2 statementDetailsFactoryProvider;
    public final te.c_2 componentRefN0Provider;
    public final te.c_2 taxDetailsComponentFactoryProvider;
    public final te.c_2 serviceComponentHolderProvider;
    public final te.c_2 ticketDetailsViewModelFactoryProvider;
    public final te.c_2 fenveTraViewModelFactoryProvider;
    public final te.c_2 serviceProvider44;
    public final te.c_2 serviceProvider45;
    public final te.c_2 serviceProvider46;
    public final te.c_2 passportDetailsFactoryProvider;
    public final te.c_2 serviceProvider48;
    public final te.c_2 serviceProvider49;
    public final te.c_2 serviceProvider50;
    public final te.c_2 identificationStatusFactoryProvider;
    public final te.c_2 serviceProvider52;
    public final te.c_2 serviceProvider53;
    public final te.c_2 componentRef1Provider;

    // Fields are filled top to bottom. The AppComponent aliases and contextModule are set before
    // any provider is built, so they are already non-null when this is handed out below.
    public FeatureComponent2(AppComponent appComponent, FeatureComponent featureComponent, ActivityScopeModule retainedComponent) {
        this.parentComponent = appComponent;
        this.singletonComponent = appComponent;
        this.appComponent = appComponent;
        this.contextModule = retainedComponent;
        // Each provider receives this while construction is still running, so every provider field
        // below it is still null at that moment; id 0 goes here and each later line adds one.
        this.appFeatureComponentProvider = h7_2.s(appComponent, retainedComponent, this, 0);
        this.appFeatureComponentProvider2 = h7_2.s(appComponent, retainedComponent, this, 1);
        this.serviceProvider2 = h7_2.s(appComponent, retainedComponent, this, 2);
        this.agreementSigningViewModelFactoryProvider = h7_2.s(appComponent, retainedComponent, this, 3);
        this.componentFactory4Provider = h7_2.s(appComponent, retainedComponent, this, 4);
        this.authViewModelFactoryProvider = h7_2.s(appComponent, retainedComponent, this, 5);
        this.factoryProvider = h7_2.s(appComponent, retainedComponent, this, 6);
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
        this.componentRefMProvider = h7_2.s(appComponent, retainedComponent, this, 17);
        // Id 18 alone takes a different path: a SwitchingProvider is constructed directly and
        // handed to te.a_2.a instead of h7_2.s, with the same three arguments as the others.
        this.navigatorProvider = te.a_2.a(new SwitchingProvider(appComponent, retainedComponent, this, 18));
        this.componentRefNProvider = h7_2.s(appComponent, retainedComponent, this, 19);
        this.componentRefProvider = h7_2.s(appComponent, retainedComponent, this, 20);
        this.componentRefQProvider = h7_2.s(appComponent, retainedComponent, this, 21);
        this.componentRefRProvider = h7_2.s(appComponent, retainedComponent, this, 22);
        this.documentRejectionViewModelFactoryProvider = h7_2.s(appComponent, retainedComponent, this, 23);
        this.serviceProvider24 = h7_2.s(appComponent, retainedComponent, this, 24);
        this.infoMessageViewModelFactoryProvider = h7_2.s(appComponent, retainedComponent, this, 25);
        this.newsDetailsViewModelFactoryProvider = h7_2.s(appComponent, retainedComponent, this, 26);
        this.ordersLocationSelectionFactoryProvider = h7_2.s(appComponent, retainedComponent, this, 27);
        this.ordersFragment2FactoryProvider = h7_2.s(appComponent, retainedComponent, this, 28);
        this.workTimeSheetVerificationFactoryProvider = h7_2.s(appComponent, retainedComponent, this, 29);
        this.referralsInviteeFilterFactoryProvider = h7_2.s(appComponent, retainedComponent, this, 30);
        this.referralsFactoryProvider = h7_2.s(appComponent, retainedComponent, this, 31);
        this.replenishmentPresenterProvider = h7_2.s(appComponent, retainedComponent, this, 32);
        this.replenishmentSourcesFactoryProvider = h7_2.s(appComponent, retainedComponent, this, 33);
        this.requisiteCreationFactoryProvider = h7_2.s(appComponent, retainedComponent, this, 34);
        this.statementAttachmentsFactoryProvider = h7_2.s(appComponent, retainedComponent, this, 35);
        this.statementRejectionFactoryProvider = h7_2.s(appComponent, retainedComponent, this, 36);
        this.createStatementFactoryProvider = h7_2.s(appComponent, retainedComponent, this, 37);
        this.statementDetailsFactoryProvider = h7_2.s(appComponent, retainedComponent, this, 38);
        this.componentRefN0Provider = h7_2.s(appComponent, retainedComponent, this, 39);
        this.taxDetailsComponentFactoryProvider = h7_2.s(appComponent, retainedComponent, this, 40);
        this.serviceComponentHolderProvider = h7_2.s(appComponent, retainedComponent, this, 41);
        this.ticketDetailsViewModelFactoryProvider = h7_2.s(appComponent, retainedComponent, this, 42);
        this.fenveTraViewModelFactoryProvider = h7_2.s(appComponent, retainedComponent, this, 43);
        this.serviceProvider44 = h7_2.s(appComponent, retainedComponent, this, 44);
        this.serviceProvider45 = h7_2.s(appComponent, retainedComponent, this, 45);
        this.serviceProvider46 = h7_2.s(appComponent, retainedComponent, this, 46);
        this.passportDetailsFactoryProvider = h7_2.s(appComponent, retainedComponent, this, 47);
        this.serviceProvider48 = h7_2.s(appComponent, retainedComponent, this, 48);
        this.serviceProvider49 = h7_2.s(appComponent, retainedComponent, this, 49);
        this.serviceProvider50 = h7_2.s(appComponent, retainedComponent, this, 50);
        this.identificationStatusFactoryProvider = h7_2.s(appComponent, retainedComponent, this, 51);
        this.serviceProvider52 = h7_2.s(appComponent, retainedComponent, this, 52);
        this.serviceProvider53 = h7_2.s(appComponent, retainedComponent, this, 53);
        // Ids end at 54 here, so the constructor fills 55 provider fields in total.
        this.componentRef1Provider = h7_2.s(appComponent, retainedComponent, this, 54);
    }

    /** A new switching provider of the binding with the given id (h7_2.s keeps its object). */
    @Override
    public final app.inject.Provider2 binding(int id) {
        // For example, binding(5) targets the same id as authViewModelFactoryProvider, but each
        // call yields a different SwitchingProvider object built from parentComponent and
        // contextModule.
        return new SwitchingProvider(parentComponent, contextModule, this, id);
    }

    // Builds the competition gateway in four steps. It makes a block Moshi with editor adapters,
    // then an API Moshi with stage parsing, then a CompetitionApi from RetrofitFactory, and
    // finally a MessageHandler that joins that API with a mapper and a registry cache.
    public static app.identity2.ApiGateway createApiService(FeatureComponent2 component) {
        AppComponent appComponent = component.parentComponent;
        // okHttpClientProvider, moshiProvider and retrofitCreatorProvider are each read through
        // get and cast; a cast throws ClassCastException if a provider returns another type.
        okhttp3.OkHttpClient okhttpClient = (okhttp3.OkHttpClient) appComponent.okHttpClientProvider.get();
        com.squareup.moshi.Moshi moshi = (com.squareup.moshi.Moshi) appComponent.moshiProvider.get();
        network.client.RetrofitFactory retrofitCreator = (network.client.RetrofitFactory) appComponent.retrofitCreatorProvider.get();
        // moshiProvider is read a second time for block parsing; this value only seeds a new
        // builder, so adapters added to that builder do not change it.
        com.squareup.moshi.Moshi moshiBlocks = (com.squareup.moshi.Moshi) appComponent.moshiProvider.get();
        // Kotlin parameter check: a null moshi from the provider makes this throw before any block
        // is registered.
        Intrinsics.checkNotNullParameter(moshiBlocks, "moshi");
        ArrayList blocks = editor.blocks.CustomBlockRegistry.blocks;
        EditorJsBlockType type = EditorJsBlockType.LINK_BUTTON;
        EJAbstractCustomBlock block = new EJAbstractCustomBlock(type, EditorJsLinkButtonBlockData.class);
        // Appends a LINK_BUTTON entry, mapped to EditorJsLinkButtonBlockData, to the static
        // CustomBlockRegistry.blocks list on each call of this method; the list outlives the call.
        editor.blocks.CustomBlockRegistry.blocks.add(block);
        // newBuilder starts from the provider Moshi's setup, so the list type adapter and factory
        // added next extend it while the provider's own instance stays as it was.
        com.squareup.moshi.Moshi.Builder blocksBuilder = moshiBlocks.newBuilder();
        blocksBuilder.add(new EditorJsListTypeJsonAdapter());
        json.JsonAdapterFactory factory = new json.JsonAdapterFactory(6);
        blocksBuilder.add(factory);
        com.squareup.moshi.Moshi moshiWithAdapters = blocksBuilder.build();
        // EJBlockAdapter is given the extended Moshi, not the plain one, so it parses with the
        // list type adapter and factory available.
        EJBlockAdapter adapter = new EJBlockAdapter(moshiWithAdapters);
        // The other three values are checked only now, after the block setup; a null among them
        // throws here with the registry entry already added.
        Intrinsics.checkNotNullParameter(okhttpClient, "okhttpClient");
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        Intrinsics.checkNotNullParameter(retrofitCreator, "retrofitCreator");
        // The API Moshi starts from the first provider value and gains two additions: the block
        // adapter and the competition stage factory.
        com.squareup.moshi.Moshi.Builder builder = moshi.newBuilder();
        builder.add(adapter);
        // Competition stages are parsed polymorphically by their "status" label
        List labels = Collections.emptyList();
        // Both lists start empty, so registration is paired with CompetitionRegistrationStageResp
        // at index 0.
        List subtypes = Collections.emptyList();
        // Guards label uniqueness: a label already present throws IllegalArgumentException before
        // any copy is made.
        if (labels.contains("registration")) {
            throw new IllegalArgumentException("Labels must be unique.");
        }
        // Collections.emptyList is immutable, so both lists are copied into ArrayLists before
        // appending; adding to the originals would throw UnsupportedOperationException.
        ArrayList labelList = new ArrayList<>(labels);
        labelList.add("registration");
        ArrayList subtypeList = new ArrayList<>(subtypes);
        subtypeList.add(CompetitionRegistrationStageResp.class);
        // The factory targets BaseCompetitionStageResp and reads the status key. Labels and
        // subtypes pair by position, and withSubtype adds in_progress, awaiting_results and
        // finished. That gives four pairs, e.g. status finished maps to
        // CompetitionFinishedStageResp.
        builder.add(new json.polymorphic.PolymorphicAdapterFactory(ru.selvotec.feature_competition.data.model.BaseCompetitionStageResp.class, "status", labelList, subtypeList, null)
                .withSubtype(CompetitionInProgressStageResp.class, "in_progress")
                .withSubtype(CompetitionAwaitingResultsStageResp.class, "awaiting_results")
                .withSubtype(CompetitionFinishedStageResp.class, "finished").build());
        // The service is created with the extended API Moshi, not the plain provider one, and the
        // base URL goes through ServerSettings.baseUrl before reaching RetrofitFactory.
        Object created = network.client.RetrofitFactory.createRetrofit(okhttpClient, builder.build(), ServerSettings.baseUrl("https://api.example/")).create(competition3.CompetitionApi.class);
        // A null from create(...) throws here, so the cast below never sees null.
        Intrinsics.checkNotNullExpressionValue(created, "create(...)");
        competition3.CompetitionApi api = (competition3.CompetitionApi) created;
        competitionmappers.CompetitionDetailsMapper detailsMapper = new competitionmappers.CompetitionDetailsMapper();
        competitionmappers.CompetitionStageMapper stageMapper = new competitionmappers.CompetitionStageMapper();
        competitionmappers.CompetitionListMapper listMapper = new competitionmappers.CompetitionListMapper();
        competitionmappers.CompetitionResultMapper resultMapper = new competitionmappers.CompetitionResultMapper();
        // Four mappers are created fresh and combined into one CompetitionMapper; none is shared
        // with other calls or with the parent component.
        competitionmapping.CompetitionMapper mapper = new competitionmapping.CompetitionMapper(detailsMapper, stageMapper, listMapper, resultMapper);
        // The registry comes from the parent's provider rather than being built here; it is
        // checked for null before getOrCreate is called on it.
        app.feature.cache.FeatureCacheRegistry cacheHolder = (app.feature.cache.FeatureCacheRegistry) appComponent.featureCacheRegistryProvider.get();
        Intrinsics.checkNotNullParameter(cacheHolder, "cacheHolder");
        app.cache6.CacheFactory cacheFactory = app.cache6.CacheFactory.INSTANCE;
        // The competition cache is requested from the shared registry by its type, with
        // CacheFactory.INSTANCE passed alongside.
        app.viewmodel.base.DocumentsViewModel competitionCache = (app.viewmodel.base.DocumentsViewModel) cacheHolder.getOrCreate(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.viewmodel.base.DocumentsViewModel.class), cacheFactory);
        // The no-arg constructor leaves api (primary), mapper (secondary) and cache (tertiary)
        // unset. All three are assigned here before the handler is handed to ApiGateway.
        app.messaging.MessageHandler repository = new app.messaging.MessageHandler();
        repository.primary = api;
        repository.secondary = mapper;
        repository.tertiary = competitionCache;
        // The two-argument constructor is used with an explicit null second argument, whereas
        // createApiGateway uses the one-argument form.
        app.identity2.ApiGateway apiGateway = new app.identity2.ApiGateway(repository, (Object) null);
        // errorHandler is set after construction, from its own createJsonStorage call on the
        // parent.
        apiGateway.errorHandler = appComponent.createJsonStorage();
        return apiGateway;
    }

    // Takes Context from contextHolder.context, while createRequestFactory uses contextProvider.
    // The two also pass different integers to PartFactory: 7 here, 6 there.
    public static app.media.loader.PartFactory createHttpClientWrapper(FeatureComponent2 component) {
        Context component2 = component.parentComponent.contextHolder.context;
        c0.f_2.o(component2);
        return new app.media.loader.PartFactory(component2, 7);
    }

    // Each call returns a new PartFactory; the provider value is cast to Context, so a value of
    // another type fails here with ClassCastException.
    public static app.media.loader.PartFactory createRequestFactory(FeatureComponent2 component) {
        return new app.media.loader.PartFactory((Context) component.parentComponent.contextProvider.get(), 6);
    }

    // Assembles an EventDao from the context, the referral API, a nested event mapper, an event
    // formatter and a link mapper, then wraps it in an ApiGateway; every mapper object is new on
    // each call.
    public static app.identity2.ApiGateway createApiGateway(FeatureComponent2 component) {
        AppComponent appComponent = component.parentComponent;
        // EventDateMapper is built twice, once for EventMapper and once inside EventItemMapper.
        // EventLinkMapper with its EventActionMapper is also built twice, once as EventMapper's
        // last argument and once as EventDao's. Each copy is a separate instance.
        app.storage2.EventDao repository = new app.storage2.EventDao((Context) appComponent.contextProvider.get(), AppComponent.provideReferralApi(appComponent),
                new eventmapping.EventMapper(new eventmapping.EventIconMapper(new mappers.IconMapper(18)), new app.utils.DataUtils(), new eventmapping.EventTitleMapper(), new eventmapping.EventDateMapper(),
                new eventmapping.EventGroupMapper(new eventmapping.EventItemMapper(new eventmapping.EventStatusMapper(), new eventmapping.EventDateMapper())), new app.mapping.EmptyBinding(), new eventmapping.EventLinkMapper(new eventmapping.EventActionMapper())),
                new eventformat.EventFormatter(), new eventmapping.EventLinkMapper(new eventmapping.EventActionMapper()));
        // Single-argument ApiGateway constructor; the handler is set afterwards in the same way as
        // in createApiService.
        app.identity2.ApiGateway apiGateway = new app.identity2.ApiGateway(repository);
        // errorHandler is assigned after construction from its own createJsonStorage call on the
        // parent, so it is unset while the constructor runs.
        apiGateway.errorHandler = appComponent.createJsonStorage();
        return apiGateway;
    }

    // Builds ProfileDependencies from a ticket repository, a ticket message handler, the profile
    // repository API and a SecureStorage. Contexts come from two sources: contextProvider for the
    // repository's first and third arguments, and contextHolder.context for both SecureStorage
    // instances.
    public static profile.ProfileDependencies createCacheService(FeatureComponent2 component) {
        // Passes parentComponent to the AppComponent overload, so this path and the one used
        // without a FeatureComponent build the same object structure.
        return createCacheService(component.parentComponent);
    }

    /** The same, from the app component alone (the activity's view models, FeatureComponent.create). */
    public static profile.ProfileDependencies createCacheService(AppComponent parentComponent) {
        // appComponent and, below, appComponent2 are both just parentComponent; the two names read
        // different fields of the one object.
        AppComponent appComponent = parentComponent;
        // contextProvider is read twice, giving context and context1, which go into
        // TicketRepository's first and third arguments.
        Context context = (Context) appComponent.contextProvider.get();
        // provideDalvolioApi is called twice in this method; the first result feeds
        // TicketRepository and the second, ticketApi2, feeds the MessageHandler.
        support.tickets.api.TicketApi ticketApi = AppComponent.provideDalvolioApi(appComponent);
        Context context1 = (Context) appComponent.contextProvider.get();
        ticket.mapping.TicketMapper ticketMapper = new ticket.mapping.TicketMapper();
        ticket.mapping.AttachmentMapper attachmentMapper = new ticket.mapping.AttachmentMapper();
        // AttachmentMapper reaches TicketRepository only through TicketMessageMapper; it is not
        // passed on by itself.
        ticket.mapping.TicketMessageMapper ticketMessageMapper = new ticket.mapping.TicketMessageMapper(attachmentMapper);
        Object placeholder = ru.selvotec.core.data.security.SecureStorage.class;
        AppComponent appComponent2 = parentComponent;
        // contextHolder.context is read directly here and again for userIdCache, each time
        // followed by the same c0.f_2.o call before use.
        Context context2 = appComponent2.contextHolder.context;
        c0.f_2.o(context2);
        // brandCache and userIdCache are two separate SecureStorage instances over the same
        // Context.
        ru.selvotec.core.data.security.SecureStorage brandCache = new ru.selvotec.core.data.security.SecureStorage(context2, null);
        // Argument order matters: context, ticketApi, context1, the two mappers, then brandCache;
        // swapping the two Contexts would still compile because both have type Context.
        reducers.TicketRepository ticketRepository = new reducers.TicketRepository(context, ticketApi, context1, ticketMapper, ticketMessageMapper, brandCache);
        // The registry comes from the parent's shared provider, while the Value and ValueHolder
        // next are new per call; all three go to the three-argument MessageHandler constructor.
        app.feature.cache.FeatureCacheRegistry cacheHolder = (app.feature.cache.FeatureCacheRegistry) appComponent.featureCacheRegistryProvider.get();
        support.tickets.api.TicketApi ticketApi2 = AppComponent.provideDalvolioApi(appComponent);
        ticket.mapping.Value value = new ticket.mapping.Value();
        ticket.mapping.ValueHolder valueHolder = new ticket.mapping.ValueHolder(value);
        // This MessageHandler uses the three-argument constructor, unlike createApiService, which
        // fills primary, secondary and tertiary by field after the no-arg one.
        app.messaging.MessageHandler messageHandler = new app.messaging.MessageHandler(cacheHolder, ticketApi2, valueHolder);
        // profileRepositoryApi is the only ProfileDependencies part taken straight from a parent
        // provider; the other three are built in this method.
        profile.ProfileRepositoryApi profileRepositoryApi = (profile.ProfileRepositoryApi) appComponent.profileRepositoryApiProvider.get();
        Context context3 = appComponent2.contextHolder.context;
        c0.f_2.o(context3);
        ru.selvotec.core.data.security.SecureStorage userIdCache = new ru.selvotec.core.data.security.SecureStorage(context3, null);
        // userIdCache goes into ProfileDependencies while brandCache stays inside
        // TicketRepository; the two SecureStorage objects are not shared.
        profile.ProfileDependencies profileDependencies = new profile.ProfileDependencies(ticketRepository, messageHandler, profileRepositoryApi, userIdCache);
        // errorHandler is set last, after construction, from the parent's createJsonStorage, in
        // the same way as for the two gateways.
        profileDependencies.errorHandler = appComponent.createJsonStorage();
        return profileDependencies;
    }
}
