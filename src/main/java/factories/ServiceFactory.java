package factories;

import analytics.Analytics;
import analytics.AnalyticsHandlers;

import app.dispatch3.DispatchConfig;

import storeconfig.StoreConfig;

import store.StoreWrapper;

import analytics2.DualSourceHolder;

import receiver.ReceiverCallback;

import app.utils.DataUtils;

import listener.ListenerCallback;

import mj.MenuTypeMapper;

import network.RequestFailedReporter;

import analytics.taxi.TaxiRequestsEvents;

import analytics.work.WorkRequestsEvents;

import app.analytics3.AgreementLogoutTracker;

import app.builtins.init.BuiltInsContainer;

import app.dispatch2.DispatcherHolder;

import binding.ServiceBindings;

import push.analytics.PushErrorAnalytics;

import analytics6.AuthEventReporter;

import eventkit.rides.RideEventKit;

import eventkit.jobs.JobEventKit;

import app.withdrawal.switchmap.TaggedHolder;

import provider.DataProvider;

import altprovider.AltDataProvider;

import limits.WithdrawalConfigSource;

import app.mapping.PushSdkAdapter;

import app.wiring.TaggedProvider;

import fg0.PushEventTracker;

import kotlin.jvm.internal.Lambda;

import app.function.NullaryFunction;

/**
 * No-argument factory that, depending on its type tag, builds one of several analytics-backed
 * wrappers from a shared Analytics dependency. invoke routes tags in pairs to a provide method:
 * 0–1 client, 2–3 session, 4–5 repository, 6–7 gateway, 8–9 cache, 10–11 sync, 12–13 store, and 14
 * or any other value scheduler. Each provide method then checks the same tag again to choose
 * between two inner implementations. Every inner object receives a dispatcher and a property
 * setter, each taken from AnalyticsHandlers on that call.
 */
