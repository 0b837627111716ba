/*
 * Holds a TaggedHolder and an ActPartMapperTwo received at construction. It declares no mapping
 * method, and ActMapper receives an instance through its constructor.
 */
package documents.acts;

import app.company.toolbar.TaggedHolder;

import dictionary.mapper.DataSource2;

public final class ManagerSignatureMapper implements DataSource2 {
   public final TaggedHolder contractorMapper;
   public final ActPartMapperTwo signatureMapper;

   public ManagerSignatureMapper(TaggedHolder contractorMapper, ActPartMapperTwo signatureMapper) {
      this.contractorMapper = contractorMapper;
      this.signatureMapper = signatureMapper;
   }
}
