/*
 * Provides one shared Registrar instance, created when the class loads.
 */
package app;

import registry.Registrar;

public final class DefaultRegistrar implements Registrar {

  /** Shared instance. */
  public static final DefaultRegistrar instance = new DefaultRegistrar();

}
