/*
 * A view model that only holds state. The constructor passes the SecurityManager to BaseViewModel,
 * stores the ApiGateway and creates a loading holder and six separate event dispatchers. The class
 * declares no methods, so any reading or firing of these fields happens in other code.
 */
package app.galrivia;

import app.appset.EventDispatcher;
import app.company.model.BaseViewModel;
import app.identity2.ApiGateway;
import app.support.AppUtilsKt;
import app.wallet.bridge.WalletBridgeHelper;

import org.jetbrains.annotations.NotNull;

import ru.selvotec.core.data.security.SecurityManager;

public final class GalriViaViewModel extends BaseViewModel {
    public final ApiGateway repository;
    /**
     * Starts at Boolean.FALSE, meaning no load is running when the model is created.
     */
    public final WalletBridgeHelper isLoading;
    public final EventDispatcher errorEvent;
    public final EventDispatcher successEvent;
    public final EventDispatcher navigationEvent2;
    public final EventDispatcher messageEvent2;
    public final EventDispatcher actionEvent;
    public final EventDispatcher refreshEvent2;

    /**
     * Not set in the constructor, so it starts at 0 until something writes it.
     */
    public long lastSyncTime;

    public GalriViaViewModel(@NotNull ApiGateway repository, @NotNull SecurityManager pinkmanProvider) {
        super(pinkmanProvider);
        AppUtilsKt.checkNotNullParameter(pinkmanProvider, "pinkman");
        this.repository = repository;
        this.isLoading = new WalletBridgeHelper(Boolean.FALSE);
        this.errorEvent = new EventDispatcher();
        this.successEvent = new EventDispatcher();
        this.navigationEvent2 = new EventDispatcher();
        this.messageEvent2 = new EventDispatcher();
        this.actionEvent = new EventDispatcher();
        this.refreshEvent2 = new EventDispatcher();
    }
}
