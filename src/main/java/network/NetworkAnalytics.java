package network;

import requestlog.RequestLogEvent;

/**
 * Reports a failed request of the app's network stack to analytics.
 */
public interface NetworkAnalytics {
    void handle(RequestLogEvent logEvent);
}
