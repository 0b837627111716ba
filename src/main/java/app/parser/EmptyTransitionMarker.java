/*
 * An AppUtilsKt subclass that declares no fields or methods.
 */
package app.parser;

import app.support.AppUtilsKt;

public final class EmptyTransitionMarker extends AppUtilsKt {
}
