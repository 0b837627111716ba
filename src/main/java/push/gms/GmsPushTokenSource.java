package push.gms;

import app.dispatch5.ServiceHolder;
import push.PushTokenSource;

/**
 * The push token source of a device with Google Play services: the services that the wiring
 * gathers for it (the context, the token mappers and the contextual mapper) in one holder.
 */
public final class GmsPushTokenSource implements PushTokenSource {
    public final ServiceHolder services;

    public GmsPushTokenSource(ServiceHolder services) {
        this.services = services;
    }
}
