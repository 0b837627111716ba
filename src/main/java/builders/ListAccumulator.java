package builders;

import java.util.ArrayList;

/**
 * The list that a list builder fills before ListHelpers.toList hands it on as a read-only list.
 */
public final class ListAccumulator<E> extends ArrayList<E> {
}
