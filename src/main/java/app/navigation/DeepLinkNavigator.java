package app.navigation;

/**
 * Opens the app's deep links. DeepLinkHandler is its one implementation; the key set here names
 * the screen that asked, so that a result can be handed back to it.
 */
public interface DeepLinkNavigator {
    void setPendingRequestKey(String requestKey);
}
