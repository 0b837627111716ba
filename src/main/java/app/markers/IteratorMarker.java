package app.markers;

/** Other name of kotlin.jvm.internal.markers.KMappedMarker, which read-only Kotlin collection types carry. */
public interface IteratorMarker extends kotlin.jvm.internal.markers.KMappedMarker {
}
