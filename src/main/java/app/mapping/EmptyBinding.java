package app.mapping;

import dictionary.mapper.DataSource2;

/**
 * Declares no members; it only makes the type usable as a DataSource2.
 */
public final class EmptyBinding implements DataSource2 {


}
