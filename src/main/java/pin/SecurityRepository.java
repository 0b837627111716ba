/*
 * Declares nothing beyond Repository; AuthViewModel is the implementation shown.
 */
package pin;

import repository.Repository;

public interface SecurityRepository extends Repository {
}
