/*
 * BaseViewModel subclass that only passes the SecureStorage on to the parent constructor.
 */
package security;

import app.company.model.BaseViewModel;

import ru.selvotec.core.data.security.SecureStorage;

public final class SecuredDataSource extends BaseViewModel {
   public SecuredDataSource(final SecureStorage secureStorage) {
      super(secureStorage);
   }
}
