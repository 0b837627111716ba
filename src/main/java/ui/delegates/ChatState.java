/*
 * Read-only view of chat state as a StateElement: messages, settings, theme, a loading flag and
 * raw items.
 */
package ui.delegates;

import java.util.Collection;
import java.util.List;

import settings.ChatSettings;
import state.StateElement;
import theme.ChatTheme;

public interface ChatState extends StateElement {
    List getMessages();

    ChatSettings getSettings();

    Collection getItems();

    ChatTheme getTheme();

    boolean isLoading();
}
