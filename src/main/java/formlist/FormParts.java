package formlist;

import java.util.ArrayList;

/** The list that a builder fills (buildList's builder); Collections.unmodifiableList hands it on read-only. */
public final class FormParts extends ArrayList<Object> {
}
