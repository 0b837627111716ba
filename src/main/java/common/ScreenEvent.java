/*
 * Adds no members to DataSource2; it only gives implementing types a common type.
 */
package common;

import dictionary.mapper.DataSource2;

public interface ScreenEvent extends DataSource2 {
}