public final class ServiceFactory extends Lambda implements NullaryFunction {
    /**
     * Fixed at construction; the same value steers both invoke and the chosen provide method's own
     * switch.
     */
    public final int type;
    /**
     * The single source passed to both AnalyticsHandlers calls in every provide method, whatever
     * the tag.
     */
    public final Analytics dependencies;
    public ServiceFactory(Analytics dependencies, int type) {
        super(0);
        this.type = type;
        this.dependencies = dependencies;
    }
    /**
     * Tag 12 wraps a StoreConfig, and 13 or any other tag wraps a DispatchConfig. Through invoke,
     * only 12 and 13 reach here.
     */
    public final StoreWrapper provideStore() {
        switch (type) {
            case 12:
                // Java evaluates arguments left to right, so createDispatcher always runs before
                // createPropertySetter.
                return new StoreWrapper(new StoreConfig(AnalyticsHandlers.createDispatcher(dependencies), AnalyticsHandlers.createPropertySetter(dependencies)));
            default:
                return new StoreWrapper(new DispatchConfig(AnalyticsHandlers.createDispatcher(dependencies), AnalyticsHandlers.createPropertySetter(dependencies)));
        }
    }
    /**
     * Tag 4 pairs ReceiverCallback with DataUtils, and 5 or any other tag pairs ListenerCallback
     * with MenuTypeMapper.
     */
    public final DualSourceHolder provideRepository() {
        switch (type) {
            case 4:
                return new DualSourceHolder(new ReceiverCallback(AnalyticsHandlers.createDispatcher(dependencies), AnalyticsHandlers.createPropertySetter(dependencies)), new DataUtils());
            default:
                return new DualSourceHolder(new ListenerCallback(AnalyticsHandlers.createDispatcher(dependencies), AnalyticsHandlers.createPropertySetter(dependencies)), new MenuTypeMapper());
        }
    }
    /**
     * Tag 0 uses TaxiRequestsEvents; tag 1 and anything else uses WorkRequestsEvents.
     */
    public final RequestFailedReporter provideClient() {
        // The provide methods are public, so a direct call with a tag outside the method's pair
        // takes the default. Example: provideClient on a factory tagged 5 yields
        // WorkRequestsEvents.
        switch (type) {
            case 0:
                return new RequestFailedReporter(new TaxiRequestsEvents(AnalyticsHandlers.createDispatcher(dependencies), AnalyticsHandlers.createPropertySetter(dependencies)));
            default:
                return new RequestFailedReporter(new WorkRequestsEvents(AnalyticsHandlers.createDispatcher(dependencies), AnalyticsHandlers.createPropertySetter(dependencies)));
        }
    }
    /**
     * Tag 6 uses BuiltInsContainer, and 7 or any other tag uses DispatcherHolder.
     */
    public final AgreementLogoutTracker provideGateway() {
        switch (type) {
            case 6:
                return new AgreementLogoutTracker(new BuiltInsContainer(AnalyticsHandlers.createDispatcher(dependencies), AnalyticsHandlers.createPropertySetter(dependencies)));
            default:
                return new AgreementLogoutTracker(new DispatcherHolder(AnalyticsHandlers.createDispatcher(dependencies), AnalyticsHandlers.createPropertySetter(dependencies)));
        }
    }
    /**
     * Tag 2 pairs ServiceBindings with DataUtils; otherwise PushEventTracker is paired with
     * MenuTypeMapper.
     */
    public final PushErrorAnalytics provideSession() {
        switch (type) {
            case 2:
                return new PushErrorAnalytics(new ServiceBindings(AnalyticsHandlers.createDispatcher(dependencies), AnalyticsHandlers.createPropertySetter(dependencies)), new DataUtils());
            default:
                return new PushErrorAnalytics(new PushEventTracker(AnalyticsHandlers.createDispatcher(dependencies), AnalyticsHandlers.createPropertySetter(dependencies)), new MenuTypeMapper());
        }
    }
    /**
     * Tag 8 uses RideEventKit; tag 9 and anything else uses JobEventKit.
     */
    public final AuthEventReporter provideCache() {
        switch (type) {
            case 8:
                return new AuthEventReporter(new RideEventKit(AnalyticsHandlers.createDispatcher(dependencies), AnalyticsHandlers.createPropertySetter(dependencies)));
            default:
                return new AuthEventReporter(new JobEventKit(AnalyticsHandlers.createDispatcher(dependencies), AnalyticsHandlers.createPropertySetter(dependencies)));
        }
    }
    /**
     * Tag 14 pairs DataProvider with WithdrawalConfigSource; every other tag gets
     * AltDataProvider with PushSdkAdapter(0).
     */
    public final TaggedHolder provideScheduler() {
        switch (type) {
            case 14:
                // WithdrawalConfigSource takes no arguments, so only the first half of the pair
                // depends on the analytics dependencies.
                return new TaggedHolder(new DataProvider(AnalyticsHandlers.createDispatcher(dependencies), AnalyticsHandlers.createPropertySetter(dependencies)), new WithdrawalConfigSource());
            default:
                // PushSdkAdapter receives the literal 0 rather than anything from the
                // dependencies.
                return new TaggedHolder(new AltDataProvider(AnalyticsHandlers.createDispatcher(dependencies), AnalyticsHandlers.createPropertySetter(dependencies)), new PushSdkAdapter(0));
        }
    }
    /**
     * Tag 10 uses primary.Source; tag 11 and anything else uses secondary.Source.
     */
    public final TaggedProvider provideSync() {
        switch (type) {
            case 10:
                return new TaggedProvider(new primary.Source(AnalyticsHandlers.createDispatcher(dependencies), AnalyticsHandlers.createPropertySetter(dependencies)));
            default:
                return new TaggedProvider(new secondary.Source(AnalyticsHandlers.createDispatcher(dependencies), AnalyticsHandlers.createPropertySetter(dependencies)));
        }
    }
    @Override
    public final Object invoke() {
        // Tags 15 and above, and negative tags, fall through to the default and quietly yield the
        // AltDataProvider scheduler rather than failing.
        switch (type) {
            // Within each pair, the first tag hits the provide method's named case and the second
            // falls to its default. Example: 0 gives TaxiRequestsEvents and 1 gives
            // WorkRequestsEvents.
            case 0:
                return provideClient();
            case 1:
                return provideClient();
            case 2:
                return provideSession();
            case 3:
                return provideSession();
            case 4:
                return provideRepository();
            case 5:
                return provideRepository();
            case 6:
                return provideGateway();
            case 7:
                return provideGateway();
            // Tag 9 reaches provideCache, whose switch has only case 8, so its default builds
            // JobEventKit.
            case 8:
                return provideCache();
            case 9:
                return provideCache();
            case 10:
                return provideSync();
            case 11:
                return provideSync();
            case 12:
                return provideStore();
            case 13:
                return provideStore();
            case 14:
                // Tag 14 matches provideScheduler's case and gets DataProvider; any other tag
                // arriving by the default below gets AltDataProvider.
                return provideScheduler();
            default:
                return provideScheduler();
        }
    }
}
