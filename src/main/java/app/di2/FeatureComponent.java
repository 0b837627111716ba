package app.di2;

import app.services.ServiceEntryPoint;
import app.scopes.ComponentEntryPoint;
import app.scopes.ScopedComponent;
import app.markers.ComponentMarker;
import app.inject.Provider2;
import app.inject.ProviderUtils;

/**
 * Feature-level component. self points back at this instance.
 */
public final class FeatureComponent implements ServiceEntryPoint, ScopedComponent, ComponentEntryPoint, ComponentMarker {

    public final AppComponent component;
    public final Provider2 provider;
    public final FeatureComponent self;

    public FeatureComponent(AppComponent appComponent) {
        this.self = this;
        this.component = appComponent;
        // The presenter provider is set up once per FeatureComponent, in this constructor.
        this.provider = ProviderUtils.provider(new SharedPresenterProvider());
    }
}
