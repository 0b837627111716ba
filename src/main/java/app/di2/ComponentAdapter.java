/*
 * Wraps one AppComponent in a public final field, set once by the constructor.
 */
package app.di2;

public final class ComponentAdapter implements orders.fragment.ComponentMarker, push4.SubcomponentBuilder {
    public final AppComponent component;

    public ComponentAdapter(AppComponent appComponent) {
        this.component = appComponent;
    }
}
