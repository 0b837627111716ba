package app.injection;

/**
 * A component built for one injected entry point.
 */
public interface InjectedComponent {
}
