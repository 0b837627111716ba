package analytics;

import app.storage2.EventDao;

import java.util.LinkedHashSet;

import options.ModeOption;

import sampling.AddressFormState;

/**
 * The analytics hub: the sinks that get every event and the trackers that get the user's
 * properties and settings. eventTrackers and propertyTrackers are the same sets under the names
 * that the app's wiring fills them by.
 */
public class Analytics {
    public final LinkedHashSet<EventSink> sinks = new LinkedHashSet<>();
    public final LinkedHashSet<Tracker> trackers = new LinkedHashSet<>();
    public final LinkedHashSet eventTrackers = sinks;
    public final LinkedHashSet propertyTrackers = trackers;
    /** Which events the statist sinks and the other sinks get: all of them, unless set otherwise. */
    public final SendSettings settings = new SendSettings();
    /** The analytics session; events are dispatched only while there is one. */
    public final Object sessionStore = new Object();
    /** The sampling of events by sink class: none, unless set. */
    public final AddressFormState addressFormState = new AddressFormState();
    /**
     * The send modes by analytics system and event version: statist sinks get version 1 events with
     * their aliases applied and later ones as they are; the others get version 1 events without
     * "project", later ones with their project and codegen version exposed and no internal
     * parameters; unversioned events go to all as they are.
     */
    public final EventDao eventDao = new EventDao();

    {
        eventDao.statistOne = new ModeOption(1);
        eventDao.statistTwoOrMore = new ModeOption(2);
        eventDao.nonStatistOne = new ModeOption(0);
        eventDao.nonStatistTwoOrMore = new ModeOption(3);
        eventDao.defaultMode = new ModeOption(2);
    }

    /** Hands the key and value to every tracker as the action says (property or setting). */
    public final void applyToTrackers(String key, Object value, TrackerAction action) {
        for (Tracker tracker : trackers) {
            action.apply(tracker, key, value);
        }
    }
}
