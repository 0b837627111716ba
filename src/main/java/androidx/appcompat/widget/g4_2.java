package androidx.appcompat.widget;

/**
 * Short name of Play Core's app-update component, which the process keeps once
 * (com.google.android.play.core.appupdate.b_2.a): g is the source of its update manager
 * (providers.UpdateManagerSource).
 */
public final class g4_2 {
    public Object g;
}
