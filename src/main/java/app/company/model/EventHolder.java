/*
 * Holds one state object whose value starts as Idle.
 */
package app.company.model;

import app.wallet.bridge.WalletBridgeHelper;

public final class EventHolder {
    public final WalletBridgeHelper state = new WalletBridgeHelper(Idle.INSTANCE);
}
