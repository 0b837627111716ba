package app.mapping;

import dictionary.mapper.DataSource2;

/**
 * Declares no members; TemplateMapper holds one as its converter.
 */
public final class EmptyMarker implements DataSource2 {



}
