/*
 * Task that, when run, builds a BillingClient on the context taken from the utilities provider.
 * The client gets a PurchasesListener and has pending purchases enabled, and its connection is
 * then started with a BillingConnectionListener.
 */
package app.billing;

import utils.UtilsProvider;

import com.android.billingclient.api.BillingClient;
import com.yandex.metrica.impl.ob.i_2;

import tasks.GuardedTask;

public final class BillingInitializer extends GuardedTask {

    public final UtilsProvider utilsProvider;
    public final i_2 config;

    public BillingInitializer(UtilsProvider utilsProvider, i_2 config) {
        super(1);
        this.utilsProvider = utilsProvider;
        this.config = config;
    }

    @Override public final void execute() {
        BillingClient billingClient = BillingClient.newBuilder(UtilsProvider.getContext(utilsProvider))
                .setListener(new PurchasesListener()).enablePendingPurchases().build();

        // The connection is started only after build(); the listener receives that same client
        // instance along with the stored config and provider.
        billingClient.startConnection(
                new BillingConnectionListener(config, billingClient, utilsProvider));
    }
}
