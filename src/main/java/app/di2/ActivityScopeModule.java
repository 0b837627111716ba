/*
 * Serves the activity level of the object graph, holding the app component, the feature component
 * and the activity it was built for. provideTicketMap builds a new immutable map of names, each
 * mapped to true, and hands it to a MenuItemMapper together with a ServiceHolder over both
 * components and role 0; FeatureComponent.create builds view models by name for that role.
 * injectMainActivity only writes MainActivity's fields from the app component's providers, so it
 * relies on the constructor having set component first.
 */
package app.di2;

import android.app.Activity;
import app.crypto2.MenuItemMapper;
import app.dispatch5.ServiceHolder;
import app.maps.MapBuilder;
import app.components.ActivityComponent;
import app.scopes.ComponentInjector;
import app.markers.ComponentMarker;
import app.inject.MapProvider;
import ui.main.ActivityEntryPoint;
import app.immutable.ImmutableMap;
import app.navigation.DeepLinkNavigator;
import app.push2.PushMessageDispatcher;
import app.push2.PushTokenRepository;
import on.StartDestinationProvider;
import ru.selvotec.MainActivity;

public final class ActivityScopeModule implements ActivityComponent, ComponentInjector, ComponentMarker, ActivityEntryPoint {

    /**
     * Every MainActivity field that injectMainActivity fills, other than the start destination,
     * comes from providers on this app component.
     */
    public final AppComponent component;
    public final FeatureComponent featureComponent;
    public final Activity activity;
    /**
     * Always the same instance as this; it is assigned first in the constructor.
     */
    public final ActivityScopeModule self;

    /**
     * Nothing is checked for null here; a null component only fails later, when injectMainActivity
     * or provideTicketMap reads it.
     */
    public ActivityScopeModule(AppComponent appComponent, FeatureComponent featureComponent, Activity activity) {
        this.self = this;
        this.component = appComponent;
        this.featureComponent = featureComponent;
        this.activity = activity;
    }

