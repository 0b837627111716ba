/*
 * Three distinct instances of a b_2 subclass that declares no fields of its own, so IMMEDIATE,
 * FLEXIBLE and NONE can only be told apart by reference identity.
 */
package appupdate;

import com.google.android.play.core.appupdate.b_2;

public final class AppUpdateMode extends b_2 {
    public static final AppUpdateMode IMMEDIATE = new AppUpdateMode();
    public static final AppUpdateMode FLEXIBLE = new AppUpdateMode();
    public static final AppUpdateMode NONE = new AppUpdateMode();
}
