package com.google.android.gms.internal.measurement;

/**
 * A short-named app class in several roles, each built from two parts (an API and its mapper for
 * the data sources that the wiring hands to ApiGateway, a context and its settings for the camera
 * helper); each part adds the members that its role's callers use.
 */
public class s4_2 {
    public final Object primary;
    public final Object secondary;

    public s4_2(Object primary, Object secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