    /**
     * Each call builds a new map, MapProvider, ServiceHolder and MenuItemMapper, so callers that
     * need one shared mapper must keep the result themselves.
     */
    public final MenuItemMapper provideTicketMap() {
        // Both 95s match the 95 put calls below. Update all of them together when keys are added
        // or removed.
        com.google.common.collect.c_2.b(95, "expectedSize");
        // The builder's capacity comes from the same literal that is passed with the
        // "expectedSize" label on the line above.
        MapBuilder builder = new MapBuilder(95);
        builder.put("jv.n", true);
        builder.put("c40.f", true);
        builder.put("yq.z", true);
        builder.put("rr.y", true);
        builder.put("h40.n", true);
        builder.put("qv.p", true);
        builder.put("k70.m", true);
        builder.put("l30.m", true);
        builder.put("gt.u", true);
        builder.put("ju.m", true);
        builder.put("mw.m", true);
        builder.put("wv.u", true);
        builder.put("g10.o", true);
        builder.put("h10.t", true);
        builder.put("mx.c0", true);
        builder.put("tx.a1", true);
        builder.put("v70.v", true);
        builder.put("a80.g", true);
        builder.put("c80.IdentificationStartViewModel", true);
        builder.put("n90.MainViewModel", true);
        // FeatureComponent.create compares the key it gets with Class.getName(), so a readable key
        // such as this one stops matching if its class is renamed or moved and this string is not
        // changed with it. A key it has no branch for ends in its IllegalArgumentException.
        builder.put("app.migration.SplashViewModel", true);
        builder.put("app.applications3.BalancesViewModel", true);
        builder.put("ticket.creation.TicketCreationViewModel", true);
        builder.put("app.support.tickets.TicketsViewModel", true);
        builder.put("app.ticket.topics.TicketTopicsViewModel", true);
        builder.put("app.ui.bindings.ContactsViewModel", true);
        builder.put("app.citizenship.CitizenshipViewModel", true);
        builder.put("identification.CountrySearchViewModel", true);
        builder.put("app.home.BannerViewModel", true);
        builder.put("app.auth.pincreate.PinCreateViewModel", true);
        builder.put("companies2.CompaniesViewModel", true);
        builder.put("app.home.tax.BaseApplicationsViewModel", true);
        builder.put("payslips.state.PayslipsViewModel", true);
        builder.put("app.navigation.more.PageViewModel", true);
        builder.put("authterms.AuthTermsViewModel", true);
        builder.put("requisites2.RequisitesViewModel", true);
        builder.put("requisitespopup.RequisitesPopUpViewModel", true);
        builder.put("cydabex.viewmodel.ApprovableStatementsViewModel", true);
        builder.put("app.signable.SignableStatementsViewModel", true);
        builder.put("feature.emailediting.EmailEditingViewModel", true);
        builder.put("app.hilt2.OrdersViewModel", true);
        builder.put("order.details.effects.FullNameEditingViewModel", true);
        builder.put("statements.StatementsViewModel", true);
        builder.put("referrals.ReferralsCommonViewModel", true);
        builder.put("referrallines.ReferralsLinesVm", true);
        builder.put("app.orbit.result.ReferralsTermsViewModel", true);
        builder.put("app.taxes.TaxesViewModel", true);
        builder.put("newslist.NewsViewModel", true);
        builder.put("app.legalform.LegalFormViewModel", true);
        builder.put("tin.editing.presentation.TinEditingViewModel", true);
        builder.put("app.statements.templates.StatementTemplatesViewModel", true);
        builder.put("feature.statements.agents.AgentsViewModel", true);
        builder.put("app.profile.ui.ProfileViewModel", true);
        builder.put("app.requisites.BankCardRequisiteCreationViewModel", true);
        builder.put("orders.map.OrdersMapViewModel", true);
        builder.put("orders.contractor.ContractorSettingsViewModel", true);
        builder.put("order.details.OrderDetailsViewModel", true);
        builder.put("app.home2.HomeViewModel", true);
        builder.put("app.vacation.VacationViewModel", true);
        builder.put("app.documents3.SyncRepository", true);
        builder.put("groups.DocumentGroupViewModelProxy", true);
        builder.put("privito.PriviToViewModel", true);
        builder.put("ru.selvotec.features.selfemploymentconfirmation.presentation.TalbeNexViewModel", true);
        builder.put("astralconfirm.AstralSignOtpViewModel", true);
        builder.put("nosign.NoAstralSignatureViewModel", true);
        builder.put("jy.v", true);
        builder.put("py.y", true);
        builder.put("gz.o0", true);
        builder.put("qz.s", true);
        builder.put("rv.d", true);
        builder.put("h00.s1", true);
        builder.put("u00.f", true);
        builder.put("m00.p0", true);
        builder.put("n00.a0", true);
        builder.put("i00.o0", true);
        builder.put("xw.m", true);
        builder.put("ks.b0", true);
        builder.put("m10.w", true);
        builder.put("a20.x", true);
        builder.put("e20.l", true);
        builder.put("l20.g", true);
        builder.put("r30.t", true);
        builder.put("n30.g0", true);
        builder.put("x90.l", true);
        builder.put("r40.k", true);
        builder.put("x30.h", true);
        builder.put("r50.r", true);
        builder.put("h50.a0", true);
        builder.put("d60.d", true);
        builder.put("ba0.g", true);
        builder.put("y60.p", true);
        builder.put("fl.q", true);
        builder.put("yl.i", true);
        builder.put("sl.y", true);
        builder.put("r10.m", true);
        builder.put("s80.s", true);
        // The builder is used once; puts after build would not reach the map handed on below.
        ImmutableMap map = builder.build();
        // The ServiceHolder gets both components and role 0, which is the role
        // FeatureComponent.create answers; the map reaches the mapper only through the MapProvider
        // wrapper.
        return new MenuItemMapper(new MapProvider(map), 25, new ServiceHolder(this.component, this.featureComponent, 0));
    }

    /** MainActivity's members, from the app component's scoped providers (ProviderFactory ids). */
    public final void injectMainActivity(MainActivity activity) {
        // Provider names do not match what they yield (statusProvider gives the
        // DeepLinkNavigator); the casts decide, so a binding of another type fails here with
        // ClassCastException at injection time.
        activity.deepLinkNavigation = (DeepLinkNavigator) this.component.statusProvider.get();
        // Unlike the other three fields, this one is a fresh object on every injection, not one
        // taken from the component.
        activity.startDestinationProvider = new StartDestinationProvider();
        activity.pushServiceManager = (PushTokenRepository) this.component.securityStateProvider.get();
        // pushTokenRepositoryProvider yields the PushMessageDispatcher and securityStateProvider
        // the PushTokenRepository; the field names follow neither.
        activity.pushMessageReceiver = (PushMessageDispatcher) this.component.pushTokenRepositoryProvider.get();
    }
}
