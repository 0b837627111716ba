package androidx.appcompat.app;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistry;

/** The activity's saved state provider under "androidx:appcompat": the AppCompat delegate's state. */
public final class m_2 implements SavedStateRegistry.SavedStateProvider {
    public final AppCompatActivity activity;

    public m_2(AppCompatActivity activity) {
        this.activity = activity;
    }

    @Override
    public Bundle saveState() {
        Bundle outState = new Bundle();
        activity.getDelegate().onSaveInstanceState(outState);
        return outState;
    }
}
