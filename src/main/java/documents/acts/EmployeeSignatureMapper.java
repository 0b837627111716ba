/*
 * Holds a TaggedHolder and an ActPartMapperOne received at construction. It declares no mapping
 * method, and ActMapper receives an instance through its constructor.
 */
package documents.acts;

import app.company.toolbar.TaggedHolder;

import dictionary.mapper.DataSource2;

public final class EmployeeSignatureMapper implements DataSource2 {
   public final TaggedHolder contractorMapper;
   public final ActPartMapperOne signatureMapper;

   public EmployeeSignatureMapper(TaggedHolder contractorMapper, ActPartMapperOne signatureMapper) {
      this.contractorMapper = contractorMapper;
      this.signatureMapper = signatureMapper;
   }
}
