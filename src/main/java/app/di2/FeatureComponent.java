package app.di2;

import app.services.ServiceEntryPoint;
import app.scopes.ComponentEntryPoint;
import app.scopes.ScopedComponent;
import app.markers.ComponentMarker;
import app.inject.Provider2;
import app.inject.ProviderUtils;

import androidx.lifecycle.ViewModel;

import defaults.DefaultArgs;

import android.content.Context;

import agreements.AgreementsInteractor;

import analytics6.AuthorizationAnalytics;

import app.applications3.BalancesViewModel;
import app.home.BannerViewModel;
import app.home.modules2.HomeModuleHandler;
import app.navigation.DeepLinkNavigator;
import deeplink.DeeplinkRouter;

import ticket.creation.TicketCreationViewModel;

import app.auth.config.AuthClientConfig;
import app.documents.signing.ProfileOwner;
import app.home.tax.BaseApplicationsViewModel;
import app.navigation.more.PageViewModel;
import app.analytics.core.AnalyticsManager;
import profile.ProfileRepositoryApi;
import homeaccountmapping.HomeAccountMapper;
import payslips.state.PayslipsViewModel;
import pelsatix.PelsaTixViewModel;
import ru.selvotec.feature_documents_impl.payslips.data.api.PayslipsApi;

import app.auth.pincreate.PinCreateViewModel;

import authterms.AuthTermsViewModel;

import app.identity2.StatementGatewayKt;
import app.profile.data.RepositoryProfileProvider;
import app.requisites.BankCardRequisiteCreationViewModel;
import orders.map.OrdersMapViewModel;
import orders.contractor.ContractorSettingsViewModel;
import orders.contractor.MonthNameResolver;
import app.signable.SignableStatementsViewModel;
import app.hilt2.OrdersItemsMapper;
import app.hilt2.OrdersViewModel;
import app.mapping.PushSdkAdapter;
import app.push2.PushTokenRepository;
import feature.emailediting.EmailEditingViewModel;
import app.orbit.result.ReferralsTermsViewModel;
import app.statements.data.StatementRepositoryImpl;
import order.details.effects.FullNameEditingViewModel;
import referrallines.ReferralsLinesVm;
import referrals.ReferralsCommonViewModel;
import referrals.ReferralsRepository;
import resources.ResourceManager;
import statements.StatementsViewModel;
import app.taxes.TaxesViewModel;
import tin.editing.presentation.TinEditingViewModel;
import app.identity2.ApiGateway;
import app.statements.templates.StatementTemplatesViewModel;
import analytics.AnalyticsHandlers;
import analytics.AnalyticsHub;
import app.dispatch3.DispatchConfig;
import app.profile.analytics.ProfileAnalytics;
import com.google.android.gms.internal.measurement.s4_2;
import statements.api.StatementGroupService;
import statements.api.TemplateService;
import statements.api.VacationInfoService;
import app.taxes.api.TaxApi;
import ru.selvotec.core.data.security.SecureStorage;
import app.utils.DataUtils;
import cydabex.viewmodel.ApprovableStatementsViewModel;
import requisites.RequisitesRepository;
import requisites2.RequisitesViewModel;

import app.dispatch5.ServiceHolder;

import companies.CompanyStore;

import companies2.CompaniesViewModel;

import app.migration.SplashViewModel;

import auth.token.TokenMigration;

import credentials.CredentialsStore;

import java.util.Arrays;

import n90.MainViewModel;

import pin.AuthViewModel;
import pin.SecurityRepository;

import retrofit2.Retrofit;

import ru.selvotec.core.data.security.Pinkman;
import ru.selvotec.core.data.security.PinkmanMigrator;

import terms.TermsApi;

/**
 * Feature-level component. self points back at this instance.
 */
public final class FeatureComponent implements ServiceEntryPoint, ScopedComponent, ComponentEntryPoint, ComponentMarker, DefaultArgs {

