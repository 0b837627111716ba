package app.carousel;

import app.decoration.BaseDecoration;

/**
 * Adds nothing of its own; all behavior comes from BaseDecoration.
 */
public final class CarouselHeaderDecoration extends BaseDecoration {
}
