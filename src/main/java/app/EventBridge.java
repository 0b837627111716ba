package app;

import app.company.toolbar.TaggedHolder;

import android.os.Bundle;

import builders.MultiBuilder;

import checks.Checks;

import com.google.android.gms.internal.measurement.e1_2;
import com.google.android.gms.internal.measurement.q1_2;

import app.util2.DuplicateDetector;

import events.ConnectorListener;

import analytics4.AnalyticsEventListener;
import analytics4.EventFilter;

import java.util.HashSet;
import java.util.concurrent.ConcurrentHashMap;

import app.crypto2.MenuItemMapper;

/**
 * Forwards events to the measurement service and keeps one registered listener handler per
 * origin.
 */
public final class EventBridge implements AnalyticsHook {

  /** Shared instance. */
  public static volatile EventBridge instance;

  /**
   * Cast to e1_2 without a check, so logEvent requires the holder's target to be that type.
   */
  public final TaggedHolder measurement;
  /**
   * Maps origin to its handler; registerListener adds at most one per non-empty origin and never
   * removes.
   */
  public final ConcurrentHashMap listeners;

  public EventBridge(TaggedHolder measurement) {
    Checks.checkNotNull(measurement);
    this.measurement = measurement;
    listeners = new ConcurrentHashMap();
  }

  /**
   * Logs an event under the given origin, unless the origin is blocked or the event filter
   * rejects the name or parameters.
   *
   * @param origin The origin of this event.
   * @param name The name of the event to send.
   * @param params The event parameters.
   */
  @Override
  public final void logEvent(String origin, String name, Bundle params) {
    // Blocked origins are dropped before the parameters or the name are examined.
    if (EventFilter.blockedOrigins.contains(origin)) {
      return;
    }
    // Checks run in order: origin block list, parameter validity, then the per-origin allow check.
    if (!EventFilter.areParamsValid(params, name)) {
      return;
    }
    if (!EventFilter.isEventAllowed(origin, name, params)) {
      return;
    }

    // "_ae" events from the "clx" origin are marked with "_r" = 1.
    if ("clx".equals(origin) && "_ae".equals(name)) {
      params.putLong("_r", 1L);
    }
    e1_2 service = (e1_2) measurement.target;
    // Throws NullPointerException here if the holder's target is null, before anything is queued.
    service.getClass();
    service.b(new q1_2(service, origin, name, params, true));
  }

  /**
   * Registers a listener for the given origin.
   *
   * @param origin The event origin; only "fiam" and "clx" are supported.
   * @param listener The listener to register.
   * @return A handle for the registration, or null if the origin is blocked, already has a
   *     listener, or is not supported.
   */
  @Override
  public final MenuItemMapper registerListener(String origin, ConnectorListener listener) {
    if (EventFilter.blockedOrigins.contains(origin)) {
      return null;
    }
    // An empty origin skips this check and can be registered again, replacing its earlier handler.
    if (!origin.isEmpty() && listeners.containsKey(origin) && listeners.get(origin) != null) {
      return null;
    }

    Object handler;
    if ("fiam".equals(origin)) {
      handler = new DuplicateDetector();
      ((DuplicateDetector) handler).listener = listener;
      ((DuplicateDetector) handler).measurement = measurement;
      AnalyticsEventListener analyticsEventListener = new AnalyticsEventListener(0, handler);
      ((DuplicateDetector) handler).eventListener = analyticsEventListener;
      // The analytics listener is registered with the measurement holder before eventNames is
      // assigned.
      measurement.registerEventListener(analyticsEventListener);
      ((DuplicateDetector) handler).eventNames = new HashSet();
    } else if ("clx".equals(origin)) {
      handler = new MultiBuilder(measurement, listener);
    } else {
      handler = null;
    }

    if (handler != null) {
      // Only "fiam" and "clx" handlers are stored; other origins leave the map unchanged.
      listeners.put(origin, handler);
      return new MenuItemMapper(this, origin, 20);
    }

    // Unsupported origins get null, the same result as a blocked or already registered origin.
    return null;
  }
}
