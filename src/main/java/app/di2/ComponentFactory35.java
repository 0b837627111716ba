/*
 * Keeps the SwitchingProvider passed in as component; it declares nothing else.
 */
package app.di2;

public class ComponentFactory35 {

    public final SwitchingProvider component;

    public ComponentFactory35(SwitchingProvider switchingProvider) {
        this.component = switchingProvider;
    }
}
