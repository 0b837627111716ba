package app.requisites;

import app.support.AppUtilsKt;

import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;

import app.log.AppLogger;
import app.timer.LogRouter;

public final class ConsoleLogChromeClient extends WebChromeClient {
    @Override
    public final boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        AppUtilsKt.checkNotNullParameter(consoleMessage, "consoleMessage");
        LogRouter logRouter = AppLogger.logger;
        logRouter.setTag("WebView:console");
        logRouter.info(consoleMessage.message());
        return true;
    }
}
