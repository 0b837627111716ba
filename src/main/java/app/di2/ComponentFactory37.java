/*
 * Keeps the SwitchingProvider passed in as component; it declares nothing else.
 */
package app.di2;

public class ComponentFactory37 {

    public final SwitchingProvider component;

    public ComponentFactory37(SwitchingProvider switchingProvider) {
        this.component = switchingProvider;
    }
}
