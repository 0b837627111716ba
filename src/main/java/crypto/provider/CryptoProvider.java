/*
 * Chooses a java.security.Provider: getProvider returns the provider field when it is set, and
 * otherwise the inherited b value cast to Provider.
 */
package crypto.provider;

import java.security.Provider;

import rk.f_2;

public final class CryptoProvider extends f_2 {

    public final Provider getProvider() {
        Provider provider = this.provider;
        if (provider == null) {
            return (Provider) this.b;
        }
        return provider;
    }

    public Provider provider;
    public Provider primaryProvider;
    public Provider fallbackProvider;
    public CryptoProvider(Object obj, int i, Object obj2) {
        super(obj, i, obj2);
    }

}
