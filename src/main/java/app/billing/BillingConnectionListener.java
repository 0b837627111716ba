/*
 * Listener handed to BillingClient.startConnection by BillingInitializer. It is built from the
 * same config, client and utilities provider that the initializer used to create the client.
 */
package app.billing;

import utils.UtilsProvider;

import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.yandex.metrica.impl.ob.i_2;
import com.yandex.metrica.impl.ob.j_2;

import java.util.LinkedHashSet;

public final class BillingConnectionListener
        implements BillingClientStateListener {
    public j_2 handler;

    /**
     * Receives the client whose connection it listens to; BillingInitializer passes the client it
     * has just built, together with its own config and provider.
     */
    public BillingConnectionListener(
            final i_2 config,
            final BillingClient billingClient,
            UtilsProvider utilsProvider) {

        final Handler mainHandler = new Handler(Looper.getMainLooper());
        new LinkedHashSet<>();
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
    }

    @Override
    public void onBillingServiceDisconnected() {
    }
}
