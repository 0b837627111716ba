/*
 * Keeps the SwitchingProvider passed in as component; it declares nothing else.
 */
package app.di2;

public class ComponentFactory34 {

    public final SwitchingProvider component;

    public ComponentFactory34(SwitchingProvider switchingProvider) {
        this.component = switchingProvider;
    }
}
