/*
 * Sink that displays one item; RenderCollector feeds it each emitted value.
 */
package app.collectflow;

public interface Renderer {
    void render(Object itemTicketMessage);
}
