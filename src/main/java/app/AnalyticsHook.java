package app;

import android.os.Bundle;

import app.crypto2.MenuItemMapper;

import events.ConnectorListener;

/**
 * The analytics connector that the messaging and crash helpers look up: events go to the
 * measurement service under an origin, and listeners register per origin. EventBridge implements
 * it.
 */
public interface AnalyticsHook {

    void logEvent(String origin, String name, Bundle params);

    MenuItemMapper registerListener(String origin, ConnectorListener listener);
}
