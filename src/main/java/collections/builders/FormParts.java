package collections.builders;

import java.util.ArrayList;

/**
 * The list that compiled buildList { } blocks fill (Kotlin's list builder): elements are added,
 * then helpers.CollectionsKt.build hands it on read-only.
 */
public final class FormParts extends ArrayList {
}
