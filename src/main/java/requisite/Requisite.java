/*
 * Base type whose subclasses each expose a FormField through getDefaultField.
 */
package requisite;

public abstract class Requisite {

    public abstract FormField getDefaultField();
}
