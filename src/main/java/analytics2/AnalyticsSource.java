package analytics2;

/** The type of the analytics sources that the wiring builds (DualSourceHolder). */
public interface AnalyticsSource {
}
