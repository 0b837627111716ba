package te;

/**
 * Short name of the generated wiring's provider type (javax.inject.Provider as the components
 * hold their bindings): get() hands out the bound object.
 */
public interface c_2 extends app.inject.Provider2 {
}