    public final AppComponent component;
    public final Provider2 provider;
    public final FeatureComponent self;

    public FeatureComponent(AppComponent appComponent) {
        this.self = this;
        this.component = appComponent;
        // The presenter provider is set up once per FeatureComponent, in this constructor.
        this.provider = ProviderUtils.provider(new SharedPresenterProvider());
    }

    /**
     * The activity's view models that its key map names and the build holds, made by key, as the
     * activity's view model source (ServiceHolder, role 0) asks for them: MainActivity's
     * MainViewModel, the splash screen's SplashViewModel, PIN creation's PinCreateViewModel, company choice's CompaniesViewModel (the start's migrations: the tokens
     * out of plain preferences, the PIN hash out of its unencrypted file, the older preferences' last seen message; then the stored PIN).
     */
    @Override
    public ViewModel create(String key) {
        if (MainViewModel.class.getName().equals(key)) {
            return new MainViewModel();
        }
        if (SplashViewModel.class.getName().equals(key)) {
            Context context = (Context) component.contextProvider.get();
            Pinkman pinkman = (Pinkman) component.securityProvider.get();
            // The third of the start's migrations moves the older preferences' last seen message.
            SplashViewModel.Migrations migrations = new SplashViewModel.Migrations(Arrays.asList(
                    new TokenMigration(component.createSharedPrefs(), new CredentialsStore(context)),
                    new PinkmanMigrator(context, pinkman),
                    new prefs.migration.LegacyPrefsMigration(context, new preferences.PrefsStore(context),
                            new holders.ApplicationHolder((android.app.Application) context.getApplicationContext()))));
            return new SplashViewModel(migrations, new SplashViewModel.PinAccess((AuthViewModel) component.sessionStoreProvider.get(), pinkman));
        }
        if (BalancesViewModel.class.getName().equals(key)) {
            // The applications screen: the current company and the wallet service's activity history.
            return new BalancesViewModel(component.createProfileRepository(), AppComponent.provideRetrofitService(component));
        }
        if (BannerViewModel.class.getName().equals(key)) {
            // The taxi home: the home modules' gateway, its two module handlers, the deep links and the companies.
            return new BannerViewModel(AppComponent.provideDocumentsRepository(component),
                    Arrays.asList((HomeModuleHandler) component.fileStoreProvider.get(), (HomeModuleHandler) component.cacheStoreProvider.get()),
                    new DeeplinkRouter((DeepLinkNavigator) component.deepLinkNavigatorProvider.get()), component.createProfileRepository());
        }
        if (TicketCreationViewModel.class.getName().equals(key)) {
            // The support ticket form: the tickets' repository, cache and the profile's settings.
            return new TicketCreationViewModel(FeatureComponent2.createCacheService(component));
        }
        if (app.ticket.topics.TicketTopicsViewModel.class.getName().equals(key)) {
            // The support ticket form's topics: the tickets' repository (the support desk's settings).
            return new app.ticket.topics.TicketTopicsViewModel(FeatureComponent2.createCacheService(component));
        }
        if (app.ui.bindings.ContactsViewModel.class.getName().equals(key)) {
            // The contacts screen: the contacts' repository behind a gateway, and the app's links.
            return new app.ui.bindings.ContactsViewModel(new ApiGateway(ru.selvotec.feature_contacts.data.ContactsRepository.of(component)),
                    (DeepLinkNavigator) component.deepLinkNavigatorProvider.get());
        }
        if (app.support.tickets.TicketsViewModel.class.getName().equals(key)) {
            // The support tickets list: the tickets' repository and the app's context for its texts.
            return new app.support.tickets.TicketsViewModel(FeatureComponent2.createCacheService(component), new app.context3.ContextHolder((Context) component.contextProvider.get()));
        }
        if (app.citizenship.CitizenshipViewModel.class.getName().equals(key)) {
            // The identification's citizenship step: the country service's gateway, the stateless
            // mapper and the steps' limits.
            Retrofit retrofit = (Retrofit) component.retrofitServiceProvider.get();
            return new app.citizenship.CitizenshipViewModel(new ApiGateway(new s4_2(retrofit.create(app.identification.api.CountryApi.class), null)),
                    new contractor.ContractorInfoMapper(), component.limitsSource);
        }
        if (identification.CountrySearchViewModel.class.getName().equals(key)) {
            // The identification's country search: the country service's gateway.
            Retrofit retrofit = (Retrofit) component.retrofitServiceProvider.get();
            return new identification.CountrySearchViewModel(new ApiGateway(new s4_2(retrofit.create(app.identification.api.CountryApi.class), null)));
        }
        if (PinCreateViewModel.class.getName().equals(key)) {
            // PIN creation: the PIN goes to the sign-in interactor's store (the one that the PIN
            // input checks), then the company is picked and its terms checked as at PIN input.
            CompanyStore companies = new CompanyStore(component.createProfileRepository());
            companies.errorHandler = component.createJsonStorage();
            TermsApi termsApi = (TermsApi) ((Retrofit) component.retrofitProvider.get()).create(TermsApi.class);
            AgreementsInteractor agreements = new AgreementsInteractor(new ServiceHolder(termsApi, null, null, null));
            agreements.errorHandler = component.createJsonStorage();
            return new PinCreateViewModel((SecurityRepository) component.sessionStoreProvider.get(), companies, agreements,
                    (AuthorizationAnalytics) component.appWiringProvider.get());
        }
        if (CompaniesViewModel.class.getName().equals(key)) {
            // Company choice: the user's companies and the current one, through CompaniesManager.
            return new CompaniesViewModel(component.createProfileRepository());
        }
        if (BaseApplicationsViewModel.class.getName().equals(key)) {
            // The work home: the home modules, the company, the system banner and the operations' history.
            return new BaseApplicationsViewModel(AppComponent.provideDocumentsRepository(component),
                    Arrays.asList((HomeModuleHandler) component.fileStoreProvider.get(), (HomeModuleHandler) component.cacheStoreProvider.get()),
                    component.createProfileRepository(),
                    (PelsaTixViewModel) component.notificationProvider.get(),
                    new HomeAccountMapper(),
                    AppComponent.provideRetrofitService(component));
        }
        if (PayslipsViewModel.class.getName().equals(key)) {
            // Payslips: their API, and the auth client's settings, whose context keeps the downloads.
            Retrofit retrofit = (Retrofit) component.apiRetrofitProvider.get();
            return new PayslipsViewModel(new ProfileOwner(retrofit.create(PayslipsApi.class), (AuthClientConfig) component.alarmProvider.get()));
        }
        if (PageViewModel.class.getName().equals(key)) {
            // The more tab: the profile, the modules' gateway and list, the companies, analytics and deep links.
            return new PageViewModel((ProfileRepositoryApi) component.profileRepositoryApiProvider.get(),
                    AppComponent.provideDocumentsRepository(component), AppComponent.provideMoreModulesRepository(component),
                    component.createProfileRepository(), (AnalyticsManager) component.primaryTrackerProvider.get(),
                    new androidx.fragment.app.z_2(), (DeepLinkNavigator) component.deepLinkNavigatorProvider.get());
        }
        if (AuthTermsViewModel.class.getName().equals(key)) {
            // The sign-in terms screen: the terms API, as PIN creation's agreements read it.
            TermsApi termsApi = (TermsApi) ((Retrofit) component.retrofitProvider.get()).create(TermsApi.class);
            return new AuthTermsViewModel(new ServiceHolder(termsApi, null, null, null));
        }
        if (RequisitesViewModel.class.getName().equals(key)) {
            // The requisites list: the session's gateway, the companies, the requisites' repository.
            return new RequisitesViewModel(AppComponent.provideSessionOwner(component), component.createProfileRepository(),
                    (RequisitesRepository) component.configProvider.get(), new DataUtils());
        }
        if (requisitespopup.RequisitesPopUpViewModel.class.getName().equals(key)) {
            // The requisites pop-up: the session's gateway (the requisites' repository behind it).
            return new requisitespopup.RequisitesPopUpViewModel(AppComponent.provideSessionOwner(component));
        }
        if (ApprovableStatementsViewModel.class.getName().equals(key)) {
            // Statements to approve: the statements' gateway and the user's profile (its account).
            return new ApprovableStatementsViewModel(StatementGatewayKt.statementsGateway((Context) component.contextProvider.get(), AppComponent.provideStatementApi(component), component.createJsonStorage()),
                    new RepositoryProfileProvider((ProfileRepositoryApi) component.identificationApiProvider.get()));
        }
        if (SignableStatementsViewModel.class.getName().equals(key)) {
            // Statements to sign: the statements' gateway.
            return new SignableStatementsViewModel(StatementGatewayKt.statementsGateway((Context) component.contextProvider.get(), AppComponent.provideStatementApi(component), component.createJsonStorage()));
        }
        if (EmailEditingViewModel.class.getName().equals(key)) {
            // The e-mail editing: the user's profile.
            return new EmailEditingViewModel(createProfile());
        }
        if (OrdersViewModel.class.getName().equals(key)) {
            // The orders list: the orders' gateway, the companies, the rows' mapper and the map service.
            return new OrdersViewModel(AppComponent.provideOrdersRepository(component), component.createProfileRepository(),
                    new OrdersItemsMapper(), AppComponent.supportMapFragmentFactory(component));
        }
        if (FullNameEditingViewModel.class.getName().equals(key)) {
            // The full name editing: the user's profile.
            return new FullNameEditingViewModel(createProfile());
        }
        if (StatementsViewModel.class.getName().equals(key)) {
            // The statements list: the statements' repository, the app's texts and the companies.
            StatementRepositoryImpl statements = new StatementRepositoryImpl(AppComponent.provideStatementApi(component));
            statements.errorHandler = component.createJsonStorage();
            return new StatementsViewModel(statements, new ResourceManager((Context) component.contextProvider.get()), component.createProfileRepository());
        }
        if (ReferralsCommonViewModel.class.getName().equals(key)) {
            // The referral programme's summary: the referrals' repository.
            return new ReferralsCommonViewModel(ReferralsRepository.of(component));
        }
        if (ReferralsLinesVm.class.getName().equals(key)) {
            // The referral lines: the referrals' repository and the app's texts.
            return new ReferralsLinesVm(ReferralsRepository.of(component), ((Context) component.contextProvider.get()).getResources());
        }
        if (ReferralsTermsViewModel.class.getName().equals(key)) {
            // The referral programme's terms: the referrals' repository behind a gateway.
            return new ReferralsTermsViewModel(new ApiGateway(ReferralsRepository.of(component)));
        }
        if (app.legalform.LegalFormViewModel.class.getName().equals(key)) {
            // The legal forms' choice: their calls (the list and the save, answered as the profile),
            // the user's profile and analytics.
            app.legalform.data.LegalFormRepository legalForms = new app.legalform.data.LegalFormRepository(
                    ((Retrofit) component.retrofitProvider.get()).create(legalform.api.LegalFormApi.class),
                    new dictionary.mapper.DictionaryMapper(new config.ConfigBuilder()),
                    new mapper.ProfileLocalStore(new PushSdkAdapter(0), new cache.ProfileCache(), new mappers.IconMapper(16)));
            legalForms.errorHandler = component.createJsonStorage();
            return new app.legalform.LegalFormViewModel(legalForms, createProfile(), (AnalyticsManager) component.primaryTrackerProvider.get());
        }
        if (newslist.NewsViewModel.class.getName().equals(key)) {
            // The news list: the news API, as the news details take it.
            return new newslist.NewsViewModel(components.NewsDetailsViewModelFactory.newsGateway(component));
        }
        if (TaxesViewModel.class.getName().equals(key)) {
            // The taxes list: the taxes' API.
            return new TaxesViewModel((TaxApi) ((Retrofit) component.retrofitProvider.get()).create(TaxApi.class));
        }
        if (TinEditingViewModel.class.getName().equals(key)) {
            // The tax number editing: the user's profile.
            return new TinEditingViewModel(createProfile());
        }
        if (StatementTemplatesViewModel.class.getName().equals(key)) {
            // The statement templates: the agents' and groups' gateway, the templates' gateway and the vacation info.
            Retrofit retrofit = (Retrofit) component.retrofitServiceProvider.get();
            ApiGateway groups = new ApiGateway(new s4_2(retrofit.create(StatementGroupService.class), null));
            groups.errorHandler = component.createJsonStorage();
            ApiGateway templates = new ApiGateway(new s4_2(retrofit.create(TemplateService.class), null));
            templates.errorHandler = component.createJsonStorage();
            return new StatementTemplatesViewModel(groups, groups, templates,
                    new ProfileOwner(retrofit.create(VacationInfoService.class), (ProfileRepositoryApi) component.identificationApiProvider.get()));
        }
        if (feature.statements.agents.AgentsViewModel.class.getName().equals(key)) {
            // The agents to choose a statement's from: the statement groups' gateway.
            ApiGateway groups = new ApiGateway(new s4_2(((Retrofit) component.retrofitServiceProvider.get()).create(StatementGroupService.class), null));
            groups.errorHandler = component.createJsonStorage();
            return new feature.statements.agents.AgentsViewModel(groups);
        }
        if (app.profile.ui.ProfileViewModel.class.getName().equals(key)) {
            // The profile: the user's profile, the app's texts, the sign-in interactor and the work flavour's analytics.
            AnalyticsHub hub = (AnalyticsHub) component.analyticsHubProvider.get();
            return new app.profile.ui.ProfileViewModel(createProfile(), (Context) component.contextProvider.get(),
                    (SecurityRepository) component.sessionStoreProvider.get(),
                    new ProfileAnalytics(1, new DispatchConfig(AnalyticsHandlers.createDispatcher(hub), AnalyticsHandlers.createPropertySetter(hub))));
        }
        if (BankCardRequisiteCreationViewModel.class.getName().equals(key)) {
            // A bank card requisite: the session's gateway and the app's analytics.
            return new BankCardRequisiteCreationViewModel(AppComponent.provideSessionOwner(component), (AnalyticsManager) component.primaryTrackerProvider.get());
        }
        if (OrdersMapViewModel.class.getName().equals(key)) {
            // The orders' map: the orders' gateway and the device's location.
            return new OrdersMapViewModel(AppComponent.provideOrdersRepository(component), AppComponent.provideLocationProvider(component));
        }
        if (ContractorSettingsViewModel.class.getName().equals(key)) {
            // The orders' schedule: the orders' gateway and the month names.
            return new ContractorSettingsViewModel(AppComponent.provideOrdersRepository(component), new MonthNameResolver());
        }
        if (order.details.OrderDetailsViewModel.class.getName().equals(key)) {
            // An order's details: the orders' gateway and the device's location (the in-work call
            // carries the contractor's coordinates); the screen's saved state starts empty.
            return new order.details.OrderDetailsViewModel(AppComponent.provideOrdersRepository(component),
                    AppComponent.provideLocationProvider(component), new androidx.lifecycle.SavedStateHandle());
        }
        if (app.home2.HomeViewModel.class.getName().equals(key)) {
            // The main screen: the documents' counts, the acts' gateway, the companies (the menu),
            // the orders' gateway (the orders count), the profile, analytics and the PIN's holder.
            ProfileOwner documents = AppComponent.provideSigningRepository(component);
            app.companies.CompaniesManager companies = component.createProfileRepository();
            companies.errorHandler = component.createJsonStorage();
            AnalyticsManager analytics = (AnalyticsManager) component.primaryTrackerProvider.get();
            return new app.home2.HomeViewModel(documents, documents, AppComponent.provideSigningClient(component), companies,
                    AppComponent.provideOrdersRepository(component), createProfile(), analytics,
                    new app.analytics.AnalyticsIdentityManager(new companyinfo.CompanyInfoProvider(component.createSharedPrefs(), companies), analytics),
                    (app.analytics.client.AnalyticsClientManager) component.analyticsClientManagerProvider.get(),
                    (Pinkman) component.securityProvider.get());
        }
        if (app.vacation.VacationViewModel.class.getName().equals(key)) {
            // The vacations: the vacations service's gateway, the profile (the user's id) and the companies (the toolbar).
            ApiGateway vacations = new ApiGateway(new s4_2(((Retrofit) component.retrofitServiceProvider.get()).create(api.VacationApi.class), null));
            vacations.errorHandler = component.createJsonStorage();
            return new app.vacation.VacationViewModel(vacations, (ProfileRepositoryApi) component.identificationApiProvider.get(), component.createProfileRepository());
        }
        if (app.documents3.SyncRepository.class.getName().equals(key)) {
            // The documents tab: the documents' counts, the acts' gateway, the companies (name and
            // menu) and the identification's gateway.
            app.companies.CompaniesManager companies = component.createProfileRepository();
            companies.errorHandler = component.createJsonStorage();
            return new app.documents3.SyncRepository(AppComponent.provideSigningRepository(component), AppComponent.provideSigningClient(component),
                    companies, AppComponent.provideDocumentsRepository(component));
        }
        if (groups.DocumentGroupViewModelProxy.class.getName().equals(key)) {
            // The document groups: the documents' counts and the identification's gateway.
            return new groups.DocumentGroupViewModelProxy(AppComponent.provideSigningRepository(component), AppComponent.provideDocumentsRepository(component));
        }
        if (privito.PriviToViewModel.class.getName().equals(key)) {
            // The act groups: the acts' counts (the signing client's acts repository) and the
            // identification's gateway.
            return new privito.PriviToViewModel(AppComponent.provideSigningClient(component), AppComponent.provideDocumentsRepository(component));
        }
        if (ru.selvotec.features.selfemploymentconfirmation.presentation.TalbeNexViewModel.class.getName().equals(key)) {
            // The self-employment confirmation: the tax service's self-employment calls.
            return new ru.selvotec.features.selfemploymentconfirmation.presentation.TalbeNexViewModel(
                    ((Retrofit) component.retrofitProvider.get()).create(talbenex.TalbeNexApi.class), (Pinkman) component.securityProvider.get());
        }
        if (astralconfirm.AstralSignOtpViewModel.class.getName().equals(key)) {
            // The signing service's code screen: the documents' signer, which holds the service's token calls.
            return new astralconfirm.AstralSignOtpViewModel(AppComponent.provideSecureRepository(component));
        }
        if (nosign.NoAstralSignatureViewModel.class.getName().equals(key)) {
            // The screen that says that the signing service issued the user no signature.
            return new nosign.NoAstralSignatureViewModel((Pinkman) component.securityProvider.get());
        }
        throw new IllegalArgumentException("No view model for key " + key);
    }

    /** The user's profile (its server calls, the secure storage, the preferences and the push token), as the profile screens edit it. */
    private app.profile.ProfileViewModel createProfile() {
        app.profile.ProfileViewModel profile = new app.profile.ProfileViewModel(new PushSdkAdapter(0),
                (ProfileRepositoryApi) component.identificationApiProvider.get(), (SecureStorage) component.securityStorageProvider.get(),
                component.createSharedPrefs(), (PushTokenRepository) component.securityStateProvider.get());
        profile.errorHandler = component.createJsonStorage();
        return profile;
    }
}
