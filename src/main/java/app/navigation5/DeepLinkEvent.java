/*
 * Payment event that carries one deep link string, checked for null before it is stored.
 */
package app.navigation5;

import app.support.AppUtilsKt;

public final class DeepLinkEvent implements PaymentEvent {
    public final String deeplink;

    public DeepLinkEvent(String deeplink) {
        AppUtilsKt.checkNotNullParameter(deeplink, "deeplink");
        this.deeplink = deeplink;
    }
}
