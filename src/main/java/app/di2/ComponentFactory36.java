/*
 * Keeps the SwitchingProvider passed in as component; it declares nothing else.
 */
package app.di2;

public class ComponentFactory36 {

    public final SwitchingProvider component;

    public ComponentFactory36(SwitchingProvider switchingProvider) {
        this.component = switchingProvider;
    }
}
