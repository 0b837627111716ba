package push;

/**
 * Where the device's push token comes from: Google Play services' messaging where they are
 * installed (GmsPushTokenSource), else nowhere (NoPushTokenSource), as the wiring picks it.
 */
public interface PushTokenSource {
}
