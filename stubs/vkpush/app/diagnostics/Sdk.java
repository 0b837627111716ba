/*
 * Stand-in for the VK push client SDK (no registry serves it). The token is made once per install
 * and kept in the app's preferences until deleted; availability needs the RuStore app installed.
 */
package app.diagnostics;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import java.util.UUID;
import kotlin.Unit;
import n50.LimitsDataSource;
import xa0.Availability;
import ya0.PendingTask;

public final class Sdk {
    public static volatile Sdk instance;

    private static final String STORE_PACKAGE = "ru.vk.store";
    private static final String TOKEN_KEY = "token";
    private final Context context;
    private final SharedPreferences preferences;

    public Sdk(Context context) {
        this.context = context;
        this.preferences = context.getSharedPreferences("vkpns_client_sdk", Context.MODE_PRIVATE);
    }

    /**
     * The token is a random UUID made on the device and never asked of a push host, unlike the
     * real SDK, whose token the push host app issues.
     */
    public PendingTask getToken() {
        return LimitsDataSource.createTask(completer -> {
            String token;
            synchronized (this) {
                token = preferences.getString(TOKEN_KEY, null);
                if (token == null) {
                    token = UUID.randomUUID().toString();
                    preferences.edit().putString(TOKEN_KEY, token).apply();
                }
            }
            completer.setResult(token);
            return Unit.INSTANCE;
        });
    }

    public PendingTask deleteToken() {
        return LimitsDataSource.createTask(completer -> {
            synchronized (this) {
                preferences.edit().remove(TOKEN_KEY).apply();
            }
            completer.setResult(Unit.INSTANCE);
            return Unit.INSTANCE;
        });
    }

    public PendingTask checkAvailability() {
        return LimitsDataSource.createTask(completer -> {
            Availability availability;
            try {
                context.getPackageManager().getPackageInfo(STORE_PACKAGE, 0);
                availability = Availability.AVAILABLE;
            } catch (PackageManager.NameNotFoundException e) {
                availability = Availability.unavailable("RuStore is not installed");
            }
            completer.setResult(availability);
            return Unit.INSTANCE;
        });
    }
}
