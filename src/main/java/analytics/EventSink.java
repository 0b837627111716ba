/*
 * EventDispatcher calls send at most once per dispatched event, with the transformed name and
 * parameters.
 */
package analytics;

import java.util.Map;

public interface EventSink {
    void send(String name, Map params);
}
