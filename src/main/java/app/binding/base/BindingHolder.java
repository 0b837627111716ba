/*
 * Marker interface that adds no members and takes its whole contract from DataSource2.
 */
package app.binding.base;

import dictionary.mapper.DataSource2;

public interface BindingHolder	extends DataSource2{


}
