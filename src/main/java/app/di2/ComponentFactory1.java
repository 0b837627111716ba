package app.di2;

/**
 * Built by SwitchingProvider case 1; it takes no arguments.
 */
public final class ComponentFactory1 {}
