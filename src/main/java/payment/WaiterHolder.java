/*
 * Holds one SelectHandle; toString renders it wrapped as WaiterEB(handle).
 */
package payment;

import app.coroutines2.SelectHandle;

public final class WaiterHolder {
    public final SelectHandle waiter;

    public WaiterHolder(SelectHandle selectHandle) {
        this.waiter = selectHandle;
    }

    @Override
    public final String toString() {
        return "WaiterEB(" + this.waiter + ")";
    }
}
