/*
 * Routes every JavaScript console message from a WebView to AppLogger at info level under the tag
 * "WebView:console".
 */
package app.requisites;

import app.support.AppUtilsKt;

import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;

import app.logging.AppLogger;

public final class ConsoleLogChromeClient extends WebChromeClient {
    @Override
    public final boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        AppUtilsKt.checkNotNullParameter(consoleMessage, "consoleMessage");
        AppLogger logRouter = AppLogger.INSTANCE.getLogger();
        logRouter.setTag("WebView:console");
        // Only the message text is logged, and source and line are dropped.
        logRouter.info(consoleMessage.message());
        // Returning true marks the message handled, so the WebView does not log it itself.
        return true;
    }
}
