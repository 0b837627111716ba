package ru.selvotec.app;

import app.di2.AppBase;
import app.di2.AppComponent;
import app.wallet.bridge.WalletBridgeHelper;

import component.GeneratedComponentManager;

/**
 * WalletApp's component manager: the application holds the app's AppComponent, built once by
 * WalletBridgeHelper.buildFactory() on the first request, from which its activities' components
 * are made.
 */
public abstract class Hilt_WalletApp extends AppBase implements GeneratedComponentManager {
    private volatile Object component;
    private final Object componentLock = new Object();

    /**
     * The application's fields are injected from its component before its own onCreate runs.
     */
    @Override
    public void onCreate() {
        ((AppComponent) generatedComponent()).injectWalletApp((WalletApp) this);
        super.onCreate();
    }

    @Override
    public final Object generatedComponent() {
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    // The helper's kind plays no part in buildFactory; 0 only picks the constructor.
                    component = new WalletBridgeHelper(0, this).buildFactory();
                }
            }
        }
        return component;
    }
}
