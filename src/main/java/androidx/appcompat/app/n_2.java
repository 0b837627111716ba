package androidx.appcompat.app;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.di2.ActivityScopeModule;

import ru.selvotec.MainActivity;

import ui.main.InjectableActivity;

/**
 * What an InjectableActivity does once it has a context, picked by kind: 0 installs the AppCompat
 * delegate with its saved state (after the library's AppCompatActivity has done so, which leaves
 * the same factory and no state left to restore); 1 injects the activity from its component, once.
 */
public final class n_2 implements OnContextAvailableListener {
    public final InjectableActivity activity;
    public final int kind;

    public n_2(InjectableActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onContextAvailable(Context context) {
        if (kind == 0) {
            AppCompatDelegate delegate = activity.getDelegate();
            delegate.installViewFactory();
            delegate.onCreate(activity.getSavedStateRegistry().consumeRestoredStateForKey("androidx:appcompat"));
            return;
        }
        if (!activity.injected) {
            activity.injected = true;
            ((ActivityScopeModule) activity.generatedComponent()).injectMainActivity((MainActivity) activity);
        }
    }
}
