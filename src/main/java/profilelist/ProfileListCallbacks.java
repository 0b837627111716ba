package profilelist;

/**
 * The profile screen's list callbacks, which the fragment component builds new for each
 * ProfileFragment; the screen's rows take their clicks through its view model.
 */
public final class ProfileListCallbacks {
}
