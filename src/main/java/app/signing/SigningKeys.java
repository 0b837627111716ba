package app.signing;

import app.crypto.keys.KeyFileStorage;
import app.dispatch5.ServiceHolder;

import profile.ProfileRepositoryApi;

import ru.selvotec.core.data.security.SecureStorage;

import signkeys.SignKeysSource;

/**
 * The contractor's signing keys for the document signer: the PIN keeper that guards them, the key
 * files, the keys saved for each company, the profile and the identification source.
 */
public final class SigningKeys {
    public final SecureStorage secureStorage;
    public final KeyFileStorage keyFileStorage;
    public final SignKeysSource signKeys;
    public final ProfileRepositoryApi profileRepository;
    public final ServiceHolder identification;

    public SigningKeys(SecureStorage secureStorage, KeyFileStorage keyFileStorage, SignKeysSource signKeys,
                       ProfileRepositoryApi profileRepository, ServiceHolder identification) {
        this.secureStorage = secureStorage;
        this.keyFileStorage = keyFileStorage;
        this.signKeys = signKeys;
        this.profileRepository = profileRepository;
        this.identification = identification;
    }
}
