/*
 * Immutable holder that pairs a DocumentGroup with a ProfileOwner and a ProfileData, each set once
 * by the constructor and exposed as a public final field.
 */
package app.documents.signing;

import ru.selvotec.core.domain.entity.DocumentGroup;

import profile.ProfileData;

public final class DocumentGroupItem {
   public final DocumentGroup group;
   public final ProfileOwner presenter;
   public final ProfileData signature;

   public DocumentGroupItem(DocumentGroup group, ProfileOwner presenter, ProfileData signature) {
      this.group = group;
      this.presenter = presenter;
      this.signature = signature;
   }
}
