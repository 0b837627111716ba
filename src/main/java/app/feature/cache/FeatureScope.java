/*
 * Marker for registry-held caches; it adds nothing beyond Invalidatable.
 */
package app.feature.cache;

import app.cache5.Invalidatable;

public interface FeatureScope extends Invalidatable {
}
