/*
 * Declares no members; an instance is passed into ManagerSignatureMapper's constructor.
 */
package documents.acts;

import dictionary.mapper.DataSource2;

public final class ActPartMapperTwo implements DataSource2 {
}
