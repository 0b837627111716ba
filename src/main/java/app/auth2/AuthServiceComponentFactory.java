/*
 * Maps a package name to an Android ComponentName for the fixed auth IPC service class inside that
 * package; the shared INSTANCE is built with arity 1, matching its one argument.
 */
package app.auth2;

import android.content.ComponentName;

import app.function.UnaryFunction;

import kotlin.jvm.internal.Lambda;

public final class AuthServiceComponentFactory extends Lambda implements UnaryFunction {
    public static final AuthServiceComponentFactory INSTANCE = new AuthServiceComponentFactory(1);

    public AuthServiceComponentFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        String packageName = (String) obj;
        return new ComponentName(packageName, "com.vk.push.authsdk.ipc.AuthService");
    }
}
