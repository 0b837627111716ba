package formlist;

import java.util.ArrayList;

/** The list that a builder fills (buildList's builder); ListUtils.build hands it on read-only. */
public final class FormParts extends ArrayList<Object> {
}
