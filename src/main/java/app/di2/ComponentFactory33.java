/*
 * Keeps the SwitchingProvider it was given and serves as a SyncTaskProvider, adding no members.
 */
package app.di2;

import app.sync3.SyncTaskProvider;

public class ComponentFactory33 implements SyncTaskProvider {

    public final SwitchingProvider component;

    public ComponentFactory33(SwitchingProvider switchingProvider) {
        this.component = switchingProvider;
    }
}
