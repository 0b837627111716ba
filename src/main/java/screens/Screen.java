package screens;

/**
 * Marker type of the main client's request preparers (the wiring hands them to its
 * RequestPreparerInterceptor); a preparer names the route it prepares, as OtpConfirmRoute does.
 */
public interface Screen {
}
