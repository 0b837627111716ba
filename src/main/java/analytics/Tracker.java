/*
 * Target of TrackerAction.apply: kind 0 calls addString, every other kind calls addSetting, and
 * both take the value first.
 */
package analytics;

public interface Tracker {
    void addString(Object value, String key);

    void addSetting(Object value, String key);
}
