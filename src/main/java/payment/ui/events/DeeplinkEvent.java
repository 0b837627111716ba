/*
 * Carries one deeplink string as a PaymentEvent, fixed at construction.
 */
package payment.ui.events;

import app.navigation5.PaymentEvent;

public final class DeeplinkEvent implements PaymentEvent {
    public final String deeplink;

    public DeeplinkEvent(String deeplink) {
        this.deeplink = deeplink;
    }
}
